/*
 * Groups a radio button's size, text style and padding into one value that compares by content.
 */
package com.bratano.myaiappcomponents.common

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

data class RadioButtonStyle(
    val radioButtonSize: Dp,
    val textStyle: TextStyle,
    val paddingValue: PaddingValues
)
