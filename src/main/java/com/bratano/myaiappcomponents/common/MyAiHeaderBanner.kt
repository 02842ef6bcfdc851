package com.bratano.myaiappcomponents.common

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale

/**
 * A header banner image component with a fixed aspect ratio of 2.64.
 *
 * This composable displays a full-width banner image using async loading.
 * The image is cropped to fill the available width while maintaining the aspect ratio.
 *
 * @param modifier Modifier to be applied to the image container
 * @param imageUrl The URL of the banner image to display
 */
@Composable
fun MyAiHeaderBanner(
    modifier: Modifier = Modifier,
    imageUrl : String
){
    // fillMaxWidth comes before aspectRatio, so height follows width. A 360dp-wide banner is 360 /
    // 2.64 ≈ 136dp tall.
    val myAiHeaderModifier = modifier
        .fillMaxWidth()
        .aspectRatio(2.64f)
        // Crop covers that box and trims any overflow, so the image is never letterboxed.
        MyAiAsyncImage(
            modifier = myAiHeaderModifier ,
            contentScale = ContentScale.Crop,
            imageUrl = imageUrl
        )

}
