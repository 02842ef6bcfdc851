/*
 * Renders the holiday calendar screen from the view model's uiState, choosing among content, a
 * shimmer, an offline view and an error view. A collector on holidayEvents opens a bottom sheet
 * whenever a non-empty list arrives. Two more collectors watch "search_region" in the
 * "holiday_calendar" back stack entry's saved state. One stores the decoded region in the UI state
 * and passes its country name to the action handler; the other fetches holidays for the region
 * code. Tapping a date filters the loaded events into mutableHolidayEvents, which opens the sheet;
 * dismissing it clears both the flag and the events.
 */
package com.bratano.myAIApp.features.holidaycalander.presentation.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.bratano.myAIApp.R
import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.features.common.MyAiApiErrorAnimView
import com.bratano.myAIApp.features.common.MyAiOfflineAnimView
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.holidaycalander.domain.model.RegionCallback
import com.bratano.myAIApp.features.holidaycalander.presentation.state.HolidayCalendarScreenHandler
import com.bratano.myAIApp.features.holidaycalander.presentation.ui.bottomsheet.EventsBottomSheet
import com.bratano.myAIApp.features.holidaycalander.presentation.viewmodel.HolidayCalendarLandingScreenViewModel
import com.bratano.myAIApp.utils.GsonUtils
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.MyAiTopBar
import com.bratano.myaiappcomponents.shimmer.HolidayCalenderShimmer
import kotlinx.coroutines.flow.collectLatest

@Composable
fun HolidayCalendarLandingScreen(
    modifier: Modifier = Modifier,
    navController: NavController,
    viewModel: HolidayCalendarLandingScreenViewModel = hiltViewModel()
) {
    val scrollState = rememberScrollState()
    val screenState by viewModel.uiState.collectAsState()
    val useCase = viewModel.holidayUseCase
    // Both handlers are built again on every recomposition, because these calls are not wrapped in
    // remember.
    val actionHandler = HolidayCalendarScreenHandler.createActionHandler(viewModel, useCase)
    val navigationHandler = HolidayCalendarScreenHandler.createNavigationHandler(navController, useCase)

    val holidayEvents by viewModel.holidayEvents.collectAsState()
    // Only the collector below sets this to true and only the sheet's dismiss callback sets it
    // back to false; remember keeps the value across recompositions.
    var showBottomSheet = remember { mutableStateOf(false) }

    LaunchedEffect(key1 = Unit, block = {
        viewModel.holidayEvents.collectLatest {
            // A null or empty emission leaves the flag alone, so setting the events to null on
            // dismiss does not reopen the sheet.
            if (!it.isNullOrEmpty()) {
                showBottomSheet.value = true
            }
        }
    })

    // The selected region comes back as JSON through the back stack entry's saved state
    LaunchedEffect(key1 = Unit, block = {
        navController.getBackStackEntry("holiday_calendar")
            .savedStateHandle
            .getStateFlow("search_region", "")
            .collectLatest {
                // The default of an empty string means nothing happens until another screen has
                // written a region into the saved state.
                if (it.isNotEmpty()) {
                    val regionCallback = GsonUtils.gson.fromJson(it, RegionCallback::class.java)
                    regionCallback.countryName?.let { countryName ->
                        actionHandler.onDropDownSelectionClick(countryName, CTAType("Drop Down"))
                    }
                    // If holidayCalendarUiData is null, the safe call keeps it null and the
                    // decoded region is not stored.
                    viewModel.mutableUiState.value = viewModel.mutableUiState.value.copy(
                        holidayCalendarUiData = viewModel.mutableUiState.value.holidayCalendarUiData?.copy(
                            regionData = regionCallback
                        )
                    )
                }
            }
    })

    // This collects the same saved-state flow a second time, and nothing here fixes which of the
    // two collectors reacts first to a value.
    LaunchedEffect(key1 = Unit, block = {
        navController.getBackStackEntry("holiday_calendar")
            .savedStateHandle
            .getStateFlow("search_region", "")
            .collectLatest {
                if (it.isNotEmpty()) {
                    val regionCallback = GsonUtils.gson.fromJson(it, RegionCallback::class.java)
                    // A region with no regionCode passes an empty string to the fetch.
                    viewModel.fetchHolidayCalendarByRegion(regionCallback.regionCode.orEmpty())
                }
            }
    })

    when (val status = screenState.uiState) {
        is UIState.Success -> {
            // A Success state with no holidayCalendarUiData renders nothing.
            screenState.holidayCalendarUiData?.let { uiState ->
                val icon = IconData(icon = uiState.navigationIcon, iconRes = R.drawable.ic_back_white)
                MyAiTopBar(
                    title = uiState.labelTitle,
                    leadingIcon = icon,
                    leadingBtnVisibility = true,
                    onLeadingBtnClick = remember(key1 = navigationHandler) { { navigationHandler.onBackClick() } }
                ) {
                    HolidayCalendarLandingScreenUi(
                        modifier = modifier
                            .padding(it)
                            .fillMaxSize(),
                        navHostController = navController,

                        data = uiState,
                        actionUIState = screenState.actionUIState,
                        scrollState = scrollState,
                        actionHandler = actionHandler,
                        useCase,
                        selectRegion = {
                            navController.navigate("select_region")
                        }) { selectedDate ->
                        viewModel.mutableHolidayEvents.value =
                            viewModel.mutableUiState.value.holidayCalendarUiData?.holidayEvents?.filter {
                                // Dates are compared as strings and both ends are inclusive, so
                                // this matches calendar order only when both values use the same
                                // zero-padded, year-first text form.
                                selectedDate.toString() >= it.eventDetails?.startDate.toString() &&
                                        selectedDate.toString() <= it.eventDetails?.endDate.toString()
                            }
                    }
                    // The sheet is composed inside the top bar's content slot and only while the
                    // flag is set, so visible is always passed as true.
                    if (showBottomSheet.value) {
                        EventsBottomSheet(
                            visible = true,
                            crossIcon = uiState.crossIcon,
                            events = holidayEvents,
                            onDismiss = {
                                showBottomSheet.value = false
                                viewModel.mutableHolidayEvents.value = null
                            })
                    }

                }
            }
        }

        is UIState.Loading -> {
            HolidayCalenderShimmer(modifier = modifier)
        }

        is UIState.Offline -> {
            // Retry calls the general fetch, not fetchHolidayCalendarByRegion, so any region
            // chosen earlier is not requested again.
            MyAiOfflineAnimView(onRetryClick = { viewModel.fetchHolidayCalendarData() })
        }

        is UIState.Error -> {
            MyAiApiErrorAnimView(onRetryClick = { viewModel.fetchHolidayCalendarData() })
        }

        else -> {}

    }


}
