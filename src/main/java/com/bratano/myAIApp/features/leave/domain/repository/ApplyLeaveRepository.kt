/*
 * Declares the data contract for the apply-leave screen. Its labels can be read from the local
 * store, saved there, checked for freshness and fetched from the network by locale. Leave
 * duration, attachment upload, attachment viewing and leave submission go to remote calls. Every
 * method suspends, so callers must run it from a coroutine. Remote results come back wrapped in a
 * Retrofit Response, which leaves status and body checks to the caller.
 */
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

interface ApplyLeaveRepository {
    /**
     * The return type is nullable, so callers must handle the case where no stored entity is
     * available.
     */
    suspend fun getApplyLeavePageAemDataFromDB(): ApplyLeaveEntity?
    suspend fun saveApplyLeaveAemDataToDb(applyLeaveEntity: ApplyLeaveEntity)
    suspend fun getApplyLeaveAemDataFromApi(locale: String?): Response<ApplyLeaveAemResponse> // AEM data
    suspend fun getLeaveDuration(employeeId: String, leaveDurationRequest: LeaveDurationRequest): Response<LeaveDurationResponse> // Leave calculation
    /**
     * The file arrives already packed as a multipart part, so building the request body is the
     * caller's job.
     */
    suspend fun attachDocument(employeeId: String, file: MultipartBody.Part): Response<AttachFileResponse> // Upload attachment
    /**
     * isEdit true sends editRequest as an update; otherwise applyLeaveRequest is submitted.
     */
    suspend fun submitLeave(employeeId: String, applyLeaveRequest: ApplyLeaveRequest?, isEdit: Boolean?, editRequest: LeaveEditRequest): Response<BaseResponse<ApplyLeaveData>> // Submit apply leave
    /**
     * True while the stored apply-leave labels are fresh.
     */
    suspend fun isLandingPageLeaveDataOlder(): Boolean
    /**
     * Unlike the other remote calls, this one takes no employeeId, so the attachment id alone
     * picks the file.
     */
    suspend fun viewAttachment(attachmentId: String) : Response<BaseResponse<ViewAttachmentData>>
}
