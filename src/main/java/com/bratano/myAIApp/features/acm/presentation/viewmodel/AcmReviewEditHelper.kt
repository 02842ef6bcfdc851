package com.bratano.myAIApp.features.acm.presentation.viewmodel

import com.bratano.myAIApp.features.acm.data.mapper.AcmMapperHelper
import com.bratano.myAIApp.features.acm.data.model.entity.LabelsReviewFlightCard
import com.bratano.myAIApp.features.acm.data.model.request.FlightDetail
import com.bratano.myAIApp.features.acm.data.model.serverresponse.Airport
import com.bratano.myAIApp.utils.MyAIUtils
import com.bratano.myaiappcomponents.acm.AcmFlightInfo
import com.bratano.myaiappcomponents.acm.TabsData
import com.bratano.myaiappcomponents.acm.acmcard.AcmFlightCardLabels
import com.bratano.myaiappcomponents.acm.acmcard.AcmTrip
import com.bratano.myaiappcomponents.acm.acmcard.AcmTripCardItem
import com.bratano.myaiappcomponents.common.Label

/**
 * ACM Review/Edit helper functions for building trip card items and flight details.
 */

fun createFlightDetail(
    flightInfo: AcmFlightInfo,
    tripId: Int,
    isSecondary: Boolean,
    airportsList: List<Airport>?
): FlightDetail {
    // Trip key joins source code, destination code and tripId, e.g. source DEL, destination BOM,
    // tripId 3 gives "DEL-BOM-3".
    val fromFlightid = "${flightInfo.sourceCityCode}-${flightInfo.destinationCityCode}-$tripId"
    // City names come from the first airport whose code matches; a null list or no match leaves
    // the name as an empty string.
    val sourceCityName = airportsList?.find { it.code == flightInfo.sourceCityCode }?.city ?: ""
    val destinationCityName = airportsList?.find { it.code == flightInfo.destinationCityCode }?.city ?: ""
    // Order is always "ONWARD" and oneStop follows isSecondary. The duration keeps everything but
    // the letters H and M, e.g. "2H 30M" becomes "2 30".
    return FlightDetail(
        arrivalDate = flightInfo.arrivalDateRequest,
        departureDate = flightInfo.departureDateRequest,
        airlineFlightNumber = flightInfo.flightId,
        flightOrder = "ONWARD",
        flightDuration = flightInfo.flightDuration.orEmpty().replace("H", "").replace("M", ""),
        destinationCountryCode = flightInfo.sourceCountryCode,
        destinationCityName = sourceCityName,
        destinationCityCode = flightInfo.sourceCityCode,
        destinationTerminalId = flightInfo.sourceTerminal,
        destinationAirportCode = flightInfo.sourceTerminalNo,
        fromFlightid = fromFlightid,
        oneStop = isSecondary,
        noOfStops = flightInfo.noOfStop,
        originCountryCode = flightInfo.destinationCountryCode,
        originCityName = destinationCityName,
        originCityCode = flightInfo.destinationCityCode,
        originTerminalId = flightInfo.destinationTerminal,
        originAirportCode = flightInfo.destinationTerminalNo
    )
}

/**
 * Builds one card per tab, in tab order; an empty list gives an empty ArrayList. With null labels,
 * each Label wraps null, and image URLs fall back to "" when prependBaseUrl returns null.
 */
fun List<TabsData>.buildTripCardItems(
    titleHeader: String,
    annotationLabels: LabelsReviewFlightCard?,
    isCheapestFlight: Boolean,
    isOneWay: Boolean
): ArrayList<AcmTripCardItem> {
    // The ArrayList is sized to the tab count up front, so it never grows while filling.
    return mapTo(ArrayList(size)) { tabData ->
        val annotation = AcmFlightCardLabels(
            titleHeader = MyAIUtils.prependBaseUrl(annotationLabels?.imageAroundWorld) ?: "",
            labelPrimary = Label(annotationLabels?.labelPrimary),
            labelSecondary = Label(annotationLabels?.labelSecondary),
            labelOneWay = Label(annotationLabels?.labelOneWay),
            labelRoundTrip = Label(annotationLabels?.labelRoundTrip),
            labelMultiCity = Label(annotationLabels?.labelMultiCity),
            labelOneWayDate = "",
            labelToCabinHeading = Label(""),
            iconBlackPlane = "",
            labelFlightNumber = Label(annotationLabels?.labelFlightNumber),
            labelDepartureDate = Label(annotationLabels?.labelDepartureDate),
            labelTerminal = Label(annotationLabels?.labelTerminal),
            labelNonStop = Label(annotationLabels?.labelNonStop),
            labelStop = Label(annotationLabels?.labelStop),
            labelStops = Label(annotationLabels?.labelStops),
            blackPlaneIcon = MyAIUtils.prependBaseUrl(annotationLabels?.iconLongArrow) ?: "",
            longArrowRightIcon = "",
            iconiPhoneTop = MyAIUtils.prependBaseUrl(annotationLabels?.iconBlackPlane) ?: "",
            labelGoogleFlights = Label(""),
            labelExclusive = Label(""),
            labelWorldBudget = Label(""),
            labelCostiPhone = Label(),
            iconUserPassengers = "",
            labelPassengerFormat = MyAIUtils.prependBaseUrl(annotationLabels?.iconBlackPlane) ?: ""
        )
        // Each card holds exactly one trip; a missing primary or secondary flight stays null.
        val tripsList = listOf(
            AcmTrip(
                primaryFlight = tabData.primaryFlight?.let { AcmMapperHelper.flightInfoToCardData(it) },
                secondaryFlight = tabData.secondaryFlight?.let { AcmMapperHelper.flightInfoToCardData(it) }
            )
        )
        // hasStopovers is true whenever the tab has a secondary flight.
        AcmTripCardItem(
            title = titleHeader,
            labels = annotation,
            trips = tripsList,
            imageUrl = "",
            tripType = tabData.tripType,
            hasStopovers = tabData.secondaryFlight != null,
            isOneWay = isCheapestFlight,
            isBestValueFlight = isOneWay
        )
    }
}
