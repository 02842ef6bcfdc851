/*
 * Shows a paged set of approval requests, with tabs, a loading shimmer, an empty state, error and
 * offline views, and toasts for approval success and failure. AcmRequestsScreen collects screen
 * state, paged items and an approving flag from AcmRequestsViewModel, builds action and navigation
 * handlers from its use case, and picks a view from uiState. AcmRequestsScreenContent draws the
 * tab row and hands the data to AcmRequestCard, which lays out up to two request cards in a
 * horizontal row. User actions go back through the handlers, while the toasts write straight into
 * the view model's _screenState, currentRequests, previousRequests and approveJob, so the view
 * model and this UI share that state.
 */
package com.bratano.myAIApp.features.todo.presentation.ui.acmtravelrequests

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.common.MyAiApiErrorAnimView
import com.bratano.myAIApp.features.common.MyAiOfflineAnimView
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.todo.domain.model.AcmRequestsUIData
import com.bratano.myAIApp.features.todo.domain.model.AcmTravelRequestsCardUIData
import com.bratano.myAIApp.features.todo.presentation.analytics.ToDoCTAType
import com.bratano.myAIApp.features.todo.presentation.state.acmtravelrequests.AcmRequestsActionHandler
import com.bratano.myAIApp.features.todo.presentation.viewmodel.ToDoLandingViewModel
import com.bratano.myAIApp.features.todo.presentation.viewmodel.acmtravelrequests.AcmRequestsViewModel
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.common.MyAICustomToast
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.lifestylebid.BackgroundBorderStyleDefaults
import com.bratano.myaiappcomponents.lifestylebid.EmptyRequestCard
import com.bratano.myaiappcomponents.shimmer.ToDoCommonCardShimmer
import com.bratano.myaiappcomponents.tab.ScrollableTabView
import com.bratano.myaiappcomponents.theme.LocalColors
import com.bratano.myaiappcomponents.todo.ToDoAcmFlightComponent
import kotlinx.coroutines.flow.update

/**
 * Both view models default to Hilt instances, so tests or callers can pass their own.
 * searchTermFromLanding defaults to an empty string, not null, so a search call still runs on
 * first composition.
 */
