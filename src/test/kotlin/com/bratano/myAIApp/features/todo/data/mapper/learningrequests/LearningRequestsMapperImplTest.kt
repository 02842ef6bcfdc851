/*
 * Calls the mapper's card and detail builders with a null first argument and a sparse
 * LearningData, checking button enablement against the registration days left and the dash
 * fallbacks.
 */
package com.bratano.myAIApp.features.todo.data.mapper.learningrequests

import com.bratano.myAIApp.features.todo.data.model.serverresponse.learningrequests.LearningData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Learning approvals: a course can be approved or rejected only while registration is open, and a
 * missing course name or location shows a dash.
 */
@RunWith(RobolectricTestRunner::class)
class LearningRequestsMapperImplTest {

    private val mapper = LearningRequestsMapperImpl()

    @Test
    fun approvingIsAllowedOnlyWhileDaysAreLeftToRegister() {
        // Two days left to register enables both buttons, and courseId becomes the card's
        // requestId.
        val open = mapper.createCommonCardItem(null, LearningData(courseId = "C-1", daysLeftForRegistration = 2))
        assertEquals("C-1", open.requestId)
        assertEquals(listOf(true, true), listOf(open.firstBtnEnabled, open.secondBtnEnabled))

        // Zero days and an unknown (null) count are both treated as closed, so both buttons are
        // disabled.
        for (daysLeft in listOf(0, null)) {
            val closed = mapper.createCommonCardItem(null, LearningData(daysLeftForRegistration = daysLeft))
            assertEquals(listOf(false, false), listOf(closed.firstBtnEnabled, closed.secondBtnEnabled))
        }
    }

    @Test
    fun missingCourseNameAndLocationShowADash() {
        // Only courseId is set, so courseName and courseLocation are the missing values that fall
        // back to "-".
        val details = mapper.createLearningDetailsData(null, LearningData(courseId = "C-2"))

        assertEquals("C-2", details.courseId)
        assertEquals("-", details.learningDetailsCardData.courseName)
        assertEquals("-", details.learningDetailsCardData.courseLocation)
    }
}
