/*
 * Wraps one paged call that fetches the current employee's past leave requests and hands back the
 * raw Retrofit response.
 */
package com.bratano.myAIApp.features.todo.data.repository

import retrofit2.Response

internal class ToDoRepositoryImplGetPastLeaveRequestFromApi2(
    private val repository: ToDoRepositoryImpl,
    private val filter: String,
    private val page: Int,
    private val pageSize: Int
) {
    suspend operator fun invoke() : Response<*> {
        // The employee id is read at each invoke; if getEmployee() is null, the text "null" is
        // sent.
        return repository.apiServices.getPastLeaveRequests(filter, page, pageSize, repository.employeeInfoSecure.getEmployee()?.employeeId.toString());
    }
}
