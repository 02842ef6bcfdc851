/*
 * Holds the border, background, corner shape and five text styles of a pop card in one immutable
 * value, so that its whole look can be passed as one object.
 */
package com.bratano.myAIApp.features.trips.presentation.ui.component

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

/**
 * The suppression only silences a lint naming rule for the constructor parameters and has no
 * effect at runtime.
 */
@Suppress("ConstructorParameterNaming")
data class PopCardStyle(
    val borderColor: Color,
    val borderWidth: Dp,
    val backgroundColor: Color,
    val shape: RoundedCornerShape,
    val textStyleMediumFont: TextStyle,
    val textStyleRegularFont: TextStyle,
    val textStyleSmallFont: TextStyle,
    val textStyleBoldText: TextStyle,
    val textStyleStopText: TextStyle
)
