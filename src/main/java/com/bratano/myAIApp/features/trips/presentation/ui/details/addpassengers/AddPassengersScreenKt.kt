/*
 * Shows a form for adding passenger contact details to a trip. On first composition it records a
 * screen view and asks PassengersViewModel to fetch passenger data built from the navigation
 * arguments. It then shows a shimmer, the passenger form, or a retryable error view, depending on
 * the view model's UIState. Mobile, email and country-code edits go through the action handler
 * from AddPassengerHandler, while AddPassengerScreenContent only draws the list and the save
 * button. A separate ActionUIState drives the save result: success sets a flag on the previous
 * back stack entry and navigates back, and failure shows a toast. The country sheet is driven by
 * local state that remembers which passenger opened it.
 */
package com.bratano.myAIApp.features.trips.presentation.ui.details.addpassengers

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController

import com.bratano.myAIApp.analytics.AIScreenType
import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.data.viewModel.CountryViewModel
import com.bratano.myAIApp.features.base.navigation.NavPaths
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.common.ApiErrorAnimView
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.trips.data.mapper.passengers.PassengerRequestData
import com.bratano.myAIApp.features.trips.domain.model.passdetail.PassengersUIData
import com.bratano.myAIApp.features.trips.presentation.ui.component.AddPassengerComponent
import com.bratano.myAIApp.features.trips.presentation.ui.handler.AddPassengerHandler
import com.bratano.myAIApp.features.trips.presentation.viewmodel.PassengersViewModel
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.common.MyAILoader
import com.bratano.myaiappcomponents.common.MyAISolidButton
import com.bratano.myaiappcomponents.common.MyAIToastMessage
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.common.MyAiTopBar
import com.bratano.myaiappcomponents.common.getString
import com.bratano.myaiappcomponents.dividers.HorizontalDivider
import com.bratano.myaiappcomponents.shimmer.AddPassengerShimmer
import com.bratano.myaiappcomponents.theme.LocalColors

/**
 * Stateful entry point that reads two view models, both supplied by Hilt unless passed in. It owns
 * the country sheet's visibility and the passenger it was opened for.
 */
