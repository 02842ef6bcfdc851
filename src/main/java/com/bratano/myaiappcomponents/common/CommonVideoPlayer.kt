/*
 * Plays a video from a URL in a Compose screen, using an ExoPlayer that reads through a disk cache
 * backed by HTTP requests and shows in an embedded PlayerView with close and rotate buttons on
 * top. The player is remembered per URL and starts at once. It seeks to a saved position, pauses
 * and resumes with the lifecycle, and is released when it leaves composition or the URL changes.
 * An orientation listener keeps a landscape flag in step with the activity configuration, and that
 * flag adds top padding. The rotate button saves the position before it locks the orientation, so
 * playback can resume after the activity is recreated.
 */
package com.bratano.myaiappcomponents.common

import android.annotation.SuppressLint
import android.app.Activity
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import androidx.annotation.OptIn
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.media3.common.MediaItem
import com.bratano.myaiappcomponents.R
import com.bratano.myaiappcomponents.theme.LocalColors
import androidx.media3.common.util.UnstableApi
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import com.bratano.myaiappcomponents.utils.CacheProvider
import com.bratano.myaiappcomponents.utils.VideoPlayerConstants
import com.google.common.collect.ImmutableList
import android.view.OrientationEventListener

@OptIn(UnstableApi::class)
@SuppressLint("SourceLockedOrientationActivity")
@Composable
fun CommonVideoPlayer(
    videoUrl: String,
    onClose: () -> Unit = {},
    onScreenRotate: () -> Unit = {}
) {
    val context = LocalContext.current
    // Null when the context is not an Activity; then no orientation is ever requested and the
    // landscape check returns false.
    val activity = context as? Activity
    var isLandscape by remember { mutableStateOf(isCurrentlyLandscape(activity)) }
    // Saveable, so after the activity is recreated it still matches the orientation that the
    // toggle requested.
    var isFullScreen by rememberSaveable { mutableStateOf(false) }
    // Saveable, so it survives activity recreation, unlike the remembered player and landscape flag.
    // Keyed on the URL, so a new video starts from 0.
    var playbackPosition by rememberSaveable(videoUrl) { mutableLongStateOf(0L) }
    // Reads go to the cache first, and misses go to the HTTP factory, which sends a fixed Referer
    // header. These factories are rebuilt on every recomposition, but only the ones captured when
    // the player is first remembered for a URL are used.
    val cache = CacheProvider.getCache(context)
    val dataSourceFactory = DefaultHttpDataSource.Factory().apply {
        setDefaultRequestProperties(mapOf("Referer" to "video.example"))
    }
    val cacheDataSourceFactory = CacheDataSource.Factory().apply {
        setCache(cache.cache)
        setUpstreamDataSourceFactory(dataSourceFactory)
    }
    val loadControl = DefaultLoadControl.Builder().build()
    // A new URL builds a new player, and the effect keyed on the player releases the old one.
    val player = remember(videoUrl) {
        ExoPlayer.Builder(context)
            .setLoadControl(loadControl)
            .setMediaSourceFactory(
                DefaultMediaSourceFactory(context)
                    .setDataSourceFactory(cacheDataSourceFactory)
            )
            .build()
            .apply {
                prepare()
                val mediaItem = MediaItem.fromUri(videoUrl)
                setMediaItems(ImmutableList.of(mediaItem))
                play()
                playWhenReady = true
            }
    }
    // Keyed on Unit, so one listener lives as long as this composable. Each sensor callback
    // re-reads the configuration rather than using the angle, so the flag changes only when the
    // configuration orientation changes.
    DisposableEffect(Unit) {
        val orientationEventListener = object : OrientationEventListener(context) {
            override fun onOrientationChanged(orientation: Int) {
                isLandscape = isCurrentlyLandscape(activity)
            }
        }
        orientationEventListener.enable()
        onDispose {
            orientationEventListener.disable()
        }
    }

    // Runs once for each player instance. playbackPosition is saved at each toggle and pause, so
    // this seeks to the position reached before the activity was recreated, or 0 for a new video.
    LaunchedEffect(player) {
        player.seekTo(playbackPosition)
    }

    // Runs when the player instance changes or the composable leaves composition, so each player
    // built for a URL is released once.
    DisposableEffect(player) {
        onDispose {
            player.release()
        }
    }

    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on the owner, so the observer is moved if the owner changes. ON_RESUME calls play()
    // whatever the state was before the pause. The position is saved at the pause, before a
    // rotation recreates the activity.
    DisposableEffect(lifecycleOwner, player) {
        val lifecycle = lifecycleOwner.lifecycle
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_PAUSE -> { playbackPosition = player.currentPosition; player.pause() }
                Lifecycle.Event.ON_RESUME -> player.play()
                else -> { }
            }
        }
        lifecycle.addObserver(observer)
        onDispose {
            lifecycle.removeObserver(observer)
        }
    }

    // Saves the playback position and switches between portrait and landscape
    fun toggleFullScreen() {
        playbackPosition = player.currentPosition
        isFullScreen = !isFullScreen
        // Tracing it, the first tap turns isFullScreen from false to true and requests landscape,
        // and the second tap turns it back to false and requests portrait.
        activity?.requestedOrientation = if (!isFullScreen) {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        } else {
            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }
    }

    // In landscape the content is pushed down by 52dp. In portrait it fills the screen with no
    // offset.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(top = if (isLandscape) 52.dp else 0.dp)
            .background(Color.Black, RectangleShape),
        contentAlignment = Alignment.Center
    ) {
        // The factory runs only once. The update block reattaches the view whenever a new player
        // is built for a new URL.
        AndroidView({
            PlayerView(context).apply {
                this.player = player
                useController = true
                // Zoom fills the fixed-ratio box and crops the video where its own ratio differs.
                resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
            }
        },
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(VideoPlayerConstants.VIDEO_SCREEN_ASPECT_RATIO)
                .align(Alignment.Center)
                .background(Color.Black, RectangleShape),
            update = { it.player = player })
        // Only calls the caller's onClose, and the player is released only when the caller removes
        // this composable.
        IconButton(
            onClick = onClose,
            modifier = Modifier
                .align(Alignment.TopStart)
                .padding(24.dp)
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_close),
                contentDescription = "Fullscreen",
                tint = LocalColors.current.white
            )
        }
        // The caller's callback runs before the position is saved and the new orientation is
        // requested.
        IconButton(
            onClick = {
                onScreenRotate()
                toggleFullScreen()
            },
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(24.dp)
        ) {
            Icon(
                painter = painterResource(R.drawable.icon_rotate),
                contentDescription = "Fullscreen",
                tint = LocalColors.current.white
            )
        }

    }
}

/**
 * Returns false when the activity is null or the orientation is portrait or undefined.
 */
fun isCurrentlyLandscape(activity: Activity?): Boolean {
    return activity?.resources?.configuration?.orientation == Configuration.ORIENTATION_LANDSCAPE
}
