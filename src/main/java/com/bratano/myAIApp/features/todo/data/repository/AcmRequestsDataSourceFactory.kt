/*
 * Returns a lambda that builds a new AcmRequestsDataSource on every call, using the repository's
 * apiServices and the given filters.
 */
package com.bratano.myAIApp.features.todo.data.repository

import com.bratano.myAIApp.features.todo.data.source.paging.AcmRequestsDataSource

internal fun ToDoRepositoryImpl.acmRequestsDataSourceFactory(employeeId: String, statuses: String, moduleCode: String): () -> AcmRequestsDataSource = {
        AcmRequestsDataSource(apiServices, employeeId, statuses, moduleCode)
    }
