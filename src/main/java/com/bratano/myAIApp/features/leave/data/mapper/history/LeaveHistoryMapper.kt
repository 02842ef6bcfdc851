/*
 * Declares the leave history mapping contract. Cached page content (LeaveHistoryAemEntity) and
 * live leave status or detail responses go in, and screen models and leave card lists come out.
 * The result of mapResponseToEntity has the entity type that the history, international leave and
 * card mappings take as input.
 */
package com.bratano.myAIApp.features.leave.data.mapper.history

import com.bratano.myaiappcomponents.leaves.LeaveCardDetail
import com.bratano.myAIApp.features.internationalLeave.domain.model.ILHistoryUIData
import com.bratano.myAIApp.features.leave.data.model.entity.LeaveHistoryAemEntity
import com.bratano.myAIApp.features.leave.data.model.request.ViewAttachmentData
import com.bratano.myAIApp.features.leave.data.model.response.LeaveDetailsResponse
import com.bratano.myAIApp.features.leave.data.model.response.LeaveHistoryAemResponse
import com.bratano.myAIApp.features.leave.data.model.response.LeaveStatusResponse
import com.bratano.myAIApp.features.leave.domain.model.LeaveHistoryUIData
import com.bratano.myAIApp.features.leave.presentation.ui.component.WithdrawScreen
import com.bratano.myaiappcomponents.pdfviewer.DocumentFileData

interface LeaveHistoryMapper {
    /**
     * Takes a nullable details response but must still return a non-null WithdrawScreen.
     */
    fun mapToWithdrawScreen(response: LeaveDetailsResponse?): WithdrawScreen
    fun mapResponseToEntity(response: LeaveHistoryAemResponse): LeaveHistoryAemEntity
    /**
     * Both trailing parameters are optional: the financial year list defaults to null and the
     * action-required flag to false. Because the flag is Boolean?, a caller may also pass null.
     */
    fun mapToHistoryUiData(
        leaveHistoryAemData: LeaveHistoryAemEntity,
        apiData: LeaveStatusResponse?,
        financialYearDialogData: List<String>? = null,
        isOnActionRequiredType: Boolean? = false
    ): LeaveHistoryUIData
    fun mapToIlHistoryUiData(response: LeaveHistoryAemEntity): ILHistoryUIData
    /**
     * Returns a nullable ArrayList, so callers must handle a null result; isPl defaults to false
     * when omitted.
     */
    fun mapLeavesStatusToILLeaveCardDetail(status: LeaveStatusResponse?, entity: LeaveHistoryAemEntity, isPl: Boolean? = false): ArrayList<LeaveCardDetail>?
    fun mapLeavesStatusToLeaveCardDetail(status: LeaveStatusResponse?, entity: LeaveHistoryAemEntity, isPl: Boolean? = false): ArrayList<LeaveCardDetail>?
    fun mapAttachment(attachment: ViewAttachmentData?): DocumentFileData
}
