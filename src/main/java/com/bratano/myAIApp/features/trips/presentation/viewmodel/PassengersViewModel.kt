/*
 * Holds the state of the passenger-details screen and drives its three actions: loading the
 * passenger list, saving it, and checking the entered emails and phone numbers. State lives in two
 * flows, one for screen status and one for the passenger data. The screen-status flow holds
 * uiState for the list load and actionUIState for the save. fetchPassengersData fills the data
 * flow from the use case. validatePassengers derives an overall validity flag from that data, and
 * updatePassengers turns the current list into update requests, then reports success or failure.
 * Both the flows and their mutable versions are public, so callers can read state and also write
 * it directly.
 */
package com.bratano.myAIApp.features.trips.presentation.viewmodel

import android.text.TextUtils
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bratano.myAIApp.R
import com.bratano.myAIApp.analytics.AIScreenType
import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.analytics.EventClickData
import com.bratano.myAIApp.analytics.MyAIEventCTA
import com.bratano.myAIApp.di.IoDispatcher
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.common.ApiException
import com.bratano.myAIApp.features.common.InternetException
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.trips.data.mapper.passengers.PassengerRequestData
import com.bratano.myAIApp.features.trips.domain.model.passdetail.PassengersUIData
import com.bratano.myAIApp.features.trips.domain.model.passdetail.PassengersUpdateRequestInfo
import com.bratano.myAIApp.features.trips.domain.usecase.passengers.PassengersUseCase
import com.bratano.myAIApp.features.trips.presentation.analytics.AddEditPassengerCtaType
import com.bratano.myAIApp.features.trips.presentation.ui.handler.PassengersActionHandler
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.regex.Pattern
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Hilt injects both dependencies; the IO dispatcher is used only by the list fetch.
 */
