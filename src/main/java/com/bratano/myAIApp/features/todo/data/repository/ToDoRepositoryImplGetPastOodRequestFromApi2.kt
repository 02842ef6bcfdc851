/*
 * Wraps one paged call for the current employee's past Ood requests and passes the result on
 * untyped.
 */
package com.bratano.myAIApp.features.todo.data.repository

internal class ToDoRepositoryImplGetPastOodRequestFromApi2(
    private val repository: ToDoRepositoryImpl,
    private val filter: String,
    private val page: Int,
    private val pageSize: Int
) {
    suspend operator fun invoke() : Any? {
        // Returns Any?, so callers must check the type; the employee id is read at call time.
        return repository.apiServices.getPastOodRequests(filter, page, pageSize, repository.employeeInfoSecure.getEmployee()?.employeeId.toString());
    }
}
