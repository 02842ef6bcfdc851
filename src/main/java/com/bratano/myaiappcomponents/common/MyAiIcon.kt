package com.bratano.myaiappcomponents.common

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

/**
 * A reusable icon composable that wraps Material 3 Icon with customizable parameters.
 *
 * This composable provides a simple interface for displaying icons throughout the application,
 * with support for custom modifiers, content descriptions, and tint colors.
 *
 * @param modifier Modifier to be applied to the icon
 * @param painter The painter resource for the icon
 * @param contentDescription Description of the icon for accessibility
 * @param tint Color to tint the icon (defaults to current content color)
 */
@Composable
fun MyAiIcon(
    modifier: Modifier = Modifier,
    painter: Painter,
    contentDescription: String? = null,
    tint : Color = LocalContentColor.current
){
    // The default tint reads LocalContentColor at the call site. Passing Color.Unspecified keeps
    // the painter's own colours. A null contentDescription leaves the icon without accessibility
    // semantics.
    Icon(
       painter = painter,
        contentDescription = contentDescription,
        modifier = modifier,
        tint = tint
    )

}
