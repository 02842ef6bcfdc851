/*
 * Builds the callback bundles a flight new-request screen passes to its UI. One bundle edits the
 * trip legs kept in the view model's screen state, and the other moves to airport search or flight
 * selection, or goes back. Most actions follow the same steps: read the current ScreenState, write
 * back a copy with a changed trip type or leg list, update model.tripType when the type changes,
 * call model.validateTrips, then send a CTA through AdobeBaseUseCase. Picking a date takes two
 * calls that share the model's dialog state. onSelectDate stores a triple of open flag, date type
 * and trip index, and onDateSelected reads it back and clears it. Leg dates are stored as DD_MM_YY
 * strings and go through reformatDate into LocalDate whenever they are compared.
 */
package com.bratano.myAIApp.features.acm.presentation.state

import androidx.navigation.NavController
import com.bratano.myAIApp.analytics.AIScreenType
import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.analytics.EventClickData
import com.bratano.myAIApp.analytics.MyAIEventCTA
import com.bratano.myAIApp.features.acm.domain.model.newrequest.AcmNewRequestUiData
import com.bratano.myAIApp.features.acm.domain.model.newrequest.TripSearchData
import com.bratano.myAIApp.features.acm.presentation.analytics.AcmCTAType
import com.bratano.myAIApp.features.acm.presentation.analytics.AcmScreenType
import com.bratano.myAIApp.features.acm.presentation.viewmodel.AcmNewRequestViewModel
import com.bratano.myAIApp.features.base.AdobeBaseUseCase
import com.bratano.myAIApp.features.base.navigation.NavPaths
import com.bratano.myAIApp.features.base.trackCta
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.common.DateFormat
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.common.reformatDate
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * Holds no state of its own. Each call builds fresh handlers whose lambdas capture the given view
 * model and use case, so all shared state lives in the model's mutable fields.
 */
object AcmNewRequestScreenHandler{

