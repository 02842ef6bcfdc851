/*
 * Draws a circular profile avatar in Compose: initials text on a colored disc, with a remotely
 * loaded image layered over it. ProfileView derives the initials from the user name and builds a
 * clipped, bordered circle. It then places MyAiAsyncImageWithoutShimmer on top, so a loaded image
 * covers the text. That composable builds a Coil ImageRequest with a fixed Referer header and an
 * SVG decoder, then hands it to AsyncImage. Default colors and the text style are read from
 * LocalColors and NunitoSansTypographyStyles at composition time.
 */
package com.bratano.myaiappcomponents.common

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import coil3.network.NetworkHeaders
import coil3.network.httpHeaders
import coil3.request.ErrorResult
import coil3.request.ImageRequest
import coil3.request.SuccessResult
import coil3.svg.SvgDecoder
import com.bratano.myaiappcomponents.theme.LocalColors
import com.bratano.myaiappcomponents.theme.NunitoSansTypographyStyles

@Composable
fun MyAiAsyncImageWithoutShimmer(
    modifier: Modifier = Modifier,
    contentScale: ContentScale = ContentScale.Fit,
    imageUrl: String,
    colorFilter: ColorFilter? = null,
) {
    // Every image request sends this Referer header; the headers object is not remembered, so each
    // recomposition rebuilds it.
    val mHeaders =
        NetworkHeaders.Builder()
            .set("Referer", "app.example")
            .build()

    var isLoadComplete by remember { mutableStateOf(false) }

    // The SvgDecoder factory lets SVG sources decode as well as bitmap formats, and the listener
    // callbacks fire as the request starts, succeeds, fails or is cancelled.
    val imageLoader =
            ImageRequest
                .Builder(LocalContext.current)
                .data(imageUrl)
                .httpHeaders(mHeaders)
                .listener(
                    object : ImageRequest.Listener {
                        override fun onStart(request: ImageRequest) {
                        }

                        override fun onSuccess(
                            request: ImageRequest,
                            result: SuccessResult,
                        ) {
                            isLoadComplete = false
                        }

                        override fun onError(
                            request: ImageRequest,
                            result: ErrorResult,
                        ) {
                        }

                        override fun onCancel(request: ImageRequest) {
                        }
                    },
                ).decoderFactory(SvgDecoder.Factory())
                .build()

    // AsyncImage takes the ImageRequest as its model, so the headers and decoder set above apply.
    // With a null contentDescription, accessibility services skip the image.
    AsyncImage(
        model = imageLoader,
        contentDescription = null,
        modifier = modifier,
        contentScale = contentScale,
        colorFilter = colorFilter
    )
}

@Composable
fun ProfileView(
    userName: String?,
    profileImageUrl: String,
    modifier: Modifier = Modifier,
    textStyle: TextStyle = NunitoSansTypographyStyles.font24W700.copy(
        color = LocalColors.current.white,
        textAlign = TextAlign.Center
    ),
    backgroundColor: Color = LocalColors.current.purple700,
    borderColor: Color = LocalColors.current.white,
    borderWidth: Dp = 4.dp
) {
    // A null name is treated as empty. If the extracted string has two or more characters, only
    // its first and last are kept and uppercased, so "abc" becomes "AC". A single character or an
    // empty result passes through unchanged and is not uppercased.
    val initials = getInitials(userName ?: "").let {
        if (it.length > 1) {
            it.first().toString().uppercase() + it.last().toString().uppercase()
        } else it
    }

    // Clipping comes before border and background, so both, and the child image, stay inside the
    // circle. The 2 dp padding lies outside the clip.
    Box(
        modifier = modifier
            .padding(2.dp)
            .clip(CircleShape)
            .border(borderWidth, shape = CircleShape, color = borderColor)
            .background(backgroundColor),
        contentAlignment = Alignment.Center
    ) {
        // TextStyle.copy takes color as its first parameter, so the initials are always white,
        // whatever color textStyle carries.
        MyAiText(text = initials, style = textStyle.copy(LocalColors.current.white))

         // The image is drawn after the text, fills the circle and covers the initials once it
         // loads. Crop scaling fills the circle without empty bands.
         MyAiAsyncImageWithoutShimmer(modifier = Modifier.fillMaxSize(), imageUrl = profileImageUrl, contentScale = ContentScale.Crop)
    }
}

@Preview
@Composable
fun ProfileViewDataPreview() {
    // Renders the avatar at 35 dp with a sample name and image address.
    ProfileView(
        userName = "Test User",
        profileImageUrl = "https://images.example/is/image/demo/flammable_solids?fmt=png",
        modifier = Modifier.size(35.dp)
    )
}
