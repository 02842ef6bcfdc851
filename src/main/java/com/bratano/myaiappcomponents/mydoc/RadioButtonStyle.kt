/*
 * Groups the image size, text style and text padding that QualificationCheckBox applies to its
 * row.
 */
package com.bratano.myaiappcomponents.mydoc

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

data class RadioButtonStyle(
    val radioButtonSize: Dp,
    val textStyle: TextStyle,
    val paddingValue: PaddingValues
)
