/*
 * Draws a horizontal line by passing the modifier, thickness and colour unchanged to Material 3's
 * Divider, with the colour defaulting to the theme's border colour.
 */
package com.bratano.myaiappcomponents.dividers

import androidx.compose.material3.Divider
import androidx.compose.material3.DividerDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.bratano.myaiappcomponents.theme.localColors

/**
 * Horizontal separator line.
 */
@Composable
fun HorizontalDivider(
    modifier: Modifier = Modifier,
    thickness: Dp = DividerDefaults.Thickness,
    color: Color = localColors.current.borderColor
) {
    // The default colour is read from localColors at the call site, so an explicit colour argument
    // always takes precedence over the theme.
    Divider(modifier = modifier, thickness = thickness, color = color)
}
