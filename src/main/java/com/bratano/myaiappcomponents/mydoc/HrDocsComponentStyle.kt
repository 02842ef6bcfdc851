/*
 * Bundles the Compose look of a document card into one immutable value: border, background, corner
 * shape, and text style with colour for the title, description and financial-year parts.
 */
package com.bratano.myaiappcomponents.mydoc

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

/**
 * No field has a default, so every value must be passed when building one.
 */
data class HrDocsComponentStyle(
    val borderSize: Dp,
    val borderColor: Color,
    val backgroundColor: Color,
    val roundedShape: RoundedCornerShape,
    val titleStyle: TextStyle,
    val titleColor: Color,
    val descStyle: TextStyle,
    val descColor: Color,
    val financialYearBackgroundColor: Color,
    val financialYearPlaceholderStyle: TextStyle,
    val financialYearLabelStyle: TextStyle,
    val financialYearValueStyle: TextStyle,
    val financialYearLabelColor: Color,
    val financialYearValueColor: Color
)
