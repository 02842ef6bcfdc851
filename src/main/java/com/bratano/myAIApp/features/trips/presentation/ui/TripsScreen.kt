/*
 * Renders the trips screen from several ViewModel flows. TripsScreen picks a view from the load
 * state. On success it lays out a pull-to-refresh, scrollable column holding a header, a request
 * section, a horizontal pager of trip cards and two footers. Taps come up from TripsScreenContent
 * and TripCardPager as lambdas, and TripsScreen turns each one into a call on the remembered
 * action handler, usually followed by an analytics log on the ViewModel. Pager pages share one
 * remembered maximum height, and each card fades with its distance from the current page.
 */
package com.bratano.myAIApp.features.trips.presentation.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerDefaults
import androidx.compose.foundation.pager.PagerSnapDistance
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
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
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.lerp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.NavController
import com.bratano.myAIApp.analytics.AIScreenType
import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.analytics.EventClickData
import com.bratano.myAIApp.analytics.MyAIEventCTA
import com.bratano.myAIApp.features.base.navigation.NavPaths
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.common.MyAiApiErrorAnimView
import com.bratano.myAIApp.features.common.MyAiOfflineAnimView
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.footer.presentation.ui.FooterSection
import com.bratano.myAIApp.features.footer.presentation.ui.FooterStateHandler
import com.bratano.myAIApp.features.footerInfo.presentation.ui.FooterInfoSection
import com.bratano.myAIApp.features.trips.data.model.boardingpass.BoardingPassRequiredData
import com.bratano.myAIApp.features.trips.domain.model.TripUIData
import com.bratano.myAIApp.features.trips.domain.model.TripsUIData
import com.bratano.myAIApp.features.trips.presentation.ui.component.MyIdTravelBottomSheet
import com.bratano.myAIApp.features.trips.presentation.ui.component.TripCard
import com.bratano.myAIApp.features.trips.presentation.ui.component.TripRequestSection
import com.bratano.myAIApp.features.trips.presentation.ui.handler.TripsActionHandler
import com.bratano.myAIApp.features.trips.presentation.viewmodel.TripsViewModel
import com.bratano.myaiappcomponents.common.ActionPillButton
import com.bratano.myaiappcomponents.common.MyAIAsyncIconOrImage
import com.bratano.myaiappcomponents.common.MyAIToastMessage
import com.bratano.myaiappcomponents.common.MyAiCard
import com.bratano.myaiappcomponents.common.MyAiHeaderBanner
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.common.MyAiTopBar
import com.bratano.myaiappcomponents.common.addGradient
import com.bratano.myaiappcomponents.common.getStringOrEmpty
import com.bratano.myaiappcomponents.common.myAiRippleClickable
import com.bratano.myaiappcomponents.common.rememberScreenHeight
import com.bratano.myaiappcomponents.lifestylebid.BackgroundBorderStyleDefaults
import com.bratano.myaiappcomponents.lifestylebid.EmptyRequestCard
import com.bratano.myaiappcomponents.shimmer.TripsShimmer
import com.bratano.myaiappcomponents.theme.LocalColors
import com.bratano.myaiappcomponents.theme.airIndiaVariablesStyles
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles
import kotlin.math.absoluteValue
import kotlin.math.min

/**
 * Entry point for the trips route. The ViewModel defaults to the Hilt-provided instance, and
 * passing refreshEnabled as true hides the back arrow in the top bar.
 */
