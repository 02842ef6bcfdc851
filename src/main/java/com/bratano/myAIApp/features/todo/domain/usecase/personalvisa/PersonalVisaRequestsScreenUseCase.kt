/*
 * Declares suspend operations to load a filtered page of requests and to approve a request by id,
 * returning a String.
 */
package com.bratano.myAIApp.features.todo.domain.usecase.personalvisa

import com.bratano.myAIApp.features.base.AdobeBaseUseCase
import com.bratano.myAIApp.features.todo.domain.model.ToDoRequestsUIData

interface PersonalVisaRequestsScreenUseCase: AdobeBaseUseCase {
    suspend fun getScreenData(filterString: String, pageNo: Int, pageSize: Int, isSpecifiedLeave: Boolean): ToDoRequestsUIData
    suspend fun approveRequest(requestId: String): String
}
