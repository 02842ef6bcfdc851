/*
 * Groups every visual setting a learning-details card needs, so one value, such as the one
 * DefaultCardStyle builds, can be passed instead of many separate parameters.
 */
package com.bratano.myAIApp.features.todo.presentation.ui.learningrequests.components

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

/**
 * No field has a default, so any other style must give each size, colour, shape and text style.
 */
data class LearningDetailsStyle(
    val imageSize: Dp,
    val borderSize: Dp,
    val borderColor: Color,
    val backgroundColor: Color,
    val headerStyle: TextStyle,
    val titleStyle: TextStyle,
    val valueStyle: TextStyle,
    val viewDetailsStyle: TextStyle,
    val shape: RoundedCornerShape,
    val courseStyle: TextStyle,
    val courseVendorStyle: TextStyle,
    val timeRemainingStyle: TextStyle,
    val courseDescriptionStyle: TextStyle,
    val courseLocationStyle: TextStyle
)
