/*
 * Sends an approve or reject decision for an ACM request with a remark, where isApproved chooses
 * which, and returns the API call's result.
 */
package com.bratano.myAIApp.features.todo.data.repository

import com.bratano.myAIApp.features.todo.data.model.requests.UpdateAcmRequestStatusRequest

suspend fun ToDoRepositoryImpl.updateAcmRequestCall(
    requestId: String,
    remark: String,
    isApproved: Boolean
) = apiServices.updateAcmRequestStatus(
    UpdateAcmRequestStatusRequest(
        requestId = requestId,
        isApproved = isApproved,
        remark = remark,
    )
)
