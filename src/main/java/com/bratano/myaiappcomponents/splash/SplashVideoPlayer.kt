/*
 * Plays one of four bundled raw videos, chosen at random, full-screen with no controls. It calls
 * doNavigate when playback reaches the ended state. One remembered ExoPlayer is shared by three
 * parts: a DisposableEffect that attaches the end listener and releases the player on disposal, a
 * LaunchedEffect that loads and starts the media once, and an AndroidView that renders it.
 */
package com.bratano.myaiappcomponents.splash

import android.net.Uri
import androidx.annotation.OptIn
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView

import com.bratano.myaiappcomponents.R

@OptIn(UnstableApi::class)
@Composable
fun SplashVideoPlayer(
    doNavigate: () -> Unit
) {
    val context = LocalContext.current
    // A new pick is made on every recomposition, but only the first one reaches the player,
    // because the Unit-keyed LaunchedEffect captures the uri once.
    val videoUri = listOf(R.raw.splash4, R.raw.splash3, R.raw.splash2, R.raw.splash1).random()
    // The android.resource scheme with the package name and a numeric resource id points at the
    // raw resource inside this app.
    val uri = Uri.parse("android.resource://${context.packageName}/$videoUri")

    // Create ExoPlayer
    val exoPlayer = remember {
        // The player is remembered so that the listener, media setup and view all use the same
        // instance across recompositions.
        ExoPlayer.Builder(context).build()
    }
    // Listen for video playback completion
    DisposableEffect(exoPlayer) {
        val listener = object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                // Only the ended state triggers navigation; idle, buffering and ready states are
                // ignored.
                if (playbackState == Player.STATE_ENDED) {
                    doNavigate()
                }
            }
        }
        exoPlayer.addListener(listener)
        onDispose {
            exoPlayer.removeListener(listener)
            // After release the player can't be reused, so it is released only when this
            // composable leaves composition.
            exoPlayer.release()
        }
    }
    // Setup Media Source
    LaunchedEffect(Unit) {
        val mediaItem = MediaItem.fromUri(uri)
        val mediaSource = DefaultMediaSourceFactory(context).createMediaSource(mediaItem)
        exoPlayer.setMediaSource(mediaSource)
        exoPlayer.prepare()
        exoPlayer.playWhenReady = true
    }
    // Display the video using PlayerView wrapped in AndroidView
    AndroidView(
        factory = {
            PlayerView(it).apply {
                player = exoPlayer
                useController = false // Hide playback controls
                // Zoom mode keeps the video's aspect ratio and crops it to fill the view.
                resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
            }
        },
        modifier = Modifier.fillMaxSize()
    )
}