    /**
     * getScreenType is a function rather than a value, so each click reports the screen type
     * current at that moment, not the one current when the handler was built.
     */
    fun getActionHandler(
        model: AcmNewRequestViewModel,
        adobeBaseUseCase: AdobeBaseUseCase,
        getScreenType: () -> AIScreenType
    ): ActionHandler {
        // Each branch replaces acmNewRequestUiData through ?.copy, so if the data is still null
        // every edit leaves it null and only the analytics call has an effect.
        return ActionHandler(
            onMultiCityClick = { ctaType ->
                model._mutableScreenState.value = model._mutableScreenState.value.copy(
                    acmNewRequestUiData = model._mutableScreenState.value.acmNewRequestUiData?.copy(
                        isMulticity = true,
                        tripType = "Multi City",
                        searchData = List(3) { TripSearchData() }
                    )
                )
                model.tripType = "Multi City"
                model.validateTrips()
                val eventClickData =
                    EventClickData("Top Input Bar", "Top Input Bar")
                adobeBaseUseCase.trackCta(
                    screenType = getScreenType(),
                    myAIEventCTA = MyAIEventCTA.EventCTA(ctaType, eventClickData)
                )
            },
            onOneWayAndRoundTripModeClick = { ctaType ->
                val tripType = model._mutableScreenState.value.acmNewRequestUiData?.searchData?.size
                model._mutableScreenState.value = model._mutableScreenState.value.copy(
                    acmNewRequestUiData = model._mutableScreenState.value.acmNewRequestUiData?.copy(
                        isMulticity = false,
                        tripType = "One Way",
                        searchData = List(1) { TripSearchData() }
                    )
                )
                model.tripType = "One Way"
                model.validateTrips()
                val eventClickData =
                    EventClickData("Multi City Trip", "Multi City Trip")
                adobeBaseUseCase.trackCta(
                    screenType = getScreenType(),
                    myAIEventCTA = MyAIEventCTA.EventCTA(ctaType, eventClickData)
                )
            },
            onToggleTripType = { ctaType ->
                model._mutableScreenState.value.acmNewRequestUiData?.searchData?.let { searchData ->
                    val currentType = model._mutableScreenState.value.acmNewRequestUiData?.tripType
                    // Only "One Way" switches to "Round Trip". Any other value becomes "One Way",
                    // so toggling from "Multi City" gives "One Way", not "Round Trip".
                    val newType = if (currentType == "One Way") {
                        "Round Trip"
                    } else {
                        "One Way"
                    }
                    // Switching to one way blanks returnDate with "" on every leg, not just the
                    // first. Switching to round trip keeps whatever return dates the legs already
                    // had.
                    val updatedSearchData = searchData.map { trip ->
                        trip.copy(
                            departureDate = trip.departureDate, // ✅ preserve date
                            returnDate = if (newType == "One Way") "" else trip.returnDate
                        )
                    }
                    // The leg count is left as is, so toggling from a three-leg multi-city list
                    // keeps all three legs under the new type.
                    model._mutableScreenState.value = model._mutableScreenState.value.copy(
                        acmNewRequestUiData = model._mutableScreenState.value.acmNewRequestUiData?.copy(
                            tripType = newType,
                            searchData = updatedSearchData
                        )
                    )
                    // model.tripType is set together with the screen state so the two copies of
                    // the trip type stay in step for validateTrips and later reads.
                    model.tripType = newType
                    // Called only after the new list is stored, so validation runs on the updated
                    // legs.
                    model.validateTrips()
                }
                val eventClickData =
                    EventClickData("Top Input Bar", "Top Input Bar")
                adobeBaseUseCase.trackCta(
                    screenType = getScreenType(),
                    myAIEventCTA = MyAIEventCTA.EventCTA(ctaType, eventClickData)
                )
            },

            onSelectDate = { cta, dateType, tripIndex, screenType ->
                val tripType = model._mutableScreenState.value.acmNewRequestUiData?.tripType
                val currentTripData = model._mutableScreenState.value.acmNewRequestUiData?.searchData?.getOrNull(tripIndex)

                val minDateLimit: LocalDate? = when {
                    // For multi-city this branch applies to departure and return picks alike. The
                    // earliest selectable day is the departure date of an earlier leg.
                    tripType == "Multi City" -> {
                        // Read fresh from the state rather than from currentTripData, because the
                        // search looks at legs before tripIndex, not at the leg being edited.
                        val searchData = model._mutableScreenState.value.acmNewRequestUiData?.searchData
                        // Nearest earlier trip that has a departure date
                        var prevDateStr: String? = null
                        // With a null or empty list the loop is skipped and prevDateStr stays
                        // null, which leads to today as the lower bound.
                        if (!searchData.isNullOrEmpty()) {
                            // Walks backwards from the leg just before tripIndex. For tripIndex 0
                            // the range 0-1 downTo 0 is empty, so the first leg has no earlier
                            // limit and falls back to today.
                            for (i in tripIndex - 1 downTo 0) {
                                // Each pass overwrites prevDateStr, so after the loop it holds the
                                // closest earlier leg whose date was found non-empty.
                                prevDateStr = searchData.getOrNull(i)?.departureDate
                                // Example: editing leg 3 when leg 2 has no date and leg 1 departs
                                // on day 12. The loop skips leg 2, stops at leg 1 and sets day 12
                                // as the minimum.
                                if (!prevDateStr.isNullOrEmpty()) break
                            }
                        }
                        // Stored strings are DD_MM_YY, so they are turned into YYYY_MM_DD before
                        // LocalDate.parse, which expects ISO order.
                        prevDateStr?.let { LocalDate.parse(reformatDate(it, DateFormat.DD_MM_YY, DateFormat.YYYY_MM_DD)) }
                    }

                    // Return date selection → min is departure date
                    dateType != "departure" -> {
                        // For a return pick on a one-way or round trip, the earliest day is that
                        // same leg's departure. If the leg has no departure yet, the bound falls
                        // back to today.
                        model._mutableScreenState.value.acmNewRequestUiData?.searchData?.getOrNull(tripIndex)?.departureDate
                            ?.let { LocalDate.parse(reformatDate(it, DateFormat.DD_MM_YY, DateFormat.YYYY_MM_DD)) }
                    }

                    else -> null
                }

                model._mutableDepartureDate.value = minDateLimit ?: LocalDate.now()

                model._mutableReturnDate.value = currentTripData?.departureDate?.takeIf { it.isNotEmpty() }
                    ?.let { LocalDate.parse(reformatDate(it, DateFormat.DD_MM_YY, DateFormat.YYYY_MM_DD)) }

                model._mutableDialogState.value =
                    Triple(true, dateType, tripIndex)

                val pageNameEvent = if (screenType.pageName == AcmScreenType.newMultiCityRequestScreen().pageName)
                    "Multi City Trip"
                else
                    "Top Input Bar"
                val eventClickData = EventClickData(
                    sectionName = pageNameEvent,
                    subSectionName = pageNameEvent
                )

                adobeBaseUseCase.trackCta(
                    screenType = screenType,
                    myAIEventCTA = MyAIEventCTA.EventCTA(cta, eventClickData)
                )
            },

            onDateSelected = { cta, dates ->
                run {
                    // return@run leaves only the run block, so the Continue CTA below is still
                    // sent even when the dialog returned nothing and no state changed.
                    val (newDepartureDate, newReturnDate) = dates ?: return@run
                    // A result without a departure date is ignored entirely; a lone return date is
                    // not applied.
                    if (newDepartureDate == null) return@run
                    // The dialog state written by onSelectDate tells which leg and which date type
                    // the picked date belongs to. Without it there is no target leg, so nothing is
                    // written.
                    val dialogState = model._mutableDialogState.value ?: return@run
                    // third is the trip index stored when the dialog was opened.
                    val tripIndex = dialogState.third
                    // Copied into a mutable list so legs can be replaced by index before the whole
                    // list is written back in one state update.
                    val trips = model._mutableScreenState.value.acmNewRequestUiData?.searchData?.toMutableList()
                        ?: return@run
                    // An index outside the current list, for example after a leg was removed while
                    // the dialog was open, makes the call a no-op.
                    val currentTrip = trips.getOrNull(tripIndex) ?: return@run

                    // var because the return-date and range branches below overwrite it with
                    // "Round Trip". A missing type is treated as "One Way".
                    var tripType = model._mutableScreenState.value.acmNewRequestUiData?.tripType
                        ?: "One Way"
                    // The picked LocalDate prints in ISO form and is converted to the stored
                    // DD_MM_YY form.
                    var departureDate = reformatDate(newDepartureDate.toString(), DateFormat.YYYY_MM_DD, DateFormat.DD_MM_YY)
                    // When the dialog gives a single date, the leg keeps its existing return date,
                    // which is then checked against the new departure.
                    var returnDate: String? = if (newReturnDate == null) {
                        currentTrip.returnDate
                    } else {
                        // A range pick supplies both dates, and the return date is converted the
                        // same way as the departure.
                        reformatDate(newReturnDate.toString(), DateFormat.YYYY_MM_DD, DateFormat.DD_MM_YY)
                    }

                    // The check is skipped for null or empty return dates, so legs without a
                    // return are never parsed.
                    if (!returnDate.isNullOrEmpty()) {
                        // The stored DD_MM_YY strings are parsed with this day, short month,
                        // two-digit year pattern. Locale.US keeps the month abbreviations
                        // independent of the device language.
                        val formatter = DateTimeFormatter.ofPattern("dd MMM yy", Locale.US)
                        val departure = LocalDate.parse(departureDate, formatter)
                        val returnParsed = LocalDate.parse(returnDate, formatter)
                        // Example: a new departure on day 20 with a stored return on day 18 clears
                        // the return to "", so the leg never keeps a return earlier than its
                        // departure.
                        if (departure.isAfter(returnParsed)) returnDate = ""
                    }

                    // One-way or return date
                    if (newReturnDate == null) {
                        // second is the date type stored by onSelectDate. "departure" means the
                        // single picked date is a departure, and any other value means it is a
                        // return.
                        if (dialogState.second == "departure") {
                            // Chooses which screen the analytics event is filed under. Multi-city
                            // takes precedence over edit mode.
                            val screen = when {
                                tripType == "Multi City" -> AcmScreenType.newMultiCityRequestScreen()
                                // editModeApplied is only consulted for non-multi-city trips.
                                model.editModeApplied -> AcmScreenType.editAcmScreen()
                                else -> AcmScreenType.newSingleRoundRequestScreen()
                            }
                            // Multi-city events get a 1-based leg number, so tripIndex 1 yields
                            // "Depart On- <date> 2". Other trips append an empty string.
                            val tripNo = if (tripType == "Multi City") tripIndex + 1 else ""
                            // This event goes through model.fallbackUseCase, not the
                            // adobeBaseUseCase passed to the handler.
                            model.fallbackUseCase.trackCta(
                                screenType = screen,
                                myAIEventCTA = MyAIEventCTA.EventCTA(
                                    cta = CTAType("Depart On- $departureDate $tripNo"),
                                    eventClickData = EventClickData("Calender Selection", "Calender Selection")
                                )
                            )
                            // Writes both dates, so a return cleared by the check above is stored
                            // as "".
                            trips[tripIndex] = currentTrip.copy(departureDate = departureDate, returnDate = returnDate)
                        } else {
                            // Return-date picks have no multi-city screen choice; only edit mode
                            // decides the screen.
                            val screen = if (model.editModeApplied) AcmScreenType.editAcmScreen() else AcmScreenType.newSingleRoundRequestScreen()
                            // The picked date is held in departureDate, so the label uses that
                            // variable even though it is a return date.
                            model.fallbackUseCase.trackCta(
                                screenType = screen,
                                myAIEventCTA = MyAIEventCTA.EventCTA(
                                    cta = CTAType("Return On- $departureDate"),
                                    eventClickData = EventClickData("Calender Selection", "Calender Selection")
                                )
                            )
                            // Only the return date changes, and it takes the picked date. The
                            // departure stays as it was.
                            trips[tripIndex] = currentTrip.copy(returnDate = departureDate)
                            // Choosing a return date turns the trip into a round trip whatever its
                            // type was before.
                            tripType = "Round Trip"
                        }
                    } else {
                        // A range pick always reports departure and return as two separate events
                        // on the same screen choice.
                        val screen = if (model.editModeApplied) AcmScreenType.editAcmScreen() else AcmScreenType.newSingleRoundRequestScreen()
                        model.fallbackUseCase.trackCta(
                            screenType = screen,
                            myAIEventCTA = MyAIEventCTA.EventCTA(
                                cta = CTAType("Depart On- $departureDate"),
                                eventClickData = EventClickData("Calender Selection", "Calender Selection")
                            )
                        )
                        // Recomputed separately but follows the same rule as screen above.
                        val screenReturn = if (model.editModeApplied) AcmScreenType.editAcmScreen() else AcmScreenType.newSingleRoundRequestScreen()
                        // returnDate here may already be "" if the check above found the departure
                        // after the return.
                        model.fallbackUseCase.trackCta(
                            screenType = screenReturn,
                            myAIEventCTA = MyAIEventCTA.EventCTA(
                                cta =CTAType("Return On- $returnDate"),
                                eventClickData = EventClickData("Calender Selection", "Calender Selection")
                            )
                        )

                        // Stores the range as a pair of formatted strings on the selected leg.
                        trips[tripIndex] = currentTrip.copy(departureDate = departureDate, returnDate = returnDate)
                        // A range pick also sets the type to round trip, even if the trip was
                        // multi-city.
                        tripType = "Round Trip"
                    }

                    // Cascades only while the type is still multi-city, which after the branches
                    // above means a single departure pick.
                    if (tripType == "Multi City") {
                        // Only legs after the edited one are checked. Earlier legs keep their
                        // dates.
                        for (i in tripIndex + 1 until trips.size) {
                            // The date is read from the working list, so each leg's existing date
                            // is checked on its own.
                            val tripDate = trips[i].departureDate
                            // Empty or null dates stay empty.
                            val parsedDate = if (!tripDate.isNullOrEmpty()) {
                                // Stored DD_MM_YY is converted to ISO before parsing, as in
                                // onSelectDate.
                                val formattedDate = LocalDate.parse(reformatDate(tripDate, DateFormat.DD_MM_YY, DateFormat.YYYY_MM_DD))
                                // Compares against the picked LocalDate, not the formatted string.
                                // Example: setting leg 1 to day 12 clears a later leg on day 10
                                // and keeps one on day 15. A leg on day 12 itself is kept.
                                if (newDepartureDate > formattedDate) "" else tripDate
                            } else ""
                            // Every later leg is rewritten, and a null date becomes "".
                            trips[i] = trips[i].copy(departureDate = parsedDate)
                        }
                    }

                    // A single state write carries both the new type and the updated legs.
                    model._mutableScreenState.value = model._mutableScreenState.value.copy(
                        acmNewRequestUiData = model._mutableScreenState.value.acmNewRequestUiData?.copy(
                            tripType = tripType,
                            searchData = trips
                        )
                    )
                    // Clearing the dialog state closes the dialog and stops a second result from
                    // hitting the same leg.
                    model._mutableDialogState.value = null
                    // Runs after the state write so it sees the new dates.
                    model.validateTrips()
                }
                adobeBaseUseCase.trackCta(
                    screenType = getScreenType(),
                    myAIEventCTA = MyAIEventCTA.EventCTA(
                        cta = AcmCTAType.Continue,
                        eventClickData = EventClickData("Calender Selection", "Calender Selection")
                    )
                )
            },
            onSelectDateCancel = {
                model._mutableDialogState.value = null
            },

            removeFlight = { ctaType, index ->
                val currentState = model._mutableScreenState.value.acmNewRequestUiData
                val currentTrips = currentState?.searchData?.toMutableList() ?: mutableListOf()
                if (currentState?.searchData != null) {
                    // Removes only when a list existed. index must be a valid position in that
                    // list, or removeAt throws.
                    currentTrips.removeAt(index)
                }
                model._mutableScreenState.value = model._mutableScreenState.value.copy(
                    acmNewRequestUiData = model._mutableScreenState.value.acmNewRequestUiData?.copy(
                        searchData = currentTrips
                    )
                )
                model.validateTrips()
                val eventClickData =
                    EventClickData("Multi City Trip", "Multi City Trip")
                adobeBaseUseCase.trackCta(
                    screenType = getScreenType(),
                    myAIEventCTA = MyAIEventCTA.EventCTA(ctaType, eventClickData)
                )
            },
            addCity = { ctaType ->
                val currentData =
                    model._mutableScreenState.value.acmNewRequestUiData?.searchData?.lastOrNull()?.toCity
                val currentList = model._mutableScreenState.value
                    .acmNewRequestUiData?.searchData?.toMutableList()

                currentList?.add(TripSearchData(fromCity = currentData))
                model._mutableScreenState.value = model._mutableScreenState.value.copy(
                    acmNewRequestUiData = model._mutableScreenState.value.acmNewRequestUiData?.copy(
                        searchData = currentList ?: mutableListOf()
                    )
                )
                model.validateTrips()
                model._mutableScreenState.value.acmNewRequestUiData?.searchData?.size
                val eventClickData =
                    EventClickData("Multi City Trip", "Multi City Trip")
                adobeBaseUseCase.trackCta(
                    screenType = getScreenType(),
                    myAIEventCTA = MyAIEventCTA.EventCTA(ctaType, eventClickData)
                )
            },

            onCitySelected = { s: String, isFrom: Boolean ->
                val pageName = if (isFrom) "From Drop Down" else "To Drop Down"
                val eventClickData = EventClickData(pageName, pageName)
                adobeBaseUseCase.trackCta(getScreenType(), MyAIEventCTA.EventCTA(CTAType(s), eventClickData))
            }
        )
    }

