package com.bratano.myAIApp.features.leave.domain.usecase.applyleave

import com.bratano.myAIApp.features.base.AdobeBaseUseCase
import com.bratano.myAIApp.features.common.InternetException
import com.bratano.myAIApp.features.internationalLeave.domain.model.ILApplyUIData
import com.bratano.myAIApp.features.leave.data.model.request.ApplyLeaveRequest
import com.bratano.myAIApp.features.leave.data.model.request.LeaveDurationRequest
import com.bratano.myAIApp.features.leave.data.model.request.LeaveEditRequest
import com.bratano.myAIApp.features.leave.data.model.response.AttachFileResponse
import com.bratano.myAIApp.features.leave.data.model.response.WithdrawRequestResponse
import com.bratano.myAIApp.features.leave.domain.model.ApplyLeaveUIData
import com.bratano.myAIApp.features.leave.domain.model.LeaveTabData
import com.bratano.myAIApp.features.leave.presentation.ui.component.WithdrawScreen
import com.bratano.myaiappcomponents.pdfviewer.DocumentFileData

import java.io.FileNotFoundException

import okhttp3.MultipartBody

/**
 * Methods return UI models or response bodies rather than Retrofit Response wrappers.
 */
interface ApplyLeaveUseCase : AdobeBaseUseCase {
    suspend fun getLeaveTabs(): List<LeaveTabData>
    suspend fun getApplyLeaveUI(lang: String): ApplyLeaveUIData
    suspend fun getInternationalApplyUI(lang: String): ILApplyUIData
    suspend fun uploadAttachmentFile(file: MultipartBody.Part): AttachFileResponse
    /**
     * request is non-null here although the repository accepts null. isDraft stays nullable.
     */
    suspend fun submitApplyLeaveRequest(request: ApplyLeaveRequest, editRequest: LeaveEditRequest, isDraft: Boolean?): WithdrawScreen
    @Throws(FileNotFoundException::class)
    fun readDocumentFile(file: DocumentFileData): DocumentFileData?
    suspend fun getDocumentFile(id: String):DocumentFileData
    suspend fun withdrawLeave(leaveId: String): WithdrawRequestResponse

    /**
     * Declares InternetException, so callers must be ready to catch it when offline.
     */
    @Throws(InternetException::class)
    suspend fun getLeaveDurationUI(request: LeaveDurationRequest): ApplyLeaveUIData

    /**
     * Unlike getLeaveDurationUI, this declares no exception.
     */
    suspend fun getInternationalLeaveDuration(request: LeaveDurationRequest): ILApplyUIData
}
