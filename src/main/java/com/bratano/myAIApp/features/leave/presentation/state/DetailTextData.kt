/*
 * Holds leave-detail display values, defaulting to a zero-day full-day entry, plus two no-op
 * info-dialog callbacks.
 */
package com.bratano.myAIApp.features.leave.presentation.state

data class DetailTextData(
    val leaveType: String = "",
    val startDate: String = "",
    val endDate: String = "",
    val numberOfDays: Double = 0.0,
    val duration: String = "Full Day",
    val measurementType: String = "Days",
    val showInfoDialog1: (String) -> Unit = {},
    val showInfoDialog: (String) -> Unit = {},
)
