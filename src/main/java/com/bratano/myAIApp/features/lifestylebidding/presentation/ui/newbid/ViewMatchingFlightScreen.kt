/*
 * Shows the flights matched for a new bid, switching between offline, shimmer, list and error
 * views based on the view model's place-bid UI state. The screen collects the view model's flows,
 * starts the matched-flight fetch once on entry, and passes the current values to the section
 * composable. The section builds a top bar whose scrollable content holds a count row, one row per
 * flight and a sticky footer. Tapping a flight number clears any pending warning data, then
 * navigates with the current editing, period, date and priority values. The warning callback
 * instead fills a message and bid object and raises a dialog flag, all of which the footer
 * receives.
 */
package com.bratano.myAIApp.features.lifestylebidding.presentation.ui.newbid

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController

import com.bratano.myAIApp.features.common.MyAiApiErrorAnimView
import com.bratano.myAIApp.features.common.MyAiOfflineAnimView
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.lifestylebidding.domain.model.FlightMatchUiData
import com.bratano.myAIApp.features.lifestylebidding.presentation.state.PlaceBidScreenHandler
import com.bratano.myAIApp.features.lifestylebidding.presentation.state.ViewMatchingFlightHandler
import com.bratano.myAIApp.features.lifestylebidding.presentation.viewmodel.PlaceBidScreenViewModel
import com.bratano.myAIApp.utils.MyAIUtils
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.common.getString
import com.bratano.myaiappcomponents.common.MyAiAsyncImage
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.common.MyAiTopBar
import com.bratano.myaiappcomponents.lifestylebid.shimmer.MatchingFlightShimmer
import com.bratano.myaiappcomponents.theme.LocalColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles

@Composable
fun ViewMatchingFlightScreen(
    modifier: Modifier,
    navController: NavController,
    model: PlaceBidScreenViewModel
) {
    // Each collectAsState recomposes the screen when its flow emits, but only uiState of the
    // place-bid state picks the branch rendered below.
    val placeBidStateFlow = model.placeBidStateFlow.collectAsState()
    val flightMatchedState = model.flightMatchesFlow.collectAsState()
    val flightNumberFlow = model.flightNumberFlow.collectAsState()
    val isNightStopLoadingFlow = model.isNightStopLoadingFlow.collectAsState()
    // Both handlers are created again on every recomposition, because neither is wrapped in
    // remember.
    val navigationHandler = ViewMatchingFlightHandler.getNavigationHandler(navController)
    val actionHandler =
        ViewMatchingFlightHandler.getActionHandler(model.newBidUseCase, model)

    // The Unit key makes the fetch run once when the screen enters composition, not on each
    // recomposition.
    LaunchedEffect(Unit) {
        model.fetchFlightMatchedList()
    }
    // Any UIState other than the four handled here renders nothing.
    when (placeBidStateFlow.value.uiState) {
        is UIState.Offline -> {
            // Retry reuses the same fetch as the initial load, so it goes back through the Loading
            // state it sets.
            MyAiOfflineAnimView(reloadApi = {model.fetchFlightMatchedList()})
        }

        is UIState.Loading -> {
            // The shimmer also receives the night-stop loading flag, so that flag can affect the
            // placeholder while the list loads.
            MatchingFlightShimmer(
                modifier,
                20,
                isNightStopLoadingFlow.value
            )
        }

        is UIState.Success -> {
            // Only the Success branch reads the matched flights, so a null or stale list is never
            // shown while loading or after an error.
            ViewMatchingFlightSection(
                flightMatchedState.value,
                navigationHandler,
                flightNumberFlow.value,
                model,
                actionHandler,
                placeBidStateFlow.value
            )
        }

        is UIState.Error -> {
            MyAiApiErrorAnimView(reloadApi = { model.fetchFlightMatchedList() })
        }

        else -> {}
    }
}

