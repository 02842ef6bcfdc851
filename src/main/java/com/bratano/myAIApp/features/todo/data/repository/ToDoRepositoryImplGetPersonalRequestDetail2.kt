/*
 * Fetches one personal request's detail by its id, without attaching any employee id.
 */
package com.bratano.myAIApp.features.todo.data.repository

import retrofit2.Response

internal class ToDoRepositoryImplGetPersonalRequestDetail2(
    private val repository: ToDoRepositoryImpl,
    private val requestId: String
) {
    suspend operator fun invoke() : Response<*> {
        // The requestId is passed through unchecked.
        return repository.apiServices.getPersonalRequestDetail(requestId);
    }
}
