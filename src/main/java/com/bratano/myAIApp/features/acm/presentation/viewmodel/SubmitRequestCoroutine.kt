package com.bratano.myAIApp.features.acm.presentation.viewmodel

import com.bratano.myAIApp.R
import com.bratano.myAIApp.features.acm.data.constants.TripsType
import com.bratano.myAIApp.features.acm.data.model.request.FlightDetail
import com.bratano.myAIApp.features.acm.data.model.request.UpdateAcmRequestRequest
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.common.InternetException
import com.bratano.myaiappcomponents.common.Label
import kotlinx.coroutines.flow.update
import kotlin.coroutines.cancellation.CancellationException

/**
 * Performs the actual backend submission of the edited ACM request.
 *
 * Flow:
 * 1. Builds flight details list from current UI state
 * 2. Fetches current employee
 * 3. Shows loading state
 * 4. Submits via EditAcmRequestUseCase
 * 5. On success → stores the trip card items and sets the success state
 * 6. On InternetException → shows the network failure
 * 7. On generic Exception → shows error failure with the exception message
 */
internal suspend fun EditAcmRequestViewModel.submitRequestCoroutine() {
    // Build flight detail request items from all tabs
    val tabsData = screenState.value.acmEditRequestUiData?.tabsData
    // The flight list is built before the try block, so nothing thrown while building it is turned
    // into a failure state, and it runs before loading is shown.
    val flights = mutableListOf<FlightDetail>()
    // Each tab adds its primary flight before its secondary one, and both share the tab index. For
    // example, two tabs with both flights give tab0-primary, tab0-secondary, tab1-primary,
    // tab1-secondary.
    tabsData?.forEachIndexed { index, info ->
        info.primaryFlight?.let { led ->
            flights.add(createFlightDetail(led, index, true, airportList.value))
        }
        info.secondaryFlight?.let { ops ->
            flights.add(createFlightDetail(ops, index, false, airportList.value))
        }
    }
    // Catch clauses are tried in order, so a network error is matched by the first clause before
    // the generic one.
    try {
        // Fetch current employee record
        val employee = acmReviewRequestUseCase.getEmployee()
        // Loading is set only after the employee lookup returns; a missing employee still submits,
        // with empty name, designation and department fields.
        _screenState.value = _screenState.value.copy(actionUIState = ActionUIState.Loading)

        // Build and submit the update request to the API
        val submitResponse = editAcmRequestUseCase.submitAcmRequest(
            requestId = screenState.value.acmEditRequestUiData?.requestId.orEmpty(),
            request = UpdateAcmRequestRequest(
                tripType = TripsType.normalizeTripType(screenState.value.acmEditRequestUiData?.tripType.orEmpty()),
                middleName = employee?.middleName.orEmpty(),
                lastName = employee?.lastName.orEmpty(),
                designation = employee?.designation.orEmpty(),
                firstName = employee?.firstName.orEmpty(),
                requesterComment = screenState.value.acmEditRequestUiData?.comment.orEmpty(),
                documentIds = screenState.value.acmEditRequestUiData?.docsList?.mapNotNull { it.documentNumber }
                    ?: emptyList(),
                trips = flights
            )
        )

        // Build success dialog card items and update state atomically
        _screenState.update { state ->
            state.copy(
                actionUIState = ActionUIState.Success(),
                acmEditRequestUiData = _screenState.value.acmEditRequestUiData?.copy(
                    selectedFlightCard = _screenState.value.acmEditRequestUiData?.tabsData?.let { tabs ->
                        tabs.buildTripCardItems(
                            annotationLabels = state.acmEditRequestUiData?.screenLabels?.labelsSubmittedRequestDialog?.labelsFlightCard,
                            titleHeader = submitResponse?.requestNo.orEmpty(),
                            isCheapestFlight = state.acmEditRequestUiData?.isWithdrawEnable == true,
                            isOneWay = state.acmEditRequestUiData?.isEditEnabled == true
                        )
                    } ?: emptyList()
                )
            )
        }

        // Only the success path sets busy; both failure branches leave it as it was.
        _isBusy.value = true
    } catch (e: InternetException) {
        // Network failure: show the no-internet failure state
        _screenState.value = _screenState.value.copy(
            actionUIState = ActionUIState.Failure(
                title = Label(resId = R.string.label_no_internet),
                message = Label(resId = R.string.label_failure_mock_message)
            )
        )
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // Generic API error: show failure with exception message
        _screenState.value = _screenState.value.copy(
            actionUIState = ActionUIState.Failure(
                title = Label(resId = R.string.label_error),
                message = Label(e.message.orEmpty())
            )
        )
    }
}
