/*
 * Drives a trip details screen: it loads a trip's legs, then the flights of one leg, then the
 * passengers of one flight, and from the passenger ticks it works out whether the intent
 * acknowledgement and the intent button are enabled. Each load step picks the active item, or else
 * the last one, and starts the next step, so loadTripDetails leads to selectLag, then selectTrip,
 * then updateIntentState. State is held in private MutableStateFlows, with separate UI states for
 * the whole screen, the leg tab and the passenger section. Saving an intent sends the passenger
 * ticks, emits on a shared success flow and sets a success or failure action state.
 */
package com.bratano.myAIApp.features.trips.presentation.viewmodel.details

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bratano.myAIApp.analytics.AIScreenType
import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.analytics.EventClickData
import com.bratano.myAIApp.analytics.MyAIEventCTA
import com.bratano.myAIApp.di.IoDispatcher
import com.bratano.myAIApp.features.base.navigation.NavPaths
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.common.InternetException
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.trips.data.mapper.passengers.PassengerRequestData
import com.bratano.myAIApp.features.trips.data.mapper.passengers.PassengerSaveIntentRequest
import com.bratano.myAIApp.features.trips.domain.model.details.IntentAction
import com.bratano.myAIApp.features.trips.domain.model.passdetail.PassengersUIData.PassengerDetail
import com.bratano.myAIApp.features.trips.domain.usecase.details.TripDetailsUseCase
import com.bratano.myAIApp.features.trips.domain.usecase.passengers.PassengersUseCase
import com.bratano.myAIApp.features.trips.presentation.ui.details.TripDetailsHandler.TripDetailsData
import com.bratano.myAIApp.features.trips.presentation.ui.details.TripDetailsHandler.TripScreenState
import com.bratano.myAIApp.features.trips.presentation.ui.handler.PassengersActionHandler.PassengersData
import com.bratano.myAIApp.features.trips.presentation.ui.handler.PassengersActionHandler.PassengersScreenState
import com.bratano.myAIApp.utils.formatElapsedTime
import com.bratano.myaiappcomponents.R
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.Instant
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Hilt builds it, and headerRef is read from SavedStateHandle under the key headerRef. The
 * passenger fetch runs on the injected IO dispatcher.
 */
