/*
 * Connects the roster screen's UI events to a RosterViewModel and to analytics through factory
 * functions on a stateless object. getNavHandler and getActionHandler each return a data class of
 * callbacks. When the UI calls one, it writes a new copy into viewModel.mutableUiState, starts a
 * load on the view model, or does both, and many also record a CTA event through adobeBaseUseCase
 * under RosterScreenType.screenType. Edits to mutableUiState use the flow's update with copy, so
 * fields that are not named keep their previous values. All shared state lives in the view model
 * passed in; the object itself stores nothing.
 */
package com.bratano.myAIApp.features.roster.presentation.state

import android.content.ContentResolver
import androidx.navigation.NavController
import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.analytics.EventClickData
import com.bratano.myAIApp.analytics.MyAIEventCTA
import com.bratano.myAIApp.features.base.AdobeBaseUseCase
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.common.data.CalendarDateData
import com.bratano.myAIApp.features.roster.domain.model.CrewDetailsData
import com.bratano.myAIApp.features.roster.domain.model.RosterUiData
import com.bratano.myAIApp.features.roster.presentation.analytics.RosterScreenType
import com.bratano.myAIApp.features.roster.presentation.ui.bottomSheet.AdditionalDetailsBottomSheet
import com.bratano.myAIApp.features.roster.presentation.ui.bottomSheet.PilotCrewBottomSheet
import com.bratano.myAIApp.features.roster.presentation.viewmodel.RosterViewModel
import com.bratano.myAIApp.utils.countryTimezones
import com.bratano.myaiappcomponents.pdfviewer.DocumentFileData
import com.bratano.myaiappcomponents.roster.DatesTabData
import com.bratano.myaiappcomponents.roster.RosterFlightInfo
import java.time.Instant
import java.time.ZoneId
import kotlinx.coroutines.flow.update

/**
 * Holds only types and factory functions with no fields, so every call to a getter builds a fresh
 * handler bound to the arguments given.
 */
object RosterScreenHandler {

    /**
     * Immutable snapshot of the roster screen whose defaults describe an idle, empty screen: idle
     * screen, bottom sheet and action states, no roster data and no popup. The three UI states are
     * separate fields, so a bottom sheet or action can load or fail without replacing the main
     * screen state.
     */
    data class RosterScreenState(
        val uiState: UIState = UIState.Idle,
        val bottomSheetUIState: UIState = UIState.Idle,
        val actionUIState: ActionUIState = ActionUIState.Idle,
        val rosterUIData: RosterUiData? = null,
        val pilotCrewBottomSheet: PilotCrewBottomSheet? = null,
        val showPopupDialog : Boolean = false,
    )

    /**
     * With its default no-op, a RosterNavHandler() built without arguments silently ignores back
     * clicks.
     */
    data class RosterNavHandler(
        val onBackClick: (CTAType) -> Unit = {},
    )

    /**
     * The back callback ignores the CTAType it receives and only calls navController.navigateUp().
     */
    fun getNavHandler(navController: NavController) = RosterNavHandler(
        onBackClick = {
            navController.navigateUp()
        },
    )

    /**
     * Seventeen callbacks with no default values, so every one must be supplied when the class is
     * built. Date-based callbacks carry a DatesTabData whose value the handlers pass on as a
     * timestamp. onDownloadRoster and onEmailRoster take a start and end Long followed by a date
     * string. The two calendar callbacks receive their index already turned into a String.
     */
    data class ActionHandler(
        val onRefreshRoster: (String, DatesTabData,CTAType) -> Unit,
        val onTryAgain: (String, DatesTabData, CTAType) -> Unit,
        val onHideLoader: () -> Unit,
        val onHideDialog: () -> Unit,
        val onSelectTimeZoneTab: (String, DatesTabData, CTAType) -> Unit,
        val optionView: (Int,CTAType) -> Unit,
        val onDownloadRoster:  (Long,Long ,String, CTAType) -> Unit,
        val onEmailRoster: (Long,Long ,String, CTAType) -> Unit,
        val onDateSelect: (String,DatesTabData,CTAType) -> Unit,
        val onCrewDetailsMore:  (RosterFlightInfo, CTAType) -> Unit,
        val onAdditionalDetails: (AdditionalDetailsBottomSheet,String, CTAType) -> Unit,
        val onCrewTabChange: (CrewDetailsData , String, CTAType) -> Unit,
        val onSavePayslipsToLocal: (ContentResolver, DocumentFileData, Boolean, Boolean) -> Unit,
        val onCalendarMonthSelected: (String, String) -> Unit,
        val onCalendarYearSelected : (String, String) -> Unit,
        val onMonthTabChange: (String,List<CalendarDateData>, Int) -> Unit,
        val onClearPayrollFileState : () -> Unit,

        )

