/*
 * Shows the upcoming trips screen and its list of trip cards, driven by state flows from
 * TripsViewModel. UpcomingTripsScreen collects the screen state, trip data, loading flag and time
 * label, then picks what to show from uiState.uiState: an offline or error view with retry, a
 * shimmer while loading, or the trips content inside a top bar. TripsContent draws a header with
 * the last-refresh label and refresh icon, a lazy list of TripCard items and an optional load-more
 * footer. Every tap is passed back up as a callback, and the screen turns it into a navigation
 * call, an analytics event, or both. A flag in the back stack's savedStateHandle lets another
 * screen ask for a reload when the user returns here.
 */
package com.bratano.myAIApp.features.trips.presentation.ui

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.compose.foundation.lazy.rememberLazyListState

import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.features.base.navigation.NavPaths
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.common.MyAiApiErrorAnimView
import com.bratano.myAIApp.features.common.MyAiOfflineAnimView
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.trips.data.model.boardingpass.BoardingPassRequiredData
import com.bratano.myAIApp.features.trips.domain.model.TripsUIData
import com.bratano.myAIApp.features.trips.presentation.ui.component.TripCard
import com.bratano.myAIApp.features.trips.presentation.ui.handler.TripsActionHandler
import com.bratano.myAIApp.features.trips.presentation.viewmodel.TripsViewModel
import com.bratano.myAIApp.utils.collectAsEffect
import com.bratano.myaiappcomponents.common.MyAIAsyncIconOrImage
import com.bratano.myaiappcomponents.common.myAiRippleClickable
import com.bratano.myaiappcomponents.common.addGradient
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.common.MyAiTopBar
import com.bratano.myaiappcomponents.common.MyAIToastMessage
import com.bratano.myaiappcomponents.common.MyAILoader
import com.bratano.myaiappcomponents.common.UnderlinedTextWithIconData
import com.bratano.myaiappcomponents.shimmer.UpcomingTripsShimmer
import com.bratano.myaiappcomponents.theme.LocalColors
import com.bratano.myaiappcomponents.theme.NunitoSansTypographyStyles

/**
 * Root composable for the screen; recomposes whenever any of the four collected view-model flows
 * emits, and a reload requested through savedStateHandle runs as an effect rather than during
 * composition.
 */
