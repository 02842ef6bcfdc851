/*
 * Renders the privacy policy screen by choosing a view from the UI state held in a Hilt-provided
 * view model. The composable collects the view model's state flow, so each new state recomposes
 * the when-branch: a loader while loading, a top bar with a banner and the policy body on success,
 * and retry views on error or offline. Back clicks go through a navigation handler built from the
 * given NavController. Retry clicks call the view model's fetch again, and its next state flows
 * back into this screen.
 */
package com.bratano.myAIApp.features.privacypolicy.presentation.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavController
import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.features.common.MyAiApiErrorAnimView
import com.bratano.myAIApp.features.common.MyAiOfflineAnimView
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.privacypolicy.presentation.state.PrivacyPolicyScreenHandler
import com.bratano.myAIApp.features.privacypolicy.presentation.viewmodel.PrivacyPolicyViewModel
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.MyAILoader
import com.bratano.myaiappcomponents.common.MyAiAsyncImage
import com.bratano.myaiappcomponents.common.MyAiTopBar
import com.bratano.myaiappcomponents.theme.LocalColors

@Composable
fun PolicyPrivacyScreen(
    modifier: Modifier = Modifier,
    navController: NavController,
    viewModel: PrivacyPolicyViewModel? = null
) {
    // The view model is tied to the current ViewModelStoreOwner. checkNotNull throws
    // IllegalStateException with this message when none is provided, so the screen must be
    // composed where an owner exists.
    val privacyPolicyViewModel: PrivacyPolicyViewModel = hiltViewModel(
        viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }
    )

    // The top bar's back click is routed through this handler, tagged with a "Back" CTAType.
    val handler = PrivacyPolicyScreenHandler.getNavHandler(
        navController = navController
    )

    // The delegate always reads the latest emitted state, and every emission recomposes the branch
    // below.
    val state by privacyPolicyViewModel.state.collectAsState()

        // Any state not matched by the branches below falls into the empty else and renders
        // nothing.
        when (val uiState = state.uiState) {
            is UIState.Loading -> {
                MyAILoader()
            }

            is UIState.Success -> {
                val privacyPolicyData = state.privacyPolicyUiData
               // A Success state whose data is null draws nothing, not even the top bar.
               if(privacyPolicyData!=null)
                {
                    MyAiTopBar(
                        title = privacyPolicyData.labelTitle,
                        appIcon = IconData(privacyPolicyData.leftArrow),
                        showDivider = false,
                        showNavigationIcon = true,
                        onNavigationIconClick = {
                            handler.onBack(CTAType("Back"))
                        }
                    ) { paddingValues ->
                        Column(
                            modifier = modifier
                                .background(LocalColors.current.white, RectangleShape)
                                .padding(paddingValues)
                                .verticalScroll(rememberScrollState()),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            // The 2.64 ratio derives height from width, so a 360dp-wide screen
                            // gives a banner about 136dp tall. A missing banner URL is passed as
                            // an empty string.
                            MyAiAsyncImage(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .aspectRatio(2.64f),
                                urlToLoad = privacyPolicyData.imageBanner ?: "",
                                contentScale = ContentScale.Crop
                            )
                            // The policy body sits under the banner in the same scrolling column,
                            // inset 20dp horizontally and 24dp vertically.
                            PrivacyPolicyScreenUi(
                                modifier = Modifier.padding(
                                    horizontal = 20.dp,
                                    vertical = 24.dp
                                ),
                                data = privacyPolicyData
                            )

                        }
                    }
                }
            }

            is UIState.Error -> {
                // Retry re-runs the fetch, and the screen changes only when the view model emits a
                // new state.
                MyAiApiErrorAnimView(onRetry = { privacyPolicyViewModel.fetchPrivacyPolicyData() })
            }

            is UIState.Offline -> {
                // The offline view retries the same way, through the same fetch call.
                MyAiOfflineAnimView(onClick = { privacyPolicyViewModel.fetchPrivacyPolicyData() })

            }

            else -> {
            }
        }

}


@Preview(showBackground = true)
@Composable
fun PolicyPrivacyScreenPreview() {
}