@Composable
fun AddPassengersScreen(
    modifier: Modifier = Modifier,
    navController: NavController,
    addPassengerRequestData: NavPaths.Trips.AddPassenger,
    viewModel: PassengersViewModel = hiltViewModel(),
    countryViewModel: CountryViewModel = hiltViewModel()
) {
    // Both flows are read through .value inside the when below, so any new emission recomposes the
    // branch that reads it.
    val screenStateFlow = viewModel.screenStateFlow.collectAsState()
    val passengersDataFlow = viewModel.passengersDataFlow.collectAsState()
    // Both handlers are created in the composable body without remember, so a new instance is made
    // on each recomposition of this function.
    val navigationHandler = AddPassengerHandler.createNavigationHandler(navController)
    val actionHandler = AddPassengerHandler.createActionHandler(viewModel)

    // The initial empty list lets the bottom sheet compose with no countries before the first
    // emission arrives.
    val countries by countryViewModel.countries.collectAsState(initial = emptyList())
    var showCountryData by remember { mutableStateOf(false) }
    // This stays null until a passenger's country control is tapped, and onCountrySelected does
    // nothing while it is null.
    var selectedPassenger by remember { mutableStateOf<PassengersUIData.PassengerDetail?>(null) }

    // Keyed on Unit, so the view is tracked once each time this screen enters composition, not on
    // every recomposition.
    LaunchedEffect(Unit) {
        viewModel.passengersUseCase.trackScreenView(AIScreenType("Add Passenger Details"))
    }

    // Null string arguments are sent as empty strings, and staffId, isUpcoming and isDomestic are
    // passed unchanged. The Error and Offline retry buttons rebuild this same request.
    LaunchedEffect(Unit) {
        viewModel.fetchPassengersData(
            PassengerRequestData(
                addPassengerRequestData.flightId ?: "",
                addPassengerRequestData.departureDateTime ?: "",
                addPassengerRequestData.boardPoint ?: "",
                addPassengerRequestData.staffId,
                addPassengerRequestData.headerRef ?: "",
                addPassengerRequestData.staffTravel ?: "",
                addPassengerRequestData.isUpcoming,
                addPassengerRequestData.isDomestic
            )
        )
    }

    // Binding the state to a val lets the Error and Offline branches smart-cast and read title and
    // message.
    when (val uiState = screenStateFlow.value.uiState) {
        // The main area stays empty here, but the country bottom sheet below this when is still
        // composed.
        UIState.Idle -> {}
        UIState.Loading -> {
            // The shimmer applies its own system bar padding, because in this branch no top bar
            // supplies inner padding.
            AddPassengerShimmer(modifier = Modifier.fillMaxSize().systemBarsPadding())

        }

        UIState.Success -> {
            MyAiTopBar(
                modifier,
                title = passengersDataFlow.value.passengersUIData?.title,
                backIcon = passengersDataFlow.value.passengersUIData?.iconBack,
                showBackIcon = true,
                onBackClicked = {
                    navigationHandler.back()
                    viewModel.trackCtaClick(CTAType("Back"))
                },
                content = { innerPadding ->
                    passengersDataFlow.value.passengersUIData?.let {
                        // The Box lets the toast and loader below draw over the form, and lets the
                        // toast align to the bottom centre.
                        Box {
                            // Tapping a passenger's country control opens the sheet and remembers
                            // that passenger, so the chosen country can be applied to them.
                            AddPassengerScreenContent(
                                modifier = Modifier
                                    .padding(innerPadding)
                                    .background(LocalColors.current.background),
                                passengerData = it,
                                actionHandler = actionHandler,
                                showCountryPicker = {
                                    showCountryData = true
                                    selectedPassenger = it
                                }

                            )
                            // The action state is separate from uiState, so save progress and
                            // results overlay an already loaded form without replacing it.
                            when (val actionUIState = screenStateFlow.value.actionUIState) {
                                ActionUIState.Idle -> {

                                }
                                is ActionUIState.Failure -> {
                                    // The toast shows the failure's icon and message on a red
                                    // background, lifted 20dp above the bottom edge.
                                    MyAIToastMessage(
                                        modifier = Modifier
                                            .align(Alignment.BottomCenter)
                                            .padding(bottom = 20.dp),
                                        iconStartData = actionUIState.icon,
                                        text = actionUIState.message,
                                        bgColor = LocalColors.current.red450
                                    ) {
                                        // Setting the state back to Idle is what removes the
                                        // toast; without it the toast would stay through every
                                        // recomposition.
                                        viewModel.mutableScreenStateFlow.value =
                                            viewModel.mutableScreenStateFlow.value.copy(actionUIState = ActionUIState.Idle)
                                    }
                                }
                                // The loader is drawn over the form while a save is in progress.
                                ActionUIState.Loading -> MyAILoader()
                                is ActionUIState.Success -> {
                                    // Keying on the success value runs this block once for each
                                    // distinct success, not on each recomposition. The flag is
                                    // written before navigating back, so the previous screen can
                                    // already read it under this exact key.
                                    LaunchedEffect(actionUIState) {
                                        navController.previousBackStackEntry
                                            ?.savedStateHandle
                                            ?.set("update_PASSENGER_success_callback", true)
                                        navigationHandler.back()
                                        // Resetting to Idle stops the success branch from staying
                                        // active if this screen remains composed.
                                        viewModel.mutableScreenStateFlow.value =
                                            viewModel.mutableScreenStateFlow.value.copy(actionUIState = ActionUIState.Idle)
                                    }
                                }
                            }
                        }
                    }
                },
            )
        }

        is UIState.Error -> {
            // Retry sends the same request as the first fetch, so the screen goes back through
            // whatever states fetchPassengersData emits.
            ApiErrorAnimView(
                title = uiState.title,
                desc = uiState.message,
                onBtnClick = {
                    viewModel.fetchPassengersData(
                        PassengerRequestData(
                            addPassengerRequestData.flightId ?: "",
                            addPassengerRequestData.departureDateTime ?: "",
                            addPassengerRequestData.boardPoint ?: "",
                            addPassengerRequestData.staffId,
                            addPassengerRequestData.headerRef ?: "",
                            addPassengerRequestData.staffTravel ?: "",
                            addPassengerRequestData.isUpcoming,
                            addPassengerRequestData.isDomestic
                        )
                    )
                }
            )
        }

        is UIState.Offline -> {
            // The offline case has the same retry as the error case; only the title and message
            // come from the Offline state.
            ApiErrorAnimView(
                title = uiState.title,
                desc = uiState.message,
                onBtnClick = {
                    viewModel.fetchPassengersData(
                        PassengerRequestData(
                            addPassengerRequestData.flightId ?: "",
                            addPassengerRequestData.departureDateTime ?: "",
                            addPassengerRequestData.boardPoint ?: "",
                            addPassengerRequestData.staffId,
                            addPassengerRequestData.headerRef ?: "",
                            addPassengerRequestData.staffTravel ?: "",
                            addPassengerRequestData.isUpcoming,
                            addPassengerRequestData.isDomestic
                        )
                    )
                }
            )
        }
    }

    // Bottom sheet for country code selection
    SelectCountryCodeBottomSheet(
        icon = passengersDataFlow.value.passengersUIData?.crossIcon,
        countryList = countries,
        visible = showCountryData,
        onDismiss = { showCountryData = false },
        onCountrySelected = { country ->
            selectedPassenger?.let {
                actionHandler.updateCountryData(it, country) // update view model
                // The sheet closes only when a passenger was selected; with no selection, choosing
                // a country leaves it open.
                showCountryData = false
            }
        }
    )
}