@Composable
@OptIn(ExperimentalMaterialApi::class)
fun TripsScreen(
    modifier: Modifier = Modifier,
    navController: NavController,
    refreshEnabled: Boolean = false,
    viewModel: TripsViewModel = hiltViewModel()
) {
    val tripsViewModel = viewModel
    // Four flows are collected as Compose state: the screen state holding the load and action
    // states, the trips payload, a Boolean that drives the pull-refresh spinner, and the time text
    // shown beside the heading. Any change to one of them recomposes the code that reads it.
    val uiState = tripsViewModel.state.collectAsState()
    val tripsBffResponse = tripsViewModel.tripData.collectAsState()
    // The handler is remembered for this navController, so every callback below navigates through
    // the same instance across recompositions.
    val actionHandler = TripsActionHandler.rememberActionHandler(navController)
    val uiStateValue = tripsViewModel.tripsUiState.collectAsState()
    val timeTextUpdate = tripsViewModel.timeText.collectAsState()

    // The spinner mirrors the ViewModel's Boolean. A pull calls refreshData, while the error
    // retry, the offline button and the header refresh icon all call loadData instead.
    val pullRefreshState = rememberPullRefreshState(
        refreshing = uiStateValue.value,
        onRefresh = { tripsViewModel.refreshData() }
    )

    // One scroll state drives both the content column and the top bar divider, which appears once
    // the offset is above zero.
    val scrollState = rememberScrollState()
    // The lifecycle state is collected as Compose state so the effect below restarts on every
    // transition. Only RESUMED does any work; every other state falls through to the empty branch.
    val lifecycleState = LocalLifecycleOwner.current.lifecycle.currentStateFlow.collectAsState()
    LaunchedEffect(lifecycleState.value) {
        when (lifecycleState.value) {
            Lifecycle.State.RESUMED -> {
                // Reload on resume unless skipped, and always when no trips are loaded
                val flights = tripsBffResponse.value.data?.flightDetails
                if (!tripsViewModel.skipAutoRefresh.value || flights.isNullOrEmpty()) {
                    tripsViewModel.refreshData()
                }
                // The flag is cleared after every resume, so one skip covers only a single resume.
                // If it is set before leaving, the next return keeps the current data as long as
                // trips exist, and the return after that reloads.
                tripsViewModel.skipAutoRefresh.value = false
            }

            else -> {}
        }
    }
    // This flag is local UI state, not held by the ViewModel. The my-id-travel action sets it, and
    // the sheet's onClose clears it. Because it is only remembered, it is lost if TripsScreen
    // leaves composition.
    var showBottomSheet by remember { mutableStateOf(false) }
    // The sheet is drawn outside the UIState switch, so once opened it stays up whatever the load
    // state. It fills the screen; its cross and Back close it.
    if (showBottomSheet) {
        // The sheet's action opens the payload deeplink and logs the event, but leaves the sheet
        // shown. Only onClose hides it.
        MyIdTravelBottomSheet(
            onAction = {
                actionHandler.onNavigateToExternalLink(
                    tripsBffResponse.value.data?.deeplink
                )
                tripsViewModel.logTripsCtaClick(
                    CTAType("Book on Partner CTA"),
                )
            },
            onClose = {
                showBottomSheet = false
                tripsViewModel.logTripsCtaClick(
                    CTAType("Cross"),
                )
            }
        )
    }
    // Exactly one view is drawn per load state. Error and Offline both retry through loadData,
    // while Idle and any unlisted state draw nothing.
    when (uiState.value.uiState) {
        is UIState.Error -> {
            MyAiApiErrorAnimView(onRefresh = { tripsViewModel.loadData() })
        }

        UIState.Idle -> {
        }

        UIState.Loading -> {
            // A shimmer placeholder fills the whole screen while loading, with no top bar.
            TripsShimmer(Modifier.fillMaxSize())
        }

        is UIState.Offline -> {
            MyAiOfflineAnimView(onGotItClick = { tripsViewModel.loadData() })
        }

        UIState.Success -> {
            // The back tap navigates first and logs the Left Arrow event afterwards. Title and
            // back icon come straight from the payload and may be null.
            MyAiTopBar(
                modifier = modifier,
                title = tripsBffResponse.value.data?.title,
                backIcon = tripsBffResponse.value.data?.backIcon,
                showBackIcon = !refreshEnabled,
                showDivider = scrollState.value > 0,
                onBackPressed = {
                    actionHandler.onBackNavigation()
                    tripsViewModel.logEvent(
                        aiScreenType = AIScreenType("Trips"),
                        eventPath = MyAIEventCTA.EventCTA(
                            ctaType = CTAType("Left Arrow"),
                            eventClick = EventClickData(
                                sectionName = "Upcoming Trips",
                                subSectionName = "Upcoming Trips"
                            )
                        )
                    )
                }
            ) { innerPadding ->
                val tripsUiData = tripsBffResponse.value.data
                // A Success state with null data still shows the top bar, but its body stays
                // empty.
                if (tripsUiData != null) {
                    // API has data, proceed normally
                    Box(
                        modifier = Modifier
                            .background(LocalColors.current.background, RectangleShape)
                            .padding(innerPadding)
                            .pullRefresh(pullRefreshState)
                    ) {
                        // The column owns the vertical scroll, so the cards, footer info and
                        // footer all move together. The pullRefresh modifier on the enclosing Box
                        // picks up overscroll from this nested scroll.
                        Column(
                            modifier = Modifier
                                .fillMaxSize()
                                .verticalScroll(scrollState)
                        ) {
                            // The callbacks read tripsBffResponse at tap time, so deeplinks always
                            // come from the latest payload. Add-passenger navigates first, then
                            // calls addPassenger; a null flightId is passed as an empty string.
                            TripsScreenContent(
                                minutesAgo = timeTextUpdate.value,
                                tripsUiData = tripsUiData,
                                onEditClick = { flightNo ->
                                    actionHandler.onNavigateToExternalLink(tripsBffResponse.value.data?.deeplink)
                                    tripsViewModel.logTripsFlightCardCtaClick(
                                        flightNo = flightNo,
                                        ctaText = CTAType("Edit"),
                                    )
                                },
                                onHeaderAction = { flightNo, key, headerRef ->
                                    if (key != "labelBoardingPass") {
                                        // Header taps whose key is labelBoardingPass do nothing
                                        // here, because boarding passes go through
                                        // onBoardingPassClick. Any other key navigates to trip
                                        // details with that key and header reference, then logs
                                        // the click.
                                        actionHandler.onNavigationTripDetails(
                                            key,
                                            headerRef
                                        )
                                        tripsViewModel.logTripsHeaderActionClick(
                                            flightNo,
                                            key
                                        )
                                    }
                                },
                                onAddPassenger = { addPassengerData, isAdding ->
                                    actionHandler.onNavigateAddPassenger(addPassengerData)
                                    tripsViewModel.addPassenger(addPassengerData.flightId.orEmpty(), isAdding)
                                },
                                onPassengerDownArrow = { flightId ->
                                    tripsViewModel.logTripsFlightCardCtaClick(
                                        flightNo = flightId,
                                        ctaText = CTAType("Passenger Down Arrow"),
                                    )
                                },
                                onRouteInfoClick = { flightId ->
                                    tripsViewModel.logTripsFlightCardCtaClick(
                                        flightNo = flightId,
                                        ctaText = CTAType("Route Info"),
                                    )
                                },
                                onActionClick = {
                                    when (it.actionType) {
                                        "past-trips" -> {
                                            // Actions are dispatched on the pill's actionType
                                            // string. A type not listed here is ignored, without
                                            // navigation or logging.
                                            actionHandler.onNavigateToAllPastTrips()
                                            tripsViewModel.logTripsActionClick(CTAType("Past Trips"))
                                        }

                                        "view-aix-trips" -> {
                                            // This branch opens a fixed external address rather
                                            // than the payload deeplink used by Book Trip.
                                            actionHandler.onNavigateToExternalLink("https://partner-trips.example/id/loaddetails.xhtm")
                                            tripsViewModel.logTripsActionClick(CTAType("AIX Travel"))
                                        }

                                        "my-id-travel" -> {
                                            // This branch opens the sheet instead of navigating.
                                            // The sheet's own buttons then handle the deeplink and
                                            // closing.
                                            showBottomSheet = true
                                            tripsViewModel.logTripsActionClick(CTAType("MyID Travel"))
                                        }

                                        "book-trip" -> {
                                            // Book Trip, the edit button and the sheet's action
                                            // all open the same payload deeplink. Of the three,
                                            // only the sheet's action is logged under a different
                                            // CTA type name.
                                            actionHandler.onNavigateToExternalLink(tripsBffResponse.value.data?.deeplink)
                                            tripsViewModel.logTripsActionClick(CTAType("Book Trip"))
                                        }

                                        else -> {
                                        }
                                    }

                                },
                                onViewAllClick = {
                                    actionHandler.onViewAllTrips()
                                },
                                onRefresh = {
                                    tripsViewModel.loadData()
                                },
                                onBoardingPassClick = {
                                    actionHandler.onNavigateBoardingPass(BoardingPassRequiredData.copy(it))
                                    tripsViewModel.logTripsFlightCardCtaClick(
                                        flightNo = it.flightId,
                                        ctaText = CTAType("Boarding Pass"),
                                    )
                                }
                            )
                            // Footer info and the footer follow the cards inside the same scroll
                            // column, separated by 60dp gaps. Guide cards and FAQs come from the
                            // same payload as the trips.
                            FooterInfoSection(
                                Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = 20.dp)
                                    .padding(top = 60.dp),
                                navController,
                                tripsUiData.guideCards,
                                tripsUiData.faqs
                            )
                            // The footer's navigation handler combines the navController with the
                            // ViewModel's footer event handler, and its events are tagged with the
                            // page name My Trips.
                            FooterSection(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = 20.dp, vertical = 60.dp),
                                pageName = "My Trips",
                                navigationHandler = FooterStateHandler.getNavHandler(
                                    navController,
                                    tripsViewModel.footerEventHandler
                                )
                            )
                        }
                        // The toast sits over the content at the bottom centre whenever the action
                        // state is Failure. Dismissing it writes Idle straight into the
                        // ViewModel's mutable state, so the next composition no longer draws it.
                        val actionState = uiState.value.actionUiState
                        if (actionState is ActionUIState.Failure) {
                            MyAIToastMessage(
                                modifier = Modifier
                                    .align(Alignment.BottomCenter)
                                    .padding(bottom = 20.dp),
                                icon = actionState.icon,
                                message = actionState.message,
                                backgroundColor = LocalColors.current.red450,
                                onDismiss = {
                                    tripsViewModel._state.value = tripsViewModel._state.value.copy(
                                        actionUIState = ActionUIState.Idle
                                    )
                                }
                            )
                        }
                        // The indicator is composed last in the Box so it draws above the column.
                        // It reads the same Boolean as the pull-refresh state, keeping the two in
                        // step.
                        PullRefreshIndicator(
                            refreshing = uiStateValue.value,
                            state = pullRefreshState,
                            modifier = Modifier.align(Alignment.TopCenter)
                        )
                    }
                }

            }
        }

        else -> {
        }

    }
}

