package com.bratano.myAIApp.features.videoplayer.presentation.navigation

import java.net.URLEncoder

/**
 * Navigation routes in the video player screen feature.
 */
sealed class ScreenRoute(val route: String) {
    /**
     * Video Player Screen Route; the video URL is URL-encoded into the route.
     */
    data class VideoPlayerScreen(val videoUrl: String?) : ScreenRoute("video_screen/${videoUrl?.let { URLEncoder.encode(it, "UTF-8") }}")
}
