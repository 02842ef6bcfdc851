/*
 * Builds the new or edit travel request screen from an AcmNewRequestViewModel: four flows from the
 * model are collected, and navigation and action handlers that report analytics screen types are
 * created. A request id in the navigation arguments switches the model into edit mode. The UI
 * state picks loading, error, offline or the main content. Airport codes returned by another
 * screen through the NewRequest back stack entry's saved state are written into the matching trip
 * leg. The model's dialog state opens a bottom sheet with a date picker.
 */
package com.bratano.myAIApp.features.acm.presentation.ui.newrequest

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.features.acm.domain.model.newrequest.AcmNewRequestUiData
import com.bratano.myAIApp.features.acm.presentation.analytics.AcmCTAType
import com.bratano.myAIApp.features.acm.presentation.analytics.AcmScreenType
import com.bratano.myAIApp.features.acm.presentation.state.AcmNewRequestScreenHandler
import com.bratano.myAIApp.features.acm.presentation.viewmodel.AcmNewRequestViewModel
import com.bratano.myAIApp.features.base.navigation.NavPaths
import com.bratano.myAIApp.features.common.ApiErrorAnimView
import com.bratano.myAIApp.features.common.MyAiOfflineAnimView
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.dashboard.presentation.ui.LoadingScreen
import com.bratano.myaiappcomponents.calender.DateRangePicker
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.common.MyAIBottomSheet
import com.bratano.myaiappcomponents.common.MyAISolidButton
import com.bratano.myaiappcomponents.common.MyAiTopBar
import com.bratano.myaiappcomponents.common.getString
import com.bratano.myaiappcomponents.dividers.HorizontalDivider
import com.bratano.myaiappcomponents.theme.LocalColors
import java.time.YearMonth

