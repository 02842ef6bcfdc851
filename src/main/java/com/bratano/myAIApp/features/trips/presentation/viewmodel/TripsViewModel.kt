/*
 * Drives the trips screen: it fetches pages of trips through the trips use case, exposes them with
 * screen, action and time-label state flows, and forwards click tracking to the same use case. A
 * full fetch (getTripsData or silentRefreshTripsData) resets paging to page 1, replaces the trip
 * data and sets the next page to 2. loadMoreTripsData then fetches that page and appends its
 * items. Both kinds of fetch share pageCounter, lastPageSize and the two job handles, so a full
 * fetch cancels a running load-more, and load-more will not start while either job runs. A
 * coroutine started in init rebuilds the elapsed-time label every minute from the time of the last
 * successful fetch.
 */
package com.bratano.myAIApp.features.trips.presentation.viewmodel

import androidx.compose.runtime.mutableIntStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bratano.myAIApp.analytics.AIScreenType
import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.analytics.EventClickData
import com.bratano.myAIApp.analytics.MyAIEventCTA
import com.bratano.myAIApp.features.base.AdobeBaseUseCase
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.common.ApiException
import com.bratano.myAIApp.features.common.InternetException
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.trips.domain.usecase.TripsUseCaseImpl
import com.bratano.myAIApp.features.trips.presentation.analytics.TripsCtaType
import com.bratano.myAIApp.features.trips.presentation.ui.handler.TripsActionHandler.TripsData
import com.bratano.myAIApp.features.trips.presentation.ui.handler.TripsActionHandler.TripsScreenState
import com.bratano.myAIApp.utils.formatElapsedTime
import com.bratano.myaiappcomponents.R
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.Instant
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Created through Hilt; the saved-state handle is read once, for the optional "page_size" entry.
 */
