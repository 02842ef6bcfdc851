/*
 * Retrofit declarations for the lifestyle bidding backend. Crew-service calls under /myai-crew
 * cover landing data, bid save, update and delete, flight matching and listing, reports and crew
 * activity, and servlet JSON files under /content supply page content. Each method suspends and
 * returns a Response wrapper, so HTTP error statuses come back as values while transport failures
 * are thrown as IOException. Request and response bodies go through whatever converter the
 * Retrofit instance was built with.
 */
package com.bratano.myAIApp.features.lifestylebidding.data.source.remote

import com.bratano.myAIApp.features.lifestylebidding.data.model.requests.FlightListRequest
import com.bratano.myAIApp.features.lifestylebidding.data.model.requests.FlightMatchRequest
import com.bratano.myAIApp.features.lifestylebidding.data.model.requests.LifeStyleBidRequest
import com.bratano.myAIApp.features.lifestylebidding.data.model.response.BiddingDataAemResponse
import com.bratano.myAIApp.features.lifestylebidding.data.model.response.BiddingFlightRequestDataAemResponse
import com.bratano.myAIApp.features.lifestylebidding.data.model.response.BiddingMatchingFlightsAemResponse
import com.bratano.myAIApp.features.lifestylebidding.data.model.response.BiddingReportData
import com.bratano.myAIApp.features.lifestylebidding.data.model.response.BiddingReportDataAemResponse
import com.bratano.myAIApp.features.lifestylebidding.data.model.response.CrewActivityResponseItem
import com.bratano.myAIApp.features.lifestylebidding.data.model.response.FlightListResponse
import com.bratano.myAIApp.features.lifestylebidding.data.model.response.FlightMatchResponse
import com.bratano.myAIApp.features.lifestylebidding.data.model.response.LifeStyleBidResponse
import com.bratano.myAIApp.features.lifestylebidding.data.model.response.LifestyleBidLandingPageResponse
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Every path starts with "/", so Retrofit resolves it against the host of the base URL and drops
 * any path segment in that base URL. Callers must handle error codes.
 */
interface LifeStyleBidApiServices {

    /**
     * The staffId value fills {empId} and Retrofit URL-encodes it, so a slash in it cannot add
     * path segments.
     */
    @GET("/myai-crew/v2/crew/{empId}")
    suspend fun getLifeStyleBidLandingPageData(
        @Path("empId") staffId: String
    ): Response<LifestyleBidLandingPageResponse>

    /**
     * Takes no parameters, so each of these content calls always requests the same fixed URL.
     */
    @GET("/content/servlet/default.biddingMatchingFlights.json")
    suspend fun getBiddingMatchingFlights(): Response<BiddingMatchingFlightsAemResponse>

    @GET("/content/servlet/default.biddingData.json")
    suspend fun getBiddingData(): Response<BiddingDataAemResponse>

    @GET("/content/servlet/default.biddingFlightRequestData.json")
    suspend fun getBiddingFlightRequestData(): Response<BiddingFlightRequestDataAemResponse>

    @GET("/content/servlet/default.biddingReports.json")
    suspend fun getBiddingReport(): Response<BiddingReportDataAemResponse>

    /**
     * Save, update and delete share the LifeStyleBidRequest body type; only the path chooses the
     * operation.
     */
    @POST("/myai-crew/bid/save")
    suspend fun saveLifeStyleBid(@Body request: LifeStyleBidRequest?): Response<LifeStyleBidResponse>

    @POST("/myai-crew/bid/update")
    suspend fun updateLifeStyleBid(@Body request: LifeStyleBidRequest?): Response<LifeStyleBidResponse>

    @POST("/myai-crew/bid/delete")
    suspend fun deleteLifeStyleBid(@Body request: LifeStyleBidRequest?): Response<LifeStyleBidResponse>

    @POST("/myai-crew/v1/api/bidding/flight/match")
    suspend fun fetchFlightMatch(@Body request: FlightMatchRequest): Response<FlightMatchResponse>

    @POST("/myai-crew/v1/api/bidding/flight/list")
    suspend fun fetchFlightList(@Body request: FlightListRequest): Response<FlightListResponse>

    /**
     * Returns the raw ResponseBody rather than a parsed model, so the caller must read and close
     * it. The Referer header is supplied per call.
     */
    @GET("/myai-crew/bid/report/get")
    suspend fun getBidReport(
        @Query("crewId") crewId: String,
        @Query("bidWindow") bidWindow: String,
        @Header("Referer") referer: String
    ): Response<ResponseBody>

    @GET("/myai-crew/v1/api/report")
    suspend fun getBiddingReportData(
        @Query("staffId") staffId: String,
        @Query("year") year: String,
        @Header("Referer") referer: String
    ): Response<BiddingReportData>

    /**
     * The response body is a JSON array decoded into a list of items.
     */
    @GET("/myai-crew/crewActivity/{empId}")
    suspend fun getCrewActivity(@Path("empId") empId: String): Response<List<CrewActivityResponseItem>>
}
