/*
 * Drives a flight search screen that splits a trip into one tab per leg, loads the screen labels,
 * then searches flights for the selected tab and keeps the chosen primary and secondary flight of
 * each tab. All screen data lives in one ScreenState held by screenStateFlow, and each step
 * replaces it with a copy. init has to run first: it waits for the labels, builds the tabs from
 * the search data and any earlier tabs, fills in the journey summary, then selects tab 0, which
 * starts the first search. onTabSelected stops forward moves past a tab with no primary flight and
 * drops results that come back after the user has switched tabs.
 */
package com.bratano.myAIApp.features.acm.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bratano.myAIApp.features.acm.domain.model.AcmSearchedFlightsUiData
import com.bratano.myAIApp.features.acm.domain.model.newrequest.TripSearchData
import com.bratano.myAIApp.features.acm.domain.usecase.newrequest.AcmNewRequestUseCase
import com.bratano.myAIApp.features.acm.presentation.state.AcmSearchFlightScreenHandler
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.common.ApiException
import com.bratano.myAIApp.features.common.DateFormat
import com.bratano.myAIApp.features.common.InternetException
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.common.reformatDate
import com.bratano.myaiappcomponents.R
import com.bratano.myaiappcomponents.acm.AcmFlightInfo
import com.bratano.myaiappcomponents.acm.TabsData
import com.bratano.myaiappcomponents.acm.acmcard.JourneyInfo
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class AcmSearchFlightViewModel @Inject constructor(
    val acmUseCase: AcmNewRequestUseCase
) : ViewModel() {

    // UI State
    val screenStateFlow =
        MutableStateFlow(
            AcmSearchFlightScreenHandler.ScreenState(
                uiState = UIState.Loading,
                acmSearchedFlightsUiData = AcmSearchedFlightsUiData()
            )
        )
    /**
     * The same flow object as screenStateFlow, typed read-only, so collectors see every update
     * made through screenStateFlow.
     */
    val screenState: StateFlow<AcmSearchFlightScreenHandler.ScreenState> = screenStateFlow

    // Loading State
    val isLoadingFlow = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = isLoadingFlow

    /**
     * Builds one tab as an origin and destination pair, with the departure date turned from
     * year-month-day into day-month-year. The passed-in flights let a rebuilt tab keep the
     * selections of the tab it replaces.
     */
    private fun buildTabsData(
        fromCity: String,
        toCity: String,
        departureDate: String,
        tripType: String,
        primaryFlight: AcmFlightInfo?,
        secondaryFlight: AcmFlightInfo?
    ): TabsData {
        return TabsData(
            tab = Pair(
                fromCity,
                toCity
            ),
            date = reformatDate(
                date = departureDate,
                inputFormat = DateFormat.YYYY_MM_DD,
                outputFormat = DateFormat.DD_MM_YYYY
            ),
            tripType = tripType,
            primaryFlight = primaryFlight,
            secondaryFlight = secondaryFlight
        )
    }

    /**
     * On success, sets the state to Success and stores the labels in the existing UI data. If that
     * UI data is null, the safe copy yields null and the labels are lost. Every failure is caught
     * here and not rethrown, so init carries on after it, and the error or offline state replaces
     * the whole ScreenState.
     */
    private suspend fun fetchAemData() {
        try {
            val label = acmUseCase.getSearchedFlightsLabels()
            screenStateFlow.value = screenStateFlow.value.copy(
                uiState = UIState.Success,
                acmSearchedFlightsUiData = screenStateFlow.value.acmSearchedFlightsUiData?.copy(
                    screenLabels = label
                )
            )
        } catch (e: InternetException) {
            showOfflineState()
        } catch (e: ApiException) {
            screenStateFlow.value = AcmSearchFlightScreenHandler.ScreenState(
                uiState = UIState.Error(message = Label(e.message.orEmpty()))
            )
        } catch (e: Exception) {
            screenStateFlow.value = AcmSearchFlightScreenHandler.ScreenState(
                uiState = UIState.Error(message = Label(e.message.orEmpty()))
            )
        }
    }

    /**
     * Picks the tab layout by exact tripType text. For "Round Trip" from A to B, it builds tab A
     * to B on the departure date and tab B to A on the return date, and the first and second old
     * tabs supply their flights.
     */
    fun init(
        searchDataList: List<TripSearchData>,
        tripType: String,
        oldTabsData: ArrayList<TabsData>
    ) {
        viewModelScope.launch {
            val labelJob = async {
                fetchAemData()
            }
            // async followed at once by await runs the label fetch in sequence. The labels must be
            // in place before the check further down, or init stops early.
            labelJob.await()

            val tabs = ArrayList<TabsData>()
            val firstTrip = searchDataList.firstOrNull()
            val firstOldTab = oldTabsData.firstOrNull()
            // Any other tripType, "Multi City" included, gets one tab per search entry, matched to
            // the old tab at the same index. An empty searchDataList then gives no tabs, and the
            // later selection of tab 0 returns at once.
            when (tripType) {
                "One Way" -> {
                    tabs.add(
                        buildTabsData(
                            fromCity = firstTrip?.fromCity.orEmpty(),
                            toCity = firstTrip?.toCity.orEmpty(),
                            departureDate = firstTrip?.departureDate.orEmpty(),
                            tripType = tripType,
                            primaryFlight = firstOldTab?.primaryFlight,
                            secondaryFlight = firstOldTab?.secondaryFlight
                        )
                    )
                }

                "Round Trip" -> {
                    tabs.add(
                        buildTabsData(
                            fromCity = firstTrip?.fromCity.orEmpty(),
                            toCity = firstTrip?.toCity.orEmpty(),
                            departureDate = firstTrip?.departureDate.orEmpty(),
                            tripType = tripType,
                            primaryFlight = firstOldTab?.primaryFlight,
                            secondaryFlight = firstOldTab?.secondaryFlight
                        )
                    )

                    val secondTab = oldTabsData.getOrNull(1)
                    tabs.add(
                        buildTabsData(
                            fromCity = firstTrip?.toCity.orEmpty(),
                            toCity = firstTrip?.fromCity.orEmpty(),
                            departureDate = firstTrip?.returnDate.orEmpty(),
                            tripType = tripType,
                            primaryFlight = secondTab?.primaryFlight,
                            secondaryFlight = secondTab?.secondaryFlight
                        )
                    )
                }

                else -> {
                    searchDataList.forEachIndexed { index, item ->
                        tabs.add(
                            buildTabsData(
                                fromCity = item.fromCity.orEmpty(),
                                toCity = item.toCity.orEmpty(),
                                departureDate = item.departureDate.orEmpty(),
                                tripType = tripType,
                                primaryFlight = oldTabsData.getOrNull(index)?.primaryFlight,
                                secondaryFlight = oldTabsData.getOrNull(index)?.secondaryFlight
                            )
                        )
                    }
                }
            }

            // Without labels, for example after a failed fetch has reset the state, init ends here
            // with no journey info and no tab selected. If any leg joins two different country
            // codes, the journey is labelled international, otherwise domestic.
            val screenLabel =
                screenStateFlow.value.acmSearchedFlightsUiData?.screenLabels ?: return@launch

            // Update flight request data
            screenStateFlow.value = screenStateFlow.value.copy(
                acmSearchedFlightsUiData = screenStateFlow.value.acmSearchedFlightsUiData?.copy(
                    journeyInfo = JourneyInfo(
                        listOfCities = tabs.map { it.tab?.first ?: "" }.let { tabList ->
                            if (tabList.size == 1 || tripType == "Multi City") {
                                // Adds the last destination to close the city list. For One Way A
                                // to B this gives [A, B], and for Multi City A to B, B to C it
                                // gives [A, B, C]. Round Trip A to B, B to A stays [A, B].
                                tabList + listOfNotNull(tabs.lastOrNull()?.tab?.second)
                            } else {
                                tabList
                            }
                        },
                        date = reformatDate(
                            date = tabs.firstOrNull()?.date.orEmpty(),
                            inputFormat = DateFormat.DD_MM_YY,
                            outputFormat = DateFormat.DD_MM
                        ),
                        type = if (searchDataList.any { it.fromCountryCode != it.toCountryCode })
                            screenLabel.internationalLabel else screenLabel.domesticLabel,
                        tripType = tripType
                    ),
                    tabs = tabs
                )
            )

            // Selecting the first tab starts its flight search.
            onTabSelected(0)
        }

    }

    /**
     * Ignores an index outside the tab list, and returns if there is no UI data or there are no
     * tabs.
     */
    fun onTabSelected(tabIndex: Int) {
        val uiData = screenStateFlow.value.acmSearchedFlightsUiData ?: return

        val tabs = uiData.tabs ?: return
        val tabData = tabs.getOrNull(tabIndex) ?: return

        // Validate tab navigation
        val currentTabIndex = uiData.currentTabIndex
        // A currentTabIndex of -1 means no tab is selected yet. Moving back, or picking the same
        // tab again, always passes. Moving forward needs the current tab to have a primary flight:
        // from tab 0 with no flight, a request for tab 1 is ignored.
        if (currentTabIndex > -1 && currentTabIndex < tabIndex) {
            val currentTab = screenStateFlow.value.acmSearchedFlightsUiData?.tabs?.getOrNull(currentTabIndex)
            if (currentTab == null || currentTab.primaryFlight == null) {
                return
            }
        }

        // Clears isValid before the search so that a valid flag from the previous tab doesn't show
        // for the new one.
        screenStateFlow.value = screenStateFlow.value.copy(
            acmSearchedFlightsUiData = screenStateFlow.value.acmSearchedFlightsUiData?.copy(
                currentTabIndex = tabIndex,
                isValid = false
            )
        )

        // Read from the tab as it was when selected, before the coroutine starts.
        val date = tabData.date.orEmpty()
        val origin = tabData.tab?.first.orEmpty()
        val destination = tabData.tab?.second.orEmpty()

        viewModelScope.launch {
            screenStateFlow.value = screenStateFlow.value.copy(
                actionUIState = ActionUIState.Loading
            )
            try {
                // Tab dates are read as day-month-year and passed to the use case as
                // year-month-day.
                val formattedDate = reformatDate(
                    date = date,
                    inputFormat = DateFormat.DD_MM_YY,
                    outputFormat = DateFormat.YYYY_MM_DD
                )
                val flights = acmUseCase.searchFlights(
                    date = formattedDate,
                    origin = origin,
                    destination = destination
                )
                // If the user switched tabs while this search ran, the result is thrown away so it
                // can't overwrite the newer tab's flights.
                if (screenStateFlow.value.acmSearchedFlightsUiData?.currentTabIndex != tabIndex) return@launch

                // A null or empty result sets Failure and clears the flight list, leaving the tabs
                // as they are.
                if (flights.isNullOrEmpty()) {
                    val currentUiData = screenStateFlow.value.acmSearchedFlightsUiData ?: return@launch
                    screenStateFlow.value = screenStateFlow.value.copy(
                        actionUIState = ActionUIState.Failure(),
                        acmSearchedFlightsUiData = currentUiData.copy(
                            flightInfo = emptyList()
                        )
                    )
                    return@launch
                }

                // Reads the tabs again from the current state, not from the start of the call, so
                // updates made during the search are kept.
                val mCurrentTabs =
                    screenStateFlow.value.acmSearchedFlightsUiData?.tabs?.toMutableList() ?: return@launch
                val currentTabData = mCurrentTabs.getOrNull(tabIndex) ?: return@launch
                if (flights.size == 1) {

                    mCurrentTabs[tabIndex] = currentTabData.copy(primaryFlight = flights[0])
                }
                // With exactly one flight, that flight becomes the primary flight. Otherwise the
                // earlier primary is kept only if its flightId is among the new results, else it
                // becomes null. The secondary flight is matched by id the same way, and the
                // domestic flag comes from the first flight.
                val primaryFlight = if (flights.size == 1) flights[0] else flights.firstOrNull { it.flightId == currentTabData.primaryFlight?.flightId }
                val secondaryFlight = flights.firstOrNull { it.flightId == currentTabData.secondaryFlight?.flightId }
                mCurrentTabs[tabIndex] = currentTabData.copy(primaryFlight = primaryFlight , secondaryFlight = secondaryFlight, isDomesticFlight = flights.firstOrNull()?.isDomesticFlight == true)


                // isValid is true only when this tab ends up with a primary flight, which is also
                // what the forward-move check needs.
                screenStateFlow.value = screenStateFlow.value.copy(
                    actionUIState = ActionUIState.Success(),
                    acmSearchedFlightsUiData = screenStateFlow.value.acmSearchedFlightsUiData?.copy(
                        tabs = mCurrentTabs,
                        flightInfo = flights,
                        isValid = mCurrentTabs[tabIndex].primaryFlight != null
                    )
                )

            } catch (e: InternetException) {
                // These branches replace the whole ScreenState, so the tabs and the journey info
                // built by init are dropped.
                showOfflineState()
            } catch (e: ApiException) {
                screenStateFlow.value = AcmSearchFlightScreenHandler.ScreenState(
                    uiState = UIState.Error(message = Label(e.message.orEmpty()))
                )
            } catch (e: Exception) {
                screenStateFlow.value = AcmSearchFlightScreenHandler.ScreenState(
                    uiState = UIState.Error(message = Label(e.message.orEmpty()))
                )
            }
        }
    }

    /**
     * Replaces the whole state with an offline screen built from string and drawable resources,
     * keeping no earlier UI data.
     */
    private fun showOfflineState() {
        screenStateFlow.value = AcmSearchFlightScreenHandler.ScreenState(
            uiState = UIState.Offline(
                title = Label(resId = R.string.error_no_internet_title),
                message = Label(resId = R.string.error_no_internet_message),
                icon = IconData(drawableRes = R.drawable.icon_no_internet)
            )
        )
    }
}
