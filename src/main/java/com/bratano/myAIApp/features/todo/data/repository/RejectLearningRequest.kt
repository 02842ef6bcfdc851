/*
 * Rejects a learning request by sending its id, the caller-supplied employee id and the remarks
 * with action REJECT.
 */
package com.bratano.myAIApp.features.todo.data.repository

import com.bratano.myAIApp.features.todo.data.model.requests.UpdateLearningRequestsRequest

class RejectLearningRequest(
    private val repository: ToDoRepositoryImpl,
    private val requestId: String,
    private val employeeId: String,
    private var remarks: String
) {

    suspend fun fetch(): Any? {

        val request = UpdateLearningRequestsRequest(
            learningRequestId = requestId,
            employeeId = employeeId,
            remarks = remarks,
            action = "REJECT"
        )
        // The API result is returned as is, typed Any?, so callers must cast it.
        return repository.apiServices.rejectLearning(request)

    }

}
