/*
 * Renders a search screen whose view model comes from Hilt and whose state arrives as Compose
 * state. The entry composable collects the view model's flows and builds action and navigation
 * handlers from SearchScreenHandler. It passes both into a content composable and an employee
 * profile bottom sheet. The content composable draws a search bar and picks a body from the
 * current UIState: shimmers while loading, animated error or offline views with retry callbacks,
 * or default items, tabbed results or recent searches on success. Remembered local flags decide
 * when recent searches appear and let one value change after a back press pass without searching.
 */
package com.bratano.myAIApp.features.search.presentation.ui

import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.bratano.myAIApp.features.base.AdobeBaseUseCase
import com.bratano.myAIApp.features.common.ApiErrorAnimView
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.search.domain.model.RecentSearchUIData
import com.bratano.myAIApp.features.search.presentation.analytics.SearchCTAType
import com.bratano.myAIApp.features.search.presentation.state.SearchScreenHandler
import com.bratano.myAIApp.features.search.presentation.viewmodel.SearchViewModel
import com.bratano.myaiappcomponents.R
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.common.MyAiSearchBar
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.common.getString
import com.bratano.myaiappcomponents.common.myAiRippleClickable
import com.bratano.myaiappcomponents.shimmer.GlobalSearchListShimmer
import com.bratano.myaiappcomponents.shimmer.SearchListAfterShimmer
import com.bratano.myaiappcomponents.shimmer.SearchShimmer
import com.bratano.myaiappcomponents.theme.localColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles

/**
 * Entry point that wires the view model's flows and handlers into the stateless content and the
 * profile bottom sheet, so both share the same view model, handlers and state.
 */
@Composable
fun GlobalSearchListScreen(navController: NavController, searchViewModel: SearchViewModel? = null) {


    // hiltViewModel scopes the instance to the enclosing ViewModelStoreOwner. Its useCase is
    // passed both to the handler factories and down to the content.
    val vm: SearchViewModel = hiltViewModel()
    val navHandler = SearchScreenHandler.getNavHandler(navController, vm.useCase, vm)

    // collectAsState recomposes this function on every emission, so each new UIState flows
    // straight into the content below.
    val searchState by vm.uiState.collectAsState()

    // Both the content and the bottom sheet receive the same handler object from this let block,
    // so their callbacks go through one handler.
    SearchScreenHandler.getActionHandler(vm.useCase, vm).let { actionHandler ->

        val query by vm.searchQueryFlow.collectAsState()
        // Drives the shimmer choice, the bar's back/close mode and the tabbed results, so a change
        // here reshapes most of the screen.
        val isSearchActive by vm.searchActiveFlow.collectAsState()
        // Controls the bottom sheet's visibility through the first argument of
        // SearchEmployeeProfileBottomSheet.
        val isEmployeeSearch by vm.isEmployeeSearchFlow.collectAsState()
        // Collects the same uiState flow as searchState, so the bottom sheet and the list read one
        // source of state.
        val profileUiState by vm.uiState.collectAsState()
        val currentTab by vm.searchFilterFlow.collectAsState()



        // Modifier order matters here: safeDrawingPadding is applied before the background, so the
        // white fill covers only the area inside the system bar and cutout insets.
        GlobalSearchListContent(
            modifier = Modifier
                .safeDrawingPadding()
                .background(shape = RectangleShape, color = localColors.current.white)
                .fillMaxSize(),
            query,
            actionHandler,
            navHandler,
            searchState,
            isSearchActive,
            vm.useCase,
            navController,
            currentTab
        )
        // Dismissing the sheet reports a CANCEL action through the shared action handler.
        SearchEmployeeProfileBottomSheet(
            isEmployeeSearch,
            onDismiss = { actionHandler.onCancelClick(SearchCTAType.CANCEL) },
            profileUiState,
            actionHandler,
            navHandler
        )
    }
}

/**
 * Stateless body of the search screen. Every input is passed in, so recomposition follows the
 * parent's collected state, while three remembered flags hold purely local UI decisions.
 */
