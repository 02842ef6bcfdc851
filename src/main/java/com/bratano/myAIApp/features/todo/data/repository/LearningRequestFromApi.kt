/*
 * Builds a data source for current learning requests that is bound to the stored employee and a
 * query. Each invoke creates a new source.
 */
package com.bratano.myAIApp.features.todo.data.repository

import com.bratano.myAIApp.features.todo.data.source.paging.LearningRequestsDataSource

internal class LearningRequestFromApi(
    private val repository: ToDoRepositoryImpl,
    private val query: String
) : () -> Any {
    override fun invoke(): Any {
        // The employee id is looked up again on every invoke, so it stays current. A missing
        // employee becomes the text "null".
        return LearningRequestsDataSource(
            apiServices = repository.apiServices,
            employeeId = repository.employeeInfoSecure.getEmployee()?.employeeId.toString(),
            query = query
        )
    }
}
