/*
 * Holds an optional title and two row labels for the time-off sheet; null fields show no text.
 */
package com.bratano.myAIApp.features.lifestylebidding.presentation.ui.newbid

import com.bratano.myaiappcomponents.common.Label

data class BottomSheetSelectTimeOffUIData(
    val title : Label?,
    val specificTimeLabel : Label?,
    val fullDayLabel : Label?
)
