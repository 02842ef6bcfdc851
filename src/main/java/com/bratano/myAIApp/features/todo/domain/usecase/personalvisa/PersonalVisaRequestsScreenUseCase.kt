package com.bratano.myAIApp.features.todo.domain.usecase.personalvisa

import com.bratano.myAIApp.features.base.AdobeBaseUseCase
import com.bratano.myAIApp.features.todo.domain.model.ToDoRequestsUIData

interface PersonalVisaRequestsScreenUseCase: AdobeBaseUseCase {
    suspend fun getScreenData(query: String, page: Int, pageSize: Int, refresh: Boolean): ToDoRequestsUIData?
    suspend fun approveRequest(requestId: String): String
}
