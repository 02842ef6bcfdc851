/*
 * Declares the Retrofit endpoints for ACM. They cover five content/servlet JSON reads, the airport
 * list, and document upload and retrieval. They also cover saving, updating, withdrawing, fetching
 * and listing requests, flight search and a PDF download. Every method suspends and returns
 * Retrofit's Response, so HTTP error statuses come back as values to check with isSuccessful
 * rather than as exceptions. Most JSON bodies arrive wrapped in BaseResponse.
 */
package com.bratano.myAIApp.features.acm.data.source.remote

import com.bratano.myAIApp.features.acm.data.model.request.UpdateAcmRequestRequest
import com.bratano.myAIApp.features.acm.data.model.response.AcmEditRequestAemResponse
import com.bratano.myAIApp.features.acm.data.model.response.AcmHistoryAemResponse
import com.bratano.myAIApp.features.acm.data.model.response.AcmLandingPageAemResponse
import com.bratano.myAIApp.features.acm.data.model.response.AcmNewRequestAemResponse
import com.bratano.myAIApp.features.acm.data.model.response.AcmReviewRequestAemResponse
import com.bratano.myAIApp.features.acm.data.model.serverresponse.Acm
import com.bratano.myAIApp.features.acm.data.model.serverresponse.AcmSearchFlightResponse
import com.bratano.myAIApp.features.acm.data.model.serverresponse.AcmSubmitRequestResponse
import com.bratano.myAIApp.features.acm.data.model.serverresponse.AcmWithdrawRequestResponse
import com.bratano.myAIApp.features.acm.data.model.serverresponse.Airport
import com.bratano.myAIApp.features.acm.data.model.serverresponse.GetAcmRequestsResponse
import com.bratano.myAIApp.features.acm.data.model.serverresponse.GetDocumentResponse
import com.bratano.myAIApp.features.acm.data.model.serverresponse.UploadDocResponse
import com.bratano.myAIApp.features.common.BaseResponse
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Query

interface AcmApiService {

    /**
     * The five content/servlet reads take no parameters and return their page models directly,
     * without the BaseResponse wrapper.
     */
    @GET("content/servlet/default.acmSling.json")
    suspend fun getLandingPageAem(): Response<AcmLandingPageAemResponse>

    @GET("content/servlet/default.acmEditRequestSling.json")
    suspend fun getEditRequestAem(): Response<AcmEditRequestAemResponse>

    @GET("content/servlet/default.acmNewRequestSling.json")
    suspend fun getNewRequestAem(): Response<AcmNewRequestAemResponse>

    @GET("content/servlet/default.acmReviewRequestSling.json")
    suspend fun getReviewRequestAem(): Response<AcmReviewRequestAemResponse>

    @GET("content/servlet/default.acmPastTripsSling.json")
    suspend fun getHistoryAem(): Response<AcmHistoryAemResponse>

    /**
     * Returns the same Airport type that AirportDao stores, wrapped in BaseResponse.
     */
    @GET("myai-crew/v1/getAirportDetailsData")
    suspend fun getAirportDetails(): Response<BaseResponse<List<Airport>>>

    @Headers("Accept: application/json")
    @Multipart
    @POST("myai-acm/v2/acm/document/upload")
    suspend fun uploadDocument(
        @Part acmDocument: MultipartBody.Part
    ): Response<BaseResponse<UploadDocResponse>>

    /**
     * docNo and history are both sent in the query string, and Retrofit URL-encodes docNo.
     */
    @GET("myai-acm/v2/acm/document/retrieve")
    suspend fun getDocument(
        @Query("docNo") docNo: String,
        @Query("history") history: Boolean
    ): Response<BaseResponse<GetDocumentResponse>>

    /**
     * Save and update send the same UpdateAcmRequestRequest body and get the same
     * AcmSubmitRequestResponse; update adds requestNo and uses PUT.
     */
    @POST("myai-acm/v2/acm/request/save")
    suspend fun saveAcmRequest(
        @Body saveAcmRequestRequest: UpdateAcmRequestRequest,
    ): Response<BaseResponse<AcmSubmitRequestResponse>>

    /**
     * Retrofit drops userId from the URL when it is null, while offset, limit, journeyType and
     * history are always sent.
     */
    @GET("myai-acm/v2/acm/requests/retrieve")
    suspend fun getAcmRequests(
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
        @Query("journeyType") journeyType: String,
        @Query("history") history: Boolean,
        @Query("userId") userId: String?
    ): Response<BaseResponse<GetAcmRequestsResponse>>

    @PUT("myai-acm/v2/acm/request/update")
    suspend fun updateAcmRequest(
        @Query("requestNo") requestNo: String,
        @Body updateAcmRequestRequest: UpdateAcmRequestRequest,
    ): Response<BaseResponse<AcmSubmitRequestResponse>>

    /**
     * Returns one request as Acm, looked up by requestNo with the same history flag as the
     * document and PDF reads.
     */
    @GET("myai-acm/v2/acm/request/retrieve")
    suspend fun getAcmRequest(
        @Query("requestNo") requestNo: String,
        @Query("history") history: Boolean
    ): Response<BaseResponse<Acm>>

    /**
     * No body is sent; requestNo travels only in the query string of this POST.
     */
    @POST("myai-acm/v2/acm/request/withdraw")
    suspend fun withdrawAcmRequest(
        @Query("requestNo") requestNo: String,
    ): Response<BaseResponse<AcmWithdrawRequestResponse>>

    /**
     * Calls the same retrieve path as getAcmRequests but sends status in place of journeyType,
     * history and userId.
     */
    @GET("/myai-acm/v2/acm/requests/retrieve")
    suspend fun getAcmRequestsByStatus(
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
        @Query("status") status: String,
    ): Response<BaseResponse<GetAcmRequestsResponse>>

    /**
     * All three values pass through as plain strings; no date or code format is checked here.
     */
    @GET("myai-acm/v2/acm/flights/search")
    suspend fun searchFlights(
        @Query("departureDateTime") departureDateTime: String,
        @Query("originLocationCode") originLocationCode: String,
        @Query("destinationLocationCode") destinationLocationCode: String,
    ): Response<BaseResponse<List<AcmSearchFlightResponse>>>

    @GET("myai-acm/v2/acm/pdf/retrieve")
    suspend fun getAcmRequestPdf(
        @Query("requestNo") requestNo: String,
        @Query("history") history: Boolean
    ): Response<ResponseBody>

}
