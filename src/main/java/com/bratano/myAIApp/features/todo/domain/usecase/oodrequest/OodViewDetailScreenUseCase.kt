/*
 * Declares what the request detail screen needs: detail data with a refresh flag, rejection and
 * approval that each take a comment and the current status, paged history, return-to-work dates
 * for a batch, and a request count for an employee.
 */
package com.bratano.myAIApp.features.todo.domain.usecase.oodrequest

import com.bratano.myAIApp.features.base.AdobeBaseUseCase
import com.bratano.myAIApp.features.todo.data.model.requests.ood.OodReturnToWorkRequest
import com.bratano.myAIApp.features.todo.data.model.serverresponse.oodresponse.GetRequestCountData
import com.bratano.myAIApp.features.todo.domain.model.OodHistoryTabUiData
import com.bratano.myAIApp.features.todo.domain.model.OodViewDetailScreenUiData
import com.bratano.myAIApp.features.todo.domain.model.ReturnToWorkDate
import java.io.Serializable

interface OodViewDetailScreenUseCase : AdobeBaseUseCase {

    suspend fun getViewDetailScreenData(
        requestId: String,
        forceRefresh: Boolean
    ): OodViewDetailScreenUiData

    /**
     * Rejects the request with the comment; true when the server accepted it.
     */
    suspend fun rejectRequest(requestId: String, comment: String, currentOodStatus: String): Boolean


    /**
     * Paging values are strings here, unlike the Int page number and page size of the list screen
     * contract.
     */
    suspend fun getHistoryTabData(
        empId: String,
        requestId: String,
        pageNumber: String,
        pageSize: String,
        status: String
    ): OodHistoryTabUiData

    suspend fun getReturnToWorkDates(param: List<OodReturnToWorkRequest>): List<ReturnToWorkDate>

    /**
     * Approves the request; the pair holds the server's message and true.
     */
    suspend fun approveRequest(requestId: String, comment: String, currentOodStatus: String): Pair<String?, Boolean>

    /**
     * The result type allows null, so callers must handle a missing count.
     */
    suspend fun getRequestCount(employeeId: String): GetRequestCountData?

}
