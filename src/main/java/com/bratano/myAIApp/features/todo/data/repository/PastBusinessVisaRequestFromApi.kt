/*
 * Fetches one page of visa NOC request history for the stored employee, as a suspend function
 * value with its keyword and paging values fixed at construction.
 */
package com.bratano.myAIApp.features.todo.data.repository

import retrofit2.Response

internal class PastBusinessVisaRequestFromApi(
    private val repository: ToDoRepositoryImpl,
    private val keyword: String,
    private val page: Int,
    private val pageSize: Int
) : suspend () -> Response<*> {
    override suspend fun invoke(): Response<*> {
        // The arguments are in the same positional order as the pending visa call, so both must
        // track the service's signature. A missing employee is sent as "null".
        return repository.apiServices.getVisaNocHistory(
            keyword,
            page,
            pageSize,
            repository.employeeInfoSecure.getEmployee()?.employeeId.toString()
        )
    }
}
