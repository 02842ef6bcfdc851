/*
 * Builds a data source for past learning requests that is bound to the stored employee and a
 * query. Each invoke creates a new source object.
 */
package com.bratano.myAIApp.features.todo.data.repository

import com.bratano.myAIApp.features.todo.data.source.paging.LearningPastRequestsDataSource

internal class LearningPastRequestFromApi(
    private val repository: ToDoRepositoryImpl,
    private val query: String
) : () -> Any {
    override fun invoke(): Any {
        // The employee id is read when invoke runs, not when this object is built, so the next
        // source picks up a changed employee. A null one becomes "null".
        return LearningPastRequestsDataSource(
            apiServices = repository.apiServices,
            employeeId = repository.employeeInfoSecure.getEmployee()?.employeeId.toString(),
            query = query
        )
    }
}
