/*
 * Fetches the details of one learning request by id and category, as a suspend function value. No
 * employee id is sent.
 */
package com.bratano.myAIApp.features.todo.data.repository

internal class LearningRequestDetails(
    private val repository: ToDoRepositoryImpl,
    private val requestId: String,
    private val category: String
) : suspend () -> Any {
    override suspend fun invoke(): Any {
        // Named arguments keep this call correct whatever order the service declares its
        // parameters in.
        return repository.apiServices.getLearningDetail(
            requestId = requestId,
            category = category
        )
    }
}
