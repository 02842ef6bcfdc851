/*
 * Declares the suspend contract for placing and reviewing bids. It covers report fetch and
 * download, crew activity, bid submission, flight list and flight match queries, and saved copies
 * of two page-content entities with staleness checks. Remote calls return a Retrofit Response, so
 * callers check success and read the body themselves, while cached reads return nullable entities.
 * Every member suspends and must run in a coroutine.
 */
package com.bratano.myAIApp.features.lifestylebidding.domain.repository

import com.bratano.myAIApp.features.lifestylebidding.data.model.entity.FlightMatchAemEntity
import com.bratano.myAIApp.features.lifestylebidding.data.model.entity.PlaceNewBidPageAemEntity
import com.bratano.myAIApp.features.lifestylebidding.data.model.requests.FlightListRequest
import com.bratano.myAIApp.features.lifestylebidding.data.model.requests.FlightMatchRequest
import com.bratano.myAIApp.features.lifestylebidding.data.model.requests.LifeStyleBidRequest
import com.bratano.myAIApp.features.lifestylebidding.data.model.response.BiddingFlightRequestDataAemResponse
import com.bratano.myAIApp.features.lifestylebidding.data.model.response.BiddingMatchingFlightsAemResponse
import com.bratano.myAIApp.features.lifestylebidding.data.model.response.BiddingReportData
import com.bratano.myAIApp.features.lifestylebidding.data.model.response.BiddingReportDataAemResponse
import com.bratano.myAIApp.features.lifestylebidding.data.model.response.CrewActivityResponseItem
import com.bratano.myAIApp.features.lifestylebidding.data.model.response.FlightListResponse
import com.bratano.myAIApp.features.lifestylebidding.data.model.response.FlightMatchResponse
import com.bratano.myAIApp.features.lifestylebidding.data.model.response.LifeStyleBidResponse
import okhttp3.ResponseBody
import retrofit2.Response

interface PlaceNewBidRepository {

    suspend fun fetchBidReportAem(): Response<BiddingReportDataAemResponse>

    /**
     * Takes the same weekMonth and bidYear as fetchBidReport but returns the raw ResponseBody,
     * which the caller must read and close.
     */
    suspend fun downloadBidReport(
        weekMonth: String,
        bidYear: String
    ): Response<ResponseBody>

    suspend fun fetchBidReport(
        weekMonth: String,
        bidYear: String
    ): Response<BiddingReportData>

    /**
     * bidId is nullable, so callers may pass null without checking it first.
     */
    suspend fun fetchCrewActivity(bidId: String?): Response<List<CrewActivityResponseItem>>

    /**
     * Takes an isUpdate flag along with a nullable request, whereas placeNewBid below takes only
     * the request.
     */
    suspend fun addOrUpdateBid(
        request: LifeStyleBidRequest?,
        isUpdate: Boolean
    ): Response<LifeStyleBidResponse>

    suspend fun placeNewBid(request: LifeStyleBidRequest?): Response<LifeStyleBidResponse>

    suspend fun fetchMatchingFlightsAem(): Response<BiddingMatchingFlightsAemResponse>

    suspend fun fetchFlightRequestDataAem(): Response<BiddingFlightRequestDataAemResponse>

    suspend fun fetchFlightList(request: FlightListRequest): Response<FlightListResponse>

    suspend fun fetchFlightMatches(request: FlightMatchRequest): Response<FlightMatchResponse>

    suspend fun savePlaceNewBidPage(entity: PlaceNewBidPageAemEntity)

    /**
     * The result is nullable, so callers must handle the case where no page entity is returned.
     */
    suspend fun getPlaceNewBidPageEntity(): PlaceNewBidPageAemEntity?

    suspend fun saveFlightMatchEntity(entity: FlightMatchAemEntity)

    suspend fun getFlightMatchEntity(): FlightMatchAemEntity?

    suspend fun isFlightMatchAemDataOlder(): Boolean

    suspend fun isPlaceNewBidPageAemDataOlder(): Boolean
}
