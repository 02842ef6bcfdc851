/*
 * Renders the trip details screen by switching on the screen's load state, which is read from
 * State holders that the constructor receives. Error and offline states show animated views whose
 * retry calls refreshTripDetails on the view model, and loading shows a full-screen shimmer. On
 * success a Box stacks three layers in order: the details content with callbacks wired to the view
 * model and navigation handler, an overlay for the action state, and a passenger toast. The screen
 * writes showToast, selectedIntent and showBagsSafeSheet directly, and it is the only place that
 * clears showToast.
 */
package com.bratano.myAIApp.features.trips.presentation.ui.details

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.common.MyAiApiErrorAnimView
import com.bratano.myAIApp.features.common.MyAiOfflineAnimView
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.trips.presentation.ui.details.detailsscreencomponent.DetailsScreenContent
import com.bratano.myAIApp.features.trips.presentation.ui.handler.PassengersActionHandler
import com.bratano.myAIApp.features.trips.presentation.viewmodel.details.TripDetailsViewModel
import com.bratano.myaiappcomponents.R
import com.bratano.myaiappcomponents.common.CustomToastDuration
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.MyAILoader
import com.bratano.myaiappcomponents.common.MyAIToastMessage
import com.bratano.myaiappcomponents.shimmer.MyTripViewDetailShimmer
import com.bratano.myaiappcomponents.theme.LocalColors

/**
 * The constructor keeps State references rather than plain values, so each .value read inside
 * invoke subscribes the composition and redraws it when the holder changes.
 */
