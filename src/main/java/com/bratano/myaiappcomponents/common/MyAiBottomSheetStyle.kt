/*
 * Groups a bottom sheet's title, colour, shape, height, padding and dismiss-image settings into
 * one immutable value that can be passed around as a whole.
 */
package com.bratano.myaiappcomponents.common

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

/**
 * As a data class, styles with equal fields compare equal, and copy() changes single settings
 * while keeping the rest.
 */
data class MyAiBottomSheetStyle(
    val titleStyle: TextStyle,
    val titleColor: Color,
    val backgroundColor: Color,
    val bottomSheetShape: RoundedCornerShape,
    val screenHeightFraction: Float,
    val screenHeight: Dp,
    val contentPadding: PaddingValues,
    val titleContentSpacing: Dp,
    val dismissImageSize: Dp,
)
