/*
 * Declares the Retrofit contract for out-of-office duty requests: reading the overview, saving new
 * or edited requests, paging a user's request list, loading one request, uploading an attachment,
 * withdrawing, and returning to office. It also has GET calls for screen content JSON and for a
 * stored document. Every method suspends and returns a Retrofit Response, so an HTTP error status
 * arrives as a value whose code and error body the caller must check, not as an exception. Paths
 * have no leading slash, so each is appended to the base URL's own path.
 */
package com.bratano.myAIApp.features.ood.data.source.remote

import com.bratano.myAIApp.features.common.BaseResponse
import com.bratano.myAIApp.features.leave.data.model.request.ViewAttachmentData
import com.bratano.myAIApp.features.ood.data.model.response.ApplyOODAemResponse
import com.bratano.myAIApp.features.ood.data.model.response.ApplyOodResponse
import com.bratano.myAIApp.features.ood.data.model.response.ApprovedOODOverviewResponse
import com.bratano.myAIApp.features.ood.data.model.response.OodAemResponse
import com.bratano.myAIApp.features.ood.data.model.response.OodAttachFileResponse
import com.bratano.myAIApp.features.ood.data.model.response.OodDurationResponse
import com.bratano.myAIApp.features.ood.data.model.response.OodHistoryAemResponse
import com.bratano.myAIApp.features.ood.data.model.response.OodHistoryDataResponse
import com.bratano.myAIApp.features.ood.data.model.response.OodRequestResponse
import com.bratano.myAIApp.features.ood.data.model.response.WithdrawResponse
import com.bratano.myAIApp.features.ood.data.request.OodDurationRequest
import com.bratano.myAIApp.features.ood.data.request.OodEditRequest
import com.bratano.myAIApp.features.ood.data.request.OodRequest
import com.bratano.myAIApp.features.ood.data.request.WithdrawRequest

import okhttp3.MultipartBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit builds the implementation at runtime from these annotations. Each suspend call runs the
 * request off the calling thread, so callers may invoke it from a main-thread coroutine.
 */
interface OodApiService {

    // 1. Out of Office Duty Overview
    @GET("myai-work-mgmt/v1/api/outOfOfficeDuty/overview")
    suspend fun getOverview(): Response<ApprovedOODOverviewResponse>

    // 2. Submit OOD
    @POST("myai-work-mgmt/v1/api/outOfOfficeDuty/save")
    suspend fun saveRequest(
        @Body request: OodRequest?
    ): Response<ApplyOodResponse>

    /**
     * Posts to the same save path as saveRequest. It differs only by the requestId query
     * parameter, sent as ?requestId=<id>, and by taking an OodEditRequest body.
     */
    @POST("myai-work-mgmt/v1/api/outOfOfficeDuty/save")
    suspend fun saveEditedRequest(
        @Query("requestId") requestId: String,
        @Body request: OodEditRequest?
    ): Response<ApplyOodResponse>

    // 3. View Requests and Status Update
    @GET("myai-work-mgmt/v1/api/outOfOfficeDuty/user/requests")
    suspend fun getUserRequests(
        @Query("status") status: String,
        @Query("startYear") startYear: String,
        @Query("pageNumber") pageNumber: String,
        @Query("pageSize") pageSize: String,
        @Query("screen") screen: String
    ): Response<BaseResponse<OodHistoryDataResponse>>

    // 4. View All Available Types and Overview
    @GET("content/servlet/default.getOodApplySling.json")
    suspend fun getApplyContent(): Response<ApplyOODAemResponse>

    /**
     * Like getApplyContent and getOodHistory, this reads a content servlet path rather than the
     * myai-work-mgmt API, using the same base URL.
     */
    @GET("content/servlet/default.oodhomesling.json")
    suspend fun getHomeContent(): Response<OodAemResponse>

    // 5. History
    @GET("content/servlet/default.OodHistory.json")
    suspend fun getOodHistory(): Response<OodHistoryAemResponse>

    // 6. Edit Request
    @GET("myai-work-mgmt/v1/api/outOfOfficeDuty/{reqId}")
    suspend fun getRequest(
        @Path("reqId") requestId: String
    ): Response<OodRequestResponse>

    // 7. File Attach
    @Multipart
    @POST("myai-work-mgmt/v1/api/outOfOfficeDuty/uploadDocument")
    suspend fun uploadDocument(
        @Part file: MultipartBody.Part
    ): Response<OodAttachFileResponse>

    // 8. Withdraw Request
    @POST("myai-work-mgmt/v1/api/outOfOfficeDuty/withdraw")
    suspend fun withdrawRequest(
        @Body request: WithdrawRequest
    ): Response<WithdrawResponse>

    // 9. Return to Office
    @POST("myai-work-mgmt/v1/api/outOfOfficeDuty/returnToOffice")
    suspend fun returnToOffice(
        @Body returnRequests: List<OodDurationRequest>
    ): Response<OodDurationResponse>

    /**
     * Served under the myai-ocr prefix rather than myai-work-mgmt, and the payload is wrapped in
     * BaseResponse. The id is URL-encoded into the path, so an id such as a/b is sent as a%2Fb.
     */
    @GET("myai-ocr/v1/api/getDocument/{attachmentId}")
    suspend fun fetchDocument(
        @Path("attachmentId") attachmentId: String
    ): Response<BaseResponse<ViewAttachmentData>>
}