class TripDetailsScreenContent(
    private val tripScreenState: State<TripDetailsHandler.TripScreenState>,
    private val viewModel: TripDetailsViewModel,
    private val tripDetailsData: State<TripDetailsHandler.TripDetailsData>,
    private val navigationHandler: TripDetailsHandler.NavigationHandler,
    private val lastUpdatedText: State<String>,
    private val passengersScreenState: State<PassengersActionHandler.PassengersScreenState>,
    private val passengersData: State<PassengersActionHandler.PassengersData>,
    private val selectedLagIndex: State<Int>,
    private val selectedTripIndex: State<Int>,
    private val selectedIntent: MutableState<String>,
    private val showBagsSafeSheet: MutableState<Boolean>,
    private val showToast: MutableState<Boolean>
) {
    /**
     * Being an operator, an instance is called like a function, for example content(innerPadding).
     * Only the details content applies innerPadding.
     */
    @Composable
    operator fun invoke(innerPadding: PaddingValues) {

        // The smart-cast binding is not used by any branch. The else branch draws nothing for any
        // other state.
        when (val uiState = tripScreenState.value.uiState) {
            is UIState.Error -> {
                // Retrying only asks the view model to refresh. The screen changes when it
                // recomposes on the new uiState.
                MyAiApiErrorAnimView(
                    onRetry = {
                        viewModel.refreshTripDetails()
                    }
                )
            }

            // Idle draws nothing, so the screen stays blank until another state arrives.
            UIState.Idle -> {}
            UIState.Loading -> {
                // The shimmer takes its insets from safeDrawingPadding rather than innerPadding,
                // and it fills the whole screen on white.
                MyTripViewDetailShimmer(
                    modifier = Modifier
                        .safeDrawingPadding()
                        .background(LocalColors.current.white)
                        .fillMaxSize()
                )
            }

            is UIState.Offline -> {
                // The trailing lambda is the retry action, which triggers the same refresh as the
                // error view.
                MyAiOfflineAnimView {
                    viewModel.refreshTripDetails()
                }
            }

            // Box children are drawn in declaration order, so the action overlay and the toast sit
            // above the details content. Both are pinned to BottomCenter through align.
            UIState.Success -> {

                Box(modifier = Modifier, contentAlignment = Alignment.TopStart) {
////----------------------------------------------------- S C R E E N      C O N T E N T-------------------
                    tripDetailsData.value.tripDetailsUIData?.let {
                        // Content appears only when tripDetailsUIData is non-null. On Success with
                        // null data, only the overlays below can show. The edit callback reads
                        // tripDetailsData.value when it is clicked, not when it is composed, so it
                        // always opens the current link.
                        DetailsScreenContent(
                            modifier = Modifier
                                .padding(innerPadding)
                                .background(color = LocalColors.current.white),
                            minutesAgo = lastUpdatedText.value,
                            uiState = tripScreenState.value.uiStateTabLoad,
                            passengersUIState = passengersScreenState.value.uiState,
                            tripDetailsUIData = it,
                            passengersData = passengersData.value.passengersUIData,
                            lagIndex = selectedLagIndex.value,
                            onLagSelected = OnLagSelectedAction(viewModel),
                            tripIndex = selectedTripIndex.value,
                            onPillSelected = OnTripSelectedAction(viewModel),
                            onIntentSubmit = OnPassengerNameChangedAction(viewModel, selectedLagIndex, selectedTripIndex),
                            onAcknowledgementChanged = { checked -> viewModel.onAcknowledgementChanged(checked) },
                            onIntentClick = { intent ->
                                // The disclaimer sheet comes first; agreeing on it submits this intent.
                                selectedIntent.value = intent
                                showBagsSafeSheet.value = true
                            },
                            onViewActionClick = { viewModel.editPassengers()?.let(navigationHandler.navigateToAddEditPassengerScreen) },
                            onAddPassenger = { passenger, _ -> navigationHandler.navigateToAddEditPassengerScreen(passenger) },
                            onIconClick = OnRefreshAction(viewModel),
                            onTripSelected = OnRedirectUrlAction(navigationHandler, tripDetailsData),
                            openExternalUrl = OnUrlClickAction(navigationHandler),
                        )
                    }

                    // The action state is separate from uiState, so a failed or pending action can
                    // overlay content that has already loaded.
                    when (val actionState = tripScreenState.value.actionUIState) {
                        is ActionUIState.Failure -> {
                            // The failure toast has no duration argument, and dismissing it
                            // refreshes the trip details.
                            MyAIToastMessage(
                                modifier = Modifier
                                    .align(Alignment.BottomCenter)
                                    .padding(bottom = 20.dp),
                                message = actionState.message,
                                backgroundColor = LocalColors.current.red450,
                                onDismiss = {
                                    viewModel.refreshTripDetails()
                                }
                            )
                        }

                        // The loader is drawn over the content while an action is in progress. It
                        // does not replace the content.
                        ActionUIState.Loading -> {
                            MyAILoader()
                        }

                        else -> {}
                    }

                    // Because showToast is read here, setting it true from any holder of the
                    // MutableState shows the green toast on the next recomposition.
                    if (showToast.value) {
                        // Falls back to the error message when no success message is available
                        val toastMessage = when {
                            // The test checks only that hasPassengerData is non-null, so false
                            // takes this branch too. For example, with hasPassengerData = false
                            // and a success message present, the success text is shown. If
                            // passengersUIData is null, both branches give a null message.
                            passengersData.value.passengersUIData?.hasPassengerData != null -> {
                                passengersData.value.passengersUIData?.labelToastMessage?.addPassengerSuccess
                                    ?: passengersData.value.passengersUIData?.labelToastMessage?.addPassengerError
                            }

                            else -> passengersData.value.passengersUIData?.labelToastMessage?.addPassengerError
                        }
                        // The Short duration lets the toast end on its own and call onDismiss.
                        MyAIToastMessage(
                            modifier = Modifier
                                .align(Alignment.BottomCenter)
                                .padding(bottom = 20.dp),
                            icon = IconData(painterResId = R.drawable.ic_toast_icon),
                            message = toastMessage,
                            backgroundColor = LocalColors.current.lightGreen,
                            duration = CustomToastDuration.Short,
                            onDismiss = remember {
                                {
                                    // Clearing the flag removes the toast on recomposition.
                                    // remember keeps the same lambda instance across
                                    // recompositions, so the toast is not handed a new callback
                                    // each time.
                                    showToast.value = false
                                }
                            }
                        )
                    }
                }
            }

            else -> {}
        }


    }
}
