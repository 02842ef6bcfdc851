/*
 * Groups what a preference card needs to draw itself: title and subtitle text styles, border and
 * background colors for enabled and disabled states, and the left image size.
 */
package com.bratano.myaiappcomponents.lifestylebid

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

data class PreferenceCardStyle(
    val textStyleTitle: TextStyle,
    val textStyleSubTitle: TextStyle,
    val enabledBorderColor: Color,
    val disabledBorderColor: Color,
    val enabledBackgroundColor: Color,
    val disabledBackgroundColor: Color,
    val imageLeftSize: Dp,
)
