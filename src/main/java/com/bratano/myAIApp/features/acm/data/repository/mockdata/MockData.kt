/*
 * Builds fixed, hard-coded objects for the ACM feature: label sets for the searched-flights and
 * new-request screens, server-response models for request lists and a single request, and the UI
 * model for the review screen. The two top-level vals are computed once, by `run` blocks, when
 * this file's top-level properties are initialized, and each block returns only its last
 * expression. The three functions build new objects on every call. Most constructors take their
 * arguments by position, so each value's meaning depends on the parameter order of the class it is
 * passed to. The only data read from elsewhere comes from LandingPageMockData and
 * AcmTripCardMockData.
 */
package com.bratano.myAIApp.features.acm.data.repository.mockdata

import com.bratano.myAIApp.features.acm.data.model.AcmHistoryEntity
import com.bratano.myAIApp.features.acm.data.model.AcmHistoryLabels
import com.bratano.myAIApp.features.acm.data.model.entity.FilterPill
import com.bratano.myAIApp.features.acm.data.model.entity.LabelsCancelRequestConfirmationDialog
import com.bratano.myAIApp.features.acm.data.model.entity.LabelsComment
import com.bratano.myAIApp.features.acm.data.model.entity.LabelsFormOptions
import com.bratano.myAIApp.features.acm.data.model.entity.LabelsNoResults
import com.bratano.myAIApp.features.acm.data.model.entity.LabelsReviewFlightCard
import com.bratano.myAIApp.features.acm.data.model.entity.LabelsSubmittedRequestDialog
import com.bratano.myAIApp.features.acm.data.model.entity.LabelsUploadDocuments
import com.bratano.myAIApp.features.acm.data.model.entity.LabelsWithdrawRequestConfirmationDialog
import com.bratano.myAIApp.features.acm.data.model.serverresponse.Acm
import com.bratano.myAIApp.features.acm.data.model.serverresponse.Document
import com.bratano.myAIApp.features.acm.data.model.serverresponse.FlightDetails
import com.bratano.myAIApp.features.acm.data.model.serverresponse.GetAcmRequestsResponse
import com.bratano.myAIApp.features.acm.data.model.serverresponse.Trip
import com.bratano.myAIApp.features.acm.domain.model.AcmReviewRequestUiData
import com.bratano.myAIApp.features.acm.domain.model.AcmSearchedFlightsLabels
import com.bratano.myAIApp.features.acm.domain.model.ReviewScreenLabels
import com.bratano.myAIApp.features.acm.domain.model.newrequest.AcmNewRequestScreenLabels
import com.bratano.myAIApp.features.acm.domain.model.newrequest.AcmNewRequestUiData
import com.bratano.myAIApp.features.acm.domain.model.newrequest.LabelsCalendarDialog
import com.bratano.myAIApp.features.acm.domain.model.newrequest.TripSearchData
import com.bratano.myAIApp.features.common.data.IconData
import com.bratano.myaiappcomponents.R
import com.bratano.myaiappcomponents.acm.UndertakingList
import com.bratano.myaiappcomponents.acm.acmcard.AcmFlightCardData
import com.bratano.myaiappcomponents.acm.acmcard.AcmFlightCardLabels
import com.bratano.myaiappcomponents.acm.acmcard.AcmTrip
import com.bratano.myaiappcomponents.acm.acmcard.AcmTripCardItem
import com.bratano.myaiappcomponents.acm.acmcard.AcmTripCardMockData
import com.bratano.myaiappcomponents.common.Label

/**
 * Computed once and kept for the life of the process. The `run` block returns only its final
 * AcmSearchedFlightsLabels expression, so every other value built inside it stays local. The
 * AcmHistoryEntity expression further down is still evaluated, including its
 * System.currentTimeMillis() call, and its result is then discarded.
 */
