/*
 * Declares how leave-approval server data and label content are mapped into the detail screen
 * model and into cards for absent colleagues.
 */
package com.bratano.myAIApp.features.todo.data.mapper.leaverequests

import com.bratano.myAIApp.features.todo.data.model.entity.LabelsToDo
import com.bratano.myAIApp.features.todo.data.model.entity.ToDoLandingScreenEntity
import com.bratano.myAIApp.features.todo.data.model.serverresponse.leave.LeaveApprovalAbsenceListStructured
import com.bratano.myAIApp.features.todo.data.model.serverresponse.leave.LeaveApprovalDetailResponse
import com.bratano.myAIApp.features.todo.data.model.serverresponse.leave.PickListResponse
import com.bratano.myAIApp.features.todo.domain.model.ToDoCardDetailUIData
import com.bratano.myaiappcomponents.todo.AbsentUserLeaveCardItem

interface LeaveRequestDetailMapper {

    /**
     * The picklist list supplies display labels for coded additional-field values, and the
     * response itself may be null.
     */
    fun createDetailCardUIData(
        ltd: LabelsToDo?,
        leaveApprovalDetailResponse: LeaveApprovalDetailResponse?,
        pickListData: List<PickListResponse?>
    ) : ToDoCardDetailUIData

    /**
     * Takes the landing-screen entity instead of LabelsToDo, so its day labels come from
     * aemData.aemLabels.
     */
    fun createAbsentUserLeaveCardItem(
        aemData: ToDoLandingScreenEntity,
        data: LeaveApprovalAbsenceListStructured

    ): AbsentUserLeaveCardItem
}
