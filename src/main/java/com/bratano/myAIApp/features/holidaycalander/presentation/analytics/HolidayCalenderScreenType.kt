/*
 * Supplies the analytics screen type for the holiday calendar, with a fixed page name.
 */
package com.bratano.myAIApp.features.holidaycalander.presentation.analytics

import com.bratano.myAIApp.analytics.AIScreenType

object HolidayCalenderScreenType {
    // Screen type used for analytics
    fun createScreenType(): AIScreenType {
        return AIScreenType(pageName = "Holiday Calendar")
    }
}
