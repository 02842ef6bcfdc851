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
 * Callers name the same things in several ways; the first given wins, in the order declared.
 * What is loaded: [imageUrl], the other url names, then the model names (anything the image
 * loader takes), then [iconData]'s icon, then a drawable given by resource. The scale is [scale]
 * or [contentScale] (default crop), the filter [filter] or [colorFilter]. [placeholderRes] (or
 * [placeHolderRes]) is shown while loading and on error; [contentErrorDrawable] (or [iconData]'s
 * resource) only on error.
 */
@Composable
fun MyAiAsyncImage(
    modifier: Modifier = Modifier,
    scale: ContentScale? = null,
    imageUrl: String? = null,
    filter: ColorFilter? = null,
    @DrawableRes placeholderRes: Int? = null,
    contentScale: ContentScale? = null,
    colorFilter: ColorFilter? = null,
    contentDescription: String? = null,
    @DrawableRes contentErrorDrawable: Int? = null,
    @DrawableRes placeHolderRes: Int? = null,
    iconData: IconData? = null,
    url: String? = null,
    imgUrl: String? = null,
    contentUrl: String? = null,
    uri: String? = null,
    iconUrl: String? = null,
    imageURL: String? = null,
    photoUrl: String? = null,
    mURL: String? = null,
    path: String? = null,
    logoUrl: String? = null,
    urlToLoad: String? = null,
    link: String? = null,
    lottieFileUrl: String? = null,
    model: Any? = null,
    icon: Any? = null,
    image: Any? = null,
    resource: Any? = null,
    data: Any? = null,
    source: Any? = null,
    content: Any? = null,
    painter: Any? = null,
    imageRes: Any? = null,
    placeHolderImage: Any? = null,
    imageData: Any? = null,
    @DrawableRes resId: Int? = null,
    @DrawableRes iconRes: Int? = null,
    @DrawableRes localResource: Int? = null,
) {
    val loadData: Any? = imageUrl ?: url ?: imgUrl ?: contentUrl ?: uri ?: iconUrl ?: imageURL ?: photoUrl ?: mURL ?: path ?: logoUrl ?: urlToLoad ?: link ?: lottieFileUrl
        ?: model ?: icon ?: image ?: resource ?: data ?: source ?: content ?: painter ?: imageRes ?: placeHolderImage ?: imageData
        ?: iconData?.icon ?: resId ?: iconRes ?: localResource
    val placeholderDrawable = placeholderRes ?: placeHolderRes
    val errorDrawable = contentErrorDrawable ?: iconData?.iconRes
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
            this.data(loadData)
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
            if (loadData is String) {
                memoryCacheKey(loadData)
                diskCacheKey(loadData)
            }
            memoryCachePolicy(CachePolicy.ENABLED)
            diskCachePolicy(CachePolicy.ENABLED)
            // One drawable serves as both placeholder and error image; when null, neither is set.
            placeholderDrawable?.let {
                placeholder(it)
                error(it)
            }
            errorDrawable?.let { error(it) }
        }
        .build()
    AsyncImage(
        model = request,
        modifier = modifier.shimmerLoadingAnimation(isLoadComplete.value),
        contentDescription = contentDescription,
        contentScale = scale ?: contentScale ?: ContentScale.Crop,
        colorFilter = filter ?: colorFilter
    )
}

@Preview
@Composable
private fun MyAiAsyncImagePreview() {
    MyAiAsyncImage(imageUrl = "https://assets.example/image/flammable_solids?fmt=png")
}
