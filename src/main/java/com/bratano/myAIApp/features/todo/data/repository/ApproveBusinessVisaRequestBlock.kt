/*
 * Approves a business visa NOC request by sending an AcceptRejectRequest with status APPROVED to
 * apiServices.approveVisaNoc, and records the current employee from employeeInfoSecure as the
 * approving manager.
 */
package com.bratano.myAIApp.features.todo.data.repository

import com.bratano.myAIApp.features.todo.data.model.requests.AcceptRejectRequest

internal suspend fun ToDoRepositoryImpl.approveBusinessVisaRequestBlock(requestId: String, requesterId: String) =
    apiServices.approveVisaNoc(
        approveVisaNocRequest = AcceptRejectRequest(
            requestId = requestId,
            requesterId = requesterId,
            status = "APPROVED",
            managerEmpId = employeeInfoSecure.getEmployee().employeeId.toString()
        )
    )
