/*
 * Groups text styles, icon size and rounded background settings for one balance row;
 * DefaultILApplyBalanceDataStyle builds the default value.
 */
package com.bratano.myaiappcomponents.internationalleave

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

data class ILApplyBalanceDataStyle(
    val descriptionStyle: TextStyle,
    val countDaysStyle: TextStyle,
    val iconSize: Dp,
    val containerBackgroundColor: Color,
    val containerRadius: Dp
)
