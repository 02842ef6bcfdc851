/*
 * Shows one slide as an image loaded from a URL.
 */
package com.bratano.myaiappcomponents.home.videoslider

import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.ContentScale

import com.bratano.myaiappcomponents.common.MyAiAsyncImage

/**
 * Crop keeps the aspect ratio, fills the slide and trims any overflow.
 */
@Suppress("FunctionName")
@Composable
fun ImageSlide(
    imageUrl: String
) = MyAiAsyncImage(
    imageUrl = imageUrl,
    contentScale = ContentScale.Crop
)
