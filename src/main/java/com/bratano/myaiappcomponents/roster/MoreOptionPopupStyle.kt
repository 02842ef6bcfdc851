/*
 * Groups a more-options popup's icon sizes, which default to 20, 20 and 24 dp, with a required
 * text color and text style.
 */
package com.bratano.myaiappcomponents.roster

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

data class MoreOptionPopupStyle (
    val leadingIconSize: Dp = 20.dp,
    val trailingIconSize: Dp = 20.dp,
    val optionIconSize: Dp = 24.dp,
    val textColor : Color,
    val textStyles : TextStyle
)
