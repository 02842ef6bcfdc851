/*
 * Shows the past trips screen by collecting the view model's screen state, trip data and
 * refreshing flag, then choosing one full-screen view from the current UI state. On success, a top
 * bar wraps a pull-to-refresh box that holds the trip list, an action overlay and the refresh
 * indicator. TripsContent lays out an optional empty-request card above a lazy list of trip cards
 * and a load-more row. User actions go back to the view model for loading or refreshing, and to
 * the navigation handler for back and edit; each back or edit tap also logs a CTA event through
 * viewModel.useCase.
 */
package com.bratano.myAIApp.features.trips.presentation.ui.pasttrip

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.bratano.myAIApp.analytics.AIScreenType
import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.analytics.EventClickData
import com.bratano.myAIApp.analytics.MyAIEventCTA
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.common.MyAiApiErrorAnimView
import com.bratano.myAIApp.features.common.MyAiOfflineAnimView
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.trips.domain.model.pasttrip.PastTripsUIData
import com.bratano.myAIApp.features.trips.presentation.ui.handler.TripsActionHandler
import com.bratano.myAIApp.features.trips.presentation.viewmodel.past.PastTripsViewModel
import com.bratano.myaiappcomponents.common.MyAiTopBar
import com.bratano.myaiappcomponents.common.MyAILoader
import com.bratano.myaiappcomponents.common.MyAIToastMessage
import com.bratano.myaiappcomponents.common.UnderlinedTextWithIconData
import com.bratano.myaiappcomponents.common.rememberScreenHeight
import com.bratano.myaiappcomponents.lifestylebid.EmptyRequestCard
import com.bratano.myaiappcomponents.shimmer.PastTripsShimmer
import com.bratano.myaiappcomponents.theme.localColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles

/**
 * The opt-in is required because pullRefresh, rememberPullRefreshState and PullRefreshIndicator
 * are experimental Material APIs.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun PastTripsScreen(modifier: Modifier = Modifier, navController: NavController, viewModel: PastTripsViewModel = hiltViewModel()) {
    // screenState carries two separate states: uiState picks the whole-screen branch, and
    // actionUIState drives the toast or loader drawn over the list.
    val screenState by viewModel.screenState.collectAsState()
    val pastTripsState by viewModel.pastTrips.collectAsState()
    val navHandler = TripsActionHandler.getNavHandler(navController)
    val isRefreshing by viewModel.refreshing.collectAsState()
    // The list state lives here rather than in TripsContent so the top bar can read the scroll
    // position, and the position survives recompositions of the content.
    val listState = rememberLazyListState()

    // A pull calls silentRefreshTripsData with the same argument 5 the retry buttons use; the
    // spinner follows the view model's refreshing flow, so it stays visible until the view model
    // clears that flag.
    val pullRefreshState = rememberPullRefreshState(
        refreshing = isRefreshing,
        onRefresh = { viewModel.silentRefreshTripsData(5) }
    )

    // Loading shows a shimmer, and Error and Offline each show a retry view that calls
    // getTripsData rather than the silent refresh; any other state renders nothing.
    when(screenState.uiState){
        is UIState.Loading -> {
            PastTripsShimmer(
                modifier = Modifier
                    .safeDrawingPadding()
                    .background(localColors.current.background)
                    .fillMaxSize()
            )
        }
        is UIState.Error ->{
            MyAiApiErrorAnimView(
                onRetry =  {
                    viewModel.getTripsData(5)
                }
            )
        }
        is UIState.Offline -> {
            MyAiOfflineAnimView(
                onRetry =  {
                    viewModel.getTripsData(5)
                }
            )
        }
        UIState.Success -> {
            // Both header values are null when pastTripsUIData is null; the bar's second slot
            // receives headerIcon.
            val topTitle = pastTripsState.pastTripsUIData?.headerTitle
            val subTitle = pastTripsState.pastTripsUIData?.headerIcon
            // derivedStateOf makes the screen recompose only when the first visible index changes,
            // not on every scroll pixel. While item 0 is at the top the bar gets no title; once
            // the list scrolls past it, headerTitle appears.
            val firstVisibleIndex by remember { derivedStateOf { listState.firstVisibleItemIndex } }
            // onBack navigates first and then logs the Back CTA for the Past Trips screen.
            MyAiTopBar(
                modifier,
                if (firstVisibleIndex > 0) topTitle else null,
                subTitle,
                null,
                true,
                onBack = {
                    navHandler.back()
                    viewModel.useCase.logCtaEvent(
                        AIScreenType("Past Trips"),
                        MyAIEventCTA.EventCTA(CTAType("Back"), EventClickData("Flight Cards", "Flight Cards"))
                    )
                }
            ) { padding ->
                val pastTripsData = pastTripsState.pastTripsUIData
                // In the Success state with null trip data, the bar's content area is left empty.
                if (pastTripsData != null) {
                    // The Box stacks its children in order: list, then action overlay, then
                    // refresh indicator, so later ones draw on top. pullRefresh comes after
                    // padding, so the gesture area excludes the bar's insets.
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(localColors.current.background)
                            .padding(padding)
                            .pullRefresh(pullRefreshState)
                    ) {
                        // Load-more taps call getTripsDataNewData. On edit, the URL comes from the
                        // screen-level editUrl, the same for every card, and tripsId is used only
                        // to build the CTA name, for example "Edit_42".
                        TripsContent(
                            scrollState = listState,
                            pastTripsUIData = pastTripsData,
                            onClick = {
                                viewModel.getTripsDataNewData()
                            },
                            onEdit = { tripsId ->
                                navHandler.navigateToExternalUrl(pastTripsState.pastTripsUIData?.editUrl)
                                viewModel.useCase.logCtaEvent(
                                    AIScreenType("Past Trips"),
                                    MyAIEventCTA.EventCTA(
                                        CTAType("Edit_$tripsId"),
                                        EventClickData("Flight Cards", "Flight Cards")
                                    )
                                )
                            }
                        )

                        // Action state: error toast or loader
                        when (screenState.actionUIState){
                            is ActionUIState.Failure -> {
                                // The casts are needed because screenState is a delegated
                                // property, which Kotlin cannot smart-cast after the is check.
                                MyAIToastMessage(
                                    message = (screenState.actionUIState as ActionUIState.Failure).message,
                                    icon = (screenState.actionUIState as ActionUIState.Failure).icon,
                                    tintColor = localColors.current.red450,
                                    modifier = Modifier.align(Alignment.Center)
                                        .padding(bottom = 20.dp)
                                )
                            }
                            is ActionUIState.Loading -> {
                                // The loader is drawn inside the Box on top of the list while an
                                // action is in progress.
                                MyAILoader()
                            }
                            else ->{}
                        }

                        // This is placed last so the indicator draws above both the list and any
                        // toast, pinned to the top center.
                        PullRefreshIndicator(
                            refreshing = isRefreshing,
                            state = pullRefreshState,
                            modifier = Modifier.align(Alignment.TopCenter)
                        )
                    }
                }
            }
        }
        else -> {}
    }

}

/**
 * The modifier parameter is applied only to the LazyColumn, not to the wrapping Column or the
 * empty card.
 */
