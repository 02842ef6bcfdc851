/*
 * Sends a prebuilt pick-list request to the API and returns the raw Retrofit response.
 */
package com.bratano.myAIApp.features.todo.data.repository

import com.bratano.myAIApp.features.todo.data.model.requests.PickListLeaveApprovalRequest
import retrofit2.Response

internal class ToDoRepositoryImplGetPickList2(
    private val repository: ToDoRepositoryImpl,
    private val request: PickListLeaveApprovalRequest
) {
    suspend operator fun invoke() : Response<*> {
        // The request object is forwarded as given; no employee id is added here.
        return repository.apiServices.getPickList(request);
    }
}
