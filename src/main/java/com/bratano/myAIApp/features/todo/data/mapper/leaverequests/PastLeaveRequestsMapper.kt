/*
 * Declares a mapper contract for past leave requests. It offers the same three operations as
 * LeaveRequestsMapper, with matching parameter types, and adds a detail-card mapping.
 */
package com.bratano.myAIApp.features.todo.data.mapper.leaverequests

import com.bratano.myAIApp.features.todo.data.model.entity.LabelsToDo
import com.bratano.myAIApp.features.todo.data.model.serverresponse.leave.GetLeaveRequestsResponse
import com.bratano.myAIApp.features.todo.data.model.serverresponse.leave.LeaveApprovalDetailResponse
import com.bratano.myAIApp.features.todo.data.model.serverresponse.leave.LeaveApprovalReturnToWorkDateResponse
import com.bratano.myAIApp.features.todo.data.model.serverresponse.leave.LeaveApprovalTeamAbsenceCount
import com.bratano.myAIApp.features.todo.data.model.serverresponse.leave.PickListResponse
import com.bratano.myAIApp.features.todo.domain.model.ReturnToWorkDate
import com.bratano.myAIApp.features.todo.domain.model.TeamAbsenceCountList
import com.bratano.myAIApp.features.todo.domain.model.ToDoCardDetailUIData
import com.bratano.myAIApp.features.todo.domain.model.ToDoRequestsUIData

interface PastLeaveRequestsMapper {
    /**
     * Builds the detail-screen model from an optional label bundle, an optional detail response
     * and a required, possibly empty list of PickListResponse entries passed as
     * teamCountApiResponse.
     */
    fun mapToDoCardDetail(
        ltd: LabelsToDo?,
        response: LeaveApprovalDetailResponse?,
        teamCountApiResponse: List<PickListResponse>,
    ): ToDoCardDetailUIData

    fun mapToDoRequests(ltd: LabelsToDo?, apiResponse: GetLeaveRequestsResponse): ToDoRequestsUIData
    fun mapTeamAbsenceCount(apiResponse: LeaveApprovalTeamAbsenceCount): TeamAbsenceCountList
    /**
     * As in LeaveRequestsMapper, this response is nullable, while the team-absence input to
     * mapTeamAbsenceCount is not.
     */
    fun mapReturnToWorkDate(apiResponse: LeaveApprovalReturnToWorkDateResponse?): ReturnToWorkDate
}
