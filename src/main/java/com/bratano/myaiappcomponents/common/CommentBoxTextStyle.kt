/*
 * Bundles a Compose text color and text style into one immutable value type.
 */
package com.bratano.myaiappcomponents.common

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

data class CommentBoxTextStyle(
    val textColor: Color,
    val textStyle: TextStyle
)
