package com.bratano.myaiappcomponents.common

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.TextUnit

/**
 * Size, color and family of a [Label]'s text; unspecified parts come from where it is drawn.
 */
data class MyAiTextStyle(
    val fontSize: TextUnit = TextUnit.Unspecified,
    val fontColor: Color = Color.Unspecified,
    val fontFamily: FontFamily? = null,
)
