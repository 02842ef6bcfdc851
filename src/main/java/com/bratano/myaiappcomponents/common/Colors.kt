/*
 * Holds placeholder, value and label colors, plus disabled variants for the value and label.
 */
package com.bratano.myaiappcomponents.common

import androidx.compose.ui.graphics.Color

data class Colors(
    val placeholder: Color,
    val valueColor: Color,
    val labelColor: Color,
    val disabledLabelColor: Color,
    val disabledValueColor: Color
)