val searchedFlightsLabels: AcmSearchedFlightsLabels = run {

    // Two FilterPill values built by position. They differ only in their text, key, side string
    // and first boolean. Both use the same two icon URLs, and both have the last boolean set to
    // true.
    val filterPills: List<FilterPill> = listOf(
        FilterPill(
            "Active Tab",
            "active",
            IconData(iconSvg = "https://example.com/tab_icon.svg"),
            IconData(iconSvg = "https://example.com/tab_icon.svg"),
            "left",
            true,
            true
        ),
        FilterPill("Inactive Tab", "inactive",
            IconData(iconSvg = "https://example.com/tab_icon.svg"),
            IconData(iconSvg = "https://example.com/tab_icon.svg"), "right", false, true)
    )


    // The last three arguments are read from LandingPageMockData, so evaluating this block also
    // initializes that object. Any change to those shared values shows up here.
    val mockAcmHistoryLabels: AcmHistoryLabels =
        AcmHistoryLabels("Past Trips",
            "https://example.com/back_arrow.svg",
            "https://example.com/down_arrow.svg",
            "https://example.com/banner_image.svg",
            filterPills,
            LandingPageMockData.flightCard, LandingPageMockData.viewDetailsDialog,
            LandingPageMockData.withdrawRequestDialog)

    // The history entity is built from the labels above but the instance is not kept
    AcmHistoryEntity(
        id = 1,
        acmHistoryLabels = mockAcmHistoryLabels,
        updatedAt = System.currentTimeMillis()
    )


    // R here is the same class as the imported R, because the import names
    // com.bratano.myaiappcomponents.R. The full qualification changes nothing about which drawable
    // is resolved.
    val backArrowKey =
        com.bratano.myaiappcomponents.R.drawable.chevron_left
    // The fully qualified IconData is required. The simple name IconData is imported from
    // com.bratano.myAIApp.features.common.data, and that type takes iconSvg, not icon_id.
    val backArrow: com.bratano.myaiappcomponents.common.IconData =
        com.bratano.myaiappcomponents.common.IconData(
            icon_id = backArrowKey
        )
    // Resolves through the imported components R, so it reads from the same resource class as
    // backArrowKey above.
    val editIconKey = R.drawable.icon_edit
    val editIcon: com.bratano.myaiappcomponents.common.IconData =
        com.bratano.myaiappcomponents.common.IconData(
            icon_id = editIconKey
        )

    // Helper label instances
    val domesticLabel = Label("Domestic")
    // Each Label wraps a single literal string. None of these values depends on another, so their
    // order here does not matter; only the order in which they are passed to the final constructor
    // matters.
    val internationalLabel = Label("International")
    val primaryLabel = Label("Primary")
    val secondaryLabel = Label("Secondary")
    val flightLabel = Label("Flight")
    val optionalFlightLabel = Label("Optional Flight")
    val dayLabel = Label("Day")
    val daysLabel = Label("Days")
    val stopLabel = Label("Stop")
    val nonStopLabel = Label("Non-Stop")
    val cancelLabel = Label("Cancel")
    val proceedToReviewLabel = Label("Proceed to Review")
    val continueLabel = Label("Continue")
    // In the final constructor call an empty Label() sits between primaryFlightLabel and
    // secondaryFlightLabel. That positional slot therefore gets a label with no text.
    val primaryFlightLabel = Label("Primary Flight")
    val secondaryFlightLabel = Label("Secondary Flight")
    val optionalLabel = Label("Optional")
    // The image here is a bare file name rather than a URL. Whatever displays it has to resolve
    // that name itself.
    val labelsNoResults = LabelsNoResults(
        labelNoResults = "No results found",
        labelDescription = "Try modifying your search criteria",
        imageNoResults = "image_no_results.svg"
    )

    // Named arguments make this call independent of parameter order. Compare the positional call
    // with the same type in mockReviewRequestUiData.
    val labelsCancelRequestConfirmationDialog = LabelsCancelRequestConfirmationDialog(
        iconClose = "icon_close.svg",
        imageCancelRequest = "image_cancel_request.svg",
        labelTitle = "Cancel Request",
        labelDescription = "Are you sure you want to cancel your request?",
        labelNotNow = "Not Now",
        labelContinue = "Continue"
    )

    // Main data object
    AcmSearchedFlightsLabels(
        com.bratano.myaiappcomponents.common.IconData(
            icon_id = com.bratano.myaiappcomponents.R.drawable.close
        ),
        backArrow,
        editIcon,
        domesticLabel,
        internationalLabel,
        primaryLabel,
        secondaryLabel,
        flightLabel,
        optionalFlightLabel,
        dayLabel,
        daysLabel,
        stopLabel,
        nonStopLabel,
        cancelLabel,
        proceedToReviewLabel,
        continueLabel,
        primaryFlightLabel,
        Label(),
        secondaryFlightLabel,
        optionalLabel,
        labelsNoResults,
        labelsCancelRequestConfirmationDialog
    )
}

