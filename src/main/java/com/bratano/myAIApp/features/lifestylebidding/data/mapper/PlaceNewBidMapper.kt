/*
 * Declares conversions for the place-new-bid flow: AEM label models become AEM entities, and those
 * entities are combined with network data into UI models. The inputs include crew activity,
 * flights with layovers, report data and the bid response. Nearly every parameter is nullable, so
 * implementations must build a result even when the labels or the response data are absent.
 * mapToPlaceNewBidUiData has a default body that only forwards its arguments to
 * mapLifeStyleLandingAemEntityToUiData. An implementer therefore has to supply only the latter,
 * and an override of it also changes what the former returns.
 */
package com.bratano.myAIApp.features.lifestylebidding.data.mapper

import com.bratano.myAIApp.features.lifestylebidding.data.model.entity.FlightMatchAemEntity
import com.bratano.myAIApp.features.lifestylebidding.data.model.entity.PlaceNewBidPageAemEntity
import com.bratano.myAIApp.features.lifestylebidding.data.model.response.CrewActivityResponseItem
import com.bratano.myAIApp.features.lifestylebidding.data.model.response.FlightWithLayover
import com.bratano.myAIApp.features.lifestylebidding.data.model.response.LabelsBiddingBidReports
import com.bratano.myAIApp.features.lifestylebidding.data.model.response.LabelsBiddingMatchingFlights
import com.bratano.myAIApp.features.lifestylebidding.data.model.response.LabelsBiddingTimeOffFlightRequest
import com.bratano.myAIApp.features.lifestylebidding.data.model.response.LifeStyleBidResponse
import com.bratano.myAIApp.features.lifestylebidding.data.model.response.ReportData
import com.bratano.myAIApp.features.lifestylebidding.domain.model.BidReportUiData
import com.bratano.myAIApp.features.lifestylebidding.domain.model.FlightMatchUiData
import com.bratano.myAIApp.features.lifestylebidding.domain.model.PlaceNewBidUiData
import com.bratano.myAIApp.features.lifestylebidding.presentation.ui.newbid.PlaceBidCommonBottomSheetUiData

/**
 * Mapper for Place New Bid Page components
 * Handles transforming between AEM entities and API responses
 */
interface PlaceNewBidMapper {

    /**
     * Maps PlaceNewBidPageAemEntity + LifeStyleBidResponse -> PlaceBidCommonBottomSheetUiData
     */
    fun mapToBottomSheetUiData(
        entity: PlaceNewBidPageAemEntity?,
        placeNewBidResponse: LifeStyleBidResponse
    ): PlaceBidCommonBottomSheetUiData

    /**
     * Maps LabelsBiddingTimeOffFlightRequest -> PlaceNewBidPageAemEntity
     */
    fun mapTimeOffRequestToAemEntity(request: LabelsBiddingTimeOffFlightRequest?): PlaceNewBidPageAemEntity

    /**
     * Maps PlaceNewBidPageAemEntity -> PlaceNewBidUiData
     */
    fun mapToPlaceNewBidUiData(
        entity: PlaceNewBidPageAemEntity?,
        responseCrewActivity: List<CrewActivityResponseItem>?
    ): PlaceNewBidUiData = mapLifeStyleLandingAemEntityToUiData(entity, responseCrewActivity)

    /**
     * Abstract target of mapToPlaceNewBidUiData; the crew activity list arrives here under the
     * name list, and either argument may be null.
     */
    fun mapLifeStyleLandingAemEntityToUiData(
        entity: PlaceNewBidPageAemEntity?, list: List<CrewActivityResponseItem>?
    ): PlaceNewBidUiData

    /**
     * Maps LabelsBiddingMatchingFlights -> FlightMatchAemEntity
     */
    fun mapMatchingFlightsToAemEntity(matchingFlights: LabelsBiddingMatchingFlights?): FlightMatchAemEntity

    /**
     * Maps FlightWithLayover list & FlightMatchAemEntity -> FlightMatchUiData
     */
    fun mapToFlightMatchUiData(
        flightsWithLayover: List<FlightWithLayover>?,
        entity: FlightMatchAemEntity?
    ): FlightMatchUiData

    /**
     * Maps ReportData + LabelsBiddingBidReports -> BidReportUiData
     */
    fun mapToBidReportUiData(
        reportData: ReportData?,
        bidReportsLabels: LabelsBiddingBidReports?
    ): BidReportUiData
}
