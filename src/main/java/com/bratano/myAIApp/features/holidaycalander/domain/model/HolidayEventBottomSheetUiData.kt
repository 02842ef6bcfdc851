/*
 * Holds bottom sheet content as a close icon plus separate holiday and leave lists, with every
 * field nullable and defaulting to null.
 */
package com.bratano.myAIApp.features.holidaycalander.domain.model

data class HolidayEventBottomSheetUiData(
    val crossIcon: String? = null,
    val holidayDetailsList: List<HolidayDetails>? = null,
    val leaveDetailsList: List<LeaveDetails>? = null
) {
    /**
     * Unlike a holiday, leave has start and end dates and days, plus a chip status.
     */
    data class LeaveDetails(
        val title: String? = null,
        val startDate: String? = null,
        val endDate: String? = null,
        val duration: String? = null,
        val startDay: String? = null,
        val endDay: String? = null,
        val chipStatus: String? = null
    )

    data class HolidayDetails(
        val title: String? = null,
        val date: String? = null,
        val duration: String? = null,
        val day: String? = null
    )
}