/**
 * Computed once, like searchedFlightsLabels. The `run` block ends in AcmNewRequestUiData, and that
 * object is the stored value.
 */
val newRequestUiData: AcmNewRequestUiData = run {
    // List(3) calls the TripSearchData constructor three times, so the list holds three separate
    // default-built instances rather than one shared instance.
    val tripSearchList = List(3) { TripSearchData() }

    val newAcmRequestLabel = Label("New ACM Request")
    val oneWayLabel = Label("One Way")
    val roundTripLabel = Label("Round Trip")
    val fromLabel = Label("From")
    val toLabel = Label("To")
    val departOnLabel = Label("Depart on")
    val returnOnLabel = Label("Return on")
    val multiCityLabel = Label("Multi City")
    val selectDepartureCityLabel = Label("Select Departure City")
    val selectDestinationCityLabel = Label("Select Destination City")
    val selectDateLabel = Label("Select Date")
    val searchLabel = Label("Search")
    val modifyBookingLabel = Label("Modify Booking")
    // Uses the same chevron_left drawable that searchedFlightsLabels uses for its back arrow.
    val backIcon = com.bratano.myaiappcomponents.common.IconData(
        icon_id = com.bratano.myaiappcomponents.R.drawable.chevron_left
    )
    // References the same chevron_left drawable as backIcon, so both icons render the same image.
    val multiCityIcon = com.bratano.myaiappcomponents.common.IconData(
        icon_id = com.bratano.myaiappcomponents.R.drawable.chevron_left
    )
    val tripLabel = Label("Trip")
    // The close icon comes from R.drawable.ic_close through the imported components R.
    // searchedFlightsLabels uses drawable.close for its close icon instead.
    val calendarDialog = LabelsCalendarDialog(
        Label("Select Date"),
        Label("Continue"),
        com.bratano.myaiappcomponents.common.IconData(icon_id = R.drawable.ic_close)
    )
    // These default-constructed values fill slots that require a value. They carry no text and no
    // icon.
    val emptyLabel = Label()
    val emptyEndIcon = com.bratano.myaiappcomponents.common.IconData()
    val emptyToolbarIcon = com.bratano.myaiappcomponents.common.IconData()
    // Built by position. The first argument is an empty string and the last is null, so those two
    // fields have no content.
    val withdrawRequestDialog = LabelsWithdrawRequestConfirmationDialog(
        "",
        "Cancel ACM Request",
        "Are you sure you want to cancel? Your changes will not be saved.",
        "Cancel",
        "Withdraw",
        null
    )
    // All nine arguments are empty strings, so every text field of the form options is blank.
    val formOptions = LabelsFormOptions("", "", "", "", "", "", "", "", "")
    // Takes 22 positional arguments. Inserting, removing or reordering any of them shifts every
    // later value into a different field, and the compiler only catches this when the types
    // differ.
    val screenLabels = AcmNewRequestScreenLabels(
        newAcmRequestLabel,
        backIcon,
        emptyToolbarIcon,
        oneWayLabel,
        roundTripLabel,
        fromLabel,
        toLabel,
        departOnLabel,
        returnOnLabel,
        multiCityLabel,
        multiCityIcon,
        selectDepartureCityLabel,
        selectDestinationCityLabel,
        selectDateLabel,
        searchLabel,
        modifyBookingLabel,
        tripLabel,
        calendarDialog,
        formOptions,
        emptyEndIcon,
        emptyLabel,
        withdrawRequestDialog
    )
    // The second argument, true, is positional. searchData is named and receives the three-element
    // list built at the top of this block.
    AcmNewRequestUiData(screenLabels, true, searchData = tripSearchList)
}


