/*
 * Builds a data source for past ACM requests, filtered by status and keyword. Each invoke creates
 * a new source object.
 */
package com.bratano.myAIApp.features.todo.data.repository

import com.bratano.myAIApp.features.todo.data.source.paging.AcmPastRequestsDataSource

internal class PastAcmToDoRequestFromApi(
    private val repository: ToDoRepositoryImpl,
    private val status: String,
    private val keyword: String
) : () -> Any {
    override fun invoke(): Any {
        // Only apiServices is taken from the repository, and unlike the other data sources, no
        // employee id is passed.
        return AcmPastRequestsDataSource(
            apiServices = repository.apiServices,
            status = status,
            keyword = keyword
        )
    }
}
