/*
 * Plays an animated GIF from the given resource with Coil, using a GIF decoder. Nothing is drawn
 * when iconData or its iconRes is null.
 */
package com.bratano.myaiappcomponents.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import coil3.compose.AsyncImage
import coil3.gif.GifDecoder
import coil3.request.ImageRequest

@Composable
fun MyAIGIfImage(modifier: Modifier = Modifier, iconData: IconData?) {
    val iconRes = iconData?.iconRes
    if (iconRes != null) {
        val context = LocalContext.current
        // The request has no content description, so accessibility services skip it.
        AsyncImage(
            model = ImageRequest.Builder(context)
                .data(iconRes.toInt())
                .decoderFactory(GifDecoder.Factory())
                .build(),
            contentDescription = null,
            modifier = modifier
        )
    }
}
