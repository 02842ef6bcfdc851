/*
 * Fetches the detail of one leave request by id and returns the raw Retrofit Response. Each invoke
 * makes exactly one call.
 */
package com.bratano.myAIApp.features.todo.data.repository

import retrofit2.Response

internal class LeaveRequestDetail(
    private val repository: ToDoRepositoryImpl,
    private val requestId: String
) : suspend () -> Response<*> {
    override suspend fun invoke(): Response<*> {
        return repository.apiServices.getLeaveDetail(requestId)
    }
}
