package com.bratano.myaiappcomponents.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource

/**
 * Callers give the icon under several names: the first given wins, in the order declared
 * ([iconData], [icon], [data], ..., then [url], [imageUrl] or [model], each an [IconData] or a
 * plain path); [tintColor] before [tint].
 */
@Composable
fun MyAIAsyncIconOrImage(
    modifier: Modifier = Modifier,
    iconData: IconData? = null,
    tintColor: Color? = null,
    contentScale: ContentScale = ContentScale.Fit,
    icon: IconData? = null,
    data: IconData? = null,
    imageData: IconData? = null,
    image: IconData? = null,
    imageIcon: IconData? = null,
    tint: Color? = null,
    url: Any? = null,
    imageUrl: Any? = null,
    model: Any? = null,
) {
    val iconData: IconData? = iconData ?: icon ?: data ?: imageData ?: image ?: imageIcon
        ?: (url ?: imageUrl ?: model)?.let { it as? IconData ?: IconData(icon = it.toString()) }
    val tintColor: Color? = tintColor ?: tint

    // A null iconData, or one with neither icon nor iconRes, draws nothing.
    iconData?.let {
        // A null tintColor means no tint: no colour filter.
        val colorFilter = tintColor?.let { ColorFilter.tint(it) }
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
                    tint = tintColor ?: Color.Unspecified
                )
            }
            else -> {}
        }

    }
}
