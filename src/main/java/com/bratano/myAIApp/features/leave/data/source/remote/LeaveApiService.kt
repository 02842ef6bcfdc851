/*
 * Declares the Retrofit HTTP calls for the leave feature. Three calls fetch localized content from
 * servlet paths by locale; the rest hit the leave service for lists, details, holidays, balance,
 * duration, submit, edit, cancel, delete, attachments, return-to-work and approver comments. Each
 * call suspends and returns a Retrofit Response, so an HTTP error arrives as an unsuccessful
 * Response with no parsed body instead of an exception. Most payloads are wrapped in BaseResponse.
 */
package com.bratano.myAIApp.features.leave.data.source.remote

import com.bratano.myAIApp.features.common.BaseResponse
import com.bratano.myAIApp.features.leave.data.model.request.ApplyLeaveRequest
import com.bratano.myAIApp.features.leave.data.model.request.LeaveDurationRequest
import com.bratano.myAIApp.features.leave.data.model.request.LeaveEditRequest
import com.bratano.myAIApp.features.leave.data.model.request.ReturnToWorkRequest
import com.bratano.myAIApp.features.leave.data.model.request.ViewAttachmentData
import com.bratano.myAIApp.features.leave.data.model.response.ApplyLeaveAemResponse
import com.bratano.myAIApp.features.leave.data.model.response.ApplyLeaveData
import com.bratano.myAIApp.features.leave.data.model.response.ApproverCommentResponse
import com.bratano.myAIApp.features.leave.data.model.response.AttachFileResponse
import com.bratano.myAIApp.features.leave.data.model.response.LeaveAemResponse
import com.bratano.myAIApp.features.leave.data.model.response.LeaveApiResponse
import com.bratano.myAIApp.features.leave.data.model.response.LeaveDetailsResponse
import com.bratano.myAIApp.features.leave.data.model.response.LeaveDurationResponse
import com.bratano.myAIApp.features.leave.data.model.response.LeaveHistoryAemResponse
import com.bratano.myAIApp.features.leave.data.model.response.LeaveStatusResponse
import com.bratano.myAIApp.features.leave.data.model.response.ReturnToWorkResponse
import com.bratano.myAIApp.features.leave.data.model.response.SearchRegionApiResponseLeave
import com.bratano.myAIApp.features.leave.data.model.response.UpcomingHolidayResponse
import com.bratano.myAIApp.features.leave.data.model.response.WithdrawRequestResponse
import okhttp3.MultipartBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface LeaveApiService {
    /**
     * Retrofit drops a null query value from the URL, so a null locale sends no locale parameter
     * at all.
     */
    @GET("content/servlet/default.getLeaveSling.json")
    suspend fun getLeaveAem(
        @Query("locale") locale: String?
    ): Response<LeaveAemResponse>

    /**
     * employeeId is URL-encoded into the path, and a null startDate, endDate or screen is left out
     * of the query string.
     */
    @GET("myai-lms/v2/api/leave/employee/{employeeId}/getLeaveListData")
    suspend fun getLeaveList(
        @Path("employeeId") employeeId: String,
        @Query("startDate") startDate: String?,
        @Query("endDate") endDate: String?,
        @Query("screen") screen: String?
    ): Response<BaseResponse<LeaveStatusResponse>>

    /**
     * Needs both leaveId and employeeId in the path; unlike the other v2 calls, the body is not
     * wrapped in BaseResponse.
     */
    @GET("myai-lms/v2/api/leave/{leaveId}/employee/{employeeId}/getLeaveDetailsV2")
    suspend fun getLeaveDetails(
        @Path("leaveId") leaveId: String,
        @Path("employeeId") employeeId: String
    ): Response<LeaveDetailsResponse>

    /**
     * Query keys are sent exactly as written, including calenderHolidayStartDate. Renaming the
     * Kotlin parameters is harmless, but editing the annotation strings changes the request.
     */
    @GET("myai-lms/v2/api/leave/employee/{employeeId}/getHolidayCalenderData")
    suspend fun getHolidayCalendar(
        @Path("employeeId") employeeId: String,
        @Query("holidayCalendarCode") holidayCalendarCode: String?,
        @Query("calenderHolidayStartDate") calenderHolidayStartDate: String?,
        @Query("filterType") filterType: String?
    ): Response<BaseResponse<UpcomingHolidayResponse>>

    /**
     * Balance uses the v1 path, while the list, details and holiday calendar use v2.
     */
    @GET("myai-lms/v1/api/leave/employee/{employeeId}/balance")
    suspend fun getLeaveBalance(
        @Path("employeeId") employeeId: String
    ): Response<BaseResponse<LeaveApiResponse>>

    /**
     * Handles locale the same way as getLeaveAem; the three content calls differ only in servlet
     * path and response type.
     */
    @GET("content/servlet/default.getLeaveApplySling.json")
    suspend fun getApplyLeaveAem(
        @Query("locale") locale: String?,
    ): Response<ApplyLeaveAemResponse>

    @GET("content/servlet/default.leaveHistorySling.json")
    suspend fun getLeaveHistoryAem(
        @Query("locale") locale: String?,
    ): Response<LeaveHistoryAemResponse>

    /**
     * The leading slash makes Retrofit resolve this path against the host root and drop any path
     * in the base URL. The relative paths elsewhere keep that base path, so the two kinds match
     * only when the base URL has no path.
     */
    @POST("/myai-lms/v1/api/leave/employee/{employeeId}/duration")
    suspend fun calculateLeaveDuration(
        @Path("employeeId") employeeId: String,
        @Body requestBody: LeaveDurationRequest
    ): Response<LeaveDurationResponse>


    /**
     * Shares its path with editLeave; POST here and PUT there, each with its own request type,
     * separate a new submission from an edit.
     */
    @POST("myai-lms/v2/api/leave/employee/{employeeId}/submit")
    suspend fun submitLeave(
        @Path("employeeId") employeeId: String,
        @Body requestBody: ApplyLeaveRequest?
    ): Response<BaseResponse<ApplyLeaveData>>

    @PUT("myai-lms/v2/api/leave/employee/{employeeId}/submit")
    suspend fun editLeave(
        @Path("employeeId") employeeId: String,
        @Body requestBody: LeaveEditRequest?
    ): Response<BaseResponse<ApplyLeaveData>>

    /**
     * Cancels through a POST with no body; the leave is identified only by the two path values.
     */
    @POST("myai-lms/v1/api/leave/employee/{employeeId}/leave/{leaveId}/cancel")
    suspend fun cancelLeave(
        @Path("employeeId") employeeId: String,
        @Path("leaveId") leaveId: String
    ): Response<WithdrawRequestResponse>

    /**
     * Uses a root-relative path like calculateLeaveDuration. It takes no employeeId, unlike
     * cancelLeave, yet both decode into WithdrawRequestResponse.
     */
    @DELETE("/myai-lms/v1/api/leave/deleteLeave/{leaveId}")
    suspend fun deleteLeave(
        @Path("leaveId") leaveId: String
    ): Response<WithdrawRequestResponse>

    @Multipart
    @POST("/myai-lms/v1/api/leave/employee/{employeeId}/attachment/submit")
    suspend fun submitAttachment(
        @Path("employeeId") employeeId: String,
        @Part file: MultipartBody.Part
    ): Response<AttachFileResponse>

    /**
     * The whole list is the request body, so several return-to-work entries go in one call.
     */
    @POST("myai-lms/v1/api/leave/getReturnToWorkList")
    suspend fun getReturnToWorkList(
        @Body requestBody: List<ReturnToWorkRequest>
    ): Response<BaseResponse<ReturnToWorkResponse>>

    /**
     * Takes no parameters, so nothing in the request identifies an employee or a region.
     */
    @GET("myai-lms/v1/api/holiday-calendarData")
    suspend fun getHolidayCalendarData(
    ): Response<BaseResponse<SearchRegionApiResponseLeave>>

    /**
     * Looks up an attachment by attachmentId alone, with no employeeId, unlike submitAttachment.
     */
    @GET("myai-lms/v1/api/leave/employee/attachment/{attachmentId}")
    suspend fun getViewAttachment(
        @Path("attachmentId") attachmentId: String
    ): Response<BaseResponse<ViewAttachmentData>>

    /**
     * Keyed by leaveId only, like deleteLeave.
     */
    @GET("myai-lms/v1/api/leave/getApproverComment/{leaveId}")
    suspend fun getApproverComment(
        @Path("leaveId") leaveId: String
    ): Response<BaseResponse<ApproverCommentResponse>>
}