@Composable
fun AcmNewRequestScreen(
    navController: NavController,
    modifier: Modifier,
    initialData: NavPaths.ACM.NewRequest,
    model: AcmNewRequestViewModel
) {
    val screenState by model.screenState.collectAsState()
    val dialogState by model.dialogState.collectAsState()
    val departureDate by model.departureDate.collectAsState()
    val returnDate by model.returnDate.collectAsState()

    // Create screen handler
    val navigationHandler = AcmNewRequestScreenHandler.getNavHandler(
        model = model,
        navHostController = navController,
        adobeBaseUseCase = model.fallbackUseCase,
        getScreenType = {
            if (model.tripType == "Multi City") AcmScreenType.ACM_REQUEST_MULTICITY_SCREEN else if (initialData.requestId != null)
                AcmScreenType.ACM_EDIT_TRIP_DETAILS_DETAIL_SCREEN
                else
            AcmScreenType.ACM_REQUEST_SCREEN
        },
        getTripType = {
            screenState.acmNewRequestUiData?.tripType ?: ""
        },
        getTripsCount = {
            screenState.acmNewRequestUiData?.searchData?.size ?: 0
        }
    )

    // Here edit mode takes precedence over Multi City, while the navigation handler above checks
    // Multi City before the request id. So an edited multi city trip reports the multicity screen
    // for navigation but the edit screen for actions.
    val actionHandler = AcmNewRequestScreenHandler.getActionHandler(
        model = model,
        adobeBaseUseCase = model.fallbackUseCase,
        getScreenType = {
            if (model.editModeApplied) AcmScreenType.ACM_EDIT_TRIP_DETAILS_DETAIL_SCREEN else if (model.tripType == "Multi City") AcmScreenType.ACM_REQUEST_MULTICITY_SCREEN else AcmScreenType.ACM_REQUEST_SCREEN
        }
    )

    // Track screen on first composition
    LaunchedEffect(Unit) {
        // Keyed on Unit, so it runs once while the screen stays in composition, and reports the
        // edit screen whenever a request id is present.
        model.fallbackUseCase.trackScreen(if (initialData.requestId != null) AcmScreenType.ACM_EDIT_TRIP_DETAILS_DETAIL_SCREEN else AcmScreenType.ACM_REQUEST_SCREEN)
    }

    // Keyed on initialData, so it reruns when the navigation arguments change. A new request
    // without an id never calls setEditMode.
    LaunchedEffect(initialData) {
        if (initialData.requestId != null) {
            model.setEditMode(initialData)
        }
    }
    // Takes over system back. This block resets the model and then leaves the screen like the top
    // bar back arrow.
    BackHandler {
        model.reset()
        navigationHandler.onBackClick(CTAType("Back Arrow"))
    }
    when (screenState.uiState) {
        // Idle draws nothing, and neither does the trailing else branch.
        UIState.Idle -> {}

        UIState.Loading -> {
            LoadingScreen()
        }
        UIState.Success -> {
            val uiData= screenState.acmNewRequestUiData

            // An edit shows the title passed in the navigation arguments. A new request uses the
            // label from the loaded data, which is null when uiData is null.
            val screenTitle= if(initialData.requestId != null)  Label(initialData.title) else uiData?.labels?.newAcmRequestTitle
            val backIcon= uiData?.labels?.backIcon
                MyAiTopBar(
                    modifier = Modifier.fillMaxWidth(),
                    title = screenTitle,
                    backIcon =backIcon ,
                    onBackClick = {
                        model.reset()
                        navigationHandler.onBackClick(CTAType("Back Arrow"))
                    },){ padding ->
                    Box(
                        modifier = modifier.padding(padding),
                        contentAlignment = Alignment.Center
                    ){
                        // With null uiData, Success shows only the top bar over an empty box.
                        uiData?.let {
                            NewAcmRequestScreenContent(
                                modifier = Modifier.fillMaxSize(),
                                data = it,
                                navigationHandler = navigationHandler,
                                actionHandler = actionHandler,
                                isEditRequest =  initialData.requestId != null
                                )
                        }
                    }
                }

        }

        is UIState.Error -> {
            ApiErrorAnimView {
                // Both retry views refetch the screen data through the model.
                model.fetchAemData()
            }
        }

        is UIState.Offline -> MyAiOfflineAnimView {
            model.fetchAemData()
        }

        else -> {}
    }

    LaunchedEffect(Unit) {
        // Listens as long as the screen is composed. The value starts as an empty string, so only
        // a non-empty code written by the airport picker triggers an update.
        navController.getBackStackEntry("com.bratano.myAIApp.features.base.navigation.NavPaths.ACM.NewRequest")
            .savedStateHandle
            .getStateFlow("airport_code", "")
            .collect { code ->
                if (code.isNotEmpty()) {
                    // The validation pair marks which field is being picked: first true means the
                    // from city and false the to city, and second is the index of the trip leg.
                    actionHandler.onCitySelected(code, model.mutableValidationState.value?.first == true)
                    // The country code is read once per emission and falls back to an empty string
                    // when absent.
                    val cCode = navController.getBackStackEntry("com.bratano.myAIApp.features.base.navigation.NavPaths.ACM.NewRequest").savedStateHandle.get<String>("airport_city_code")?:""
                    model.mutableValidationState.value?.let { state ->
                        model.mutableScreenState.value.acmNewRequestUiData?.searchData?.let { searchDataList ->
                            val list = searchDataList.toMutableList()
                            // If the stored index is outside the list, the whole update is
                            // skipped. The validation is not rerun in that case.
                            val tripData = list.getOrNull(state.second) ?: return@let
                            val nextTripData = list.getOrNull(state.second + 1)

                            val updateTrip = when (state.first) {
                                true -> {
                                    // Choosing as origin the city already set as destination
                                    // clears the destination. For example, a leg AAA to BBB with
                                    // BBB picked as from becomes BBB to an empty destination, with
                                    // both country codes set to match.
                                    if (tripData.toCity == code) {
                                        tripData.copy(fromCity = code, toCity = "", fromCountryCode = cCode, toCountryCode = "")
                                    }else{
                                        tripData.copy(fromCity = code, fromCountryCode = cCode)
                                    }

                                }

                                false -> {
                                    tripData.copy(toCity = code,toCountryCode = cCode)
                                }
                            }

                            list[state.second] = updateTrip

                            // A new destination also becomes the next leg's origin. For example,
                            // setting leg 0's to city to CCC changes leg 1's from city to CCC,
                            // which keeps multi city legs chained.
                            if (nextTripData != null && !state.first) {
                                list[state.second + 1] = nextTripData.copy(fromCity = code, fromCountryCode = cCode)
                            }

                            // The state is replaced with a copy holding the new list rather than
                            // mutated in place, so collectors of the screen state receive a
                            // changed value.
                            model.mutableScreenState.value= model.mutableScreenState.value.copy(
                                acmNewRequestUiData = model.mutableScreenState.value.acmNewRequestUiData?.copy(
                                    searchData = list
                                )
                            )
                            // Validity is recomputed only after the new list is in place, so the
                            // search button's enabled state reflects the changed legs.
                            model.validateTrips()
                        }
                    }
                }
                // The key is reset after every emission. If it were not, picking the same airport
                // again would leave the value unchanged and the flow would not emit.
                navController.getBackStackEntry("com.bratano.myAIApp.features.base.navigation.NavPaths.ACM.NewRequest").savedStateHandle["airport_code"] =
                    ""
            }
    }


    // The first element of the dialog pair shows the sheet; the second names which date is being
    // picked, where "return" is the value checked below.
    val showBottomSheet = dialogState?.first == true

    val calendarLabel = screenState.acmNewRequestUiData?.labels?.labelsCalendarDialog?.labelSelectDate
    // The close icon is taken from the withdraw confirmation dialog's labels; when absent,
    // IconData receives null.
    val iconCross = screenState.acmNewRequestUiData?.labels?.labelsWithdrawRequestConfirmationDialog?.iconCross

    MyAIBottomSheet(
        showSheet = showBottomSheet,
        sheetLabel = calendarLabel,
        sheetCancelIcon = IconData(iconCross),
        onDismiss = {
            actionHandler.onSelectDateCancel(AcmCTAType.cancelCta())
        }) {
        // A range is shown only for a trip that is neither Multi City nor One Way, when a return
        // date exists and the return date is being picked. A round trip with its departure being
        // picked gets a single-date picker. The calendar opens on the return date's month, or on
        // the current month when there is none.
        DateRangePicker(
            selectedStartDate = departureDate,
            selectedEndDate = returnDate,
            isDateRange = (screenState.acmNewRequestUiData?.tripType!= "Multi City" && screenState.acmNewRequestUiData?.tripType!= "One Way") && (returnDate!=null && dialogState?.second=="return"),
            restrictStartDate = returnDate != null && dialogState?.second == "return",
            initialDate = returnDate?.let { YearMonth.of(it.year, it.month) } ?: YearMonth.now(),
            onDateSelected = { date ->
                actionHandler.onDateSelected(CTAType("Date Select"), date)
            }
        )
    }
}

