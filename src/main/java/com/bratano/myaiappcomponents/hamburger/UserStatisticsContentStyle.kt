/*
 * Bundles the border color, shape and width, background color, both paddings and the title and
 * subtitle text styles for a user-statistics block; no field has a default, so each construction
 * must supply all eight.
 */
package com.bratano.myaiappcomponents.hamburger

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

data class UserStatisticsContentStyle(
    val borderColor: Color,
    val backgroundColor: Color,
    val borderShape: RoundedCornerShape,
    val borderWidth: Dp,
    val horizontalPadding: Dp,
    val verticalPadding: Dp,
    val titleStyle: TextStyle,
    val subTitleStyle: TextStyle,
)
