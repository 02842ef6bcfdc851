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
 * Contract for turning label responses into cached entities and entities into UI models.
 * Parameters are nullable, yet the implementation throws for a null response in both entity
 * builders.
 */
interface PlaceNewBidMapper {
    /**
     * Builds the matching-flights label entity; callers must pass a non-null response.
     */
    fun mapMatchingFlightsToAemEntity(
        flights: LabelsBiddingMatchingFlights?
    ): FlightMatchAemEntity

    fun mapToBottomSheetUiData(
        entity: PlaceNewBidPageAemEntity?, lifeStyleBidResponse: LifeStyleBidResponse
    ): PlaceBidCommonBottomSheetUiData

    fun mapToFlightMatchUiData(
        list: List<FlightWithLayover>?, entity: FlightMatchAemEntity?
    ): FlightMatchUiData

    fun mapToBidReportUiData(
        data: ReportData?, reports: LabelsBiddingBidReports?
    ): BidReportUiData
    /**
     * Builds the time-off and flight request label entity; callers must pass a non-null response.
     */
    fun mapTimeOffRequestToAemEntity(
        request: LabelsBiddingTimeOffFlightRequest?
    ): PlaceNewBidPageAemEntity

    fun mapLifeStyleLandingAemEntityToUiData(
        entity: PlaceNewBidPageAemEntity?, list: List<CrewActivityResponseItem>?
    ): PlaceNewBidUiData
}
