/*
 * Fetches one page of pending leave requests for the stored employee, as a suspend function value
 * with its keyword and paging values fixed at construction.
 */
package com.bratano.myAIApp.features.todo.data.repository

import retrofit2.Response

internal class LeaveRequestFromApi(
    private val repository: ToDoRepositoryImpl,
    private val keyword: String,
    private val page: Int,
    private val pageSize: Int
) : suspend () -> Response<*> {
    override suspend fun invoke(): Response<*> {
        // Arguments are positional and must match the service's parameter order. The employee id
        // is read on each call, and null becomes "null".
        return repository.apiServices.getPendingLeaveRequests(
            keyword,
            page,
            pageSize,
            repository.employeeInfoSecure.getEmployee()?.employeeId.toString()
        )
    }
}
