/*
 * Builds navigation callbacks and screen state for the web view. getNavHandler wraps a
 * NavController in lambdas that go back or open the video player, and WebViewState bundles page
 * data, UI state, a pending Uri-array callback and action state.
 */
package com.bratano.myAIApp.features.webview.presentation.state

import android.net.Uri
import android.webkit.ValueCallback
import androidx.navigation.NavController
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.videoplayer.presentation.navigation.ScreenRoute
import com.bratano.myAIApp.features.webview.domain.model.WebViewUIData

object WebViewScreenHandler {

    data class NavigationHandler(
        val back: () -> Unit = {},
        val openVideoPlayer: (String) -> Unit = {}
    )

    fun getNavHandler(navHostController: NavController): NavigationHandler {
        return NavigationHandler(
            back = { navHostController.navigateUp() },
            openVideoPlayer = { videoUrl ->
                navHostController.navigate(ScreenRoute.VideoPlayerScreen(videoUrl).route) {
                    launchSingleTop = true
                    restoreState = true
                }
            }
        )
    }

    data class WebViewState(
        val screenData: WebViewUIData?,
        val uiState: UIState,
        val mFilePathCall: ValueCallback<Array<Uri>>?,
        val actionUIState: ActionUIState
    ) {
        /**
         * For states built from only a UIState, there is no page data and no callback, and the
         * action state is Idle.
         */
        constructor(uiState: UIState) : this(
            screenData = null,
            uiState = uiState,
            mFilePathCall = null,
            actionUIState = ActionUIState.Idle
        )
    }
}