/**
 * Builds a new response on every call. List(8) runs the same lambda eight times, so the list holds
 * eight Acm objects with identical content. They all share one generatedRequestNo, so anything
 * that keys or groups requests by that field sees a single key repeated eight times.
 */
fun mockAcmRequests(): GetAcmRequestsResponse {
    return GetAcmRequestsResponse(
        acmList = List(8) {
            // Each request holds three trips. The middle trip has alternative = null while the
            // other two carry an alternative flight, so a single request covers both cases.
            // documents is null, and comment is not passed, so it takes the constructor's default.
            Acm(
                generatedRequestNo = "REQ_NO_860beaad-b959-46b3-add8-d353d7a07ab6",
                tripType = "MULTICITY",
                journeyType = "DOMESTIC",
                status = "PENDING",
                firstName = "Arjun",
                lastName = "Mehta",
                empId = "10000001",
                designation = "Associate Vice President",
                createdDate = "2025-01-14T15=11=48.248410",
                trips = listOf(
                    Trip(
                        primary = FlightDetails(
                            journeyKey = "DEL-BOM-0",
                            fromStationCode = "DEL",
                            fromStationName = "INDIRA GANDHI INTL",
                            fromStationCity = "DEL",
                            fromTerminal = "3",
                            fromCountry = "IN",
                            toStationCode = "BOM",
                            toStationName = "CHHATRAPATI S MAHARAJ",
                            toStationCity = "BOM",
                            toTerminal = "2",
                            toCountry = "IN",
                            departureTime = "2025-01-15T02:30:00.000+05:30",
                            arrivalTime = "2025-01-15T02:30:00.000+05:30",
                            arrivalDate = "2025-01-15",
                            flightNo = "AI2983",
                            departureDate = "2025-01-15",
                            flyingDuration = 225,
                            flightType = "ONWARD",
                        ),
                        alternative = FlightDetails(
                            journeyKey = "DEL-BOM-0",
                            fromStationCode = "DEL",
                            fromStationName = "INDIRA GANDHI INTL",
                            fromStationCity = "DEL",
                            fromTerminal = "3",
                            fromCountry = "IN",
                            toStationCode = "BOM",
                            toStationName = "CHHATRAPATI S MAHARAJ",
                            toStationCity = "BOM",
                            toTerminal = "2",
                            toCountry = "IN",
                            departureTime = "2025-01-15T02:30:00.000+05:30",
                            arrivalTime = "2025-01-15T04:45:00.000+05:30",
                            arrivalDate = "2025-01-15",
                            flightNo = "AI22893",
                            departureDate = "2025-01-15",
                            flyingDuration = 225,
                            flightType = "ONWARD",
                        )
                    ),
                    Trip(
                        primary = FlightDetails(
                            journeyKey = "DEL-BOM-0",
                            fromStationCode = "DEL",
                            fromStationName = "INDIRA GANDHI INTL",
                            fromStationCity = "DEL",
                            fromTerminal = "3",
                            fromCountry = "IN",
                            toStationCode = "BOM",
                            toStationName = "CHHATRAPATI S MAHARAJ",
                            toStationCity = "BOM",
                            toTerminal = "2",
                            toCountry = "IN",
                            departureTime = "2025-01-15T02:30:00.000+05:30",
                            arrivalTime = "2025-01-15T04:45:00.000+05:30",
                            arrivalDate = "2025-01-15",
                            flightNo = "AI8987",
                            departureDate = "2025-01-15",
                            flyingDuration = 225,
                            flightType = "ONWARD",
                        ),
                        alternative = null
                    ),
                    Trip(
                        primary = FlightDetails(
                            journeyKey = "DEL-BOM-0",
                            fromStationCode = "DEL",
                            fromStationName = "INDIRA GANDHI INTL",
                            fromStationCity = "DEL",
                            fromTerminal = "3",
                            fromCountry = "IN",
                            toStationCode = "BOM",
                            toStationName = "CHHATRAPATI S MAHARAJ",
                            toStationCity = "BOM",
                            toTerminal = "2",
                            toCountry = "IN",
                            departureTime = "2025-01-15T02:30:00.000+05:30",
                            arrivalTime = "2025-01-15T04:45:00.000+05:30",
                            arrivalDate = "2025-01-15",
                            flightNo = "AI0978",
                            departureDate = "2025-01-15",
                            flyingDuration = 225,
                            flightType = "ONWARD",
                        ),
                        alternative = FlightDetails(
                            journeyKey = "DEL-BOM-0",
                            fromStationCode = "DEL",
                            fromStationName = "INDIRA GANDHI INTL",
                            fromStationCity = "DEL",
                            fromTerminal = "3",
                            fromCountry = "IN",
                            toStationCode = "BOM",
                            toStationName = "CHHATRAPATI S MAHARAJ",
                            toStationCity = "BOM",
                            toTerminal = "2",
                            toCountry = "IN",
                            departureTime = "2025-01-15T02:30:00.000+05:30",
                            arrivalTime = "2025-01-15T04:45:00.000+05:30",
                            arrivalDate = "2025-01-15",
                            flightNo = "AI54669",
                            departureDate = "2025-01-15",
                            flyingDuration = 225,
                            flightType = "ONWARD",
                        )
                    )
                ),
                documents = null
            )
        }
    )
}