@HiltViewModel
class TripsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val tripsUseCase: TripsUseCaseImpl,
) : ViewModel() {

    /**
     * Null when the saved state has no "page_size" entry; every reader in this class then falls
     * back to 6.
     */
    val pageSize = MutableStateFlow<Int?>(savedStateHandle["page_size"])
    private val mutableScreenState = MutableStateFlow(TripsScreenState())
    val screenState = mutableScreenState.asStateFlow()
    /**
     * Exposes the same mutable flow as screenState, so holders of this property can write screen
     * state directly.
     */
    val _screenState: MutableStateFlow<TripsScreenState> get() = mutableScreenState
    /**
     * Aliases of screenState and its mutable flow under other names; they hold no state of their
     * own.
     */
    val state get() = screenState
    val _state get() = mutableScreenState
    /**
     * Replaced wholesale by each full fetch; load-more copies it to set hasNextPage and appends to
     * the trip list it holds.
     */
    private val mutableTripsData = MutableStateFlow(TripsData())
    val tripsData = mutableTripsData.asStateFlow()
    private val mutableLoading = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = mutableLoading
    /**
     * Time of the last successful full fetch; it starts at construction time, before any fetch
     * ends.
     */
    private val mutableLastUpdated = MutableStateFlow(Instant.now())
    private val mutableDataLoaded = MutableStateFlow(false)

    /**
     * Starts empty and is filled by the first pass of the init timer loop, then by each successful
     * full fetch.
     */
    private val mutableTimeLabel = MutableStateFlow("")
    val timeLabel = mutableTimeLabel.asStateFlow()
    /**
     * Aliases: tripData is tripsData, tripsUiState is the loading flow rather than the screen
     * state, and timeText is timeLabel.
     */
    val tripData get() = tripsData
    val tripsUiState get() = loading
    val timeText get() = timeLabel

    /** Set to skip the reload of the next resume; the trips screen clears it after each resume. */
    val skipAutoRefresh = MutableStateFlow(false)
    /**
     * Exposes the trips use case under its AdobeBaseUseCase type.
     */
    val footerEventHandler: AdobeBaseUseCase get() = tripsUseCase

    /**
     * Next page to request, held as Compose int state. It is 1 during a full fetch and 2 right
     * after one succeeds, then moves up by one for each load-more page that brings a trip list.
     */
    private val pageCounter = mutableIntStateOf(1)

    /** The running load-more request, if any. A full fetch cancels it. */
    private var loadMoreJob: Job? = null

    /** The running full fetch, if any. Load-more waits for it. */
    private var refreshJob: Job? = null

    /** Page size used by the last full fetch; load-more pages use the same size. */
    private var lastPageSize = pageSize.value ?: 6

    init {
        // Page loading is tracked before the first fetch starts; the fetch uses the saved page
        // size or 6.
        tripsUseCase.trackPageLoading(AIScreenType("Trips"))
        pageSize.value?.let {
            getTripsData(it)
        } ?: getTripsData(6)

        // Runs until viewModelScope is cancelled. Each pass formats the label from the last fetch
        // time, the time labels of the current data and buildTimeLabel() as a third argument, then
        // sleeps one minute, so between fetches the label can trail the real elapsed time by up to
        // a minute.
        viewModelScope.launch {
            while (true) {
                mutableTimeLabel.value =
                    formatElapsedTime(
                        mutableLastUpdated.value,
                        tripsData.value.tripsUIData?.labelsTime,
                        buildTimeLabel()
                    )
                delay(60_000)
            }
        }

    }

    fun loadMoreTripsData() {
        // Drops the call while a load-more or a full fetch is still running, so two page requests
        // never run at once and none starts before a running full fetch has reset the counter.
        if (loadMoreJob?.isActive == true || refreshJob?.isActive == true) return
        // Kept so a cancelled load-more can put the action state back as it was instead of leaving
        // it at Loading.
        val previousActionState = mutableScreenState.value.actionUIState
        mutableScreenState.value = mutableScreenState.value.copy(
            actionUIState = ActionUIState.Loading
        )
        loadMoreJob = viewModelScope.launch {
            try {
                // Requests the page in pageCounter with the same size the first load used. For
                // example, after a first load of page 1 with size 6, this asks for page 2 with
                // size 6.
                val response = tripsUseCase.fetchTrips(pageCounter.intValue, lastPageSize)
                // hasNextPage is set only when trip data is already present; with null tripsUIData
                // the copy yields null and the value stays null.
                mutableTripsData.value = mutableTripsData.value.copy(
                    tripsUIData = mutableTripsData.value.tripsUIData?.copy(
                        hasNextPage = response.hasNextPage
                    )
                )

                // New items are appended in place to the list held by the current trip data, not
                // assigned as a new value. The counter moves on only when the response has a trip
                // list; with a null list the next load-more asks for the same page again.
                response.tripData?.let { list ->
                    mutableTripsData.value.tripsUIData?.tripData?.addAll(list)
                    updatePageCounter(pageCounter.intValue + 1)
                }

                mutableScreenState.value = mutableScreenState.value.copy(
                    actionUIState = ActionUIState.Success()
                )
            } catch (e: CancellationException) {
                // Cancellation is caught before the generic Exception branch because it is itself
                // an Exception. Restoring the previous action state and rethrowing keeps the
                // coroutine cancelled without showing a failure. A full fetch cancels load-more
                // through this path.
                mutableScreenState.value = mutableScreenState.value.copy(
                    actionUIState = previousActionState
                )
                throw e
            } catch (e: InternetException) {
                // A network failure puts the offline title, message and icon in the action state,
                // leaving the loaded list and uiState untouched.
                mutableScreenState.value = mutableScreenState.value.copy(
                    actionUIState = ActionUIState.Failure(
                        title = Label(stringResId = R.string.no_internet_connection),
                        message = Label(stringResId = R.string.failure_internet),
                        icon = IconData(icon = R.drawable.icon_no_internet)
                    )
                )
            } catch (e: ApiException) {
                // API and other failures carry the exception message together with the toast_error
                // string resource in the label.
                mutableScreenState.value = mutableScreenState.value.copy(
                    actionUIState = ActionUIState.Failure(
                        message = Label(
                            rawString = e.message,
                            stringResId = R.string.toast_error
                        )
                    )
                )
            } catch (e: Exception) {
                mutableScreenState.value = mutableScreenState.value.copy(
                    actionUIState = ActionUIState.Failure(
                        message = Label(
                            rawString = e.message,
                            stringResId = R.string.toast_error
                        )
                    )
                )
            }
        }
    }

    /**
     * Both use the saved page size or 6. loadData shows the full loading state, while refreshData
     * keeps the current screen and reports failures only through the action state.
     */
    fun loadData() = getTripsData(pageSize.value ?: 6)

    fun refreshData() = silentRefreshTripsData(pageSize.value ?: 6)

    fun getTripsData(pageSize: Int) {
        // uiState goes to Loading first, so the whole screen shows loading during this fetch,
        // unlike in silentRefreshTripsData.
        mutableScreenState.value = mutableScreenState.value.copy(
            uiState = UIState.Loading
        )
        // Cancelling load-more first stops its response from being appended to data this fetch is
        // about to replace; its cancellation branch restores the action state.
        loadMoreJob?.cancel()
        // Recorded so later load-more pages use the same size; for example, a fetch of size 10
        // makes each load-more ask for 10 more.
        lastPageSize = pageSize
        updatePageCounter(1)
        // The job is stored so loadMoreTripsData refuses to start until this fetch is done.
        refreshJob = viewModelScope.launch {
            try {
                val response = tripsUseCase.fetchTrips(pageCounter.intValue, pageSize)
                // The response replaces all earlier data, including pages appended by load-more.
                mutableTripsData.value = TripsData(response)
                // Page 1 is now loaded, so the next load-more asks for page 2.
                updatePageCounter(2)
                mutableLastUpdated.value = Instant.now()
                // The label is reset at once rather than waiting up to a minute for the timer
                // loop.
                mutableTimeLabel.value = buildTimeLabel()
                mutableScreenState.value = mutableScreenState.value.copy(
                    uiState = UIState.Success
                )
                mutableDataLoaded.value = true
            } catch (e: InternetException) {
                // Network failures switch the whole screen to the offline state; API and other
                // failures show the trip-not-available error with the exception message.
                mutableScreenState.value = mutableScreenState.value.copy(
                    uiState = UIState.Offline(
                        title = Label(stringResId = R.string.no_internet_connection),
                        message = Label(stringResId = R.string.failure_internet),
                        icon = IconData(icon = R.drawable.icon_no_internet)
                    )
                )
            } catch (e: ApiException) {
                mutableScreenState.value = mutableScreenState.value.copy(
                    uiState = UIState.Error(
                        title = Label(stringResId = R.string.trip_not_available),
                        message = Label(
                            rawString = e.message,
                            stringResId = R.string.toast_error
                        )
                    )
                )
            } catch (e: Exception) {
                mutableScreenState.value = mutableScreenState.value.copy(
                    uiState = UIState.Error(
                        title = Label(stringResId = R.string.trip_not_available),
                        message = Label(
                            rawString = e.message,
                            stringResId = R.string.toast_error
                        )
                    )
                )
            }
        }
    }

    /**
     * Only writes the counter. Callers choose the value: 1 before a full fetch, 2 after it, and
     * one more per appended page.
     */
    fun updatePageCounter(updatedPageCounter: Int) {
        this.pageCounter.intValue = updatedPageCounter
    }

    /**
     * Same fetch as getTripsData without the Loading uiState, so the current list stays on screen.
     * On success it sets neither uiState nor the data-loaded flag; failures go to the action state
     * with fixed string resources, not the exception text.
     */
    fun silentRefreshTripsData(pageSize: Int) {
        loadMoreJob?.cancel()
        lastPageSize = pageSize
        updatePageCounter(1)
        refreshJob = viewModelScope.launch {
            try {
                val response = tripsUseCase.fetchTrips(pageCounter.intValue, pageSize)
                mutableTripsData.value = TripsData(response)
                updatePageCounter(2)
                mutableLastUpdated.value = Instant.now()
                mutableTimeLabel.value = buildTimeLabel()
            } catch (e: InternetException) {
                mutableScreenState.value = mutableScreenState.value.copy(
                    actionUIState = ActionUIState.Failure(
                        message = Label(stringResId = R.string.failure_internet)
                    )
                )
            } catch (e: ApiException) {
                mutableScreenState.value = mutableScreenState.value.copy(
                    actionUIState = ActionUIState.Failure(
                        message = Label(stringResId = R.string.toast_error)
                    )
                )
            } catch (e: Exception) {
                mutableScreenState.value = mutableScreenState.value.copy(
                    actionUIState = ActionUIState.Failure(
                        message = Label(stringResId = R.string.toast_error)
                    )
                )
            }
        }
    }

    /**
     * Label for a fetch that just finished. With labelMin "min" and labelAgo "ago" it gives "00
     * min ago"; when the time labels are missing, the string template inserts "null" for them.
     */
    private fun buildTimeLabel(): String {
        return "00 ${tripsData.value.tripsUIData?.labelsTime?.labelMin} ${tripsData.value.tripsUIData?.labelsTime?.labelAgo}"
    }

    /**
     * Sends an already built CTA event unchanged, with the caller's screen type.
     */
    fun logEvent(aiScreenType: AIScreenType, eventPath: MyAIEventCTA) =
        tripsUseCase.trackCta(screenType = aiScreenType, eventPath)

    /**
     * These wrappers only forward to the track functions below, under the names the screen calls.
     */
    fun addPassenger(passengerId: String, isEdit: Boolean) = trackPassengerDetailsCta(passengerId, isEdit)

    fun logTripsFlightCardCtaClick(flightNo: String, ctaText: CTAType) = trackFlightCta(flightNo, ctaText)

    fun logTripsHeaderActionClick(flightNo: String, ctaText: String) = trackLabelCta(flightNo, ctaText)

    fun logTripsCtaClick(ctaType: CTAType) = trackMyIdPopupCta(ctaType)

    fun logTripsActionClick(ctaType: CTAType) = trackUpcomingTripsCta(ctaType)

    /**
     * The CTA raw value is the edit or add type's raw value, an underscore and the passenger id;
     * for example, a type raw value "X" and id "42" give "X_42".
     */
    fun trackPassengerDetailsCta(passengerId: String, isEdit: Boolean) {
        val type = if (isEdit) {
            TripsCtaType.EditPassengerDetails
        } else {
            TripsCtaType.AddPassengerDetails
        }

        tripsUseCase.trackCta(
            screenType = AIScreenType("Trips"),
            MyAIEventCTA.EventCTA(
                ctaType = CTAType(
                    rawValue = "${type.rawValue}_${passengerId}"
                ),
                eventClickData = EventClickData(
                    sectionName = "Upcoming Trips",
                    subSectionName = "Upcoming Trips"
                )
            )
        )
    }

    /**
     * Same event shape as the passenger CTA, joining the given CTA raw value and the flight id
     * with an underscore.
     */
    fun trackFlightCta(
        flightId: String,
        ctaType: CTAType
    ) {

        tripsUseCase.trackCta(
            screenType = AIScreenType("Trips"),
            MyAIEventCTA.EventCTA(
                ctaType = CTAType(
                    rawValue = "${ctaType.rawValue}_${flightId}"
                ),
                eventClickData = EventClickData(
                    sectionName = "Upcoming Trips",
                    subSectionName = "Upcoming Trips"
                )
            )
        )
    }

    /**
     * Maps a header label key to a trips CTA type. Only the five listed keys are tracked; any
     * other text, including a difference in letter case, sends no event.
     */
    fun trackLabelCta(flightId: String, ctaText: String) {
        val ctaType = when (ctaText) {
            "labelModifyIntent" -> TripsCtaType.ModifyIntent
            "labelConfirmIntent" -> TripsCtaType.ConfirmIntent
            "labelViewDetails" -> TripsCtaType.ViewPNR
            "labelCheckLoad" -> TripsCtaType.CheckLoad
            "labelDeclare" -> TripsCtaType.Declare
            else -> null
        }

        ctaType?.let { type ->
            tripsUseCase.trackCta(
                screenType = AIScreenType("Trips"),
                MyAIEventCTA.EventCTA(
                    ctaType = CTAType(
                        rawValue = "${type.rawValue}_${flightId}"
                    ),
                    eventClickData = EventClickData(
                        sectionName = "Upcoming Trips",
                        subSectionName = "Upcoming Trips"
                    )
                )
            )
        }
    }

    /**
     * Sends the given raw value unchanged, under the myID Travel Popup subsection instead of
     * Upcoming Trips.
     */
    fun trackMyIdPopupCta(ctaType: CTAType) {
        tripsUseCase.trackCta(
            screenType = AIScreenType("Trips"),
            MyAIEventCTA.EventCTA(
                ctaType = CTAType(
                    rawValue = ctaType.rawValue
                ),
                eventClickData = EventClickData(
                    sectionName = "Upcoming Trips",
                    subSectionName = "myID Travel Popup"
                )
            )
        )
    }

    /**
     * Sends the given raw value unchanged, with no id suffix, under the Upcoming Trips section and
     * subsection.
     */
    fun trackUpcomingTripsCta(ctaType: CTAType) {
        tripsUseCase.trackCta(
            screenType = AIScreenType("Trips"),
            MyAIEventCTA.EventCTA(
                ctaType = CTAType(
                    rawValue = ctaType.rawValue
                ),
                eventClickData = EventClickData(
                    sectionName = "Upcoming Trips",
                    subSectionName = "Upcoming Trips"
                )
            )
        )
    }
}
