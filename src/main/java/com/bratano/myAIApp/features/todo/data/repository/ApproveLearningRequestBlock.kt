package com.bratano.myAIApp.features.todo.data.repository

import com.bratano.myAIApp.features.todo.data.model.requests.UpdateLearningRequestsRequest

/**
 * Approve learning request
 */
internal suspend fun ToDoRepositoryImpl.approveLearningRequestBlock(
        requestId: String,
        employeeId: String,
        courseId: String
    ) = apiServices.approveLearning(
        updateLearningRequestsRequest = UpdateLearningRequestsRequest(
            requestId = requestId,
            employeeId = employeeId,
            courseId = courseId,
            status = "APPROVE"
        )
    )
