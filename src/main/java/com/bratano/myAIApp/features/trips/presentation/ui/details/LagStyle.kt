/*
 * Bundles selected and unselected colors with one text style into a single value.
 */
package com.bratano.myAIApp.features.trips.presentation.ui.details

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

data class LagStyle(
    val selectedColor: Color,
    val unSelectedColor: Color,
    val lagTextStyle: TextStyle
)