@HiltViewModel
class TripDetailsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    val tripDetailsUseCase: TripDetailsUseCase,
    private val passengersUseCase: PassengersUseCase,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) : ViewModel() {

    /**
     * This value can be null. When the saved state has no headerRef, init skips the first load and
     * refreshTripDetails does nothing.
     */
    val headerRefState = MutableStateFlow(savedStateHandle.get<String>("headerRef"))

    private val _screenState = MutableStateFlow(TripScreenState())
    val screenStateFlow = _screenState.asStateFlow()

    private val _tripDetailsData = MutableStateFlow(TripDetailsData())
    val tripDetailsDataFlow = _tripDetailsData.asStateFlow()

    private val _passengersScreenState = MutableStateFlow(PassengersScreenState())
    val passengersScreenStateFlow = _passengersScreenState.asStateFlow()

    private val _passengersData = MutableStateFlow(PassengersData())
    /**
     * It is exposed as the MutableStateFlow itself rather than through asStateFlow, unlike the
     * other public flows.
     */
    val passengersDataFlow = _passengersData

    /**
     * Copy of the passenger list as last fetched by selectTrip. In the modify-intent case,
     * updateIntentState compares it with the live list to see whether any tick changed.
     */
    private val passengerDetails = MutableStateFlow<List<PassengerDetail>>(emptyList())

    /**
     * Index into lagInfo of the leg being shown. It is set before that leg's flights are fetched.
     */
    private val _selectedLagIndex = MutableStateFlow(0)
    val selectedLagIndexFlow = _selectedLagIndex.asStateFlow()

    /**
     * Index into flightsCard of the flight whose passengers are loaded. editPassengers and
     * onIntentClick read the flight at this index.
     */
    private val _selectedTripIndex = MutableStateFlow(0)
    val selectedTripIndexFlow = _selectedTripIndex.asStateFlow()

    /**
     * No method in this class changes it, so every fetch and the AddPassenger route send the value
     * Upcoming.
     */
    private val _selectedTab = MutableStateFlow("Upcoming")

    /**
     * Emits true after an intent is saved and false from showHideSuccessSheet. It has no replay or
     * buffer, so an emission made while nothing collects is dropped.
     */
    private val _successEvents = MutableSharedFlow<Boolean>()
    val successEventsFlow: SharedFlow<Boolean> = _successEvents.asSharedFlow()

    /**
     * Each successful passenger fetch resets it, and the timer in init measures elapsed time from
     * it.
     */
    private val lastUpdatedTime = MutableStateFlow(Instant.now())
    private val _lastUpdatedText = MutableStateFlow("00 min ago")
    val lastUpdatedTextFlow = _lastUpdatedText.asStateFlow()

    init {
        tripDetailsUseCase.trackScreen(AIScreenType("Trip Details"))
        // Initial fetch if headerRef available
        headerRefState.value?.let { loadTripDetails(it) }

        // Keep 'last updated' text refreshed every minute using snapshot of current lastUpdatedTime
        viewModelScope.launch {
            // Runs until viewModelScope is cancelled when the ViewModel is cleared. The first pass
            // runs at once, before the first delay.
            while (true) {
                val curr = lastUpdatedTime.value
                // The time labels come from the passenger data, so they are null until the first
                // passenger fetch succeeds.
                val timerTexts = _passengersData.value.passengersUIData?.seatOverView?.labelsTime
                // The third argument is a zero-minute text built from the same minute and ago
                // labels.
                _lastUpdatedText.value =
                    formatElapsedTime(curr, timerTexts, "00 ${timerTexts?.labelMin} ${timerTexts?.labelAgo}")
                delay(60_000)
            }
        }
    }

    /**
     * Rebuilds the acknowledgement and the intent action from the current trip and passenger data,
     * then writes both back in one new TripDetailsData. It fetches nothing and runs after each
     * passenger fetch and each tick change.
     */
    private fun updateIntentState() {

        // This is the acknowledgement as stored before this call. The recomputed one below has an
        // almost identical name, and the button state reads one or the other depending on the
        // intent type.
        val intentAckNowledgement =
            _tripDetailsData.value.tripDetailsUIData?.intentAcknowledgement

        val passengersUIData = _passengersData.value.passengersUIData

        val intentType = passengersUIData?.intentType
        val passengerList = passengersUIData?.passengerDetailList

        // Warning: Updating acknowledgment checkbox based on the passenger list
        val intentAcknowledgement = intentAckNowledgement?.run {
            // For isActive, modify intent disables the checkbox and declare enables it. Any other
            // type enables it only when at least one passenger is ticked; for example, confirm
            // intent with A unticked and B ticked gives true.
            copy(
                isActive = when (intentType) {
                    "labelModifyIntent" -> false
                    "labelDeclare" -> true
                    else -> passengerList?.any { it.isChecked == true } == true
                },
                isChecked =
                    if (intentType != "labelModifyIntent") {
                        // For types other than modify: a null list clears the tick, an empty list
                        // forces it on, a list with any tick keeps the user's choice, and a list
                        // with no tick clears it.
                        when {
                            passengerList == null -> false
                            passengerList.isEmpty() -> true
                            passengerList.any { it.isChecked == true } -> isChecked
                            else -> false
                        }
                    } else true
            )
        }

        // info: Update intent group, action button & data
        val intentAction = passengersUIData?.userAction?.run {
            // Works out the button state for each intent type. Modify needs the stored
            // acknowledgement ticked and at least one passenger whose tick differs from the
            // fetched snapshot; declare needs only the stored acknowledgement; other types read
            // the recomputed one.
            val state = when (intentType) {
                "labelModifyIntent" -> {
                    // zip pairs the snapshot and the live list by position and stops at the
                    // shorter list, and a pair counts only when its primeIds match. For example,
                    // snapshot A off and B on, live A on and B on, with the stored acknowledgement
                    // ticked, gives true.
                    intentAckNowledgement?.isChecked == true && passengerDetails.value.zip(
                        passengerList ?: emptyList()
                    ).any { (v1, v2) ->
                        v1.primeId == v2.primeId && v1.isChecked != v2.isChecked
                    }
                }

                "labelDeclare" -> intentAckNowledgement?.isChecked == true

                else -> intentAcknowledgement?.isChecked == true
            }
            // Built only when userAction is not null; otherwise intentAction is null, and the copy
            // below clears the button.
            IntentAction(intentType, this, state)
        }

        val tripDetails = _tripDetailsData.value.tripDetailsUIData?.copy(
            intentAcknowledgement = intentAcknowledgement,
            intentAction = intentAction
        )
        // Replaces the whole wrapper. If no trip data is loaded, the result is a TripDetailsData
        // holding null.
        _tripDetailsData.value = TripDetailsData(tripDetails)
    }

    /**
     * First step of the load chain: it sets the whole screen to Loading, fetches the legs for the
     * current tab, then selects a leg, which goes on to load flights and passengers.
     */
    fun loadTripDetails(headerRef: String) {

        _screenState.value = _screenState.value.copy(uiState = UIState.Loading)

        viewModelScope.launch {
            try {
                val data = tripDetailsUseCase.fetchLegsInfo(
                    headerRef = headerRef, tab = _selectedTab.value
                )
                _tripDetailsData.value = TripDetailsData(tripDetailsUIData = data)
                _screenState.value = _screenState.value.copy(uiState = UIState.Success)
                // takeIf turns the -1 from indexOfFirst into null, so the fallback applies when no
                // leg is active.
                val index = _tripDetailsData.value.tripDetailsUIData?.lagInfo?.indexOfFirst {
                    it.isActive
                }?.takeIf { it >= 0 }
                // The fallback is the last leg; for example, three legs with none active give
                // index 2.
                selectLag(index = index ?: ((_tripDetailsData.value.tripDetailsUIData?.lagInfo?.size ?: 0) - 1))
            } catch (throwable: InternetException) {
                // With no connection the whole screen shows the offline state. Any other exception
                // shows the generic error through showError.
                val title = Label(labelValue = R.string.myai_label_title_no_internet)
                val desc =
                    Label(labelValue = R.string.myai_label_subtitle_try_after_sometime)
                _screenState.value = _screenState.value.copy(
                    uiState = UIState.Offline(title, desc, IconData(icone = R.drawable.icon_no_internet))
                )
            } catch (throwable: Exception) {
                showError()
            }
        }
    }

    /**
     * Reruns the whole chain, from legs down to passengers, with the saved headerRef.
     */
    fun refreshTripDetails() {
        headerRefState.value?.let { loadTripDetails(it) }
    }

    /**
     * Recomputes the acknowledgement and intent button after the passenger checks have changed.
     */
    fun refreshPassengers() {
        updateIntentState()
    }

    /**
     * Stores the acknowledgement tick, then recomputes the intent button from it.
     */
    fun onAcknowledgementChanged(isChecked: Boolean) {
        // If no trip data is loaded this stays null, and nothing is stored.
        val tripDetails = _tripDetailsData.value.tripDetailsUIData?.let {
            it.copy(intentAcknowledgement = it.intentAcknowledgement?.copy(isChecked = isChecked))
        }
        _tripDetailsData.value = TripDetailsData(tripDetails)
        // For intent types other than modify, the new tick survives only while some passenger is
        // ticked. With none ticked, updateIntentState sets it back to false.
        updateIntentState()
    }

    /**
     * The add/edit passenger route of the selected flight, or null while no flight is loaded.
     */
    fun editPassengers(): NavPaths.Trips.AddPassenger? {
        // getOrNull makes both an unloaded list and an out-of-range index return null instead of
        // throwing.
        val tripsData = _tripDetailsData.value.tripDetailsUIData?.flightsCard?.getOrNull(selectedTripIndexFlow.value)
            ?: return null
        // isUpcoming receives the tab text.
        return NavPaths.Trips.AddPassenger(
            flightId = tripsData.flightId,
            departureDateTime = tripsData.departureDateTimeRaw,
            boardPoint = tripsData.boardingPoint,
            headerRef = headerRefState.value,
            staffTravel = tripsData.staffTravel,
            isUpcoming = _selectedTab.value,
            isDomestic = tripsData.isDomestic
        )
    }

    /**
     * Saves the current passenger ticks for the selected flight as an intent of the given type. It
     * reports the outcome through actionUIState and successEventsFlow.
     */
    fun onIntentClick(intentType: String?) {

        viewModelScope.launch {
            _screenState.value = _screenState.value.copy(actionUIState = ActionUIState.Loading)

            try {
                val tripDetailsUI = _tripDetailsData.value.tripDetailsUIData
                val tripsData = tripDetailsUI?.flightsCard?.get(selectedTripIndexFlow.value)
                // Builds one request per passenger, each carrying the selected flight's airports,
                // departure time and id. Declare sends intent true for every passenger; other
                // types send each passenger's own tick.
                val passengerList = _passengersData.value.passengersUIData?.passengerDetailList?.map {
                    PassengerSaveIntentRequest(
                        arrivalPoint = tripsData?.arrivalAirportCode,
                        boardPoint = tripsData?.departureAirportCode,
                        deptDateTime = tripsData?.departureDateTimeRaw,
                        flightId = tripsData?.flightId,
                        intent = when (intentType) {
                            "labelDeclare" -> true
                            else -> it.isChecked
                        },
                        lastName = it.passengersNameDetails?.lastName,
                        passengerPrimeId = it.primeId,
                        passengerRefId = it.refId,
                        passengerType = it.passengerType,
                        productPrimeId = it.productPrimeId,
                        productRefId = it.productRefId
                    )
                }

                // When no passenger data is loaded, it reports failure without calling saveIntent.
                if (passengerList == null) {
                    showFailure()
                    return@launch
                }

                val code = tripDetailsUseCase.saveIntent(passengerList)

                // Only a result code of 1 counts as saved; any other code is reported as a
                // failure.
                if (code != 1) {
                    showFailure()
                    return@launch
                }

                // Emitted before actionUIState is set. emit suspends until the current collectors
                // have taken it.
                _successEvents.emit(true)

                // The message is the success label that matches the intent type. An unknown type
                // gives an empty label.
                _screenState.value = _screenState.value.copy(
                    actionUIState = ActionUIState.Success(
                        message = Label(
                            label =
                                when (intentType) {
                                    "labelConfirmIntent" -> _tripDetailsData.value.tripDetailsUIData?.labelsSuccessDialog?.successMessage?.confirmIntent?.label

                                    "labelDeclare" -> _tripDetailsData.value.tripDetailsUIData?.labelsSuccessDialog?.successMessage?.declareIntent?.label

                                    "labelModifyIntent" -> _tripDetailsData.value.tripDetailsUIData?.labelsSuccessDialog?.successMessage?.modifyIntent?.label

                                    else -> ""
                                }
                        )
                    )
                )

            } catch (throwable: InternetException) {

                // Being offline during a save shows the try-later message as an action failure;
                // the screen's uiState is left unchanged.
                _screenState.value = _screenState.value.copy(
                    actionUIState = ActionUIState.Failure(
                        message = Label(labelValue = R.string.myai_label_subtitle_try_after_sometime)
                    )
                )
            } catch (throwable: Exception) {
                showFailure()
            }
        }
    }

    /**
     * Only emits false on the success flow. It is launched because emit suspends.
     */
    fun showHideSuccessSheet() {
        viewModelScope.launch {
            _successEvents.emit(false)
        }
    }

    /**
     * selectedLeg is a leg index in text form, parsed with toInt into lagInfo. Both section names
     * become origin->destination of that leg, and both are null when lagInfo is null.
     */
    fun trackLegPillClick(selectedLeg: String, selectedPill: String, type: CTAType) {

        val eventCTA = MyAIEventCTA.EventCTA(
            ctaType = CTAType(type.rawValue),
            clickData = EventClickData(
                sectionName = tripDetailsDataFlow.value.tripDetailsUIData?.lagInfo?.let {
                    "${it[selectedLeg.toInt()].origin}->${it[selectedLeg.toInt()].destination}"
                },
                subSectionName = tripDetailsDataFlow.value.tripDetailsUIData?.lagInfo?.let {
                    "${it[selectedLeg.toInt()].origin}->${it[selectedLeg.toInt()].destination}"
                }
            )
        )

        tripDetailsUseCase.trackCta(
            screenType = AIScreenType("Trip Details"), cta = eventCTA
        )
    }

    fun trackSuccessPopupClick(type: CTAType) {

        val eventCTA = MyAIEventCTA.EventCTA(
            ctaType = CTAType(type.rawValue),
            clickData = EventClickData(
                sectionName = "Success Pop up", subSectionName = "Success Pop up"
            )
        )

        tripDetailsUseCase.trackCta(
            screenType = AIScreenType("Trip Details"), cta = eventCTA
        )
    }


    /**
     * Sets only actionUIState, so the loaded uiState and content stay as they are.
     */
    private fun showFailure() {
        _screenState.value = _screenState.value.copy(
            actionUIState = ActionUIState.Failure(
                message = Label(labelValue = R.string.myai_label_message_whoops_something_went_wrong)
            )
        )
    }

    /**
     * Replaces the whole screen's uiState. selectLag also calls it, so a failed flight fetch puts
     * the full screen into the error state, not only the tab.
     */
    private fun showError() {
        _screenState.value = _screenState.value.copy(
            uiState = UIState.Error(
                title = Label(labelValue = R.string.myai_label_title_oops),
                message = Label(labelValue = R.string.myai_label_message_whoops_something_went_wrong)
            )
        )
    }

    /**
     * Second step: it records the leg index, fetches that leg's flights, then selects a flight.
     * The index is stored before the fetch, so selectedLagIndexFlow changes even when the fetch
     * fails.
     */
    fun selectLag(index: Int) {
        _selectedLagIndex.value = index
        // When lagInfo is null, legId is null, and an empty legRef is sent.
        val legId =
            _tripDetailsData.value.tripDetailsUIData?.lagInfo?.get(index)
        _screenState.value = _screenState.value.copy(uiStateTabLoad = UIState.Loading)
        viewModelScope.launch {
            try {
                // The current trip data goes into the call, and the returned data replaces it
                // whole.
                val data = tripDetailsUseCase.fetchFlightDetails(
                    legId = legId?.legRef ?: "",
                    tab = _selectedTab.value,
                    tripDetailsUIData = _tripDetailsData.value.tripDetailsUIData,
                    headerRef = headerRefState.value
                )
                _tripDetailsData.value = TripDetailsData(tripDetailsUIData = data)
                _screenState.value = _screenState.value.copy(
                    uiStateTabLoad = UIState.Success
                )
                // Selects the first active flight, or else the last. For example, four flights
                // with none active select index 3; a null or empty flightsCard gives -1, which
                // takeIf drops, so no passenger fetch starts.
                val index = _tripDetailsData.value.tripDetailsUIData?.flightsCard?.indexOfFirst {
                    it.isActive == true
                }?.takeIf { it >= 0 }
                (index ?: ((_tripDetailsData.value.tripDetailsUIData?.flightsCard?.size ?: 0) - 1))
                    .takeIf { it >= 0 }?.let { selectTrip(index = it) }
            } catch (throwable: InternetException) {
                val title = Label(labelValue = R.string.myai_label_title_no_internet)
                val desc =
                    Label(labelValue = R.string.myai_label_subtitle_try_after_sometime)
                _screenState.value = _screenState.value.copy(
                    uiStateTabLoad = UIState.Offline(
                        title, desc, IconData(icone = R.drawable.icon_no_internet)
                    )
                )
            } catch (throwable: Exception) {
                showError()
            }
        }
    }

    /**
     * Last step: it records the flight index, fetches that flight's passengers, keeps a snapshot,
     * resets the last-updated clock and recomputes the intent state.
     */
    fun selectTrip(index: Int) {
        _selectedTripIndex.value = index

        val tripDetailsUI = _tripDetailsData.value.tripDetailsUIData
        // When no trip data is loaded, tripsData is null and the request sends empty strings and
        // false.
        val tripsData = tripDetailsUI?.flightsCard?.get(index)

        _passengersScreenState.value = _passengersScreenState.value.copy(uiState = UIState.Loading)

        // This fetch runs on the IO dispatcher. The flow writes below are made back on the main
        // thread.
        viewModelScope.launch {
            try {
                val data = withContext(ioDispatcher) { passengersUseCase.getPassengersData(
                    PassengerRequestData(
                        flightId = tripsData?.flightId ?: "",
                        departureDateTimeRaw = tripsData?.departureDateTimeRaw ?: "",
                        boardPoint = tripsData?.boardingPoint ?: "",
                        staffId = null,
                        headerRef = headerRefState.value ?: "",
                        staffTravel = tripsData?.staffTravel ?: "",
                        isUpcoming = _selectedTab.value,
                        isDomestic = tripsData?.isDomestic ?: false
                    )
                ) }
                _passengersData.value = PassengersData(passengersUIData = data)
                _passengersScreenState.value = _passengersScreenState
                    .value.copy(
                        uiState = UIState.Success
                    )
                // The snapshot is taken before any tick changes, and the modify-intent check in
                // updateIntentState compares against it.
                passengerDetails.value =
                    _passengersData.value.passengersUIData?.passengerDetailList ?: emptyList()
                lastUpdatedTime.value = Instant.now()

                // Set to this fixed text rather than the labelled text the timer builds. The timer
                // overwrites it on its next pass.
                _lastUpdatedText.value = "00 min ago"
                // Runs after the snapshot is set, so right after a fetch no passenger differs from
                // it and the modify button starts disabled.
                updateIntentState()
            } catch (throwable: InternetException) {
                val title = Label(labelValue = R.string.myai_label_title_no_internet)
                val desc =
                    Label(labelValue = R.string.myai_label_subtitle_try_after_sometime)
                _passengersScreenState.value = _passengersScreenState.value.copy(
                    uiState = UIState.Offline(
                        title = title, message = desc, icon = IconData(icone = R.drawable.icon_no_internet)
                    )
                )
            } catch (throwable: Exception) {
                // Other errors show an error whose label carries the exception message as well as
                // the fallback resource.
                val title =
                    Label(labelValue = R.string.myai_label_title_oops)
                val desc =
                    Label(
                        label = throwable.message,
                        labelValue = R.string.myai_label_message_whoops_something_went_wrong
                    )
                _passengersScreenState.value = _passengersScreenState.value.copy(
                    uiState = UIState.Error(
                        title = title, message = desc
                    )
                )
            }
        }
    }

    companion object
}
