/*
 * Declares the business operations of the apply-leave flow for both the leave screens and the IL
 * screens. It loads screen data for a given leave request, uploads an attachment, submits or edits
 * the request, and withdraws it. It also computes the leave duration and opens documents. It
 * extends AdobeBaseUseCase, and its results are UI models or response objects rather than Retrofit
 * responses.
 */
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

interface ApplyLeaveUseCase : AdobeBaseUseCase {
    /**
     * The list is nullable, so callers must handle both a null result and an empty one.
     */
    suspend fun getILBalance(): List<LeaveTabData>?
    suspend fun getApplyLeaveAemData(leaveRequestId: String): ApplyLeaveUIData
    suspend fun getApplyILAemData(leaveRequestId: String): ILApplyUIData
    /**
     * The result is nullable, so callers must handle a missing upload response.
     */
    suspend fun getMultipartApi(multipart: MultipartBody.Part): AttachFileResponse?
    /**
     * The repository chooses between the apply and the edit request using isEdit.
     */
    suspend fun applyLeaveApi(applyLeaveRequest: ApplyLeaveRequest, leaveManageApiRequest: LeaveEditRequest, isEdit: Boolean?): WithdrawScreen
    /**
     * Declared to throw FileNotFoundException, so Java callers see a checked exception. It does
     * not suspend, so it runs on whichever thread calls it.
     */
    @Throws(FileNotFoundException::class)
    fun readDocumentFile(viewAttachmentData: DocumentFileData): DocumentFileData?
    suspend fun getDocumentAttachment(fileId: String): DocumentFileData?
    suspend fun callWithdrawApi(leaveRequestNumber: String): WithdrawRequestResponse?

    @Throws(InternetException::class)
    suspend fun getLeaveDuration(request: LeaveDurationRequest): ApplyLeaveUIData

    /**
     * Takes the same request type as getLeaveDuration, but the result is shaped for the IL
     * screens.
     */
    suspend fun getILDuration(request: LeaveDurationRequest): ILApplyUIData
}