/**
 * Lays out the success body. It holds no data state of its own: every tap is forwarded to the
 * caller's lambdas. Its children are emitted directly into the caller's Column, so they stack
 * vertically in the order written.
 */
@Composable
@OptIn(ExperimentalFoundationApi::class)
fun TripsScreenContent(
    minutesAgo: String,
    tripsUiData: TripsUIData,
    onEditClick: (String) -> Unit,
    onHeaderAction: (String, String, String) -> Unit,
    onAddPassenger: (NavPaths.Trips.AddPassenger, Boolean) -> Unit,
    onPassengerDownArrow: (String) -> Unit,
    onRouteInfoClick: (String) -> Unit,
    onActionClick: (ActionPillButton) -> Unit,
    onViewAllClick: () -> Unit,
    onRefresh: () -> Unit,
    onBoardingPassClick: (BoardingPassRequiredData) -> Unit
) {
    // Tallest card measured so far; every page uses it as its minimum height
    val maxCardHeight = remember { mutableStateOf(0.dp) }
    // Density converts measured pixel heights to dp inside the onSizeChanged callbacks below.
    val density = LocalDensity.current

    //User Details part
    MyAiHeaderBanner(
        imageUrl = tripsUiData.screenBanner
    )
    MyAiSpacer(Modifier.height(24.dp))
    // Heading row: reqText uppercased on the left, the time text taking all remaining width and
    // right-aligned, then a 24dp refresh icon. A null lastRefreshTime passes null as the icon
    // source.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        MyAiText(
            text = getStringOrEmpty(tripsUiData.reqText).uppercase(),
            typographyStyle = airIndiaVariablesStyles.heading,
            modifier = Modifier.padding(end = 8.dp)
        )
        MyAiText(
            text = minutesAgo,
            modifier = Modifier.weight(1f, true),
            typographyStyle = nunitoSansTypographyStyles.font12W600,
            textAlign = TextAlign.Right
        )
        // Tapping the icon calls onRefresh, which TripsScreen maps to loadData rather than the
        // pull-refresh path.
        MyAIAsyncIconOrImage(
            Modifier
                .myAiRippleClickable(onClick = { onRefresh() })
                .padding(start = 8.dp)
                .size(24.dp),
            tripsUiData.lastRefreshTime?.refreshIcon
        )
    }
    MyAiSpacer(Modifier.height(24.dp))

    // The first argument is passed as null. Pill taps from the help-center section reach
    // TripsScreen's actionType dispatch through onActionClick.
    TripRequestSection(
        null,
        tripsUiData.helpCenter,
        onActionClick
    )

    MyAiSpacer(Modifier.height(24.dp))
    // This card is shown only when the payload contains one. Its height is capped at 55% of the
    // screen height; for example, an 800dp screen gives at most 440dp.
    tripsUiData.emptyRequestCard?.let {
        EmptyRequestCard(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp)
                .heightIn(max = rememberScreenHeight().screenHeight * 0.55f),
            data = it
        )
    }
    // A null flight list skips the pager entirely. An empty list still builds a pager, but with
    // zero pages.
    tripsUiData.flightDetails?.let { trips ->
        val pagerState = rememberPagerState(
            pageCount = {
                trips.size
            }
        )
        // The page width is 85% of the screen width, capped at 350dp in the pageSize below. A
        // 360dp screen gives a 306dp page; a 450dp screen gives 382.5dp, which is capped to 350dp.
        // It applies only with more than one trip; a single trip fills the width with no spacing.
        val pageWidth = rememberScreenHeight().screenWidth.value * 0.85
        // Using atMost(trips.size) as the snap distance lets a single fling travel across the
        // whole list instead of stopping after one page.
        val flingBehavior = PagerDefaults.flingBehavior(
            state = pagerState,
            pagerSnapDistance = PagerSnapDistance.atMost(trips.size)
        )
        // The 20dp horizontal content padding, together with fixed pages narrower than the screen,
        // lets the neighbouring cards show at the edges.
        HorizontalPager(
            state = pagerState,
            contentPadding = PaddingValues(horizontal = 20.dp),
            pageSize = if (trips.size > 1) PageSize.Fixed(min(pageWidth.toFloat(), 350f).dp) else PageSize.Fill,
            pageSpacing = if (trips.size > 1) 16.dp else 0.dp,
            flingBehavior = flingBehavior
        ) { page ->
            val cardHeight = remember { mutableStateOf(0.dp) }
            // The sixth page shows the view-all card instead of a trip card
            if (page == 5) {
                // Page index 5 exists only when the list has at least six entries, because
                // pageCount is trips.size. If viewAllCard is null, that page renders nothing.
                tripsUiData.viewAllCard?.let { viewAllCard ->
                    EmptyRequestCard(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 0.dp)
                            .heightIn(min = maxCardHeight.value)
                            .onSizeChanged { size ->
                                val height = with(density) { size.height.toDp() }
                                cardHeight.value = height
                                // Each measurement can raise the shared maximum but never lower
                                // it, and heightIn(min) then stretches every page to match. For
                                // example, cards measuring 300dp and 340dp both end at 340dp after
                                // the next recomposition. A card whose content later shrinks keeps
                                // the taller height.
                                maxCardHeight.value = maxOf(height, maxCardHeight.value)
                            },
                        imageModifier = Modifier
                            .size(32.dp)
                            .border(1.25.dp, LocalColors.current.borderColor, RoundedCornerShape(50)),
                        data = viewAllCard,
                        style = BackgroundBorderStyleDefaults.defaultBackgroundBorderStyle().copy(
                            backgroundColor = LocalColors.current.lightGray100,
                            borderRadius = 20.dp
                        ),
                        onClick = { onViewAllClick() }
                    )
                }
            } else {
                // The current page and offset fraction are passed down so the card can compute its
                // fade, and trips[page] supplies the trip for this page index.
                TripCardPager(
                    modifier = Modifier
                        .heightIn(min = maxCardHeight.value)
                        .onSizeChanged { size ->
                            val height = with(density) { size.height.toDp() }
                            cardHeight.value = height
                            // This is the same grow-only update as the view-all page, so trip
                            // cards and the view-all card share one minimum height.
                            maxCardHeight.value = maxOf(height, maxCardHeight.value)
                        },
                    currentPage = pagerState.currentPage,
                    pageOffset = pagerState.currentPageOffsetFraction,
                    index = page,
                    tripUIData = trips[page],
                    onFirstAction = onEditClick,
                    onHeaderAction = onHeaderAction,
                    onAddPassenger = onAddPassenger,
                    onSecondAction = onPassengerDownArrow,
                    onThirdAction = onRouteInfoClick,
                    onBoardingPassClick = onBoardingPassClick
                )
            }
        }
    }
}

