/*
 * Declares what the request list screen needs: one page of requests with its labels,
 * return-to-work dates for a batch of requests, and approval of a single request that returns a
 * message with a flag. Screen and click tracking come from the base use case.
 */
package com.bratano.myAIApp.features.todo.domain.usecase.oodrequest

import com.bratano.myAIApp.features.base.AdobeBaseUseCase
import com.bratano.myAIApp.features.todo.data.model.requests.ood.OodReturnToWorkRequest
import com.bratano.myAIApp.features.todo.domain.model.ReturnToWorkDate
import com.bratano.myAIApp.features.todo.domain.model.ToDoRequestsUIData

interface OodRequestScreenUseCase : AdobeBaseUseCase {
    /**
     * The implementation passes the first argument on as the request type of the repository list
     * call, with pageNumber and pageSize choosing the page.
     */
    suspend fun getScreenData(
        searchString: String,
        pageNumber: Int,
        pageSize: Int
    ): ToDoRequestsUIData

    suspend fun getReturnToWorkDates(body: List<OodReturnToWorkRequest>): List<ReturnToWorkDate>

    suspend fun approveRequest(requestId: String, currentOodStatus: String): Pair<String, Boolean>
}
