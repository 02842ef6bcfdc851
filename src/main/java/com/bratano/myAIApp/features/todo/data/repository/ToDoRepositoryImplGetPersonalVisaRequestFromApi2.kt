/*
 * Wraps one paged call for the current employee's personal visa requests, optionally limited to
 * pending ones.
 */
package com.bratano.myAIApp.features.todo.data.repository

import retrofit2.Response

internal class ToDoRepositoryImplGetPersonalVisaRequestFromApi2(
    private val repository: ToDoRepositoryImpl,
    private val filter: String,
    private val page: Int,
    private val pageSize: Int,
    private val pendingOnly: Boolean
) {
    suspend operator fun invoke() : Response<*> {
        // The pendingOnly flag goes last, after the employee id, which is read when invoke runs.
        return repository.apiServices.getPersonalVisaRequests(filter, page, pageSize, repository.employeeInfoSecure.getEmployee()?.employeeId.toString(), pendingOnly);
    }
}