/**
 * Returns a new single request on each call, with two trips that both have an alternative flight.
 * Unlike the entries from mockAcmRequests, it sets a comment and a non-null list of three
 * documents. The three documents share the same first argument and differ only in file name.
 */
fun mockAcm(): Acm {
    return Acm(
        generatedRequestNo = "REQ_NO_ae16f15a-a5d2-4886-a3d0-0eab692f6155",
        tripType = "MULTICITY",
        journeyType = "DOMESTIC",
        status = "PENDING",
        firstName = "Arjun",
        lastName = "Mehta",
        empId = "10000001",
        designation = "Associate Vice President",
        createdDate = "2025-01-21T08:43:27.604417",
        trips = listOf(
            Trip(
                primary = FlightDetails(
                    journeyKey = "DEL-BOM-0",
                    fromStationCode = "DEL",
                    fromStationName = "INDIRA GANDHI INTL",
                    fromStationCity = "DEL",
                    fromTerminal = "3",
                    fromCountry = "IN",
                    toStationCode = "BOM",
                    toStationName = "CHHATRAPATI S MAHARAJ",
                    toStationCity = "BOM",
                    toTerminal = "2",
                    toCountry = "IN",
                    departureTime = "2025-01-15T02:30:00.000+05:30",
                    arrivalTime = "2025-01-15T02:30:00.000+05:30",
                    arrivalDate = "2025-01-15",
                    flightNo = "AI23443",
                    departureDate = "2025-01-15",
                    flyingDuration = 240,
                    flightType = "ONWARD",
                ),
                alternative = FlightDetails(
                    journeyKey = "DEL-BOM-0",
                    fromStationCode = "DEL",
                    fromStationName = "INDIRA GANDHI INTL",
                    fromStationCity = "DEL",
                    fromTerminal = "3",
                    fromCountry = "IN",
                    toStationCode = "BOM",
                    toStationName = "CHHATRAPATI S MAHARAJ",
                    toStationCity = "BOM",
                    toTerminal = "2",
                    toCountry = "IN",
                    departureTime = "2025-01-15T02:30:00.000+05:30",
                    arrivalTime = "2025-01-15T04:45:00.000+05:30",
                    arrivalDate = "2025-01-15",
                    flightNo = "AI23456",
                    departureDate = "2025-01-15",
                    flyingDuration = 240,
                    flightType = "ONWARD",
                )
            ),
            Trip(
                primary = FlightDetails(
                    journeyKey = "DEL-BOM-0",
                    fromStationCode = "DEL",
                    fromStationName = "INDIRA GANDHI INTL",
                    fromStationCity = "DEL",
                    fromTerminal = "3",
                    fromCountry = "IN",
                    toStationCode = "BOM",
                    toStationName = "CHHATRAPATI S MAHARAJ",
                    toStationCity = "BOM",
                    toTerminal = "2",
                    toCountry = "IN",
                    departureTime = "2025-01-15T02:30:00.000+05:30",
                    arrivalTime = "2025-01-15T04:45:00.000+05:30",
                    arrivalDate = "2025-01-15",
                    flightNo = "AI23443",
                    departureDate = "2025-01-15",
                    flyingDuration = 240,
                    flightType = "ONWARD",
                ),
                alternative = FlightDetails(
                    journeyKey = "DEL-BOM-0",
                    fromStationCode = "DEL",
                    fromStationName = "INDIRA GANDHI INTL",
                    fromStationCity = "DEL",
                    fromTerminal = "3",
                    fromCountry = "IN",
                    toStationCode = "BOM",
                    toStationName = "CHHATRAPATI S MAHARAJ",
                    toStationCity = "BOM",
                    toTerminal = "2",
                    toCountry = "IN",
                    departureTime = "2025-01-15T02:30:00.000+05:30",
                    arrivalTime = "2025-01-15T04:45:00.000+05:30",
                    arrivalDate = "2025-01-15",
                    flightNo = "AI23443",
                    departureDate = "2025-01-15",
                    flyingDuration = 240,
                    flightType = "ONWARD",
                )
            )
        ),
        documents = listOf(
            Document(
                "e66cebf2-87db-420e-9493-45622641ed63",
                "WIN_20240806_13_37_08_Pro.jpg",
                "image/jpeg"
            ),
            Document(
                "e66cebf2-87db-420e-9493-45622641ed63",
                "WIN_2024056789_Pro.jpg",
                "image/jpeg"
            ),
            Document(
                "e66cebf2-87db-420e-9493-45622641ed63",
                "WIN_4567808_Pro.jpg",
                "image/jpeg"
            ),
        ),
        comment = "[Auto Rejected] Request not reviewed in time"
    )
}


