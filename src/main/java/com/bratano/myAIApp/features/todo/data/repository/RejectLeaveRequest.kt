/*
 * Rejects a leave request and returns the raw Retrofit response. The constructor's employee id is
 * sent as the assigned employee, and the creator id comes from stored employee info.
 */
package com.bratano.myAIApp.features.todo.data.repository

import com.bratano.myAIApp.features.todo.data.model.requests.AcceptRejectRequest
import retrofit2.Response

class RejectLeaveRequest( private val repository: ToDoRepositoryImpl,
                          private val requestId: String,
                          private val employeeId: String,
                          private val remarks: String) {

    suspend fun fetch() : Response<*> {
        // With no stored info, the safe call gives null and toString turns it into the text
        // "null", which is still sent.
        val createdEmployeeId = repository.employeeInfoSecure.getEmployeeInfo()?.employeeId.toString()

        val request = AcceptRejectRequest(leaveId = requestId, requestStatus = "REJECTED",
                assignedEmployeeId = employeeId, createdEmployeeId =  createdEmployeeId, rejectReason = remarks)
        return repository.apiServices.rejectLeave(request)
    }

}
