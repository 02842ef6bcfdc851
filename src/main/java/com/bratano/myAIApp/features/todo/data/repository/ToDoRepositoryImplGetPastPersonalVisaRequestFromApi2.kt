/*
 * Wraps one paged call that fetches the current employee's past personal visa requests as a raw
 * Retrofit response.
 */
package com.bratano.myAIApp.features.todo.data.repository

import retrofit2.Response

internal class ToDoRepositoryImplGetPastPersonalVisaRequestFromApi2(
    private val repository: ToDoRepositoryImpl,
    private val filter: String,
    private val page: Int,
    private val pageSize: Int
) {
    suspend operator fun invoke() : Response<*> {
        // The filter, page and pageSize are sent unchanged; a null employee becomes the text
        // "null".
        return repository.apiServices.getPastPersonalVisaRequests(filter, page, pageSize, repository.employeeInfoSecure.getEmployee()?.employeeId.toString());
    }
}
