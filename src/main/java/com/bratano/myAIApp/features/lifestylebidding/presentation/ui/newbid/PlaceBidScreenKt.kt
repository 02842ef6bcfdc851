/*
 * Collects the view model's flows into Compose state, builds the navigation and action handlers,
 * and renders by placeBidState's uiState. Loading and Idle show a shimmer, Success shows the top
 * bar with PlaceBidContent, and Error and Offline show retry views. A launch effect runs the
 * page-load steps once. Each retry repeats only the screen-data fetch and the warning check.
 * Dialog and CTA flags are remembered here and handed down as MutableState, so child composables
 * can change them and this screen recomposes when they do.
 */
package com.bratano.myAIApp.features.lifestylebidding.presentation.ui.newbid

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavController

import com.bratano.myAIApp.features.common.MyAiApiErrorAnimView
import com.bratano.myAIApp.features.common.MyAiOfflineAnimView
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.lifestylebidding.presentation.state.PlaceBidScreenHandler
import com.bratano.myAIApp.features.lifestylebidding.presentation.viewmodel.PlaceBidScreenViewModel
import com.bratano.myAIApp.utils.parseDateTime
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.MyAiTopBar
import com.bratano.myaiappcomponents.lifestylebid.shimmer.PlaceBidShimmer

@Composable
fun PlaceBidScreen(
    modifier: Modifier = Modifier,
    navController: NavController,
    model: PlaceBidScreenViewModel
) {
    // Each collectAsState subscribes while this composable is in composition, so any emission from
    // these flows recomposes the screen.
    val placeBidState = model.placeBidStateFlow.collectAsState()
    val bottomSheetDataState = model.bottomSheetDataFlow.collectAsState()
    val landingState = model.landingStateFlow.collectAsState()
    val isLoadingFlag = model.isLoadingFlagFlow.collectAsState()
    val priority = model.priorityFlow.collectAsState()
    // Neither handler is remembered, so both are rebuilt from navController, the use case and the
    // model on every recomposition.
    val handler =
        PlaceBidScreenHandler.getNavHandler(navController, model.newBidUseCase)
    val actionHandler =
        PlaceBidScreenHandler.getActionHandler(model.newBidUseCase, model)
    val lastSelectedPreference = model.lastSelectedPrefFlow.collectAsState()
    val showBottomSheet = model.bidSelectionFlow.collectAsState()
    val startDate = model.startDateFlow.collectAsState()
    val isFormValid = model.isFormValidFlow.collectAsState()
    val isEditingFlag = model.isEditingFlow.collectAsState()
    val selectedRaw = model.bottomSheetDataFlow.collectAsState()
    val periodType = model.periodTypeFlow.collectAsState()
    val endDate = model.endDateFlow.collectAsState()
    val requestType = model.requestTypeFlow.collectAsState()
    val isSubmitEnabled = model.isSubmitEnabled.collectAsState()
    val warningState = model.warningStateFlow.collectAsState()
    val flightNumber = model.flightNumberFlow.collectAsState()
    val isAemLoading = model.isAemLoadingFlow.collectAsState()
    // These flags survive recomposition but reset whenever the screen leaves composition and comes
    // back.
    val showEditDialog = remember { mutableStateOf(false) }
    // The CTA text starts as "Flight Request", and children can overwrite it through this shared
    // state.
    val cta = remember { mutableStateOf("Flight Request") }
    val landingPageResponseState = model.landingPageResponseFlow.collectAsState()
    // Yields a (start, end) pair only when both window times parse, and null when either is
    // missing or parseDateTime returns null; it is recomputed on every recomposition.
    val biddingWindowRanges =
        parseDateTime(landingPageResponseState.value?.activeBiddingWindow?.biddingPeriodStartTime)
            ?.let {
                parseDateTime(landingPageResponseState.value?.activeBiddingWindow?.biddingPeriodEndTime)
                    ?.let { it1 ->
                        it to it1
                    }
            }
    val showExitDialog = remember { mutableStateOf(false) }
    val showDeleteDialog = remember { mutableStateOf(false) }
    // One callback serves the system back press, the top bar's back icon and the content's
    // onBackClick, so all three behave the same.
    val onBackAction = onBackPressedAction(
        model = model,
        handler = handler,
        isEditingFlag = isLoadingFlag,
        showConfirmExitDialog = showExitDialog,
        priority = priority,
        showDeleteDialog
    )
    // Because enabled is always true, every system back press goes to onBackAction.
    BackHandler(enabled = true, onBack = onBackAction)
    // Page load effect
    LaunchedEffect(Unit) {
        // LaunchedEffect(Unit) runs only on entering composition, so each value here is read once
        // at that moment and later changes do not rerun it.
        actionHandler.onPageLoad(isLoadingFlag.isTrue())
        // The fetch is skipped when isAemLoading is already true at launch.
        if (!isAemLoading.value) {
            model.fetchAemDataForPlaceBidScreen(
                startTime = landingState.value.uiData?.activityStartTime,
                endTime = landingState.value.uiData?.activityEndTime
            )
        }
        // checkWarning runs after the fetch call is made, whether the fetch ran or was skipped.
        model.checkWarning()
    }
    // UI State handling
    when (placeBidState.value.uiState) {
        is UIState.Loading -> {

            //loading shimmer ui
            PlaceBidShimmer()

        }

        is UIState.Idle -> {

            //loading shimmer ui
            PlaceBidShimmer()

        }

        is UIState.Success -> {
            // The title uses the edit label when the flag is true and the regular label otherwise;
            // either may be null if screenData is absent.
            MyAiTopBar(
                titleText = if (isLoadingFlag.isTrue()) placeBidState.value.screenData?.editTimeOffFlightRequestLabel else placeBidState.value.screenData?.timeOffFlightRequestLabel,
                navigationIconResId = IconData(placeBidState.value.screenData?.navigationIcon),
                onNavigateToSettings = { },
                onBackClick = onBackAction,
                content = { padding ->
                    PlaceBidContent(
                        modifier = modifier.padding(padding),
                        actionHandler = actionHandler,
                        priority = priority,
                        isEditingFlag = isLoadingFlag,
                        handler = handler,
                        biddingWindow = biddingWindowRanges,
                        onBackClick = onBackAction,
                        model = model,
                        requestType = requestType.value,
                        showEditDialog = showEditDialog,
                        cta = cta,
                        placeBidState = placeBidState,
                        showConfirmExitDialog = showExitDialog,
                        showDeleteDialog = showDeleteDialog,
                        periodType = periodType.value,
                        startDate = startDate.value,
                        endDate = endDate.value,
                        isFormValid = isFormValid.value,
                        lastSelectedPreference = lastSelectedPreference.value,
                        isSubmitEnabled = isSubmitEnabled.value,
                        bidSelectionData = showBottomSheet.value,
                        warningState = warningState.value ?: model.getDefaultWarningResponse(),
                        priorityText = priority.value ?: "",
                        isEditingVisible = isEditingFlag.value,
                        selectedRaw = selectedRaw.value,
                        editVisible = isEditingFlag.value
                    )
                }
            )
        }

        is UIState.Error -> {
            // This retry does not repeat onPageLoad; it only fetches again with the current
            // landing times and rechecks warnings.
            MyAiApiErrorAnimView(
                retryAction = {
                    model.fetchAemDataForPlaceBidScreen(
                        startTime = landingState.value.uiData?.activityStartTime,
                        endTime = landingState.value.uiData?.activityEndTime
                    )
                    model.checkWarning()
                },

                )

        }

        is UIState.Offline -> {
            // The offline retry matches the error retry, with times read when the button is
            // pressed.
            MyAiOfflineAnimView(
                retryAction = {
                    model.fetchAemDataForPlaceBidScreen(
                        startTime = landingState.value.uiData?.activityStartTime,
                        endTime = landingState.value.uiData?.activityEndTime
                    )
                    model.checkWarning()
                },

                )

        }
    }
}

/**
 * Reading value inside a composable subscribes that composable to this State.
 */
fun State<Boolean>.isTrue(): Boolean = value

/** The same value as [isTrue], read as a property. */
@get:JvmName("isTrueValue")
val State<Boolean>.isTrue: Boolean get() = value
