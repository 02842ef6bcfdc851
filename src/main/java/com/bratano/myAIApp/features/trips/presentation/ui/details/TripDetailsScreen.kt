/*
 * Renders a trip details screen by collecting the view model's state flows into Compose state and
 * handing them, together with local flags for two bottom sheets and a toast, to a top bar whose
 * body is built by TripDetailsScreenContent. A success event from the view model, or a flag
 * written into the current back stack entry's saved state, drives the confirm sheet and the toast.
 * Every button is wired to an action factory that receives the view model, the navigation
 * controller and these shared state holders. TripCardData draws a single flight card picked by
 * index.
 */
package com.bratano.myAIApp.features.trips.presentation.ui.details

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.bratano.myAIApp.features.trips.domain.model.TripUIData
import com.bratano.myAIApp.features.trips.domain.model.details.TripsDetailsUIData
import com.bratano.myAIApp.features.trips.presentation.ui.component.TripCard
import com.bratano.myAIApp.features.trips.presentation.viewmodel.details.TripDetailsViewModel
import com.bratano.myAIApp.utils.collectAsEffect
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.common.MyAiTopBar
import com.bratano.myaiappcomponents.common.addGradient
import com.bratano.myaiappcomponents.theme.LocalColors
import kotlinx.coroutines.flow.collectLatest

/**
 * Draws the flight card at selectedIndex, or nothing when flightsCard is null or the index is out
 * of range, since getOrNull returns null for a negative or too-large index; with three cards,
 * index 3 draws nothing.
 */
@Composable
fun TripCardData(
    tripDetailsUIData: TripsDetailsUIData,
    selectedIndex: Int,
    onClick: (String) -> Unit
) {
    val tripUIData: TripUIData? = tripDetailsUIData.flightsCard?.getOrNull(selectedIndex)
    if (tripUIData != null) {
        // The spacer sits inside the null check, so a missing card leaves no gap.
        MyAiSpacer(Modifier.height(24.dp))
        // Only onClick is handled here; the card's other actions are no-ops.
        TripCard(
            Modifier
                .wrapContentHeight()
                .padding(start = 20.dp, end = 20.dp, bottom = 24.dp)
                .clip(RoundedCornerShape(6.dp))
                .border(1.dp, LocalColors.current.lightGray100, RoundedCornerShape(6.dp))
                .addGradient(),
            tripUIData,
            null,
            { _, _ -> },
            {},
            {},
            onClick,
            { _, _, _ -> },
            {}
        )
    }
}

@Composable
fun TripDetailsScreen(
    modifier: Modifier = Modifier,
    navController: NavController,
    viewModel: TripDetailsViewModel = hiltViewModel()
) {
    val screenState = viewModel.screenStateFlow.collectAsState()
    val tripDetailsData = viewModel.tripDetailsDataFlow.collectAsState()
    val passengersScreenState = viewModel.passengersScreenStateFlow.collectAsState()
    val passengersData = viewModel.passengersDataFlow.collectAsState()
    val selectedLagIndex = viewModel.selectedLagIndexFlow.collectAsState()
    val selectedTripIndex = viewModel.selectedTripIndexFlow.collectAsState()
    val lastUpdatedText = viewModel.lastUpdatedTextFlow.collectAsState()
    // These flags use remember, so they survive recomposition but not a configuration change; the
    // content writes selectedIntent and showBagsSafeSheet, and successCallBack is passed on as
    // showToast.
    val showSuccessSheet = remember { mutableStateOf(value = false) }
    val selectedIntent = remember { mutableStateOf(value = "") }
    val showBagsSafeSheet = remember { mutableStateOf(value = false) }
    val successCallBack = remember { mutableStateOf(value = false) }

    // Keyed on Unit, so collection starts once when the screen enters composition; each emitted
    // value is copied into the flag, so a false emission also hides the success sheet.
    LaunchedEffect(Unit) {
        viewModel.successEventsFlow.collectLatest {
            showSuccessSheet.value = it
        }
    }

    // Another destination can set this key in the current entry's saved state to report a
    // passenger update; the default is false. Each value is passed to the handler from
    // OnSuccessStateChanged, which also gets successCallBack. With no back stack entry, nothing is
    // collected.
    navController.currentBackStackEntry?.savedStateHandle?.getStateFlow(
        "update_PASSENGER_success_callback",
        false
    )?.collectAsEffect(scope = null) {
        OnSuccessStateChanged(navController, viewModel, successCallBack)(it)
    }

    // getNavHandler runs on every recomposition. The same handler is shared by the success sheet,
    // the back button and the content.
    val onTripDetailsUIInteraction: TripDetailsHandler.NavigationHandler =
        TripDetailsHandler.getNavHandler(navController)

    // The dialog text is null until trip details have loaded.
    if (showBagsSafeSheet.value) {
        // Agree closes the sheet and submits the intent chosen on the intent button.
        BagsSafeBottomSheet(
            modifier = Modifier,
            dialog = tripDetailsData.value.tripDetailsUIData?.labelsDisclaimerDialog,
            onDismiss = CloseDialogAction(showBagsSafeSheet),
            onConfirm = OnAgreeClickAction(viewModel, showBagsSafeSheet, selectedIntent)
        )
    }


    // Both the flag and loaded details are required; a true flag with null details shows nothing.
    if (showSuccessSheet.value) {
        tripDetailsData.value.tripDetailsUIData?.let {
            // The cross closes the sheet and reloads, modify reloads and stays, done leaves the
            // screen.
            ConfirmIntentBottomSheet(
                modifier = null,
                index = selectedTripIndex.value,
                tripDetailsUIData = it,
                dialog = it.labelsSuccessDialog,
                style = null,
                secondaryButtonStyle = null,
                primaryButtonStyle = null,
                intent = selectedIntent.value,
                onPrimaryClick = OnRetryAction(viewModel),
                onSecondaryClick = OnDoneAction(viewModel, navController, onTripDetailsUIInteraction),
                onEditClick = OnRedirectUrlAction(onTripDetailsUIInteraction, tripDetailsData),
                onDismiss = OnModifyIntentAction(viewModel, navController)
            )
        }
    }

    // The back action receives the selected leg and trip index holders along with the handler and
    // view model.
    MyAiTopBar(
        modifier = modifier, title = tripDetailsData.value.tripDetailsUIData?.title,
        backIcon = tripDetailsData.value.tripDetailsUIData?.backIcon, showBackButton = true,
        onBackClick = OnBackAction(onTripDetailsUIInteraction, viewModel, selectedLagIndex, selectedTripIndex),
        content = { innerPadding ->
            TripDetailsScreenContent(
                tripScreenState = screenState,
                viewModel = viewModel,
                tripDetailsData = tripDetailsData,
                navigationHandler = onTripDetailsUIInteraction,
                lastUpdatedText = lastUpdatedText,
                passengersScreenState = passengersScreenState,
                passengersData = passengersData,
                selectedLagIndex = selectedLagIndex,
                selectedTripIndex = selectedTripIndex,
                selectedIntent = selectedIntent,
                showBagsSafeSheet = showBagsSafeSheet,
                showToast = successCallBack
            )(innerPadding)
        }
    )

}
