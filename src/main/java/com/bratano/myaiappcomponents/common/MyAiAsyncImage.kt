package com.bratano.myaiappcomponents.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.annotation.DrawableRes
import coil3.compose.AsyncImage
import coil3.network.httpHeaders
import coil3.network.NetworkHeaders
import coil3.request.CachePolicy
import coil3.request.ErrorResult
import coil3.request.ImageRequest
import coil3.request.SuccessResult
import coil3.request.error
import coil3.request.placeholder
import coil3.svg.SvgDecoder
import com.bratano.myaiappcomponents.shimmer.shimmerLoadingAnimation

/**
 * Basic method to fetch item from remote location,
 * and apply dynamic scaling factor
 * @param modifier Composable modifier
 * @param scale Content Scale
 * @param imageUrl Remote Location of item
 * @param placeholderRes @DrawableRes as placeholder
 */
@Composable
fun MyAiAsyncImage(
    modifier: Modifier = Modifier,
    scale: ContentScale = ContentScale.Crop,
    imageUrl: String,
    filter: ColorFilter? = null,
    @DrawableRes placeholderRes: Int? = null,
) {
    val networkHeader = NetworkHeaders
        .Builder()
        .set("Referer", "images.example")
        .build()
    // Remembered so the flag survives recomposition; only onSuccess sets it, so an error or cancel
    // leaves it false.
    val isLoadComplete = remember { mutableStateOf(false) }
    // The request is rebuilt on each recomposition; its listener writes to the remembered flag.
    val request = ImageRequest.Builder(LocalContext.current)
        .apply {
            data(imageUrl)
            httpHeaders(networkHeader)
            listener(object : ImageRequest.Listener {
                override fun onCancel(request: ImageRequest) {
                }

                override fun onError(request: ImageRequest, result: ErrorResult) {
                }

                override fun onStart(request: ImageRequest) {
                }

                override fun onSuccess(
                    request: ImageRequest,
                    result: SuccessResult
                ) {
                    isLoadComplete.value = true
                }
            })
            // SVG responses are decoded here; other formats fall through to the default decoders.
            decoderFactory(SvgDecoder.Factory())
            // Both caches key on the URL alone, so one URL maps to one entry whatever size is
            // requested.
            memoryCacheKey(imageUrl)
            diskCacheKey(imageUrl)
            memoryCachePolicy(CachePolicy.ENABLED)
            diskCachePolicy(CachePolicy.ENABLED)
            // One drawable serves as both placeholder and error image; when null, neither is set.
            placeholderRes?.let {
                placeholder(it)
                error(it)
            }
        }
        .build()
    AsyncImage(
        model = request,
        modifier = modifier.shimmerLoadingAnimation(isLoadComplete.value),
        contentDescription = null,
        contentScale = scale,
        colorFilter = filter
    )
}

@Preview
@Composable
private fun MyAiAsyncImagePreview() {
    MyAiAsyncImage(imageUrl = "https://assets.example/image/flammable_solids?fmt=png")
}
