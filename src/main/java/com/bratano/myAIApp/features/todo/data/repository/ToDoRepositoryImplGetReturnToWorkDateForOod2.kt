/*
 * Sends a list of Ood return-to-work requests to the API as given and returns the result untyped.
 */
package com.bratano.myAIApp.features.todo.data.repository

import com.bratano.myAIApp.features.todo.data.model.requests.ood.OodReturnToWorkRequest

internal class ToDoRepositoryImplGetReturnToWorkDateForOod2(
    private val repository: ToDoRepositoryImpl,
    private val requests: List<OodReturnToWorkRequest>
) {
    suspend operator fun invoke() : Any? {
        // No employee id is added; the list goes out as the body unchanged.
        return repository.apiServices.getReturnToWorkDateForOod(requests);
    }
}
