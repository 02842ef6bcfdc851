/*
 * Renders a screen that lists apps from an `AllAppsViewModel` state flow. It starts one data
 * fetch, then picks a shimmer, offline, error or content view from the current `UIState`. The
 * content shows a search bar whose text is kept in local composable state and passed to
 * `AllAppsComponent` as `searchText`. A card click goes through two handlers built by
 * `AllAppsScreenHandler`: the URL is opened first, then the app is recorded as recent.
 */
package com.bratano.myAIApp.features.allapps.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController
import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.features.allapps.domain.model.AllAppsUiData
import com.bratano.myAIApp.features.allapps.presentation.state.AllAppsScreenHandler
import com.bratano.myAIApp.features.allapps.presentation.ui.AllAppsComponent
import com.bratano.myAIApp.features.allapps.presentation.viewmodel.AllAppsViewModel
import com.bratano.myAIApp.features.common.MyAiApiErrorAnimView
import com.bratano.myAIApp.features.common.MyAiOfflineAnimView
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.MyAiSearchBar
import com.bratano.myaiappcomponents.common.MyAiTopBar
import com.bratano.myaiappcomponents.shimmer.AllAppsShimmer
import com.bratano.myaiappcomponents.theme.localColors

@Composable
fun AllAppsScreen(
    modifier: Modifier = Modifier,
    navController: NavController,
    hideBackButton: Boolean = false,
    viewModel: AllAppsViewModel = hiltViewModel()
) {
    // `collectAsState` recomposes the screen on every state emission, and the delegate unwraps the
    // current value.
    val state by viewModel.state.collectAsState()

    val appsUseCase = viewModel.appsUseCase
    // Neither handler is wrapped in `remember`, so both are rebuilt on each recomposition, and
    // both share the view model's `appsUseCase`.
    val navigationHandler = AllAppsScreenHandler.createNavigationHandler(navController, appsUseCase)
    val actionHandler = AllAppsScreenHandler.createActionHandler(viewModel, appsUseCase)

    // Keyed on `Unit`, so the fetch runs once when the screen enters composition and is not
    // repeated on recomposition.
    LaunchedEffect(Unit) {
        viewModel.fetchAllAppsData()
    }

    val uiState = state.uiState
    val allAppsUiData = state.allAppsUiData

    // Any other `UIState` falls to `else` and draws nothing.
    when (uiState) {
        is UIState.Success -> {
            // A `Success` state with null data also draws nothing, including no top bar.
            allAppsUiData?.let {
                MyAiTopBar(
                    title = allAppsUiData.allAppsData.labelAllApps?.pageTitle,
                    backIcon = IconData(allAppsUiData.allAppsData.labelAllApps?.iconArrowLeft),
                    showBackButton = !hideBackButton,
                    onBackClick = { navigationHandler.back(CTAType("Left Arrow")) },
                ) { paddingValues ->
                    AllAppsScreenContent(
                        modifier.fillMaxSize().padding(paddingValues),
                        allAppsUiData = it,
                        navigationHandler = navigationHandler,
                        actionHandler = actionHandler
                    )
                }
            }
        }

        is UIState.Loading -> AllAppsShimmer()

        is UIState.Offline -> MyAiOfflineAnimView()

        is UIState.Error -> MyAiApiErrorAnimView()

        else -> Unit
    }
}

@Composable
fun AllAppsScreenContent(
    modifier: Modifier,
    allAppsUiData: AllAppsUiData,
    navigationHandler: AllAppsScreenHandler.NavigationHandler,
    actionHandler: AllAppsScreenHandler.ActionHandler
) {
    val scrollState = rememberScrollState()
    // Stored with `remember` rather than `rememberSaveable`, so the query survives recomposition
    // but resets whenever this content leaves composition, for example when the state switches to
    // `Loading`.
    var searchQuery by remember { mutableStateOf("") }

    // The incoming modifier already carries the top bar's padding, so the white background starts
    // below the bar.
    Box(
        modifier
            .fillMaxSize()
            .background(localColors.current.white, RectangleShape)
    ) {
        Column(
            modifier = Modifier.fillMaxSize().padding(
                start = 20.dp,
                end = 20.dp,
                top = 12.dp,
                bottom = 40.dp
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A missing search placeholder label becomes an empty string, and a missing search or
            // cross icon URL is passed to `IconData` as null alongside the second argument. The
            // trailing lambda is left empty.
            MyAiSearchBar(
                modifier = Modifier.padding(bottom = 24.dp),
                placeholder = allAppsUiData.allAppsData.labelAllApps?.labelSearchPlaceholder
                    ?: "",
                searchQuery = searchQuery,
                iconData = IconData(allAppsUiData.allAppsData.labelAllApps?.iconSearch, 2131231205),
                crossIconData = IconData(allAppsUiData.allAppsData.labelAllApps?.iconCross, 2131231111),
                onValueChange = {
                    searchQuery = it
                },
                onClear = {
                    searchQuery = ""
                }
            ) {}

            // Every keystroke updates `searchQuery`, which recomposes this component with the new
            // `searchText`. On a card click the URL is opened before the recent-app action runs,
            // tagged with the CTA label "Card Click".
            AllAppsComponent(
                allAppsData = allAppsUiData.allAppsData,
                scrollState = scrollState,
                searchText = searchQuery,
                onClick = {
                    navigationHandler.openExternalUrl(it)
                    actionHandler.onAddRecentApp(it, CTAType("Card Click"))
                }
            )
        }
    }
}

/**
 * The preview relies on the default `hiltViewModel()` argument and a fresh `NavController` from
 * `rememberNavController()`.
 */
@ThemePreviews
@Composable
fun PreviewAllAppsScreen() {

    AllAppsScreen(
        navController = rememberNavController()
    )
}
