package com.bratano.myAIApp.features.leave.domain.repository

import com.bratano.myAIApp.features.common.BaseResponse
import com.bratano.myAIApp.features.leave.data.model.entity.LeaveAemEntity
import com.bratano.myAIApp.features.leave.data.model.response.ApproverCommentResponse
import com.bratano.myAIApp.features.leave.data.model.response.LeaveAemResponse
import com.bratano.myAIApp.features.leave.data.model.response.LeaveApiResponse
import com.bratano.myAIApp.features.leave.data.model.response.LeaveDetailsResponse
import com.bratano.myAIApp.features.leave.data.model.response.LeaveStatusResponse
import com.bratano.myAIApp.features.leave.data.model.response.SearchRegionApiResponseLeave
import com.bratano.myAIApp.features.leave.data.model.response.WithdrawRequestResponse

import retrofit2.Response

/**
 * Same cache-plus-network split as the other leave repositories. The Response-returning calls
 * leave status and body checks to the caller.
 */
interface LeaveRepository {

    suspend fun loadLeaveAem(): LeaveAemEntity?
    suspend fun saveLeaveAem(entity: LeaveAemEntity)
    suspend fun clearLeaveCache()

    suspend fun fetchLeaveApi(lang: String): Response<BaseResponse<LeaveApiResponse>>
    suspend fun fetchLeaveAem(lang: String?): Response<LeaveAemResponse> // AEM data
    suspend fun fetchSearchRegions(): Response<BaseResponse<SearchRegionApiResponseLeave>>  // Regions

    suspend fun fetchLeaveStatus(employeeId: String, leaveCode: String, fromDate: String, toDate: String): Response<BaseResponse<LeaveStatusResponse>>  // Leave status

    /**
     * This call and updateLeaveList return Unit, so callers get no result back from them directly.
     */
    suspend fun fetchLeaveSummary(leaveCode: String)                   // Summary
    suspend fun updateLeaveList(apiData: List<Any?>?)                  // Leave list

    /**
     * leaveId is nullable here, although fetchLeaveDetails requires a non-null id.
     */
    suspend fun withdrawLeaveRequest(lang: String, employeeId: String, leaveId: String?): Response<WithdrawRequestResponse>

    suspend fun fetchLeaveDetails(employeeId: String, leaveId: String): Response<LeaveDetailsResponse>

    // --- Approval Details ---

    suspend fun fetchApproverComment(lang: String): Response<BaseResponse<ApproverCommentResponse>>
    /**
     * Returns Unit, so callers receive no response to inspect.
     */
    suspend fun submitLeaveApproval(employeeId: String, leaveId: String, code: String)

}
