package com.bratano.myAIApp.features.leave.domain.repository

import com.bratano.myAIApp.features.common.BaseResponse
import com.bratano.myAIApp.features.leave.data.model.entity.ApplyLeaveEntity
import com.bratano.myAIApp.features.leave.data.model.request.ApplyLeaveRequest
import com.bratano.myAIApp.features.leave.data.model.request.LeaveDurationRequest
import com.bratano.myAIApp.features.leave.data.model.request.LeaveEditRequest
import com.bratano.myAIApp.features.leave.data.model.request.ViewAttachmentData
import com.bratano.myAIApp.features.leave.data.model.response.ApplyLeaveAemResponse
import com.bratano.myAIApp.features.leave.data.model.response.ApplyLeaveData
import com.bratano.myAIApp.features.leave.data.model.response.AttachFileResponse
import com.bratano.myAIApp.features.leave.data.model.response.LeaveDurationResponse

import okhttp3.MultipartBody

import retrofit2.Response

/**
 * Apply-leave contract. Draft calls work on the local entity, while network calls return the raw
 * Retrofit Response, so callers must check success and a null body.
 */
interface ApplyLeaveRepository {

    /**
     * Null means there is no saved draft, so callers need a path that starts an empty form.
     */
    suspend fun loadApplyLeaveDraft(): ApplyLeaveEntity?
    suspend fun saveApplyLeaveDraft(entity: ApplyLeaveEntity)

    suspend fun fetchApplyLeaveAem(lang: String?): Response<ApplyLeaveAemResponse> // AEM data
    suspend fun fetchLeaveDuration(lang: String, request: LeaveDurationRequest): Response<LeaveDurationResponse> // Leave calculation

    suspend fun uploadAttachment(lang: String, file: MultipartBody.Part): Response<AttachFileResponse> // Upload attachment

    /**
     * Both request and isDraft are nullable, so implementations must handle a submit with either
     * absent.
     */
    suspend fun submitApplyLeave(lang: String, request: ApplyLeaveRequest?, isDraft: Boolean?, editRequest: LeaveEditRequest): Response<BaseResponse<ApplyLeaveData>> // Submit apply leave

    suspend fun deleteDraft() // Draft delete

    // --- Attachments ---

    suspend fun fetchViewAttachment(id: String) : Response<BaseResponse<ViewAttachmentData>>

}