@Composable
@OptIn(ExperimentalMaterialApi::class)
fun UpcomingTripsScreen(
    modifier: Modifier = Modifier,
    navController: NavController,
    viewModel: TripsViewModel = hiltViewModel()
) {
    // Holds both the page-level uiState, which picks the branch below, and actionUIState, which
    // drives the loader or toast drawn over the list.
    val uiState by viewModel.screenState.collectAsState()

    // tripsUIData inside this can be null even in the Success branch; the top bar still renders
    // then, but its title and icon are null and its content is empty.
    val tripsState by viewModel.tripsData.collectAsState()

    // Wraps navController, so every navigation the callbacks below trigger goes through this one
    // handler.
    val navHandler = TripsActionHandler.getNavHandler(navController)
    // Shared by the pull-refresh state and PullRefreshIndicator, so the spinner shows exactly
    // while this flag is true.
    val isLoading by viewModel.loading.collectAsState()
    // A ready-made string shown as-is in the header, for example a last-updated label; the screen
    // does no time arithmetic itself.
    val updatedTimeInMinutes by viewModel.timeLabel.collectAsState()
    // A pull gesture calls silentRefreshTripsData, while the header icon and both retry views call
    // getTripsData, so the two refresh paths go through different view-model methods with the same
    // argument 5.
    val pullToRefreshState = rememberPullRefreshState(
        refreshing = isLoading,
        onRefresh = { viewModel.silentRefreshTripsData(5) }
    )

    // Created at screen level, not inside TripsContent, so the top bar can read the scroll
    // position and the position survives recompositions of the content.
    val listState = rememberLazyListState()

    // Handle update success callback from savedStateHandle
    navController.currentBackStackEntry?.savedStateHandle
        ?.getStateFlow("update_success_callback", false)
        ?.collectAsEffect() { isSuccess ->
            if (isSuccess) {
                // Reset the update success flag
                navController.currentBackStackEntry?.savedStateHandle?.set(
                    "update_success_callback",
                    false
                )

                // Refresh the trip list data
                viewModel.getTripsData(5)
            }
        }
    // The else branch draws nothing for any UIState case not listed; Idle is also drawn as empty.
    when (uiState.uiState) {
        is UIState.Offline -> {
            // Retry calls the same loader as the header refresh icon.
            MyAiOfflineAnimView(
                onRetry = {
                    viewModel.getTripsData(5)
                }
            )
        }

        // The flag read from savedStateHandle above is reset to false before reloading; without
        // that reset, the stored true value would start another reload on each collection.
        UIState.Success -> {
            val tripsUiData = tripsState.tripsUIData
            // Safely extract values from tripsUiData
            val title = tripsUiData?.screenTitle
            // Both values fall back to null when trip data hasn't arrived, and MyAiTopBar receives
            // them as null.
            val backIcon = tripsUiData?.backIcon
            // Derived state lets this scope recompose only when the index itself changes, not on
            // every scroll offset.
            val firstVisibleItemIndex by remember { derivedStateOf { listState.firstVisibleItemIndex } }
            // For example, index 0 hides the back action and index 1 or more shows it, so it
            // appears only after the first card has scrolled fully out of view.
            val showBack = firstVisibleItemIndex > 0

            // The positional arguments null and true are passed straight to MyAiTopBar; their
            // meaning is defined there.
            MyAiTopBar(
                modifier,
                title,
                backIcon,
                null,
                true,
                showBack = showBack,
                onBack = { navHandler.back() },
                content = { innerPadding ->
                    tripsState.tripsUIData?.let { tripsUiData ->
                        Box(
                            modifier = Modifier
                                .background(LocalColors.current.background)
                                .padding(innerPadding)
                                .pullRefresh(pullToRefreshState)
                        ) {
                            // Edit ignores the tapped flight for navigation and always opens
                            // redirectUrlSkyFam, using the flight only for tracking; a passenger
                            // with a null flightId is tracked as an empty string; flight and
                            // route-info taps only record analytics and don't navigate; boarding
                            // pass navigates with the result of BoardingPassRequiredData.copy(it)
                            // and tracks it.flightId.
                            TripsContent(
                                scrollableState = listState,
                                minutesAgo = updatedTimeInMinutes,
                                tripsUiData = tripsUiData,
                                onEditClick = { flightNo ->
                                    navHandler.navigateToExternalUrl(tripsUiData.redirectUrlSkyFam)
                                    viewModel.trackFlightCta(flightNo, CTAType("Edit"))
                                },
                                onHeaderClick = { flightId, key, headerRef ->
                                    navHandler.navigateToViewDetails(key, headerRef)
                                    viewModel.trackLabelCta(flightId, key)
                                },
                                onRefresh = { viewModel.getTripsData(5) },
                                onFooterClick = { viewModel.loadMoreTripsData() },
                                onAddPassenger = { passengerData, isPassengerAdded ->
                                    navHandler.navigateToAddEditPassengerScreen(passengerData)
                                    viewModel.trackPassengerDetailsCta(passengerData.flightId?:"", isPassengerAdded)
                                },
                                onFlightClick = { flightId ->
                                    viewModel.trackFlightCta(
                                        flightId,
                                        CTAType("Passenger Down Arrow")
                                    )
                                },
                                onRouteInfoClick = { flightId ->
                                    viewModel.trackFlightCta(flightId, CTAType("Route Info"))
                                },
                                onBoardingPassClick = {
                                    navHandler.navigateToBoardingPass(BoardingPassRequiredData.copy(it))
                                    viewModel.trackFlightCta(it.flightId, CTAType("Boarding Pass"))
                                }
                            )
                            // Drawn after TripsContent in the same Box, so the loader or toast
                            // sits on top of the list rather than replacing it.
                            val actionUIState = uiState.actionUIState

                            // Handle different states
                            when (actionUIState) {
                                is ActionUIState.Loading -> {
                                    // Shown over the list while an action is pending; the list
                                    // stays composed underneath.
                                    MyAILoader()
                                }
                                is ActionUIState.Failure -> {
                                    // Dismissing writes straight into the view model's backing
                                    // state, and copy keeps uiState unchanged while only
                                    // actionUIState becomes Idle, which removes the toast on the
                                    // next recomposition.
                                    MyAIToastMessage(
                                        modifier = Modifier
                                            .align(Alignment.BottomCenter)
                                            .padding(bottom = 20.dp),
                                        icon = actionUIState.icon,
                                        message = actionUIState.message,
                                        backgroundColor = LocalColors.current.red450,
                                        onDismiss = {
                                            viewModel._screenState.value =
                                                viewModel._screenState.value.copy(actionUIState = ActionUIState.Idle)
                                        }
                                    )
                                }
                                else -> {}
                            }
                            // Placed last in the Box so it draws above the list and any toast,
                            // centred at the top of the padded area.
                            PullRefreshIndicator(
                                refreshing = isLoading,
                                state = pullToRefreshState,
                                modifier = Modifier.align(Alignment.TopCenter)
                            )
                        }
                    }
                }
            )
        }

        // Idle renders nothing at all, not even the top bar.
        UIState.Idle -> {}
        // Only this page-level state shows the shimmer; a pull refresh keeps the list and shows
        // the indicator instead.
        UIState.Loading -> {
            UpcomingTripsShimmer()
        }

        is UIState.Error -> MyAiApiErrorAnimView(
            onRetry = {
                viewModel.getTripsData(5)
            }
        )

        else -> {}
    }
}

