/*
 * Declares the mapping contract for the apply-leave flow. toApplyLeaveEntity turns an
 * ApplyLeaveAemResponse into the ApplyLeaveEntity that the UI-data, tab-list and withdraw mappers
 * all consume. That entity is combined with optional API leave details, a nullable first name and
 * a required lrn string to build either regular or international apply data. Only the regular
 * variant also takes the leave-tab response and gender.
 */
package com.bratano.myAIApp.features.leave.data.mapper.applyleave

import com.bratano.myAIApp.features.leave.domain.model.LeaveTabData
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

interface ApplyLeaveMapper {
    fun toApplyLeaveUIData(
        leaveTabsResponse: LeaveApiResponse?,
        applyLeaveEntity: ApplyLeaveEntity,
        gender: String?,
        firstName: String?,
        apiLeaveDetails: LeaveDetails?,
        lrn: String
    ): ApplyLeaveUIData

    /**
     * Unlike toApplyLeaveUIData, this takes no tab response and no gender.
     */
    fun toILApplyUIData(
        applyLeaveEntity: ApplyLeaveEntity,
        firstName: String?,
        apiLeaveDetails: LeaveDetails?,
        lrn: String
    ): ILApplyUIData

    fun toApplyLeaveEntity(applyLeaveApiResponse: ApplyLeaveAemResponse): ApplyLeaveEntity

    /**
     * Returns a read-only List or null rather than the ArrayList used by LeaveMapper.
     */
    fun toLeaveList(
        leaveApiResponse: LeaveApiResponse?,
        draftApplyLeave: ApplyLeaveEntity
    ): List<LeaveTabData>?

    fun toDocumentFile(attachmentData: ViewAttachmentData): DocumentFileData

    fun toWithdrawScreen(data: ApplyLeaveData?, draftApplyLeave: ApplyLeaveEntity): WithdrawScreen
}
