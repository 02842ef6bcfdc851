package com.bratano.myaiappcomponents.acm.acmcard

import androidx.compose.ui.text.TextStyle

/**
 * Configuration style for stop and duration text elements.
 */
data class StopDurationStyle(val stopTextStyle: TextStyle, val durationTextStyle: TextStyle)
