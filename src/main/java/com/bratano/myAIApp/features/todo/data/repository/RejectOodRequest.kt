/*
 * Rejects an out-of-office-duty request with the caller's remarks and status REJECTED, returning
 * the API result untyped.
 */
package com.bratano.myAIApp.features.todo.data.repository

import com.bratano.myAIApp.features.todo.data.model.requests.ood.OodRejectRequest

class RejectOodRequest(
    private val repository: ToDoRepositoryImpl,
    private val requestId: String,
    private val remarks: String
) {

    suspend fun fetch(): Any? {
        // A missing employee record does not stop the call: the literal text "null" goes out as
        // creator id.
        val employeeId = repository.employeeInfoSecure.getEmployeeInfo()?.employeeId.toString()

        val request = OodRejectRequest(
            oodRequestId = requestId,
            rejectedRemarks = remarks,
            createdEmployeeId = employeeId,
            request_status = "REJECTED"
        )
        return repository.apiServices.rejectOod(request)
    }


}
