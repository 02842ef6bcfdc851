/*
 * Shows a full-screen video player for a URL supplied by the view model, and leaves only once the
 * activity is back in portrait. The URL is collected as Compose state and URL-decoded before it
 * reaches the shared player. The system back press and the player's close button take the same
 * path: force portrait, then ask the navigation handler to go back. Rotation requests go to a
 * separate action handler.
 */
package com.bratano.myAIApp.features.videoplayer.presentation.ui

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import androidx.activity.compose.BackHandler
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.bratano.myAIApp.features.videoplayer.presentation.analytics.VideoPlayerCTAType
import com.bratano.myAIApp.features.videoplayer.presentation.state.VideoPlayerScreenHandler
import com.bratano.myAIApp.features.videoplayer.presentation.viewmodel.VideoPlayerScreenViewModel
import com.bratano.myaiappcomponents.common.CommonVideoPlayer
import java.net.URLDecoder

/**
 * Suppresses the lint warning about fixing the activity's orientation, which this screen does on
 * every exit.
 */
@SuppressLint("SourceLockedOrientationActivity")
@Composable
fun VideoPlayerScreen(
    modifier: Modifier = Modifier,
    navController: NavController,
    viewModel: VideoPlayerScreenViewModel = hiltViewModel()
) {

    val context = LocalActivity.current
    // The initial empty string keeps the player from rendering until the view model emits a URL.
    val state = viewModel.videoUrl.collectAsState("")
    val videoPlayerScreenNavigationHandler = VideoPlayerScreenHandler.getNavHandler(navController)
    val videoPlayerScreenActionHandler = VideoPlayerScreenHandler.getActionHandler()

    // Because enabled is true, this block intercepts the system back press instead of letting it
    // fall through to default handling.
    BackHandler(enabled = true) {
        // Restore portrait orientation before leaving the player
        context?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        videoPlayerScreenNavigationHandler.onBackClick(VideoPlayerCTAType.Back)
    }

    Box(modifier = Modifier.fillMaxSize()) {
        if (state.value.isNotEmpty()) {
            // Turns percent-escapes back into characters, so "%3A" becomes ":", and turns "+" into
            // a space.
            val videoUrl = URLDecoder.decode(state.value, "UTF-8")
            // onClose repeats the back-press steps so both exits leave the activity in the same
            // state.
            CommonVideoPlayer(videoUrl, onClose = {
                context?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                videoPlayerScreenNavigationHandler.onBackClick(VideoPlayerCTAType.Back)
            }, onScreenRotate = { videoPlayerScreenActionHandler.onScreenRotate(VideoPlayerCTAType.ScreenRotate) })
        }
    }
}
