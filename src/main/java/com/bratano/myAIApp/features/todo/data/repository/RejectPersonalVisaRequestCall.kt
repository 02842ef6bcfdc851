/*
 * Rejects a personal visa request by posting its id and remark with a fixed status id, action
 * REJECTED, and the stored employee id as username.
 */
package com.bratano.myAIApp.features.todo.data.repository

import com.bratano.myAIApp.features.todo.data.model.requests.AcceptRejectRequest

suspend fun ToDoRepositoryImpl.rejectPersonalVisaRequestCall(
    requestId: String,
    remark: String
) = apiServices.rejectPersonalVisaNoc(
    AcceptRejectRequest(
        id = requestId,
        statusId = 16,
        action = "REJECTED",
        remark = remark,
        username = employeeInfoSecure.getUserDetails().employeeId.toString()
    )
)
