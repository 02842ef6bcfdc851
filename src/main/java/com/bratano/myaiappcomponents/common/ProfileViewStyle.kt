/*
 * Groups a profile avatar's appearance settings into one immutable value: radius, rounded shape,
 * border color and width, background color, alignment, text style and text color.
 */
package com.bratano.myaiappcomponents.common

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

data class ProfileViewStyle(
    val radius: Dp,
    val shape: RoundedCornerShape,
    val profileBorderColor: Color,
    val profileBorderWidth: Dp,
    val profileBackgroundColor: Color,
    val alignment: Alignment,
    val profileTextStyle: TextStyle,
    val textColor: Color
)
