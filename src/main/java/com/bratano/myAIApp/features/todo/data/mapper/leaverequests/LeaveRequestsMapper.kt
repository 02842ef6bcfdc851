package com.bratano.myAIApp.features.todo.data.mapper.leaverequests

import com.bratano.myAIApp.features.todo.data.model.entity.LabelsToDo
import com.bratano.myAIApp.features.todo.data.model.serverresponse.leave.GetLeaveRequestsResponse
import com.bratano.myAIApp.features.todo.data.model.serverresponse.leave.LeaveApprovalReturnToWorkDateResponse
import com.bratano.myAIApp.features.todo.data.model.serverresponse.leave.LeaveApprovalTeamAbsenceCount
import com.bratano.myAIApp.features.todo.domain.model.ReturnToWorkDate
import com.bratano.myAIApp.features.todo.domain.model.TeamAbsenceCountList
import com.bratano.myAIApp.features.todo.domain.model.ToDoRequestsUIData

interface LeaveRequestsMapper {
    /**
     * ltd is nullable, so an implementation must cope with a missing label bundle, while
     * apiResponse is always present.
     */
    fun mapToDoRequests(ltd: LabelsToDo?, apiResponse: GetLeaveRequestsResponse): ToDoRequestsUIData
    fun mapTeamAbsenceCount(teamAbsenceCount: LeaveApprovalTeamAbsenceCount): TeamAbsenceCountList
    /**
     * Takes a nullable response, so a missing server result must still produce a ReturnToWorkDate.
     */
    fun mapReturnToWorkDate(response: LeaveApprovalReturnToWorkDateResponse?) : ReturnToWorkDate
}
