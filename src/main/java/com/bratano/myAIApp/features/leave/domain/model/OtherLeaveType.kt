package com.bratano.myAIApp.features.leave.domain.model

/**
 * String fields default to empty strings rather than null; showDateLayout defaults to true.
 */
data class OtherLeaveType(
    val updatedOtherDate: String? = "",
    val expectedDateValue: String? = "",
    val otherLeaveType: String? = "",
    val leaveCode: String? = "",
    val showDateLayout: Boolean? = true,
    val expectedDateHint: String? = "",
) {
    val code get() = leaveCode
    // Names the other-leave fields of the apply screen read: the chosen type, and the expected
    // date (or child age) field under it with its hint, shown while showDateLayout is set.
    val selectedType get() = otherLeaveType
    val hasSubType get() = showDateLayout
    val selectedSubType get() = expectedDateValue
    val subTypeLabel get() = expectedDateHint
}
