/*
 * Approves a personal visa NOC request by sending an AcceptRejectRequest with status APPROVED to
 * apiServices.approvePersonalVisaNoc, and records the current employee from employeeInfoSecure as
 * the approving manager.
 */
package com.bratano.myAIApp.features.todo.data.repository

import com.bratano.myAIApp.features.todo.data.model.requests.AcceptRejectRequest

internal suspend fun ToDoRepositoryImpl.approvePersonalVisaRequestBlock(requestId: String, requesterId: String) =
    apiServices.approvePersonalVisaNoc(
        approvePersonalVisaNocRequest = AcceptRejectRequest(
            requestId = requestId,
            requesterId = requesterId,
            status = "APPROVED",
            managerEmpId = employeeInfoSecure.getEmployee().employeeId.toString()
        )
    )
