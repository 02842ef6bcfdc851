/*
 * Shows an image loaded from imageUrl with one extra HTTP header. The header's name comes from
 * referer and its value from refererHeader. Coil's shared loader turns the request into a painter,
 * and an Image draws it with an optional colour filter.
 */
package com.bratano.myaiappcomponents.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext

import coil3.SingletonImageLoader
import coil3.network.NetworkHeaders
import coil3.network.httpHeaders
import coil3.request.ImageRequest

@Composable
fun LoadImageWithReferer(
    modifier: Modifier = Modifier,
    imageUrl: String?, // URL of the image
    isColorFilter: Boolean? = null,
    contentScale: ContentScale = ContentScale.Crop,
    referer: String,
    refererHeader: String
) {

    val context = LocalContext.current

    // Adding the Referer header using Coil's NetworkHeaders
    val imageRequest = ImageRequest.Builder(context)
        .data(imageUrl)
        .httpHeaders(
            NetworkHeaders.Builder()
                .set(referer, refererHeader) // Add the referer URL
                .build()
        )
        .build()

    // The singleton loader is shared with other requests made through it, and the painter redraws
    // this Image as the request's state changes.
    val painter =
        coil3.compose.rememberAsyncImagePainter(model = imageRequest, imageLoader = SingletonImageLoader.get(context))

    // The caller's modifier is applied first, then fillMaxSize. A null contentDescription leaves
    // the image without an accessibility label.
    Image(
        painter = painter,
        contentDescription = null,
        modifier = modifier.then(Modifier.fillMaxSize()),
        contentScale = contentScale,
        colorFilter = when {
            // Only an explicit true adds the filter; null, which is the default, and false both
            // leave the image unfiltered.
            isColorFilter == true -> {
                ColorFilter.lighting(
                    multiply = Color.White.copy(alpha = 0.5f),
                    add = Color.Transparent
                )
            }
            else -> null
        }
    )
}