@Composable
fun GlobalSearchListContent(
    modifier: Modifier,
    searchQuery: String,
    actionHandler: SearchScreenHandler.ActionHandler?,
    navigationHandler: SearchScreenHandler.NavigationHandler?,
    searchState: SearchScreenHandler.SearchState?,
    isSearchActive: Boolean,
    adobeBaseUseCase: AdobeBaseUseCase,
    navController: NavController?,
    currentTab: String?
) {
    // True only after the bar is tapped during an active search and recent data exists. It is
    // reset on typing, on error retry and in the inactive success branch.
    var showRecentSearchData = remember { mutableStateOf(false) }
    // Holds the recent-search data captured at tap time, so the list drawn under the bar shows
    // that snapshot instead of tracking later states.
    val recentSearchUIDataState = remember { mutableStateOf<RecentSearchUIData?>(null) }
    // Set by the back click so that the next onValueChange call is swallowed. For example, back
    // sets it to true, the next change only resets it to false without searching, and the change
    // after that searches normally.
    var flag = remember { mutableStateOf(false) }


    Column(
        modifier = modifier, verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        MyAiSpacer(Modifier.height(30.dp))
        // The ripple click does anything only while a search is active. Otherwise the tap is
        // ignored.
        MyAiSearchBar(
            modifier = Modifier
                .padding(horizontal = 20.dp)
                .myAiRippleClickable(onClick = {
                    if (isSearchActive) {
                        Log.d("view result", "true")
                        // If searchState or the onClick handler is null, nothing happens. When
                        // present, VIEW_RESULT is reported first, and then recent data is shown
                        // only if allSearchUIData and its recentSearchData are both non-null.
                        searchState?.run {
                            actionHandler?.onClick?.run {
                                invoke(SearchCTAType.VIEW_RESULT)
                                allSearchUIData?.recentSearchData?.let {
                                    recentSearchUIDataState.value = it
                                    showRecentSearchData.value = true
                                }
                            }
                        }

                    }
                }),
            hint = searchState?.searchUIData?.searchLabel?.getString() ?: "",
            value = searchQuery,
            iconData = IconData(searchState?.searchUIData?.backIconLabel ?: ""),
            closeIconData = IconData(
                searchState?.searchUIData?.crossIconLabel ?: "",
                R.drawable.ic_close
            ),
            isSearching = isSearchActive,
            isBackNavigation = !isSearchActive,
            onValueChange = { newText ->
                Log.d("model",flag.value.toString())
                if(flag.value==true)
                {
                   // This change is consumed without calling onSearch, so the recent list keeps
                   // its current visibility.
                   flag.value=false
                }
                else
                {
                    // Typing hides the tapped recent list before the new text is sent for a
                    // search.
                    showRecentSearchData.value = false
                    actionHandler?.onSearch?.invoke(newText, SearchCTAType.VIEW_RESULT)
                }


            },
            onClearChange = {
                actionHandler?.onClear?.invoke(SearchCTAType.CLOSE_ICON)
            },
            onBackClick = {
                flag.value=true
                navigationHandler?.onBack?.invoke(isSearchActive, searchQuery, SearchCTAType.BACK)
                Log.d("model",flag.value.toString())
            }
        )
        // Both checks must hold. The let then unwraps the nullable value for the call.
        if (showRecentSearchData.value && (recentSearchUIDataState.value != null)) {
            recentSearchUIDataState.value?.let {
                RecentSearchDataScreen(
                    recentSearchUIData = it,
                    handler = actionHandler
                )
            }
        }
        // Idle and null draw nothing under the bar. Every other state adds content after the
        // optional recent list.
        when (searchState?.uiState) {
            is UIState.Idle -> {}
            is UIState.Error -> {
                // run exposes the error's icon, title and message. If the icon has no iconRes,
                // nothing is drawn for the error.
                searchState.uiState.run {
                    icon?.iconRes?.let { errorIcon ->

                        if (title?.getString() == stringResource(R.string.no_results_found)) {
                            // Chosen when the localized title equals the no_results_found string,
                            // which gives a styled empty-results animation instead of the generic
                            // error view.
                            SearchEmptyDataAnimView(
                                animationRes = errorIcon,
                                title = title,
                                titleTextStyle = nunitoSansTypographyStyles.font14W600.copy(
                                    color = localColors.current.red800,
                                    textAlign = TextAlign.Center
                                )
                            )
                        } else {
                            // Retry hides the recent list and re-runs the search with the current
                            // query.
                            ApiErrorAnimView(
                                icon = errorIcon,
                                title = title,
                                message = message,
                                onBackPress = {
                                    showRecentSearchData.value = false
                                    actionHandler?.onSearch?.invoke(searchQuery, SearchCTAType.VIEW_RESULT)
                                }
                            )
                        }
                    }
                }
            }

            is UIState.Loading -> {
                // The shimmer is picked from the query and active flag. For example, query "abc"
                // while inactive gives SearchListAfterShimmer, any query while active gives
                // SearchShimmer, and an empty query while inactive gives GlobalSearchListShimmer.
                if(searchQuery.isNotEmpty() && !isSearchActive) {
                    SearchListAfterShimmer()
                }
                else if(isSearchActive)
                {
                    SearchShimmer()
                }
                else {
                    GlobalSearchListShimmer(modifier = Modifier.fillMaxSize())
                }
            }

            is UIState.Offline -> {
                // Like the error branch, the view is drawn only when an icon resource exists. It
                // adds a no_connection heading and retries through onRefreshClick with the current
                // query.
                searchState.uiState.run {
                    icon?.iconRes?.let { errorIcon ->

                        ApiErrorAnimView(
                            icon = errorIcon,
                            title = title,
                            message = message,
                            heading = Label(resId = R.string.no_connection),
                            titleStyle = nunitoSansTypographyStyles.font16W800.copy(
                                color = localColors.current.black,
                                textAlign = TextAlign.Center
                            ),
                            messageStyle = nunitoSansTypographyStyles.font14W500.copy(
                                color = localColors.current.textSecondary,
                                textAlign = TextAlign.Center
                            ),
                            onBackPress = {
                                actionHandler?.onRefreshClick?.invoke(searchQuery, SearchCTAType.REFRESH_ICON)
                            }
                        )
                    }
                }

            }

            is UIState.Success -> {
                // Added for every success state, even when no list follows.
                MyAiSpacer(Modifier.height(12.dp))
                searchState.searchUIData?.let {
                    // An empty query with no active search shows the default items, if any.
                    if (searchQuery.isEmpty() && !isSearchActive) {
                        it.defaultSearchItem?.let {
                            SearchResultList(Modifier, it, navigationHandler)
                        }
                    } else {
                        val data = searchState.allSearchUIData
                        // An active search needs both allSearchData and a non-null action handler.
                        // Otherwise the body stays empty.
                        if (isSearchActive) {
                            if (data?.allSearchData != null) {
                                actionHandler?.let {
                                    GlobalSearchTabScreen(
                                        recentSearchUIData = data.allSearchData,
                                        actionHandler = it,
                                        navController,
                                        navigationHandler = navigationHandler,
                                        searchState?.actionUIState,
                                        adobeBaseUseCase,
                                        currentTab
                                    )
                                }

                            }
                        } else {
                            // Clears the tapped recent list, so in this state recent searches
                            // appear only once, from the branch below.
                            showRecentSearchData.value = false
                            data?.recentSearchData?.let { recentSearchUIData ->
                                RecentSearchDataScreen(
                                    recentSearchUIData = recentSearchUIData,
                                    handler = actionHandler
                                )
                            }
                        }

                    }
                }
            }


            // A null searchState also lands here and draws only the bar.
            null -> {}
        }
    }
}

@Preview
@Composable
fun PreviewGlobalSearchListContent() {
    val modifier = Modifier
        .background(shape = RectangleShape, color = localColors.current.white)
        .fillMaxSize()
    // Preview content is not implemented yet.
    TODO()
}
