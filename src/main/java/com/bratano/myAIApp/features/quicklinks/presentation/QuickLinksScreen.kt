/*
 * Renders the quick links feature: QuickLinksScreen collects the view model's UI state and picks a
 * view for each state, while QuickLinksScreenContent draws the button list and routes taps. On
 * success the top bar shows the title, and its paddings inset the content. Errors and offline both
 * show an animation whose retry calls loadQuickLinksData again. Navigation goes through a handler
 * built from the NavController and the view model's use case.
 */
package com.bratano.myAIApp.features.quicklinks.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController
import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.features.common.MyAiApiErrorAnimView
import com.bratano.myAIApp.features.common.MyAiOfflineAnimView
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.quicklinks.presentation.state.QuickLinksScreenHandler
import com.bratano.myAIApp.features.quicklinks.presentation.ui.QuickLinksComponent
import com.bratano.myAIApp.features.quicklinks.presentation.viewmodel.QuickLinksViewModel
import com.bratano.myaiappcomponents.common.MyAiTopBar
import com.bratano.myaiappcomponents.quicklinks.QuickLinkButtonData
import com.bratano.myaiappcomponents.shimmer.QuickActionShimmer
import com.bratano.myaiappcomponents.theme.localColors

@Composable
fun QuickLinksScreen(
    modifier: Modifier = Modifier,
    navController: NavController,
    model: QuickLinksViewModel? = null
) {
    val viewModel = hiltViewModel<QuickLinksViewModel>()
    val state = viewModel.uiState.collectAsState()
    // The handler is rebuilt on every recomposition from the current controller and use case, and
    // taps in the content delegate to it.
    val navigationHandler = QuickLinksScreenHandler.createNavigationHandler(
        navController,
        viewModel.useCase
    )

    when (val uiState = state.value.uiState) {
        UIState.Success -> {
            // A Success state with null data draws nothing, not even the top bar.
            state.value.quickLinksUiData?.let {
                MyAiTopBar(title = it.quickLinksUIData.title) { paddings ->
                    QuickLinksScreenContent(
                        modifier = modifier
                            .fillMaxSize()
                            .padding(paddings),
                        it.quickLinksUIData.dataList,
                        navigationHandler
                    )
                }
            }
        }

        is UIState.Error -> {
            MyAiApiErrorAnimView {
                viewModel.loadQuickLinksData()
            }
        }

        // Idle draws nothing, and so does any other state that the else branch catches.
        UIState.Idle -> {}

        UIState.Loading -> {
            QuickActionShimmer()
        }

        is UIState.Offline -> {
            MyAiOfflineAnimView {
                viewModel.loadQuickLinksData()
            }
        }

        else -> {}
    }
}


@Composable
fun QuickLinksScreenContent(
    modifier: Modifier,
    quickLinksUiData: List<QuickLinkButtonData>,
    handler: QuickLinksScreenHandler.NavigationHandler
) {
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(localColors.current.white, RectangleShape)
    ) {
        // The item of each tapped button is treated as the redirect target and sent with the
        // QuickLink call-to-action type.
        QuickLinksComponent(quickLinkData = quickLinksUiData) {
            // Buttons without a link do nothing when tapped.
            it.item?.let { redirectUrl ->
                handler.navigateToScreen(redirectUrl, CTAType("QuickLink"))
            }
        }
    }
}

@Preview
@Composable
internal fun PreviewQuickLinksScreen() {
    // The preview passes only a fresh navigation controller, and the view model still comes from
    // hiltViewModel.
    QuickLinksScreen(
        navController = rememberNavController()
    )
}
