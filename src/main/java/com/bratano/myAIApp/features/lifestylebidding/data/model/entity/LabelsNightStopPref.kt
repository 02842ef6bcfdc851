/*
 * Holds text and icons for a night stop preference screen: a title and description in selected and
 * unselected forms, search and reset labels, toast messages, and icons.
 */
package com.bratano.myAIApp.features.lifestylebidding.data.model.entity

import com.bratano.myAIApp.features.common.data.IconData

/**
 * All strings may be null while the four icons are required; six toast texts cover submit, reset
 * and withdraw outcomes.
 */
data class LabelsNightStopPref(
    val labelNightStopPrefTitleSelected: String?,
    val labelNightStopPrefDescSelected: String?,
    val labelNightStopPrefTitleUnSelected: String?,
    val labelNightStopPrefDescUnSelected: String?,
    val iconNightStop: IconData,
    val labelSearchLocation: String?,
    val labelsToastMessageLifestyleSubmit: String?,
    val labelsToastMessageLifestyleReset: String?,
    val labelsToastMessageNightStopSubmit: String?,
    val labelsToastMessageNightStopReset: String?,
    val labelsToastMessageTimeOffWithdraw: String?,
    val labelsToastMessageFlightRequestWithdraw: String?,
    val labelReset: String?,
    val iconSearch: IconData,
    val iconClose: IconData,
    val iconReset: IconData,
)
