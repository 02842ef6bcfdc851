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
        aemPath: String,
        softRefresh: Boolean
    ): OodViewDetailScreenUiData

    /**
     * The dates are passed as plain strings; no format is enforced by this contract.
     */
    suspend fun checkEligibility(empId: String, fromDate: String, toDate: String): Boolean


    suspend fun getHistoryTabData(
        aemPath: String,
        userId: String,
        fromDate: String,
        toDate: String,
        requestType: String
    ): OodHistoryTabUiData

    suspend fun getReturnToWorkDates(list: List<OodReturnToWorkRequest>): List<ReturnToWorkDate>

    /**
     * Returns Serializable rather than a concrete model, so callers must check the runtime type
     * before use.
     */
    suspend fun getRequestDetails(requestId: String, userid: String, aemPath: String): Serializable

    suspend fun getRequestCount(userId: String): GetRequestCountData

}
