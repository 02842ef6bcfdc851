package com.bratano.myaiappcomponents.hamburger

/**
 * Enum class CourseStatusType defines the various types of course status.
 */
enum class  CourseStatusType {
    /**
     * Declaration order sets each constant's ordinal, so reordering changes ordinal-based
     * comparisons.
     */
    LEARNING_HOURS,
    COURSE_JOINED,
    COURSE_LEARNT,
    LEAVE_BALANCE
}
