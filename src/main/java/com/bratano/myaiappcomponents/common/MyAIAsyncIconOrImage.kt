package com.bratano.myaiappcomponents.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource

@Composable
fun MyAIAsyncIconOrImage(
    modifier: Modifier = Modifier,
    iconData: IconData?,
    tintColor: Color? = null,
    contentScale: ContentScale = ContentScale.Fit,
) {
    // A null iconData, or one with neither icon nor iconRes, draws nothing.
    iconData?.let {
        // A null tintColor falls back to Color.Unspecified.
        val colorFilter = ColorFilter.tint(tintColor ?: Color.Unspecified)
        when {
            // A remote icon takes priority over iconRes, which is then only shown if loading
            // fails.
            iconData.icon != null -> {
                MyAiAsyncImage(
                    modifier = modifier,
                    contentScale = contentScale,
                    imageUrl = iconData.icon,
                    colorFilter = colorFilter,
                    contentErrorDrawable = iconData.iconRes
                )
            }
            iconData.iconRes != null -> {
                MyAiIcon(
                    modifier = modifier,
                    painterResource(iconData.iconRes),
                    color = tintColor ?: Color.Unspecified
                )
            }
            else -> {}
        }

    }
}
