/*
 * Contract for the past business visa requests screen: fetching one page of requests as screen
 * data, and loading detail data for a single card by id.
 */
package com.bratano.myAIApp.features.todo.domain.usecase.businessvisarequests

import com.bratano.myAIApp.features.base.AdobeBaseUseCase
import com.bratano.myAIApp.features.todo.domain.model.ToDoCardDetailUIData
import com.bratano.myAIApp.features.todo.domain.model.ToDoRequestsUIData

interface PastBusinessVisaRequestsScreenUseCase: AdobeBaseUseCase {
    suspend fun getScreenData(id: String, page: Int, size: Int) : ToDoRequestsUIData
    suspend fun getCardDetails(id: String) : ToDoCardDetailUIData
}
