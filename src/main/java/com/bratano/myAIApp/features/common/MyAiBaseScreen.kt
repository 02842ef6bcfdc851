/*
 * Wraps a screen's content in a shared frame: an optional top bar, a full-size box with a
 * background and pull-to-refresh, and a choice on the UI state between an error, loading or
 * offline view and the caller's content. Parameters that have two names are merged first. Next the
 * pull-refresh state is remembered. Then the top bar passes its padding into the box. The default
 * error and offline views retry through the same onRefresh that a pull triggers.
 */
package com.bratano.myAIApp.features.common

import androidx.compose.foundation.background
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.tooling.preview.Preview
import com.bratano.myaiappcomponents.R
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.common.MyAILoader
import com.bratano.myaiappcomponents.common.MyAiTopBar
import com.bratano.myaiappcomponents.theme.localColors

/**
 * Reusable [MyAiBaseScreen] of App.
 * - Top Bar Part
 * - Pull To Refresh
 * - UIState [UIState]
 * @param modifier [Modifier]
 * @param backgroundColor background Color
 * @param state define [UIState] of the Screen
 * @param label [Label] of Title text
 * @param iconData [Icon]
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun MyAiBaseScreen(
    modifier: Modifier = Modifier,
    backgroundColor: Color = localColors.current.background,
    showTopBar: Boolean = false,
    state: UIState? = null,
    refreshing: Boolean = false,
    showPullRefreshIndicator: Boolean = true,
    iconData: IconData = IconData(""),
    label: Label = Label(null, R.string.content_none),
    onBackClick: () -> Unit = {},
    onRefresh: () -> Unit = {},
    loadingContent: (@Composable () -> Unit)? = null,
    errorContent: (@Composable () -> Unit)? = null,
    offlineContent: (@Composable () -> Unit)? = null,
    // Other names callers give the state, the title, the back icon and its callback; the first one
    // given is used. isScrollable lets the content scroll inside the screen.
    uiState: UIState? = null,
    isScrollable: Boolean = false,
    title: String? = null,
    headerTitle: Label? = null,
    headerData: IconData? = null,
    onBackIconClickCallback: (() -> Unit)? = null,
    content: @Composable () -> Unit
) {
    // Each merged value prefers the first name given, so state = null with uiState = Loading gives
    // Loading.
    val state = state ?: uiState
    // The title resolves in this order: headerTitle, then title wrapped in a Label, then label;
    // for example, headerTitle = null and title = "Home" give Label("Home").
    val label = headerTitle ?: title?.let { Label(it) } ?: label
    val iconData = headerData ?: iconData
    val onBackClick = onBackIconClickCallback ?: onBackClick

    // The caller owns refreshing: a pull only calls onRefresh, and the spinner stays up until the
    // caller passes refreshing = false again.
    val refreshState =
        rememberPullRefreshState(refreshing = refreshing, onRefresh = { onRefresh.invoke() })

    MyAiTopBar(
        title = label,
        navigationIcon = iconData,
        modifier = Modifier,
        onNavigationIconClick = onBackClick,
        isToShowHeader = showTopBar
    ) {
        // Padding from the top bar's content lambda is applied before the size and background, so
        // the box starts below the bar when it is shown.
        Box(
            modifier = modifier
                .padding(it)
                .fillMaxSize()
                .background(backgroundColor, RectangleShape)
                .pullRefresh(
                    refreshState
                )
                // Scrolls inside the pull-refresh, so a pull at the top still reaches it.
                .then(if (isScrollable) Modifier.verticalScroll(rememberScrollState()) else Modifier)

        ) {

            // The checks run in this order: Error, Loading, Offline. A null state or any other
            // state, such as Success, falls through to content.
            if (state is UIState.Error) {
                if (errorContent != null) {
                    errorContent.invoke()
                } else {
                    // With no errorContent given, the built-in error view's retry calls onRefresh,
                    // the same as a pull.
                    MyAiApiErrorAnimView(
                        onRetry = {
                            onRefresh.invoke()
                        }
                    )
                }
            } else if (state == UIState.Loading) {
                if (loadingContent != null) {
                    loadingContent.invoke()
                } else {
                    MyAILoader()
                }
            } else if (state is UIState.Offline) {
                if (offlineContent != null) {
                    offlineContent.invoke()
                } else {
                    MyAiOfflineAnimView(
                        onRetry = {
                            onRefresh.invoke()
                        }
                    )
                }
            } else {
                content.invoke()
            }

            // The indicator is drawn after the content so it sits on top of it in the Box. Setting
            // showPullRefreshIndicator to false hides the spinner, but pulling still calls
            // onRefresh.
            if (showPullRefreshIndicator) {
                PullRefreshIndicator(
                    refreshing = refreshing,
                    state = refreshState,
                    modifier = Modifier.align(Alignment.TopCenter)
                )
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
fun MyAiBaseScreenPreview() {
    // The preview passes a Success state, so the empty content lambda is what renders, on a red
    // background.
    MyAiBaseScreen(
        modifier = Modifier,
        backgroundColor = localColors.current.red800,
        state = UIState.Success
    ) {
        //Screen Content to Show
    }
}
