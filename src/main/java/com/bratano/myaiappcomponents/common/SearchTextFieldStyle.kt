/*
 * Holds, as one immutable value, the colours, shape, icon size and text styles for drawing a
 * search text field in its states. SearchTextFieldStyleDefaults builds the themed instance.
 */
package com.bratano.myaiappcomponents.common

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

/**
 * As a data class, copy() can change one field, such as shape, and keep every other default.
 */
data class SearchTextFieldStyle(
    val containerColor: Color,
    val placeholderColor: Color,
    val iconColor: Color,
    val borderColor: Color,
    val shape: RoundedCornerShape,
    val iconSize: Dp,
    val contentTextStyle: TextStyle,
    val placeholderTextStyle: TextStyle,
    val disabledIndicatorColor: Color,
    val disabledContainerColor: Color,
    val focusedTextColor: Color,
    val unfocusedTextColor: Color,
    val disabledTextColor: Color
)
