/*
 * Fetches one page of pending visa NOC requests for the stored employee, as a suspend function
 * value whose keyword and paging values are fixed when it is built.
 */
package com.bratano.myAIApp.features.todo.data.repository

import retrofit2.Response

internal class GetBusinessVisaRequestFromApi(
    private val repository: ToDoRepositoryImpl,
    private val keyword: String,
    private val page: Int,
    private val pageSize: Int
) : suspend () -> Response<*> {
    override suspend fun invoke(): Response<*> {
        // Arguments are positional, so they must follow the service's parameter order. The
        // employee is read on each call, and a missing one reaches the call as the text "null".
        return repository.apiServices.getPendingVisaNocRequests(
            keyword,
            page,
            pageSize,
            repository.employeeInfoSecure.getEmployee()?.employeeId.toString()
        )
    }
}