    /**
     * Needs the NavController that owns the destinations. getTripType is read at click time to
     * choose the analytics section name.
     */
    fun getNavHandler(
        model: AcmNewRequestViewModel,
        navHostController: NavController,
        adobeBaseUseCase: AdobeBaseUseCase,
        getScreenType: () -> AIScreenType,
        getTripType: () -> String?,
        getTripsCount: () -> Any?
    ): NavigationHandler {

        // The three callbacks cover back, search and city selection. Each one navigates first and
        // then tracks the CTA.
        return NavigationHandler(
            onBackClick = { ctaType ->
                navHostController.popBackStack()
                val eventClickData =
                    EventClickData("Top Elements", "Top Elements")
                adobeBaseUseCase.trackCta(
                    screenType = getScreenType(),
                    myAIEventCTA = MyAIEventCTA.EventCTA(AcmCTAType.BackArrow, eventClickData)
                )
            },
            onSearchClick = { ctaType, _, trip ->
                navHostController.navigate("acm_flight_selection_screen")

                val pageName = if (trip == "Multi City") "Multi City Trip" else "Top Input Bar"
                adobeBaseUseCase.trackCta(
                    screenType = getScreenType(),
                    myAIEventCTA = MyAIEventCTA.EventCTA(ctaType, EventClickData(pageName, pageName))
                )
            },

            onSelectCity = { ctaType, isFrom, searchIndex, screenType ->
                model._mutableValidationState.value = Pair(isFrom, searchIndex)

                val airport = if (isFrom) {
                    // Departure search: no airport is excluded from the list.
                    NavPaths.SearchAirport(
                        title = model._mutableScreenState.value.acmNewRequestUiData?.labels?.selectDepartureCityLabel?.label
                            ?: "",
                        backIcon = model._mutableScreenState.value.acmNewRequestUiData?.labels?.backIcon?.icon.toString(),
                        searchIcon = model._mutableScreenState.value.acmNewRequestUiData?.labels?.searchIcon?.icon
                            ?: "",
                        searchPlaceholder = model._mutableScreenState.value.acmNewRequestUiData?.labels?.labelSearchPlaceholder?.label
                            ?: "",
                        removeAirportList = listOf()
                    )
                } else {
                    // Destination search excludes the origin of the leg being edited. The index
                    // comes from the validation state just set from searchIndex.
                    NavPaths.SearchAirport(
                        title = model._mutableScreenState.value.acmNewRequestUiData?.labels?.selectDestinationCityLabel?.label
                            ?: "",
                        backIcon = model._mutableScreenState.value.acmNewRequestUiData?.labels?.backIcon?.icon.toString(),
                        searchIcon = model._mutableScreenState.value.acmNewRequestUiData?.labels?.searchIcon?.icon
                            ?: "",
                        searchPlaceholder = model._mutableScreenState.value.acmNewRequestUiData?.labels?.labelSearchPlaceholder?.label
                            ?: "",
                        removeAirportList = model._mutableScreenState.value.acmNewRequestUiData?.searchData?.getOrNull(
                            model._mutableValidationState.value?.second ?: 0
                        )?.fromCity?.let {
                            // Wrapped in a one-item list. When the leg has no origin, a list
                            // holding "" is passed instead.
                            listOf(
                                it
                            )
                        } ?: listOf("")
                    )
                }

                navHostController.navigate(airport)

                val pageName = if (getTripType() == "Multi City") "Multi City Trip" else "Top Input Bar"
                adobeBaseUseCase.trackCta(
                    screenType = screenType,
                    myAIEventCTA = MyAIEventCTA.EventCTA(ctaType, EventClickData(pageName, pageName))
                )
            }
        )
    }

