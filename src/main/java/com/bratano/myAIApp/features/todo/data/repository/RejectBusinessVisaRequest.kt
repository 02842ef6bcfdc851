/*
 * Sends a rejection for one business visa request with the caller's remarks, status REJECTED and
 * the employee id from the repository's stored employee info. The raw Retrofit response is
 * returned.
 */
package com.bratano.myAIApp.features.todo.data.repository

import com.bratano.myAIApp.features.todo.data.model.requests.AcceptRejectRequest
import retrofit2.Response

class RejectBusinessVisaRequest(
    private val repository: ToDoRepositoryImpl,
    private val requestId: String,
    private val remarks: String ) {

    suspend fun fetch(): Response<*>{
        // The !! throws a NullPointerException when no employee info is stored, so nothing is sent
        // then.
        var employeeId = repository.employeeInfoSecure.getEmployeeInfo()!!.employeeId.toString()

        var request = AcceptRejectRequest(
            businessVisaId = requestId,
            noc_request_id = 16,
            request_status = "REJECTED",
            rejectReason = remarks,
            createdEmployeeId = employeeId
        )
        return repository.apiServices.rejectVisaNoc(request)
    }

}