@HiltViewModel
class PassengersViewModel @Inject constructor(
    val passengersUseCase: PassengersUseCase,
    @param:IoDispatcher private val ioDispatcher: CoroutineDispatcher
    ) : ViewModel() {

    /**
     * Every update replaces the value with a copy, so changing uiState keeps actionUIState and the
     * reverse.
     */
    private val _screenState = MutableStateFlow(PassengersActionHandler.PassengersScreenState())
    val screenStateFlow: StateFlow<PassengersActionHandler.PassengersScreenState> = _screenState.asStateFlow()

    /**
     * Fetch writes this flow, while save and validation read its current value, so a save sends
     * whatever list the flow holds at that moment.
     */
    private val _passengersData = MutableStateFlow(PassengersActionHandler.PassengersData())
    val passengersDataFlow: StateFlow<PassengersActionHandler.PassengersData> = _passengersData.asStateFlow()
    /**
     * These return the MutableStateFlow itself, letting outside code write state past the
     * read-only flows above.
     */
    val passengersData get() = _passengersData
    val mutableScreenStateFlow get() = _screenState

    fun fetchPassengersData(passengerRequestData: PassengerRequestData) {
        // Loading is set synchronously, before the coroutine is launched, so observers see it
        // before any IO work runs.
        _screenState.value = _screenState.value.copy(uiState = UIState.Loading)

        // Call to fetch passengers data
        viewModelScope.launch(ioDispatcher) {
            // Offline, API and any other failure each end in a terminal uiState. Data from an
            // earlier load is left in the data flow.
            try {
               val data = passengersUseCase.getPassengersData(passengerRequestData)
                // The list is stored before Success is emitted, so a collector reacting to Success
                // reads the new data.
                _passengersData.value = _passengersData.value.copy(passengersUIData = data)

                 _screenState.value = _screenState.value.copy(uiState = UIState.Success)

            } catch (e: InternetException) {
                _screenState.value = _screenState.value.copy(
                    uiState = UIState.Offline(
                        title = Label(resId = R.string.no_internet),
                        message = Label(resId = R.string.offline_description),
                        icon = IconData(resId = com.bratano.myaiappcomponents.R.drawable.icon_no_internet)
                    )
                )
            } catch (e: ApiException) {
                // API failures and generic failures show the same title and message.
                _screenState.value = _screenState.value.copy(
                    uiState = UIState.Error(
                        title = Label(resId = R.string.Add_Passengers),
                        message = Label(resId = R.string.passengersListEmptyMessage)
                    )
                )
            } catch (e: Exception) {
                // Handle generic error state
                _screenState.value = _screenState.value.copy(
                    uiState = UIState.Error(
                        title = Label(resId = R.string.Add_Passengers),
                        message = Label(resId = R.string.passengersListEmptyMessage)
                    )
                )
            }
        }
    }

    fun trackCtaClick(ctaType: CTAType) = sendCtaEvent(ctaType)

    fun sendCtaEvent(ctaType: CTAType) {
        // Only the raw value of the given type is reused; the screen name and click data are fixed
        // strings, so every CTA sent from here carries the same labels.
        passengersUseCase.trackCta(AIScreenType("Add Passenger Details"), MyAIEventCTA.EventCTA(CTAType(ctaType.rawValue), EventClickData("Passenger Details", "Passenger Details")))
    }

    fun updatePassengers() {
        // The save event is tracked before any work starts, so it is sent even when the update
        // fails.
        sendCtaEvent(AddEditPassengerCtaType.SAVE)
        _screenState.value = _screenState.value.copy(actionUIState = ActionUIState.Loading)
        // This runs on viewModelScope's default dispatcher, unlike the fetch, which uses the
        // injected IO dispatcher.
        viewModelScope.launch {
            try {
                // Each passenger becomes one request: first and last name joined by a space, the
                // email as is, and the phone. For example, countryCode "+91" and phone
                // "9876543210" give "+919876543210", while a null country code leaves the phone
                // bare.
                val passengerDetailData = _passengersData.value.passengersUIData?.passengerDetailList?.map {
                    PassengersUpdateRequestInfo(
                        name = "${it.passengersNameDetails?.firstName} ${it.passengersNameDetails?.lastName}",
                        email = it.passengerEmail,
                        // Prefix the country code only when a phone number is present
                        phoneNumber = it.passengerPhoneNo.let { phone -> if (!phone.isNullOrEmpty()) it.countryCode?.plus(phone) ?: phone else phone }
                    )
                }
                // With no data or no list, no request is made, yet control still reaches the
                // Success state below.
                passengerDetailData?.let {
                    passengersUseCase.updatePassengers(ArrayList(it))
                }

                // The edit-success label is used whenever hasPassengerData is non-null, whether
                // true or false, and that label is set. Otherwise the title falls back to the
                // add-success label, which may itself be null.
                _screenState.value = _screenState.value.copy(
                    actionUIState = ActionUIState.Success(
                        icon = IconData(resId = com.bratano.myaiappcomponents.R.drawable.ic_toast_icon),
                        title = passengersDataFlow.value.passengersUIData?.hasPassengerData?.let { passengersDataFlow.value.passengersUIData?.labelToastMessage?.editPassengerSuccess } ?: passengersDataFlow.value.passengersUIData?.labelToastMessage?.addPassengerSuccess
                    )
                )
            } catch (e: InternetException) {
                _screenState.value = _screenState.value.copy(actionUIState =
                    ActionUIState.Failure(
                        title = Label(resId = R.string.no_internet),
                        message =  Label(resId = R.string.offline_description),
                        icon = IconData(resId = com.bratano.myaiappcomponents.R.drawable.icon_no_internet))
                )
            } catch (e: ApiException) {
                e.message
                // The failure title makes the same edit-or-add choice as the success title, using
                // the error labels.
                _screenState.value = _screenState.value.copy(actionUIState =
                    ActionUIState.Failure(
                        title = passengersDataFlow.value.passengersUIData?.hasPassengerData?.let { passengersDataFlow.value.passengersUIData?.labelToastMessage?.editPassengerError } ?: passengersDataFlow.value.passengersUIData?.labelToastMessage?.addPassengerError,
                    )
                )
            } catch (e: Exception) {
                e.message
                // Same result as the API-error branch, for any other exception.
                _screenState.value = _screenState.value.copy(actionUIState =
                    ActionUIState.Failure(
                        title = passengersDataFlow.value.passengersUIData?.hasPassengerData?.let { passengersDataFlow.value.passengersUIData?.labelToastMessage?.editPassengerError } ?: passengersDataFlow.value.passengersUIData?.labelToastMessage?.addPassengerError,
                    )
                )
            }
        }
    }

    /**
     * Only isPassengerDataValid is written back; the per-passenger copies built here exist to
     * compute it. For example, two passengers with blank email and phone pass every field check
     * but still give false, because neither has a contact detail. An empty list also gives false.
     */
    fun validatePassengers() {
        // An empty email or phone counts as valid. A non-empty phone needs 10 to 15 characters,
        // all digits, so "9876543210" passes while "98765" and "+919876543210" fail. A null data
        // object or list returns without changing state.
        val updatedDetails = _passengersData.value.passengersUIData?.passengerDetailList?.map { passenger ->

            // Email validation
            val validEmail = if (passenger.passengerEmail.isNullOrEmpty()) true else Pattern.compile(
                "^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$"
            ).matcher(passenger.passengerEmail).matches()

            // Phone number validation (numeric, length)
            val validPhoneNo = if (passenger.passengerPhoneNo.isNullOrEmpty()) true else !(passenger.passengerPhoneNo.length < 10 || passenger.passengerPhoneNo.length > 15 || !TextUtils.isDigitsOnly(passenger.passengerPhoneNo))

            // Employees skip both checks, so their flags are true whatever was entered.
            val isEmailValid = if(passenger.isEmployee == true) true else validEmail
            val isPhoneNoValid = if(passenger.isEmployee == true) true else validPhoneNo

            // Apply validation and return copy with new validation state
            passenger.copy(isEmailValid = isEmailValid, isPhoneNumberValid = isPhoneNoValid)
        } ?: return

        // Valid when no passenger fails validation and at least one passenger has an email or phone number
        val isPassengerDataValid = updatedDetails.isNotEmpty() && updatedDetails.none { it.isEmailValid == false || it.isPhoneNumberValid == false } && !updatedDetails.all { it.passengerEmail.isNullOrEmpty() && it.passengerPhoneNo.isNullOrEmpty()  }

        // Update the UI state with the new validation status
        _passengersData.value = _passengersData.value.copy(
            passengersUIData = _passengersData.value.passengersUIData?.copy(isPassengerDataValid = isPassengerDataValid)
        )
    }
}
