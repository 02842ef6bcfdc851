package com.bratano.myAIApp.features.leave.data.mapper.history

import com.bratano.myAIApp.features.internationalLeave.domain.model.ILHistoryUIData
import com.bratano.myAIApp.features.leave.data.model.entity.LeaveHistoryAemEntity
import com.bratano.myAIApp.features.leave.data.model.request.ViewAttachmentData
import com.bratano.myAIApp.features.leave.data.model.response.LeaveDetailsResponse
import com.bratano.myAIApp.features.leave.data.model.response.LeaveHistoryAemResponse
import com.bratano.myAIApp.features.leave.data.model.response.LeaveStatusResponse
import com.bratano.myAIApp.features.leave.domain.model.LeaveHistoryUIData
import com.bratano.myAIApp.features.leave.presentation.ui.component.WithdrawScreen
import com.bratano.myaiappcomponents.pdfviewer.DocumentFileData

/**
 * Maps leave history content and status responses into the models the history, withdraw and
 * attachment screens use.
 */
interface LeaveHistoryMapper {
    /**
     * Input and result are both nullable, so callers must handle a null screen.
     */
    fun mapToWithdrawScreen(response: LeaveDetailsResponse?): WithdrawScreen?
    fun mapResponseToEntity(response: LeaveHistoryAemResponse): LeaveHistoryAemEntity
    /**
     * attachments defaults to null and isPl to false, so callers that leave them out get the isPl
     * = false mapping with no attachments.
     */
    fun mapToHistoryUiData(
        aemEntity: LeaveHistoryAemEntity,
        status: LeaveStatusResponse?,
        attachments: List<String>? = null,
        isPl: Boolean? = false
    ): LeaveHistoryUIData

    fun mapToIlHistoryUiData(response: LeaveHistoryAemEntity): ILHistoryUIData
    /**
     * Both builders return a raw ArrayList<*>? that may be null, so callers must type-check or
     * cast each element.
     */
    fun buildLeaveDetailItems(status: LeaveStatusResponse?, entity: LeaveHistoryAemEntity, isPl: Boolean? = false): ArrayList<*>?
    fun buildLeaveActionItems(status: LeaveStatusResponse?, entity: LeaveHistoryAemEntity, isPl: Boolean? = false): ArrayList<*>?
    fun mapAttachment(attachment: ViewAttachmentData?): DocumentFileData?
}
