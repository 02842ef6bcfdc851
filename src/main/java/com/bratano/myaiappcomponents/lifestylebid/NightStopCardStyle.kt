/*
 * Holds one image size, four text styles and two colors as a single immutable value that can be
 * passed around or copied with changes.
 */
package com.bratano.myaiappcomponents.lifestylebid

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

data class NightStopCardStyle(
    val imageSize: Dp,
    val stopTextStyleTitle: TextStyle,
    val stopTextStyleSubTitle: TextStyle,
    val searchPlaceholderTextStyle: TextStyle,
    val searchTextStyle: TextStyle,
    val placeholderColor: Color,
    val disabledTextColor: Color
)
