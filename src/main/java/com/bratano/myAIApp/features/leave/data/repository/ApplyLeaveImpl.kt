/*
 * Implements the leave repository by forwarding every call either to the remote leave API service
 * or to the local DAO, each wrapped in withContext on the injected dispatcher, so callers can use
 * it from any coroutine. Network results come back as raw Retrofit Response objects, which leaves
 * status and body checks to callers. The DAO side saves and reads the ApplyLeaveEntity cache.
 */
package com.bratano.myAIApp.features.leave.data.repository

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
import com.bratano.myAIApp.features.leave.data.source.local.ApplyLeaveDao
import com.bratano.myAIApp.features.leave.data.source.remote.LeaveApiService
import com.bratano.myAIApp.features.leave.domain.repository.ApplyLeaveRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import okhttp3.MultipartBody
import retrofit2.Response

class ApplyLeaveImpl(
    private val leaveApiService: LeaveApiService,
    private val applyLeaveDao: ApplyLeaveDao,
    private val dispatcher: CoroutineDispatcher
) : ApplyLeaveRepository {

    /**
     * The employeeId may be null and is passed to the API unchanged.
     */
    override suspend fun getApplyLeaveAemDataFromApi(employeeId:String?): Response<ApplyLeaveAemResponse> {
        return withContext(dispatcher) {
            leaveApiService.getApplyLeaveAem(employeeId)
        }
    }

    /**
     * Callers must handle a null result, since the return type allows it.
     */
    override suspend fun getApplyLeavePageAemDataFromDB(): ApplyLeaveEntity? {
        return withContext(dispatcher){
            applyLeaveDao.getApplyLeave()
        }
    }

    override suspend fun submitLeave(
        employeeId:String,
        applyLeaveRequest: ApplyLeaveRequest?,
        isEdit: Boolean?,
        editRequest: LeaveEditRequest
    ): Response<BaseResponse<ApplyLeaveData>> {
        return withContext(dispatcher) {
            // Only an explicit true takes the edit path. False and null both create a new leave,
            // so isEdit = null sends applyLeaveRequest to submitLeave and ignores editRequest,
            // which must still be supplied.
            if (isEdit == true) {
                leaveApiService.editLeave(employeeId,editRequest)
            } else {
                leaveApiService.submitLeave(employeeId,applyLeaveRequest)
            }
        }
    }

    override suspend fun saveApplyLeaveAemDataToDb(applyLeaveEntity: ApplyLeaveEntity) {
        return withContext(dispatcher) {
            applyLeaveDao.insertApplyLeave(applyLeaveEntity)
        }
    }

    override suspend fun isLandingPageLeaveDataOlder(): Boolean {
        return withContext(dispatcher) {
            // Returns the DAO's isCacheValid answer for 25 unchanged, so the Boolean means exactly
            // what isCacheValid defines.
            applyLeaveDao.isCacheValid(25)
        }
    }

    override suspend fun getLeaveDuration(
        employeeId:String,
        leaveDurationRequest: LeaveDurationRequest
    ): Response<LeaveDurationResponse> {
        return withContext(dispatcher) {
            leaveApiService.calculateLeaveDuration(employeeId,leaveDurationRequest)
        }
    }

    /**
     * The caller builds the multipart part, including its form name and content type.
     */
    override suspend fun attachDocument(
        employeeId:String,
        file: MultipartBody.Part
    ): Response<AttachFileResponse> {
        return withContext(dispatcher) {
            leaveApiService.submitAttachment(employeeId,file)
        }
    }

    /**
     * Unlike the other API calls, this one is keyed only by attachmentId, with no employeeId.
     */
    override suspend fun viewAttachment(
       attachmentId: String
    ): Response<BaseResponse<ViewAttachmentData>> {
        return withContext(dispatcher){
            leaveApiService.getViewAttachment(attachmentId)
        }
    }
}