/**
 * Stateless content for the trip list: it gets its data, the list state and every action from the
 * caller, and passes each card event straight through to those callbacks.
 */
@Composable
fun TripsContent(
    modifier: Modifier? = Modifier,
    scrollableState: LazyListState,
    minutesAgo: String,
    tripsUiData: TripsUIData,
    onEditClick: (String) -> Unit,
    onHeaderClick: (String, String, String) -> Unit,
    onFooterClick: () -> Unit,
    onRefresh: () -> Unit,
    onAddPassenger: (NavPaths.Trips.AddPassenger, isPassengerAdded: Boolean) -> Unit,
    onFlightClick: (flightKey: String) -> Unit,
    onRouteInfoClick: (FlightKey: String) -> Unit,
    onBoardingPassClick:(BoardingPassRequiredData)->Unit
) {
    // A null modifier falls back to the empty Modifier, so callers may pass null without losing
    // the layout.
    Column(modifier = modifier ?: Modifier.Companion) {
        // Header Section
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(LocalColors.current.white)
                .padding(
                    end = 20.dp,
                    top = 8.dp,
                    bottom = 16.dp
                ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The weighted spacer takes all free width, pushing the time label and refresh icon to
            // the right edge before the 20dp end padding.
            MyAiSpacer(modifier = Modifier.weight(1f))
            // The icon after this label comes from lastRefreshTime and may be null; a tap on it
            // calls onRefresh.
            MyAiText(
                text = minutesAgo,
                style = NunitoSansTypographyStyles.font12W600
            )
            // Refresh icon next to the last refresh time
            MyAIAsyncIconOrImage(
                Modifier
                    .myAiRippleClickable { onRefresh() }
                    .padding(start = 8.dp)
                    .size(24.dp),
                tripsUiData.lastRefreshTime?.iconData
            )
        }

        // LazyColumn for trip cards
        val tripList = tripsUiData.tripData
        // When tripData is null, the list and footer are skipped entirely and only the header row
        // shows.
        tripList?.let { it ->
            LazyColumn(
                modifier = Modifier.Companion,
                state = scrollableState,
                contentPadding = PaddingValues(horizontal = 20.dp),
                verticalArrangement = Arrangement.spacedBy(24.dp)
            ) {
                // Items are added by index with no keys, so each card is identified by its
                // position in tripData.
                items(it.size) { index ->
                    val tripUi = it[index]
                    // Clipping comes first in the chain, so the gradient added afterward is drawn
                    // inside the same 6dp rounded shape as the border.
                    TripCard(
                        Modifier
                            .clip(RoundedCornerShape(6.dp))
                            .border(1.dp, LocalColors.current.lightGray100, RoundedCornerShape(6.dp))
                            .addGradient(),
                        tripUi,
                        null,
                        onAddEditClick = { addPassengerData, isPassengerAdded ->
                            onAddPassenger(addPassengerData, isPassengerAdded)
                        },
                        trackPassengerViewClick = onFlightClick,
                        trackAdditionDetailClick = onRouteInfoClick,
                        onEditClick = onEditClick,
                        viewDetails = onHeaderClick,
                        viewBoardingPass = onBoardingPassClick
                    )
                }
                // The footer row is added as one more list item only while hasNextPage is true;
                // tapping it calls onFooterClick, which the screen maps to loadMoreTripsData.
                if (tripsUiData.hasNextPage) {
                    item {
                        // Footer Section
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.Center
                        ) {
                            // The first modifier pads the component vertically and the second pads
                            // the underlined label inside it; the label text comes from
                            // labelLoadMore.
                            UnderlinedTextWithIconData(
                                Modifier.padding(top = 28.dp, bottom = 16.dp),
                                Modifier
                                    .wrapContentWidth()
                                    .padding(horizontal = 20.dp, vertical = 8.dp),
                                tripsUiData.labelLoadMore,
                                style = NunitoSansTypographyStyles.font14W700.copy(
                                    color = LocalColors.current.darkGray,
                                    textAlign = TextAlign.Center
                                ),
                                onClick = { onFooterClick() }
                            )
                        }
                    }


                } else {
                    // This empty item still counts as a list item, so spacedBy adds its 24dp gap
                    // after the last card.
                    item {
                    }
                }

            }

        }
    }
}