@Composable
fun AcmRequestsScreen(
    modifier: Modifier = Modifier,
    navController: NavController,
    searchTermFromLanding: String? = "",
    onSearchResultsUpdate: ((Pair<Int, Label>) -> Unit)? = null,
    acmRequestsViewModel: AcmRequestsViewModel = hiltViewModel(),
    toDoViewModel: ToDoLandingViewModel = hiltViewModel(),
) {
    val screenState by acmRequestsViewModel.screenState.collectAsState()
    val useCase = acmRequestsViewModel.useCase
    // Neither handler is wrapped in remember, so both are fetched again on every recomposition of
    // this function.
    val actionHandler = AcmRequestsActionHandler.getActionHandler(
        viewModel = acmRequestsViewModel,
        adobeBaseUseCase = useCase
    )
    val navigationHandler = AcmRequestsActionHandler.getNavHandler(
        navController = navController,
        adobeBaseUseCase = useCase
    )
    // Turns the view model's paging flow into LazyPagingItems, which AcmRequestCard reads through
    // itemSnapshotList and loadState.
    val acmRequests = acmRequestsViewModel.requests.collectAsLazyPagingItems()
    val isApproving by acmRequestsViewModel.isApproving.collectAsState()

    // Keyed on isApproving. When it turns true, the landing screen's loading indicator is shown
    // and the flag is reset to false at once. The effect then re-runs with false and does nothing,
    // and a later approval can set the flag true again to trigger it anew.
    LaunchedEffect(isApproving) {
        if (isApproving) {
            toDoViewModel.showLoading()
            acmRequestsViewModel._isApproving.value = false
        }
    }


    // Runs once each time this screen enters composition. It reads a "requestId" another
    // destination may have left in the current back stack entry's saved state and asks the view
    // model to mark that item removed. It then clears the key so a later re-entry does not remove
    // it again.
    LaunchedEffect(Unit) {
        val currentBackStackEntry =
            navController.currentBackStackEntry
        currentBackStackEntry?.savedStateHandle?.let { handle ->
            val requestId = handle.get<String>("requestId")
            if (requestId != null) {
                acmRequestsViewModel.markItemRemoved(requestId)
                handle["requestId"] = null
            }
        }
    }
    // Re-runs whenever the landing search term changes. Only null skips the search; an empty
    // string is still passed to searchAcmRequests.
    LaunchedEffect(searchTermFromLanding) {
        searchTermFromLanding?.let { acmRequestsViewModel.searchAcmRequests(it) }
    }
    // The toast is shown only while approvedReqId is non-null. Its text is the success message with
    // {{employeeName}} replaced by the approved user's name, or by nothing when the name is null.
    MyAICustomToast(modifier = Modifier.padding(horizontal = 10.dp, vertical = 80.dp),
        toastWithStartIcon = Label(
            screenState.acmRequestsUIData?.apiSuccessMessage?.label?.replace(
                "{{employeeName}}",
                screenState.userName ?: ""
            )
        ),
        isVisible = screenState.approvedReqId != null,
        iconModifier = Modifier
            .size(32.dp)
            .padding(top = 2.dp, end = 8.dp, bottom = 2.dp),
        toastWithEndTextAndColor = screenState.acmRequestsUIData?.labelUndo,
        endActions = {
            acmRequestsViewModel.approveJob?.cancel()
            acmRequestsViewModel.currentRequests.value = acmRequestsViewModel.previousRequests.value
            acmRequestsViewModel._screenState.update {
                // This undo path first cancels the pending approval job, then restores the request
                // list saved in previousRequests. Setting approvedReqId to null here hides the
                // success toast, and clearing userName empties the name used in its text.
                it.copy(approvedReqId = null, userName = null)
            }
        }
    )

    // Only a Failure state draws this toast, and it is visible only when the failure carries a
    // message. Tapping its start icon sets actionUIState back to Idle, which drops the toast from
    // composition on the next recomposition.
    screenState.actionUIState.let { uiState ->
        if (uiState is ActionUIState.Failure) {
            MyAICustomToast(modifier = Modifier.padding(horizontal = 10.dp, vertical = 80.dp),
                toastWithStartIcon = uiState.message,
                isVisible = uiState.message != null,
                iconModifier = Modifier
                    .size(32.dp)
                    .padding(top = 2.dp, end = 8.dp, bottom = 2.dp),
                toastIconColorTintColor = LocalColors.current.red450,
                startActions = {
                    acmRequestsViewModel._screenState.value = acmRequestsViewModel._screenState.value.copy(
                        actionUIState = ActionUIState.Idle
                    )
                }
            )
        }
    }

    // Exactly one body is drawn per uiState. States not matched below draw nothing.
    when (val uiState = screenState.uiState) {
        is UIState.Loading -> {
            ToDoCommonCardShimmer(
                modifier = modifier.padding(12.dp)
            )
        }

        // If acmRequestsUIData is still null in Success, nothing is drawn until it arrives.
        UIState.Success -> {
            screenState.acmRequestsUIData?.let { uiData ->
                AcmRequestsScreenContent(
                    modifier = modifier
                        .fillMaxSize()
                        .background(LocalColors.current.white, RectangleShape),
                    data = uiData,
                    screenState = screenState,
                    acmRequests = acmRequests,
                    actionHandler = actionHandler,
                    navigationHandler = navigationHandler
                )
            }
        }

        is UIState.Error -> {
            // Retry reloads the whole screen through loadScreenData, not only the paged list.
            MyAiApiErrorAnimView(
                onRetry = { acmRequestsViewModel.loadScreenData() }
            )
        }

        is UIState.Offline -> {
            // Same retry path as the error view, used when the device is offline.
            MyAiOfflineAnimView(
                onRetry = { acmRequestsViewModel.loadScreenData() }
            )
        }

        else -> {
            // Nothing to show for other states
        }
    }
}

@Composable
fun AcmRequestsScreenContent(
    modifier: Modifier,
    data: AcmRequestsUIData?,
    screenState: AcmRequestsActionHandler.AcmRequestsScreenState,
    acmRequests: LazyPagingItems<AcmTravelRequestsCardUIData>,
    actionHandler: AcmRequestsActionHandler.ActionHandler,
    navigationHandler: AcmRequestsActionHandler.NavigationHandler,
) {
    Column(modifier = modifier) {
        // The empty fallback only keeps the tab click lambda typed. The tab row is drawn only when
        // data is non-null.
        val tabItems = data?.listTabs ?: emptyList()
        if (data != null) {
            // A tab click reports the tapped index and that tab's key, with the CTA name
            // "onAcmChipSelected". selectedIndex comes from data, so the highlight changes only
            // when the action handler updates the state.
            ScrollableTabView(
                modifier = Modifier.fillMaxWidth(),
                items = tabItems,
                selectedIndex = data.selectedTab,
                actions = { _, index ->
                    actionHandler.onTabClick(
                        index,
                        tabItems[index].key,
                        CTAType("onAcmChipSelected")
                    )
                }
            )
            MyAiSpacer(modifier = Modifier.height(24.dp))
            // The request cards follow the tab row after a 24 dp gap and use the tab selected in
            // data to build category names.
            AcmRequestCard(
                data = data,
                items = acmRequests,
                actionHandler = actionHandler,
                navigationHandler = navigationHandler,
            )
        }
    }
}


