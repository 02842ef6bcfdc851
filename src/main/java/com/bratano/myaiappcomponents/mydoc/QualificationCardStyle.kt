package com.bratano.myaiappcomponents.mydoc

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

/**
 * Style class for Qualification card
 */
data class QualificationCardStyle(
    val imageSize: Dp,
    val borderSize: Dp,
    val borderColor: Color,
    val backgroundColor: Color,
    val headingStyle: TextStyle,
    val titleStyle: TextStyle,
    val typeStyle: TextStyle,
    val shape: RoundedCornerShape
)
