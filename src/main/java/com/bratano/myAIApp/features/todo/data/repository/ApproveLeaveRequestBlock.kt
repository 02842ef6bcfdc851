package com.bratano.myAIApp.features.todo.data.repository

import com.bratano.myAIApp.features.todo.data.model.requests.AcceptRejectRequest

/**
 * Approve leave request
 */
internal suspend fun ToDoRepositoryImpl.approveLeaveRequestBlock(
    requestId: String,
    requesterId: String,
    leaveType: String
)  = apiServices.approveLeave(
        AcceptRejectRequest(
            requestId = requestId, status = "APPROVED",
            requesterId = requesterId,
            managerEmpId = employeeInfoSecure.getEmployee()?.employeeId.toString(),
            leaveType = leaveType.toString(),
        )
    )
