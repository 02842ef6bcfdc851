/*
 * Builds one slide's ExoPlayer, shows it in a PlayerView with the thumbnail drawn over it, and
 * ties play and pause to whether the slide is current. A listener sets a flag on the first
 * rendered frame, and that flag hides the thumbnail. A LaunchedEffect sets playWhenReady each time
 * isCurrentPlayer changes.
 */
package com.bratano.myaiappcomponents.home.videoslider

import androidx.annotation.OptIn
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView

import com.bratano.myaiappcomponents.common.MyAiAsyncImage

/**
 * One video slide of the home slider. The video plays only while its page is the current one,
 * and the thumbnail stays on top until the first frame is drawn.
 */
@OptIn(UnstableApi::class)
@Composable
fun VideoPlayer(
    videoUrl: String,
    thumbnailUrl: String?,
    isCurrentPlayer: Boolean
) {
    val context = LocalContext.current
    // Keyed on videoUrl: a new URL builds a new player, and the DisposableEffect keyed on player
    // releases the old one.
    val player = remember(videoUrl) {
        ExoPlayer.Builder(context).build().apply {
            setMediaItem(MediaItem.fromUri(videoUrl))
            // prepare lets loading begin before the slide becomes current; playback itself waits
            // on playWhenReady.
            prepare()
        }
    }
    // Also keyed on videoUrl, so a new video shows its thumbnail again until its own first frame
    // is drawn.
    var isFirstFrameRendered by remember(videoUrl) { mutableStateOf(false) }

    // The player is released when the slide leaves composition.
    DisposableEffect(player) {
        val listener = object : Player.Listener {
            override fun onRenderedFirstFrame() {
                isFirstFrameRendered = true
            }
        }
        player.addListener(listener)
        onDispose {
            player.removeListener(listener)
            // After release the player must not be used again.
            player.release()
        }
    }

    LaunchedEffect(player, isCurrentPlayer) {
        // Setting playWhenReady to false pauses the player and keeps its position.
        player.playWhenReady = isCurrentPlayer
    }

    Box(modifier = Modifier.fillMaxSize()) {
        AndroidView(
            factory = {
                PlayerView(it).apply {
                    this.player = player
                    useController = false
                    // RESIZE_MODE_ZOOM fills the box and crops the video, matching the thumbnail's
                    // Crop scale.
                    resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
                }
            },
            update = { it.player = player },
            modifier = Modifier.fillMaxSize()
        )
        // The thumbnail is drawn after the PlayerView in the Box, so it covers the video; a null
        // thumbnailUrl becomes an empty URL.
        if (!isFirstFrameRendered) {
            MyAiAsyncImage(
                modifier = Modifier.fillMaxSize(),
                imageUrl = thumbnailUrl.orEmpty(),
                contentScale = ContentScale.Crop
            )
        }
    }
}
