/*
 * Bundles the sizes, colours, text styles, corner shape and CTA styles for a request-document card
 * into one immutable value.
 */
package com.bratano.myaiappcomponents.mydoc

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

/**
 * As a data class, styles with equal fields compare equal, and copy() changes single fields.
 */
data class RequestDocCardStyle(
    val imageSize: Dp,
    val borderSize: Dp,
    val borderColor: Color,
    val backgroundColor: Color,
    val titleStyle: TextStyle,
    val valueStyle: TextStyle,
    val descriptionStyle: TextStyle,
    val shape: RoundedCornerShape,
    val leftCtaStyle: TextStyle,
    val rightCtaStyle: TextStyle,
)
