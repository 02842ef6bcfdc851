/*
 * Retrofit endpoints for staff travel trips. They cover paged upcoming and past PNR lists, flight
 * and leg details, passenger and boarding-pass lookups, boarding-pass email and wallet requests,
 * and saving intents and additional details. The rest fetch content servlet JSON for trips, trip
 * details, passengers, boarding pass and partner info. Each call suspends and returns a Retrofit
 * Response, so HTTP error statuses come back as values and transport failures throw. Paths are
 * relative to the base URL of the Retrofit instance that builds this service.
 */
package com.bratano.myAIApp.features.trips.data.source.remote

import com.bratano.myAIApp.features.common.BaseResponse
import com.bratano.myAIApp.features.trips.data.mapper.passengers.PassengerSaveIntentRequest
import com.bratano.myAIApp.features.trips.data.model.TripsAemResponse
import com.bratano.myAIApp.features.trips.data.model.TripsData
import com.bratano.myAIApp.features.trips.data.model.boardingpass.BoardingPassAemResponse
import com.bratano.myAIApp.features.trips.data.model.boardingpass.BoardingPassApiData
import com.bratano.myAIApp.features.trips.data.model.boardingpass.BoardingPassWalletResponse
import com.bratano.myAIApp.features.trips.data.model.flightdetail.FlightDetailApiResponse
import com.bratano.myAIApp.features.trips.data.model.myidtravell.MyIDTravelResponse
import com.bratano.myAIApp.features.trips.data.model.passengers.PassengersAemResponse
import com.bratano.myAIApp.features.trips.data.model.passengers.PassengersDataResponse
import com.bratano.myAIApp.features.trips.data.model.passengers.PassengersSaveRequestData
import com.bratano.myAIApp.features.trips.data.model.pasttrip.PastTripsData
import com.bratano.myAIApp.features.trips.data.model.tripsdetails.LegsInfoResponse
import com.bratano.myAIApp.features.trips.data.model.tripsdetails.TripDetailsAemResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface TripsApiService {

    /**
     * Pages through the upcoming PNRs of one staff ID; the ID is URL-encoded into the path, and
     * pageNumber and pageSize are appended as query parameters.
     */
    @GET("myai-sts/v2/api/staff-travel/pnrList/{staffId}/get/upcoming?")
    suspend fun getUpcomingTrips(@Path("staffId") staffId: String,
        @Query("pageNumber") pageNumber: Int,
        @Query("pageSize") pageSize:Int
    ): Response<BaseResponse<TripsData>>

    /**
     * The whole list is serialised by the configured converter as one request body; the response
     * body is a bare Int rather than a BaseResponse.
     */
    @POST("myai-sts/v1/api/staff-travel/save-intent")
    suspend fun saveIntent(
        @Body request: List<PassengerSaveIntentRequest>
    ): Response<Int>

    /**
     * The content fetches take no parameters and return their response type directly, without the
     * BaseResponse wrapper.
     */
    @GET("content/servlet/default.tripsSling.json")
    suspend fun getTripsAem(): Response<TripsAemResponse>


    /**
     * The whole paths string travels as a single imagelistPath query value, encoded by Retrofit.
     */
    @GET("content/servlet/default.partnerInfo.json?=")
    suspend fun getPartnerInfo(@Query("imagelistPath") imagelistPaths: String): Response<MyIDTravelResponse>

    @GET("content/servlet/default.intentDetailsSling.json")
    suspend fun getTripDetailsAem(): Response<TripDetailsAemResponse>

    /**
     * The body type is Any, so the call yields only the status and an untyped value.
     */
    @POST("myai-emp/v1/api/employee/additional-details")
    suspend fun postAdditionalDetails(
        @Body request: PassengersSaveRequestData
    ): Response<Any>

    @GET("content/servlet/default.boardingPassSling.json")
    suspend fun getBoardingPassAem(): Response<BoardingPassAemResponse>


    /**
     * Every argument except isDomestic is a non-null String. Retrofit drops the isDomestic
     * parameter when it is null and otherwise sends true or false. isUpcoming and staffTravel go
     * out as strings, not booleans.
     */
    @GET("myai-sts/v2/api/staff-travel/fetch-pass-detail/get")
    suspend fun fetchPassengerDetails(
        @Query("flightId") flightId: String,
        @Query("departureDate") departureDate: String,
        @Query("boardPoint") boardPoint: String,
        @Query("staffId") staffId: String,
        @Query("headerRef") headerRef: String,
        @Query("isUpcoming") isUpcoming: String,
        @Query("staffTravel") staffTravel: String,
        @Query("isDomestic") isDomestic: Boolean?
    ): Response<BaseResponse<PassengersDataResponse?>>

    @GET("content/servlet/default.passengerDetailsSling.json")
    suspend fun getPassengersAem(
    ): Response<PassengersAemResponse>

    /**
     * Picks one passenger on one leg by salutation and name plus headerRef, legRef and flightId;
     * the next two calls take the same six parameters.
     */
    @GET("myai-sts/v2/api/staff-travel/boarding-pass/get")
    suspend fun fetchBoardingPass(
        @Query("passSalutation") passSalutation: String,
        @Query("passFirstName") passFirstName: String,
        @Query("passLastName") passLastName: String,
        @Query("headerRef") headerRef: String,
        @Query("legRef") legRef: String,
        @Query("flightId") flightId: String
    ): Response<BaseResponse<BoardingPassApiData?>>

    /**
     * The payload is typed Any?, so success is read from the BaseResponse wrapper and the status.
     */
    @GET("myai-sts/v1/api/staff-travel/boarding-pass/email/notification")
    suspend fun sendBoardingPassEmailNotification(
        @Query("passSalutation") passSalutation: String,
        @Query("passFirstName") passFirstName: String,
        @Query("passLastName") passLastName: String,
        @Query("headerRef") headerRef: String,
        @Query("legRef") legRef: String,
        @Query("flightId") flightId: String
    ): Response<BaseResponse<Any?>>

    /**
     * Unlike the two boarding-pass calls above, this one returns BoardingPassWalletResponse
     * without the BaseResponse wrapper.
     */
    @GET("myai-sts/v1/api/staff-travel/boarding-pass/wallet/google")
    suspend fun getBoardingPassWallet(
        @Query("passSalutation") passSalutation: String,
        @Query("passFirstName") passFirstName: String,
        @Query("passLastName") passLastName: String,
        @Query("headerRef") headerRef: String,
        @Query("legRef") legRef: String,
        @Query("flightId") flightId: String
    ): Response<BoardingPassWalletResponse>

    /**
     * Same path shape and paging parameters as getUpcomingTrips, but it hits the past list and
     * returns PastTripsData.
     */
    @GET("myai-sts/v2/api/staff-travel/pnrList/{staffId}/get/past?")
    suspend fun getPastTrips(
        @Path("staffId") staffId: String,
        @Query("pageNumber") pageNumber: Int,
        @Query("pageSize") pageSize: Int
    ): Response<BaseResponse<PastTripsData>>

    /**
     * legRef is encoded into the path segment; isUpcoming is sent as a string query value.
     */
    @GET("myai-sts/v2/api/staff-travel/fetch-flight-detail/{legRef}/get?")
    suspend fun fetchFlightDetail(
        @Path("legRef") legRef: String,
        @Query("isUpcoming") isUpcoming: String
    ): Response<BaseResponse<FlightDetailApiResponse>>

    /**
     * Keyed by headerRef rather than legRef, it returns LegsInfoResponse for one booking header.
     */
    @GET("myai-sts/v1/api/staff-travel/fetch-tabs-info/{headerRef}/get?")
    suspend fun fetchLegsInfo(
        @Path("headerRef") headerRef: String,
        @Query("isUpcoming") isUpcoming: String
    ): Response<BaseResponse<LegsInfoResponse>>

}
