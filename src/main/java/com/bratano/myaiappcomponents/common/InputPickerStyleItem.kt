/*
 * Holds the label and value text styles, field colors and icon size for drawing an input picker.
 */
package com.bratano.myaiappcomponents.common

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

data class InputPickerStyleItem(
    val labelTextStyle: TextStyle,
    val textStyle: TextStyle,
    val textFieldColors: Colors,
    val iconSize: Dp)
