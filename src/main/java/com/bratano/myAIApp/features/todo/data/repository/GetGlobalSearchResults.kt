/*
 * Runs a global search for the stored employee as a suspend function value, with the query and
 * request type fixed when it is built.
 */
package com.bratano.myAIApp.features.todo.data.repository

import retrofit2.Response

internal class GetGlobalSearchResults(
    private val repository: ToDoRepositoryImpl,
    private val query: String,
    private val requestType: String
) : suspend () -> Response<*> {
    override suspend fun invoke(): Response<*> {
        // The employee id comes first here, unlike in the paged calls. The id is read on each
        // invoke, and a null one becomes "null".
        return repository.apiServices.searchGlobal(
            repository.employeeInfoSecure.getEmployee()?.employeeId.toString(),
            query,
            requestType
        )
    }
}
