package com.bratano.myAIApp.features.todo.data.repository

import com.bratano.myAIApp.features.todo.data.model.requests.ood.OodApprovedRejectRequest

/**
 * Approve OOD request
 */
internal suspend fun ToDoRepositoryImpl.approveOodRequestBlock(requestId: String) = apiServices.approveOod(
        oodApprovedRejectRequest = OodApprovedRejectRequest(requestId = requestId, status = "APPROVED",
            managerEmployeeId = employeeInfoSecure.getEmployee()?.employeeId.toString())
    )
