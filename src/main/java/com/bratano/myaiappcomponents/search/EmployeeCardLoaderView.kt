/*
 * Shows an employee card: a profile view with an asynchronously loaded photo layered on top,
 * fetched with Coil. EmployeeCardLoaderView hands a success callback to
 * MyAiAsyncImageWithoutShimmer. That function builds an ImageRequest with a Referer header and an
 * SVG decoder, and its listener sets local state and calls the callback on success. The callback
 * sets the card's own flag and reports true to the parent. Errors only log and clear the flag, so
 * the parent is never called with false; once loaded, a white fade is drawn over the image's lower
 * half.
 */
package com.bratano.myaiappcomponents.search

import android.util.Log
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import coil3.compose.AsyncImage
import coil3.network.NetworkHeaders
import coil3.network.httpHeaders
import coil3.request.ErrorResult
import coil3.request.ImageRequest
import coil3.request.SuccessResult
import coil3.svg.SvgDecoder

import com.bratano.myaiappcomponents.common.DefaultProfileViewStyle
import com.bratano.myaiappcomponents.common.MyAiProfileView
import com.bratano.myaiappcomponents.common.getInitials

import java.util.Locale

@Composable
fun EmployeeCardLoaderView(
    modifier: Modifier,
    userName: String?,
    employeeDetail: EmployeeDetailUIData,
    profileImageUrl: String,
    onImageLoaded: (Boolean) -> Unit,
) {
    // A null userName becomes an empty string before initials are computed.
    val initials = getInitials(userName.orEmpty())
    Log.d("ImageURl,",profileImageUrl)

    if (initials.length > 1) {
        val firstInitial = initials.first().toString().uppercase(Locale.ROOT)
        val lastInitial = initials.last().toString().uppercase(Locale.ROOT)
    }
    // Initial placeholder state is always "Loading" (false) or "Image Success" (true)
    val isImageLoaded = remember { mutableStateOf(false) }

    // The callback to inform the parent and update local state
    val onImageLoadSuccess = remember(onImageLoaded) {
        {
            isImageLoaded.value = true
            onImageLoaded(true)
        }
    }
    // Box draws its children in order, so the image, which fills the box, sits above the profile
    // view.
    Box() {
        MyAiProfileView(modifier = Modifier.padding(start = 24.dp, top = 32.dp),
            profileName = employeeDetail.empName,
            style = DefaultProfileViewStyle.defaultProfileViewStyle())
        // The caller's modifier comes first and fillMaxSize is chained after it.
        MyAiAsyncImageWithoutShimmer(
            modifier = modifier.then(Modifier.fillMaxSize()),
            contentScale = ContentScale.Crop,
            imageUrl = profileImageUrl,
            onImageLoaded = onImageLoadSuccess
        )
    }
}
@Composable
fun MyAiAsyncImageWithoutShimmer(
    modifier: Modifier,
    contentScale: ContentScale = ContentScale.Fit,
    imageUrl: String,
    colorFilter: ColorFilter? = null,
    onImageLoaded: () -> Unit = {}
) {
    // Drives the gradient overlay: writing true from the listener triggers recomposition and shows
    // the overlay.
    val isLoadComplete = remember { mutableStateOf<Boolean>(false) }
    val headers = NetworkHeaders.Builder()
        .set("Referer", "app.example")
        .build()
    val request = ImageRequest.Builder(LocalContext.current)
        .data(imageUrl)
        .httpHeaders(headers)
        .listener(object : ImageRequest.Listener {
            override fun onStart(request: ImageRequest) {
            }

            override fun onSuccess(request: ImageRequest, result: SuccessResult) {
                isLoadComplete.value = true
                onImageLoaded()

            }

            override fun onCancel(request: ImageRequest) {
            }

            // Resetting to false keeps the overlay hidden after a failed load, and onImageLoaded
            // is not called on this path.
            override fun onError(request: ImageRequest, result: ErrorResult) {
                isLoadComplete.value = false
                Log.d("ProfileBoxView", "Image loaded. err style.")


            }

        })
        .decoderFactory(SvgDecoder.Factory())
        .build()

    val dimension: Modifier = Modifier.fillMaxSize()

    Box(
        modifier = modifier,
    ) {

        AsyncImage(
            model = request,
            contentDescription = null,
            modifier = dimension,
            contentScale = ContentScale.Crop,
        )
        // The overlay is composed only after a successful load.
        if (isLoadComplete.value) {
            Box(
                modifier = dimension
                    .drawWithContent {
                        drawContent()
                        // Fades from fully transparent to 90% opaque white.
                        val colors = listOf(Color.Transparent, Color.White.copy(0.9f))
                        // Covers the bottom half: with a height of 200, topLeft.y is 100 and the
                        // rect is 100 tall. The gradient runs from (3, 100) to (0, 200), nearly
                        // straight down, so the image whitens toward its bottom edge.
                        drawRect(
                            brush = Brush.linearGradient(
                                colors = colors,
                                start = Offset(x = 3f, y = size.height / 2f),
                                end = Offset(x = 0f, y = size.height)
                            ),
                            topLeft = Offset(x = 0f, y = size.height / 2f),
                            size = Size(size.width, size.height / 2f),
                        )
                    }
            )
        }
    }

}

@Composable
@Preview
fun ProfileViewDataPreview() {
    Modifier.fillMaxWidth()
    TODO()
}