    /**
     * Content is nullable until loaded. Actions edit it only through ?.copy, so they never create
     * it.
     */
    data class ScreenState(
        val uiState: UIState = UIState.Idle,
        val actionUIState: ActionUIState = ActionUIState.Idle,
        val acmNewRequestUiData: AcmNewRequestUiData? = null
    )

    /**
     * Every callback defaults to a no-op, so a handler can be built with only some callbacks
     * filled in.
     */
    data class ActionHandler(
        val onMultiCityClick: (CTAType) -> Unit = {},
        val onOneWayAndRoundTripModeClick: (CTAType) -> Unit = {},
        val onToggleTripType: (CTAType) -> Unit = {},
        val onSelectDate: (CTAType, tabName: String, tripIndex: Int, currentScreenName: AIScreenType) -> Unit = { _, _, _, _ -> },
        val onDateSelected: (CTAType, datePair: Pair<LocalDate?, LocalDate?>?) -> Unit = { _, _ -> },
        val onSelectDateCancel: (CTAType) -> Unit = {},
        val removeFlight: (CTAType, index: Int) -> Unit = { _, _ -> },
        val addCity: (CTAType) -> Unit = {},
        val onCitySelected: (String, Boolean) -> Unit = {_, _ ->}
    )

    /**
     * Also defaults to no-ops. The index parameter of onSearchClick is ignored by the lambda built
     * above.
     */
    data class NavigationHandler(
        val onBackClick: (CTAType) -> Unit = {},
        val onSearchClick: (CTAType, index: Int, trip: String) -> Unit = { _, _, _ -> },
        val onSelectCity: (CTAType, isFrom: Boolean, index: Int, screen: AIScreenType) -> Unit = { _, _, _, _ -> }
    )


}