/**
 * Wraps one trip in a bordered card with 6dp rounded corners and applies the distance-based fade.
 * The trip's callbacks are passed through to TripCard unchanged.
 */
@Composable
fun TripCardPager(
    modifier: Modifier = Modifier,
    currentPage: Int,
    pageOffset: Float,
    index: Int,
    tripUIData: TripUIData,
    onFirstAction: (String) -> Unit,
    onHeaderAction: (String, String, String) -> Unit,
    onAddPassenger: (NavPaths.Trips.AddPassenger, Boolean) -> Unit,
    onSecondAction: (String) -> Unit,
    onThirdAction: (String) -> Unit,
    onBoardingPassClick: (BoardingPassRequiredData) -> Unit
) {
    // Alpha is lerp(0.5, 1, 1 - clamped distance), where the distance is |currentPage - index +
    // pageOffset| clamped to 0..1. With currentPage 2 and offset 0: index 2 gives 1.0 and index 3
    // gives 0.5. With offset 0.4, index 3 gives |2 - 3 + 0.4| = 0.6, which yields 0.7.
    MyAiCard(
        modifier = modifier
            .fillMaxWidth()
            .border(
                width = 1.dp,
                color = LocalColors.current.lightGray100,
                shape = RoundedCornerShape(6.dp)
            )
            .graphicsLayer {
                // Cards fade towards half opacity the further they are from the current page
                alpha = lerp(0.5f, 1f, 1f - (currentPage - index + pageOffset).absoluteValue.coerceIn(0f, 1f))
            },
        shape = RoundedCornerShape(6.dp)
    ) {
        Column {
            // Arguments are positional, so their order must match TripCard's parameter list, and
            // the third is passed as null. TripCard reuses the incoming modifier with addGradient
            // applied. The callbacks are renamed here: onFirstAction carries edit, onSecondAction
            // the passenger arrow and onThirdAction route info.
            TripCard(
                modifier.addGradient(),
                tripUIData,
                null,
                onAddPassenger,
                onSecondAction,
                onThirdAction,
                onFirstAction,
                onHeaderAction,
                onBoardingPassClick
            )
        }
    }
}
