package com.bratano.myAIApp.features.todo.data.repository

/**
 * Get ACM request detail
 */
internal suspend fun ToDoRepositoryImpl.getAcmDetailRequestBlock(requestId: String, forApproval: Boolean) = apiServices.getAcmRequest(
        requestId = requestId,
        forApproval = forApproval
    )