@Composable
fun ViewMatchingFlightSection(
    flightMatchedState: FlightMatchUiData?,
    navigationHandler: ViewMatchingFlightHandler.NavigationHandler,
    flightNumber: String?,
    model: PlaceBidScreenViewModel,
    actionHandler: ViewMatchingFlightHandler.ActionHandler,
    placeBidState: PlaceBidScreenHandler.PlaceBidState
) {
    val colors = LocalColors.current
    // The dialog flag, message and bid object are local state that the warning callback writes.
    // StickyFooterView receives the MutableState holders themselves, not their values, so it can
    // read and change them.
    val isDialogVisible = remember { mutableStateOf(false) }
    val dynamicMessage = remember { mutableStateOf("") }
    val bidObject = remember { mutableStateOf<PlaceBid?>(null) }
    val landingState = model.landingStateFlow.collectAsState()
    val flightList = flightMatchedState?.list
    val isEditingFlow = model.isEditingFlow.collectAsState()
    val finalPageData = model.bottomSheetDataFlow.collectAsState()
    val periodType = model.periodTypeFlow.collectAsState()
    val endDate = model.endDateFlow.collectAsState()
    val priority = model.priorityFlow.collectAsState()
    val startDate = model.startDateFlow.collectAsState()
    val isLoading = model.isLoadingFlagFlow.collectAsState()
    val isNightStopLoadingFlow = model.isNightStopLoadingFlow.collectAsState()
    val landingStateFlow = model.landingStateFlow.collectAsState()
    val warningStateFlow = model.warningStateFlow.collectAsState()
    // Screen data may be null, so the warning icon falls back to an empty string instead of null
    // for the footer.
    val screenData = placeBidState.screenData
    val iconWarning = screenData?.iconWarning
    val iconWarningData = iconWarning ?: ""
    val isAemLoading = model.isAemLoadingFlow.collectAsState()
    // Runs once on entry and skips the fetch while AEM data is already loading. It passes the
    // landing data's activity start and end times, which are null if the landing data is absent.
    LaunchedEffect(Unit) {
        if (!isAemLoading.value){
            model.fetchAemDataForPlaceBidScreen(
                landingState.value.uiData?.activityStartTime,
                landingState.value.uiData?.activityEndTime
            )
        }
    }
    // Title, icon and heading all come from nullable match data, so the bar still renders before
    // any matches exist.
    MyAiTopBar(
        title = Label(flightMatchedState?.title?.getString()),
        iconData = IconData(flightMatchedState?.iconUrl),
        showActionIcon = false,
        actionIconClickListener = {},
        navigationIconClickListener = remember(navigationHandler) {
            { navigationHandler.navigateBack() }
        },
        externalLoaderVisibility = isNightStopLoadingFlow.value,
        scrollableContent = {
            MatchingCountComponent(
                flightMatchedState?.heading,
                flightList?.count() ?: 0,
                flightMatchedState?.countIconUrl,
                flightMatchedState?.countLabel?.getString()
            )
            flightList?.let { flights ->
                // Flights are listed from the last entry to the first
                flights.indices.forEach { index ->
                    val data = flights[flights.count()-1-index]
                    // Each row shows the entry mirrored from its position, so the list renders
                    // last to first. The position is the row index, so equal entries each keep
                    // their own mirrored row.
                    FlightsInfoComponent(
                        landingState.value,
                        colors,
                        data,
                        navigationHandler,
                        onFlightNumberClick = { flightNumber, flightObject ->
                            try {
                                // Clearing the bid object and message before navigating keeps a
                                // previous warning's data from reaching the footer after the user
                                // picks a flight.
                                bidObject.value=null
                                dynamicMessage.value=""
                                // Navigation receives the flows' values as they are at tap time,
                                // not the values captured when the row was composed.
                                navigationHandler.navigateToPlaceBidSection(
                                    flightNumber,
                                    flightObject,
                                    isEditingFlow.value,
                                    finalPageData.value,
                                    periodType.value,
                                    endDate.value,
                                    priority.value,
                                    startDate.value
                                )
                            } catch (e: Exception) {
                                throw e
                            }
                        }, showWarningBottomSheet = { title, desc,obj->
                          isDialogVisible.value =true
                            dynamicMessage.value = desc.toString()
                            bidObject.value = obj
                        }
                    )
                }
            }
            StickyFooterView(
                landingStateFlow,
                warningStateFlow.value,
                iconWarningData,
                placeBidState,
                actionHandler,
                model,
                isLoading,
                dynamicMessage,
                isDialogVisible,
                bidObject,
                isNightStopLoadingFlow
            )
        }
    )
}

/**
 * Builds the heading row: icon, title and a parenthesised count phrase. count is asserted
 * non-null, so a null count throws.
 */
@Composable
fun MatchingCountComponent(title: String?,count:Int?,iconUrl:String?,countLabel:String?){
    Row(modifier = Modifier.fillMaxWidth(), Arrangement.Start, Alignment.CenterVertically) {
        // A null icon URL becomes an empty string, because the image component takes a non-null
        // url.
        MyAiAsyncImage(
            modifier = Modifier
                .padding(end = 10.dp)
                .size(20.dp),
            url = iconUrl ?: "",
        )
        MyAiText(
            modifier = Modifier
                .padding(end = 8.dp),
            text = MyAIUtils.ensureAiPrefix(title),
            style = nunitoSansTypographyStyles.font16W700.copy(letterSpacing = 0.2.em, lineHeight = 24.sp),
        )
        // The s suffix is added only when count is above 1 and the label doesn't already end in s.
        // With count 3, the label "flight" gives "(3 flights)" and "flights" stays "(3 flights)".
        // Count 1 or 0 gives "(1 flight)" or "(0 flight)". A null label with count 2 gives "(2
        // s)".
        MyAiText(
            text = "(${
                if (count!! > 1) {
                    if (countLabel?.endsWith("s") == true) "$count $countLabel" else "${count} ${countLabel ?: ""}s"
                } else {
                    "${count} ${countLabel ?: ""}"
                }
            })",
            style = nunitoSansTypographyStyles.font16W600.copy(letterSpacing = 0.2.em)
        )
    }
}