/**
 * Stateless form body: it holds no state and sends every edit and the save through actionHandler,
 * and country taps through showCountryPicker.
 */
@Composable
fun AddPassengerScreenContent(
    modifier: Modifier,
    passengerData:PassengersUIData,
    actionHandler: AddPassengerHandler.ActionHandler,
    showCountryPicker: (PassengersUIData.PassengerDetail) -> Unit,
) {

    Box(
        modifier = modifier
            .fillMaxSize()
            .padding(top = 12.dp)
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
        ) {
            // weight(1f) lets the list take all height left over, which keeps the divider and save
            // button at the bottom. In the two change lambdas, passengerData is the edited
            // passenger, hiding the outer parameter of the same name.
            AddPassengerComponent(
                modifier = Modifier.weight(1f),
                list = passengerData.passengerDetailList,
                onClick = { showCountryPicker(it) },
                onMobileNumberChange = { passengerData, mobile ->
                    actionHandler.updateMobileNumber(passengerData, mobile)
                },
                onEmailChange = { passengerData, email ->
                    actionHandler.updateEmail(passengerData, email)
                },
            )
            HorizontalDivider()

            MyAiSpacer(modifier = Modifier.height(24.dp))

            // The button is enabled only when isPassengerDataValid is true, a flag that comes in
            // with the data rather than being computed here.
            MyAISolidButton(
                text = passengerData.labelSave.getString(),
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .padding(horizontal = 20.dp),
                enabled = passengerData.isPassengerDataValid,
                onClick = {
                    actionHandler.savePassengerData()
                }
            )

            // The 40dp spacer leaves space below the button at the end of the column.
            MyAiSpacer(modifier = Modifier.height(40.dp))
        }
    }
}

/**
 * Preview that renders the content with sample passengers, a default ActionHandler and a picker
 * callback that does nothing.
 */
@Preview
@Composable
private fun AddPassengerScreenContentPreview() {
    var passengersList = mutableListOf<PassengersUIData.PassengerDetail>()
    var i = 0
    // The loop runs for i = 0, 1 and 2, adding three identical passengers.
    while (i < 3) {
        passengersList.add(
            PassengersUIData.PassengerDetail(
                primeId = "dss",
                avatar = IconData(""),
                passengerName = "John Smith",
                passengerEmail = "test@test.com",
                passengerPhoneNo = "9988776655",
                labelPhoneNo = Label(text = "Mobile"),
                labelWarningEmail = Label(text = "Email"),
                iconDownArrow = IconData(),
                iconPipe = IconData(),
                countryFlag = "",
                countryCode = "+91",
                priorities = emptyList(),
                labelEmail = null,
                viewAction = null
            )
        )
        i++
    }

    // isPassengerDataValid is false, so the preview shows the save button disabled.
    AddPassengerScreenContent(
        modifier = Modifier.fillMaxSize(),
        passengerData = PassengersUIData(
            crossIcon = IconData(),
            iconBack = IconData(),
            title = Label(),
            labelSave = Label(),
            passengerDetailList = passengersList,
            passengerUpdateText = Label(),
            userAction = Label(),
            seatOverView = null,
            labelStandByPriority = Label(),
            addPassengerDetails = null,
            isPassengerDataValid = false
        ),
        actionHandler = AddPassengerHandler.ActionHandler(),
        showCountryPicker = {}
    )
}