/**
 * Builds a new review-screen model on each call. Four card items, each with one trip, are
 * assembled together with label groups for document upload, comments, undertakings and two
 * dialogs.
 */
fun mockReviewRequestUiData(): AcmReviewRequestUiData {
    // Only pageTitle and backIcon are passed, so every other field of ReviewScreenLabels keeps its
    // default. The IconData here gets a URL string as its first positional argument rather than
    // icon_id.
    val reviewScreenLabels= ReviewScreenLabels(
        pageTitle = Label(label = "Review Your Request"),
        backIcon = com.bratano.myaiappcomponents.common.IconData(
            "https://dummyimage.com/100x100/000/fff&text=Back"
        ),
        )

    // List(4) runs this lambda four times. Each run reads AcmTripCardMockData.acmFlightCardLabels
    // and builds an identical card item.
    val cardItems= List(4) {
        val acmFlightCardLabels: AcmFlightCardLabels = AcmTripCardMockData.acmFlightCardLabels
        // List(1) gives each card exactly one AcmTrip. The trip holds two AcmFlightCardData built
        // by 16 positional arguments each. The two differ in route, terminals, times, flight code
        // and their last Int and Boolean values: 0 with true for the first, 1 with false for the
        // second.
        val trips = List(1) {
            AcmTrip(
                AcmFlightCardData(
                    "JFK", "LHR", "4", "5", "Terminal 4", "Terminal 5",
                    "10:30 AM", "2025-03-10", "Monday", "10:30 PM", "2025-03-10", "Monday",
                    "AI101", "10h", 0, true
                ),
                AcmFlightCardData(
                    "JFK", "CDG", "4", "2E", "Terminal 4", "Terminal 2E",
                    "11:00 AM", "2025-03-11", "Tuesday", "11:00 PM", "2025-03-11", "Tuesday",
                    "AF011", "10h", 1, false
                )
            )
        }
        // requestId is empty for every item, and every trip has an alternate flight.
        AcmTripCardItem(
            acmFlightCardLabels = acmFlightCardLabels,
            trips = trips,
            requestId = "",
            tripType = "Round Trip",
            hasAlternateFlight = true
        )
    }
    // Sixteen positional arguments: eleven strings, then two floats, then three booleans. Adding a
    // string parameter to this constructor would shift every later value.
    val uploadDocumentsLabels= LabelsUploadDocuments(
        "https://dummyimage.com/50x50/000/fff&text=Upload",
        "Upload your documents",
        "Optional",
        "PDF, JPG, PNG formats allowed",
        "Supporting Documents",
        "https://dummyimage.com/50x50/000/fff&text=Doc",
        "https://dummyimage.com/50x50/000/fff&text=Cross",
        "Upload failed",
        "File size exceeds limit",
        "Retry",
        "Upload",
        5.0f,
        3.0f,
        true,
        true,
        true
    )
    // The two float arguments, 10.0f and 200.0f, come after the hint text, followed by three
    // booleans.
    val commentLabels= LabelsComment("Add your comment", 10.0f, 200.0f, false, true, true)
    // The undertaking list starts empty but is mutable. Code holding this object can add entries,
    // and they would be visible to anyone else holding the same returned instance.
    val undertakingLabels= UndertakingList("Undertaking", mutableListOf())
    // The same type as the dialog in searchedFlightsLabels, but built by position here. The order
    // of the six strings must match the constructor.
    val cancelRequestDialogLabels = LabelsCancelRequestConfirmationDialog(
        "https://dummyimage.com/50x50/000/fff&text=Close",
        "https://dummyimage.com/100x100/000/fff&text=Cancel",
        "Are you sure you want to cancel?",
        "This action cannot be undone.",
        "Not Now",
        "Continue"
    )
    // Built before the submitted-request dialog because that dialog takes it as a nested argument.
    val reviewFlightCardLabels = LabelsReviewFlightCard(
        "https://dummyimage.com/100x100/000/fff&text=Flight",
        "Flight Details",
        "Your upcoming trip",
        "One Way",
        "Round Trip",
        "Multi-City",
        "https://dummyimage.com/50x50/000/fff&text=Arrow",
        "AI101",
        "2025-03-10",
        "T3",
        "Non-Stop",
        "1 Stop",
        "2 Stops",
        "https://dummyimage.com/50x50/000/fff&text=Plane"
    )
    // Nests reviewFlightCardLabels as its third argument and ends with an empty string, so that
    // last field has no text.
    val submittedRequestDialogLabels= LabelsSubmittedRequestDialog(
        "https://dummyimage.com/100x100/000/fff&text=Success",
        "Request Submitted Successfully",
        reviewFlightCardLabels,
        "Edit Request",
        "Done",
        ""
    )

    // Named arguments, so parameter order does not matter here. isInternational is true and
    // selectedFlightCard receives the four card items built above.
    return AcmReviewRequestUiData(
        labels = reviewScreenLabels,
        isInternational = true,
        selectedFlightCard = cardItems,
        labelsUploadDocuments = uploadDocumentsLabels,
        labelsComment = commentLabels,
        labelsUndertaking = undertakingLabels,
        labelCancel = "Cancel",
        labelSubmit = "Submit",
        labelsCancelRequestConfirmationDialog = cancelRequestDialogLabels,
        labelsSubmittedRequestDialog = submittedRequestDialogLabels
    )
}
