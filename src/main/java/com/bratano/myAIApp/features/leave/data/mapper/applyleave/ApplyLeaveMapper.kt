package com.bratano.myAIApp.features.leave.data.mapper.applyleave

import com.bratano.myAIApp.features.internationalLeave.domain.model.ILApplyUIData
import com.bratano.myAIApp.features.leave.data.model.entity.ApplyLeaveEntity
import com.bratano.myAIApp.features.leave.data.model.request.ViewAttachmentData
import com.bratano.myAIApp.features.leave.data.model.response.ApplyLeaveAemResponse
import com.bratano.myAIApp.features.leave.data.model.response.ApplyLeaveData
import com.bratano.myAIApp.features.leave.data.model.response.LeaveApiResponse
import com.bratano.myAIApp.features.leave.data.model.response.LeaveDetails
import com.bratano.myAIApp.features.leave.domain.model.ApplyLeaveUIData
import com.bratano.myAIApp.features.leave.presentation.ui.component.WithdrawScreen
import com.bratano.myaiappcomponents.pdfviewer.DocumentFileData
import java.util.ArrayList

/**
 * Maps apply-leave responses and entities to UI data, lists, documents and withdraw screens.
 */
interface ApplyLeaveMapper {
    /**
     * Here emailId may be null and source is required; toILApplyUIData requires emailId.
     */
    fun toApplyLeaveUIData(
        leaveApiResponse: LeaveApiResponse?,
        input: ApplyLeaveEntity,
        selectedLeaveType: String?,
        emailId: String?,
        leaveBalance: LeaveDetails?,
        source: String
    ): ApplyLeaveUIData


    /**
     * Takes no LeaveApiResponse, unlike toApplyLeaveUIData.
     */
    fun toILApplyUIData(
        input: ApplyLeaveEntity,
        selectedLeaveType: String?,
        leaveBalance: LeaveDetails?,
        emailId: String
    ): ILApplyUIData


    fun toApplyLeaveEntity(input: ApplyLeaveAemResponse): ApplyLeaveEntity

    /**
     * Both input and result are nullable; each list entry is full ApplyLeaveUIData.
     */
    fun toLeaveList (
        leaveApiResponse: LeaveApiResponse?,
        applyLeaveEntity: ApplyLeaveEntity
    ): ArrayList<ApplyLeaveUIData>?

    fun toDocumentFile(viewAttachmentData:ViewAttachmentData):DocumentFileData

    /**
     * May return null, so callers must handle having no withdraw screen.
     */
    fun toWithdrawScreen(responseData: ApplyLeaveData?,applyLeaveEntity: ApplyLeaveEntity):
            WithdrawScreen?
}