@Composable
fun AcmRequestCard(
    modifier: Modifier = Modifier,
    data: AcmRequestsUIData,
    items: LazyPagingItems<AcmTravelRequestsCardUIData>,
    actionHandler: AcmRequestsActionHandler.ActionHandler,
    navigationHandler: AcmRequestsActionHandler.NavigationHandler,
) {
    // For a 400 dp wide screen, smallCardWidth is 400 × 0.80 = 320, which becomes the minimum
    // width of the view-all card.
    val screenWidth = LocalConfiguration.current.screenWidthDp.toFloat()
    val smallCardWidth = screenWidth * 0.80f
    Box(modifier = modifier.fillMaxSize()) {
        Column(modifier = modifier.fillMaxSize()) {
            // itemSnapshotList holds only the loaded items, so a shimmer shows while the first
            // page has not arrived yet.
            if (items.itemSnapshotList.isEmpty() && items.loadState.refresh is LoadState.Loading) {
                ToDoCommonCardShimmer(
                    modifier = modifier.padding(12.dp)
                )
            } else if (items.itemSnapshotList.isEmpty()) {
                // This runs when no items are loaded and the refresh is not loading. That covers a
                // finished empty result and also a failed refresh, and both show the
                // noRequestCard.
                EmptyRequestCard(
                    modifier = modifier
                        .fillMaxWidth()
                        .height(500.dp)
                        .padding(12.dp),
                    cardData = data.noRequestCard,
                    onClick = {}
                )
            } else {
                val scrollState = rememberScrollState()
                Row(
                    modifier = modifier
                        .horizontalScroll(scrollState)
                        .padding(start = 20.dp),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Only the first two loaded items are drawn. Null placeholders are skipped, so
                    // fewer than two cards can appear even when two slots exist.
                    items.itemSnapshotList.take(2).forEach { item ->
                        if (item != null) {
                            // Each callback derives the category from the selected tab's title:
                            // the text before the first "(" is trimmed, so "Pending (3)" becomes
                            // "Pending". If selectedTab has no matching tab, categoryName is null
                            // and toString passes the text "null". Missing requestId, userName or
                            // sapValue values are passed as empty strings. Approve goes to the
                            // action handler, while view details and reject go to the navigation
                            // handler, with reject also given the fixed source "acm requests".
                            ToDoAcmFlightComponent(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .sizeIn(minHeight = 550.dp),
                                acmCard = item.acmCard,
                                data = item.acmApprovalsFlightCardData,
                                onViewDetailsClick = {
                                    // Get category name from tab data
                                    val categoryName = data.listTabs
                                        .getOrNull(data.selectedTab)
                                        ?.title?.label
                                        ?.substringBefore("(")
                                        ?.trim()
                                    navigationHandler.onViewDetailsClick(
                                        item.acmApprovalsFlightCardData.requestId ?: "",
                                        categoryName.toString()
                                    )
                                },
                                onAcceptClick = {
                                    val categoryName = data.listTabs
                                        .getOrNull(data.selectedTab)
                                        ?.title?.label
                                        ?.substringBefore("(")
                                        ?.trim()
                                    actionHandler.onApproveButtonClick(
                                        item.acmApprovalsFlightCardData.requestId ?: "",
                                        item.acmApprovalsFlightCardData.userName ?: "",
                                        categoryName.toString(),
                                        item.acmApprovalsFlightCardData.sapValue ?: "",
                                        ToDoCTAType.approveCta()
                                    )
                                },
                                onRejectClick = {
                                    val categoryName = data.listTabs
                                        .getOrNull(data.selectedTab)
                                        ?.title?.label
                                        ?.substringBefore("(")
                                        ?.trim()
                                    navigationHandler.onRejectButtonClick(
                                        item.acmApprovalsFlightCardData.requestId ?: "",
                                        "acm requests",
                                        item.acmApprovalsFlightCardData.userName ?: "",
                                        categoryName.toString(),
                                        item.acmApprovalsFlightCardData.sapValue ?: ""
                                    )
                                }
                            )
                        }
                    }
                    // More than two loaded items adds a view-all card. Unlike the other actions,
                    // it passes the selected tab's key, or an empty string when there is none.
                    if (items.itemSnapshotList.size > 2) {
                        EmptyRequestCard(
                            modifier = Modifier
                                .sizeIn(minWidth = smallCardWidth.dp, minHeight = 550.dp),
                            contentModifier = Modifier.padding(16.dp),
                            cardData = data.viewAllRequestsCard,
                            isLargeCard = true,
                            backgroundBorderStyle = BackgroundBorderStyleDefaults.defaultBackgroundBorderStyle().copy(
                                borderRadius = 20.dp
                            ),
                            onClick = {
                                val categoryName = data.listTabs
                                    .getOrNull(data.selectedTab)
                                    ?.key
                                navigationHandler.onViewAllClick(
                                    categoryName ?: "",
                                    ToDoCTAType.viewAllCta()
                                )
                            }
                        )
                        // The 8 dp end gap follows the view-all card. The single 12 dp arrangement
                        // spacing also sits between it and this spacer.
                        MyAiSpacer(modifier = Modifier.width(8.dp))
                    } else {
                        // With no view-all card, a 20 dp end gap matches the row's 20 dp start
                        // padding once it is scrolled to the end.
                        MyAiSpacer(modifier = Modifier.width(20.dp))
                    }
                }
            }
        }
    }
}
