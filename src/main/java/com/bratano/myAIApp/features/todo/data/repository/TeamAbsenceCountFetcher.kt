/*
 * Requests the absence count for a team by sending the stored employee's id together with the
 * caller's reportee list. The raw Retrofit response is returned.
 */
package com.bratano.myAIApp.features.todo.data.repository

import com.bratano.myAIApp.features.todo.data.model.requests.LeaveApprovalTeamAbsenceCountRequest
import com.bratano.myAIApp.features.todo.data.model.requests.Reportees
import retrofit2.Response

class TeamAbsenceCountFetcher(
    private val repository: ToDoRepositoryImpl,
    private val reportees: List<Reportees>
) {

    suspend fun fetch(): Response<*> {
        // If no employee info is stored, the id becomes the text "null" rather than failing.
        val employeeId = repository.employeeInfoSecure.getEmployeeInfo()?.employeeId.toString()

        // Reportees are passed through unchanged, even when the list is empty.
        var request = LeaveApprovalTeamAbsenceCountRequest(
            employeeID = employeeId,
            reportees = reportees
        )

        return repository.apiServices.getTeamAbsenceCount(request)

    }

}
