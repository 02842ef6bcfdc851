/*
 * Groups the text style and color for a header and for its paired value.
 */
package com.bratano.myaiappcomponents.lifestylebid

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

data class HeaderValueTextStyle(
    val headerText : TextStyle,
    val headerColor : Color,
    val valueText : TextStyle,
    val valueColor : Color
)