    /**
     * Each lambda delegates to the view model and, for most user actions, records a CTA event.
     * Loads through getCrewActivityDetails always pass one timestamp as both start and end, so a
     * tap fetches one day's activity. Ordering matters in places: onRefreshRoster calls
     * resetStartTime before fetching, and onSelectTimeZoneTab stores the new zone in rosterUIData
     * before the fetch that uses it. Every rosterUIData?.copy edit leaves the state unchanged
     * while rosterUIData is null. onTryAgain reloads the same way as a refresh but neither resets
     * the start time nor sends an analytics event. onCrewDetailsMore only stores a CrewDetailsData
     * built from the card, turning null date strings into empty ones. onCrewTabChange later passes
     * the fields of a CrewDetailsData to getCrewDetails together with the chosen crew type.
     */
    fun getActionHandler(
        viewModel: RosterViewModel,
        adobeBaseUseCase: AdobeBaseUseCase,
    ) = ActionHandler(
        onRefreshRoster = { selectedTimeZone, selectedTab , ctaType ->
            viewModel.resetStartTime()
            viewModel.getCrewActivityDetails(
                selectedTab.value, selectedTab.value,
                selectedTimeZone
            )
            adobeBaseUseCase.trackCta(
                screenType = RosterScreenType.screenType,
                cta = MyAIEventCTA.EventCTA(
                    ctaType,
                    eventClickData = EventClickData(
                        sectionName = "Top Tab",
                        subSectionName = "Top Tab"
                    )
                ),
            )
        },
        onTryAgain = { selectedTimeZone, selectedTab ,ctaType ->
            viewModel.getCrewActivityDetails(
                selectedTab.value,
                selectedTab.value,
                selectedTimeZone
            )

        },
        onHideLoader = {
            viewModel.mutableUiState.update { prevState ->
                prevState.copy(actionUIState = ActionUIState.Idle)
            }
        },
        onHideDialog = {
            viewModel.hideLoading()
        },

        onSelectTimeZoneTab = { selectedTimeZone, selectedTabData , ctaType ->

            viewModel.mutableUiState.update { prevState ->
                prevState.copy(
                    rosterUIData = prevState.rosterUIData?.copy(selectedTimezone = selectedTimeZone)
                )
            }
            viewModel.getCrewActivityDetails(
                selectedTabData.value,
                selectedTabData.value,
                selectedTimeZone
            )
            adobeBaseUseCase.trackCta(
                screenType = RosterScreenType.screenType,
                cta = MyAIEventCTA.EventCTA(
                    ctaType,
                    eventClickData = EventClickData(
                        sectionName = "Top Tab",
                        subSectionName = "Top Tab"
                    )
                ),
            )


        },
        optionView = { index,ctaType ->
            viewModel.mutableUiState.update { prevState ->
                prevState.copy(
                    rosterUIData = prevState.rosterUIData?.copy(selectedOptionIndex = index),
                    showPopupDialog = true
                )
            }.also {
                // update returns Unit, so also simply runs this tracking after the state change.
                // The event name comes from the index, not from the ctaType received: 0 gives
                // "Download", and any other value, such as 1, gives "Mail". Download and mail then
                // each hide the loader right after starting their request. The calendar month and
                // year callbacks further down only send analytics, naming the CTA
                // "<optionType>_<index>", so type "Month" with index "-2" becomes "Month_-2".
                adobeBaseUseCase.trackCta(
                    screenType = RosterScreenType.screenType,
                    cta = MyAIEventCTA.EventCTA(
                      if(index==0) CTAType("Download") else CTAType("Mail") ,
                        eventClickData = EventClickData(
                            sectionName = "Top Tab",
                            subSectionName = "Top Tab"
                        )
                    ),
                )
            }
        },
        onDownloadRoster = { startTime, endTime, selectedDate ,ctaType ->
            viewModel.downloadRoster(startTime, endTime, selectedDate)
            viewModel.hideLoading()
            adobeBaseUseCase.trackCta(
                screenType = RosterScreenType.screenType,
                cta = MyAIEventCTA.EventCTA(
                    ctaType,
                    eventClickData = EventClickData(
                        sectionName = "Download",
                        subSectionName = "Download"
                    )
                ),
            )

        },
        onEmailRoster = { startTime, endTime, selectedDate ,ctaType->
            viewModel.sendRosterToEmail(startTime, endTime, selectedDate)
            viewModel.hideLoading()
            adobeBaseUseCase.trackCta(
                screenType = RosterScreenType.screenType,
                cta = MyAIEventCTA.EventCTA(
                    ctaType,
                    eventClickData = EventClickData(
                        sectionName = "Mail",
                        subSectionName = "Mail"
                    )
                ),
            )
        },
        onDateSelect = { selectedTimeZone, selectedDate , ctaType->
            viewModel.getCrewActivityDetails(
                selectedDate.value,
                selectedDate.value,
                selectedTimeZone
            )
            adobeBaseUseCase.trackCta(
                screenType = RosterScreenType.screenType,
                cta = MyAIEventCTA.EventCTA(
                    CTAType("${selectedDate.label}"),
                    eventClickData = EventClickData(
                        sectionName = "Date Selection",
                        subSectionName = "Date Selection"
                    )
                ),
            )
        },
        onCrewDetailsMore = { flightCardModel , ctaType->
            viewModel.mutableUiState.update { prevState ->
                prevState.copy(
                    rosterUIData =
                        prevState.rosterUIData?.copy(
                            showCrewDetailsData = CrewDetailsData(
                                startDate = flightCardModel.startDateTime.orEmpty(),
                                endDate = flightCardModel.endDateTime.orEmpty(),
                                originAirportCode = flightCardModel.sourceCityCode,
                                destinationAirportCode = flightCardModel.destinationCityCode,
                                departureDate = flightCardModel.departureDateTime.orEmpty(),
                                flightId = flightCardModel.flightId
                            )
                        )
                )
            }
        },
        onAdditionalDetails = { faqsUiData ,cardType, ctaType->
            viewModel.mutableUiState.update { prevState ->
                prevState.copy(
                    rosterUIData = prevState.rosterUIData?.copy(additionalDetailsData = faqsUiData)
                )
            }
            adobeBaseUseCase.trackCta(
                screenType = RosterScreenType.screenType,
                cta = MyAIEventCTA.EventCTA(
                    CTAType("Additional Details_${cardType}"),
                    eventClickData = EventClickData(
                        sectionName = "Cards"
                    )
                ),
            )
        },
        onCrewTabChange = { crewDetailsData, crewTabType, ctaType ->
            viewModel.getCrewDetails(
                startDate = crewDetailsData.startDate,
                endDate = crewDetailsData.endDate,
                flightId = crewDetailsData.flightId,
                originAirportCode = crewDetailsData.originAirportCode,
                destinationAirportCode = crewDetailsData.destinationAirportCode,
                departureDate = crewDetailsData.departureDate,
                crewType = crewTabType
            )
        },
        onSavePayslipsToLocal = { contentResolver, payrollFileData, downloadFileFlag, emailFileFlag ->
            viewModel.savePayslipsToLocal(
                contentResolver,
                payrollFileData,
                downloadFileFlag,
                emailFileFlag
            )
        },
        onCalendarMonthSelected = { optionType, negativeIndex ->
            adobeBaseUseCase.trackCta(
                screenType = RosterScreenType.screenType,
                cta = MyAIEventCTA.EventCTA(
                    CTAType("${optionType}_${negativeIndex}"),
                    eventClickData = EventClickData(
                        sectionName = optionType,
                        subSectionName = optionType
                    )
                ),
            )
        },
        onCalendarYearSelected = { optionType, yearIndex ->
            adobeBaseUseCase.trackCta(
                screenType = RosterScreenType.screenType,
                cta = MyAIEventCTA.EventCTA(
                    CTAType("${optionType}_${yearIndex}"),
                    eventClickData = EventClickData(
                        sectionName = optionType,
                        subSectionName = optionType
                    )
                ),
            )
        },
        onMonthTabChange = { selectedTimeZone, monthDates, moveDirection ->
            val currentStartTimestamp = monthDates.first().timestamp

            val previousSelectedTime = viewModel.startTime

            val currentDateTime = countryTimezones.run {
                // The first entry is taken as the start of the displayed month. first() throws on
                // an empty list, so monthDates must hold at least one date. The millisecond
                // timestamp is read in the device's default zone, not in selectedTimeZone.
                Instant.ofEpochMilli(currentStartTimestamp).atZone(ZoneId.systemDefault())
                    .run { toLocalDateTime() }
            }
            val previousSelectedDateTime = countryTimezones.run {
                // The view model's current start time goes through the same conversion, so the two
                // values below are compared in one zone.
                Instant.ofEpochMilli(previousSelectedTime).atZone(ZoneId.systemDefault())
                    .run { toLocalDateTime() }
            }

            // Keep the previously selected date when it lies in the shown month, otherwise select the month's last date
            if (currentDateTime.year == previousSelectedDateTime.year && currentDateTime.month.value == previousSelectedDateTime.month.value) {

                // The month's days were not yet in rosterUIData.dates, because the dates update
                // comes only after this fetch. The previous start time is used as both bounds, so
                // the same day stays loaded.
                viewModel.getCrewActivityDetails(
                    viewModel.startTime,
                    viewModel.startTime,
                    selectedTimeZone
                )
            } else {
                // This branch runs when year or month differ; for example, a previous start in
                // month 5 and a displayed month 6 of the same year end up here. The last date of
                // the displayed list then becomes the single day that is loaded.
                monthDates.lastOrNull()?.let { lastDate ->
                    val currentEndTimestamp = lastDate.timestamp

                    // The last date's timestamp is passed as both start and end, matching the
                    // one-day loads made elsewhere in this handler.
                    viewModel.getCrewActivityDetails(
                        currentEndTimestamp,
                        currentEndTimestamp,
                        selectedTimeZone
                    )
                }
            }

            viewModel.mutableUiState.update { prevState ->
                prevState.copy(
                    rosterUIData = prevState.rosterUIData?.copy(
                        dates = monthDates.map { tabData ->
                            DatesTabData(
                                label = tabData.date,
                                value = tabData.timestamp
                            )
                        }
                    )
                )
            }

            when (moveDirection) {
                -1 -> adobeBaseUseCase.trackCta(
                    screenType = RosterScreenType.screenType,
                    cta = MyAIEventCTA.EventCTA(
                        CTAType("Left Arrow"),
                        eventClickData = EventClickData(
                            sectionName = "Top Tab",
                            subSectionName = "Top Tab"
                        )
                    ),
                )

                // moveDirection -1 records "Left Arrow" and 1 records "Right Arrow". Any other
                // value, such as 0, still reloads and replaces the dates but sends no analytics
                // event. After this, onClearPayrollFileState only sets mutablePdfFile back to null
                // and records nothing.
                1 -> adobeBaseUseCase.trackCta(
                    screenType = RosterScreenType.screenType,
                    cta = MyAIEventCTA.EventCTA(
                        CTAType("Right Arrow"),
                        eventClickData = EventClickData(
                            sectionName = "Top Tab",
                            subSectionName = "Top Tab"
                        )
                    ),
                )
            }
        },
        onClearPayrollFileState = {
            viewModel.mutablePdfFile.value = null
        }
    )

}
