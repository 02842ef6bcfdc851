/*
 * Groups the text style and colour for a header and for its value; headerMaxLine defaults to two
 * lines.
 */
package com.bratano.myAIApp.features.roster.presentation.ui.bottomSheet

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

data class DataStyle(
    val headerStyle: TextStyle,
    val headerColor: Color,
    val valueStyle: TextStyle,
    val valueColor: Color,
    val headerMaxLine: Int = 2,
)
