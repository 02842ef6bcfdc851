/*
 * Declares the suspend operations a screen of past requests needs: a paged, searchable list, the
 * detail of one request, and return-to-work dates for a list of requests, plus the tracking it
 * inherits from AdobeBaseUseCase.
 */
package com.bratano.myAIApp.features.todo.domain.usecase.oodrequest

import com.bratano.myAIApp.features.base.AdobeBaseUseCase
import com.bratano.myAIApp.features.todo.data.model.requests.ood.OodReturnToWorkRequest
import com.bratano.myAIApp.features.todo.domain.model.ReturnToWorkDate
import com.bratano.myAIApp.features.todo.domain.model.ToDoCardDetailUIData
import com.bratano.myAIApp.features.todo.domain.model.ToDoRequestsUIData

interface PastOodRequestsScreenUseCase : AdobeBaseUseCase {
    suspend fun getScreenData(
        searchString: String,
        pageNumber: Int,
        maxRecords: Int,
    ): ToDoRequestsUIData
    suspend fun getOodDetail(
        requestID: String
    ): ToDoCardDetailUIData

    suspend fun getReturnToWorkDates(
        list: List<OodReturnToWorkRequest>
    ): List<ReturnToWorkDate>
}