@Composable
fun NewAcmRequestScreenContent(
    modifier: Modifier,
    data: AcmNewRequestUiData,
    navigationHandler: AcmNewRequestScreenHandler.NavigationHandler,
    actionHandler: AcmNewRequestScreenHandler.ActionHandler,
    isEditRequest: Boolean? = false,
) {
    Column(
        modifier = modifier.background(
            color = LocalColors.current.background,
            shape = RectangleShape
        ),
        verticalArrangement = Arrangement.Top
    ) {
        // The layout for multi city and for the other trip types is chosen by data.isMulticity.
        // weight(1f) lets either section take the height left above the divider and the button.
        if (data.isMulticity) {
            MultiCityTripSection(
                modifier = Modifier
                    .padding(horizontal = 20.dp)
                    .weight(1f),
                data = data,
                navigationHandler = navigationHandler,
                actionHandler = actionHandler
            )
        } else {
            // Single fragment for both One Way and Round Trip
            OneWayAndRoundTripSection(
                modifier = Modifier
                    .padding(horizontal = 20.dp)
                    .weight(1f),
                data = data,
                navigationHandler = navigationHandler,
                actionHandler = actionHandler,
                isEditMode=isEditRequest
            )
        }

        HorizontalDivider(color = LocalColors.current.borderColor, thickness = 1.dp)
        val labels = data.labels

        // The label follows data.isEditMode, not the isEditRequest parameter passed in.
        val searchButtonLabel =
            if (data.isEditMode) getString(labels.modifyBookingLabel) else getString(labels.searchLabel)

        // The button stays disabled until data.isValid holds. A click passes the shown label as
        // the analytics name, the number of trip legs and the trip type.
        MyAISolidButton(
            modifier = Modifier
                .padding(start = 16.dp, top = 20.dp, end = 16.dp, bottom = 30.dp)
                .fillMaxWidth(),
            label = searchButtonLabel,
            enabled = data.isValid,
            onClick = {
                navigationHandler.onSearchClick(
                    CTAType(searchButtonLabel),
                    data.searchData.size,
                    data.tripType
                )
            })
    }
}