@Composable
fun TripsContent(modifier: Modifier = Modifier, scrollState: LazyListState, pastTripsUIData: PastTripsUIData, onClick: () -> Unit, onEdit: (String) -> Unit) {
    Column {
    // The empty-request card is capped at 55% of the screen height; for example, on a screen 800
    // units tall it can be at most 440.
    pastTripsUIData.emptyRequestCard?.let { emptyRequestCard ->
        EmptyRequestCard(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 10.dp)
                .heightIn(max = rememberScreenHeight().screenHeight * 0.55f),
            cardItem = emptyRequestCard
        )
    }

    // The list is rendered only when pastTripItems is non-null; an empty list still produces the
    // trailing item below.
    pastTripsUIData.pastTripItems?.let {cardItems ->
        LazyColumn(
            modifier = modifier,
            state = scrollState,
            verticalArrangement = Arrangement.spacedBy(32.dp)
        ) {
            // onEdit is passed straight to each card as onItemClick, so the card supplies the id
            // that ends up in the edit CTA.
            items(cardItems.size) { index ->
                PastTripCard(pastTripUIData = cardItems[index], onItemClick = onEdit)
            }
            // The load-more row is appended after the last card only when showLoadMore is set;
            // tapping it triggers the onClick callback.
            if (pastTripsUIData.showLoadMore) {
                item {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        UnderlinedTextWithIconData(
                            modifier = Modifier.padding(top = 20.dp, bottom = 16.dp),
                            textModifier = Modifier
                                .wrapContentWidth()
                                .padding(horizontal = 20.dp, vertical = 8.dp),
                            cardItem = pastTripsUIData.loadMoreLabel,
                            textStyle = nunitoSansTypographyStyles.font14W700.copy(
                                color = localColors.current.darkGray,
                                textAlign = TextAlign.Center
                            ),
                            onClick = { onClick() }
                        )
                    }
                }
            }else{
                // This empty item means the list always has cards plus one item, whether or not
                // load more is shown.
                item {}
            }
        }
    }
    }
}
