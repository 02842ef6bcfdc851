/*
 * Turns chosen flights into two shapes: one request FlightDetail for a single flight, and a list
 * of display card items, one per tab. createFlightDetail builds a journey key and looks up city
 * names in the given airport list. buildTripCardItems maps each tab to one card holding one trip,
 * with primary and alternate card data and a label set taken from the annotation labels. The two
 * functions share no state and can be called in any order.
 */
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
    // The journey key joins source code, destination code and trip id with hyphens, e.g. "DEL",
    // "BOM" and tripId 3 give "DEL-BOM-3".
    val fromFlightid = "${flightInfo.sourceCityCode}-${flightInfo.destinationCityCode}-$tripId"
    // find scans the list and takes the first airport whose code matches. A null list or no match
    // gives an empty city name, not an error.
    val sourceCityName = airportsList?.find { it.code == flightInfo.sourceCityCode }?.city ?: ""
    // Same lookup for the destination, so an unknown destination airport also gives an empty
    // string.
    val destinationCityName = airportsList?.find { it.code == flightInfo.destinationCityCode }?.city ?: ""
    // The flight type is always "ONWARD" and primary follows the third argument. The duration
    // keeps everything but the letters H and M, e.g. "2H 30M" becomes "2 30".
    return FlightDetail(
        arrivalDateTime = flightInfo.arrivalDateRequest,
        departureDateTime = flightInfo.departureDateRequest,
        flightNo = flightInfo.flightId,
        flightType = "ONWARD",
        flyingDuration = flightInfo.flightDuration.orEmpty().replace("H", "").replace("M", ""),
        fromCountry = flightInfo.sourceCountryCode,
        fromStationCity = sourceCityName,
        fromStationCode = flightInfo.sourceCityCode,
        fromStationName = flightInfo.sourceTerminal,
        fromTerminal = flightInfo.sourceTerminalNo,
        journeyKey = fromFlightid,
        primary = isSecondary,
        stops = flightInfo.noOfStop,
        toCountry = flightInfo.destinationCountryCode,
        toStationCity = destinationCityName,
        toStationCode = flightInfo.destinationCityCode,
        toStationName = flightInfo.destinationTerminal,
        toTerminal = flightInfo.destinationTerminalNo
    )
}

/**
 * Returns one card item per tab, in tab order, and an empty list for no tabs. titleHeader becomes
 * each item's requestId, and the two flags are copied unchanged into every item's withdraw and
 * edit settings.
 */
fun List<TabsData>.buildTripCardItems(
    titleHeader: String,
    annotationLabels: LabelsReviewFlightCard?,
    isCheapestFlight: Boolean,
    isOneWay: Boolean
): ArrayList<AcmTripCardItem> {
    // The list is presized to the tab count. The label set depends only on annotationLabels, yet
    // it is rebuilt for each tab. Where prependBaseUrl returns null, the icon field becomes an
    // empty string. Status, download, withdraw, view-details and edit fields are always left blank
    // here.
    return mapTo(ArrayList(size)) { tabData ->
        val annotation = AcmFlightCardLabels(
            imageAroundWorld = MyAIUtils.prependBaseUrl(annotationLabels?.imageAroundWorld) ?: "",
            labelPrimary = Label(annotationLabels?.labelPrimary),
            labelSecondary = Label(annotationLabels?.labelSecondary),
            labelOneWay = Label(annotationLabels?.labelOneWay),
            labelRoundTrip = Label(annotationLabels?.labelRoundTrip),
            labelMultiCity = Label(annotationLabels?.labelMultiCity),
            iconArrowDown = "",
            labelStatus = Label(""),
            iconWithdraw = "",
            labelFlightNumber = Label(annotationLabels?.labelFlightNumber),
            labelDepartureDate = Label(annotationLabels?.labelDepartureDate),
            labelTerminal = Label(annotationLabels?.labelTerminal),
            labelNonStop = Label(annotationLabels?.labelNonStop),
            labelStop = Label(annotationLabels?.labelStop),
            labelStops = Label(annotationLabels?.labelStops),
            iconBlackPlane = MyAIUtils.prependBaseUrl(annotationLabels?.iconBlackPlane) ?: "",
            iconDownload = "",
            iconArrowRight = MyAIUtils.prependBaseUrl(annotationLabels?.iconBlackPlane) ?: "",
            labelViewDetails = Label(""),
            labelDownload = Label(""),
            labelEditRequest = Label(""),
            labelChangeFlight = Label(),
            iconArrowUp = "",
            iconLongArrowRight = MyAIUtils.prependBaseUrl(annotationLabels?.iconLongArrowRight) ?: ""
        )
        // Each card holds exactly one trip. The alternate's card data is copied with isPrimary set
        // to false, while the primary keeps whatever flightInfoToCardData set. Either side is null
        // when the tab lacks that flight.
        val tripsList = listOf(
            AcmTrip(
                primary = tabData.primaryFlight?.let { AcmMapperHelper.flightInfoToCardData(it) },
                alternate = tabData.secondaryFlight?.let { AcmMapperHelper.flightInfoToCardData(it).copy(isPrimary = false) }
            )
        )
        // hasAlternateFlight is true whenever the tab has a secondary flight.
        AcmTripCardItem(
            requestId = titleHeader,
            acmFlightCardLabels = annotation,
            trips = tripsList,
            tripType = tabData.tripType,
            hasAlternateFlight = tabData.secondaryFlight != null,
            isWithdrawEnabled = isCheapestFlight,
            isEditEnabled = isOneWay
        )
    }
}
