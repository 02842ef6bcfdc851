/*
 * Declares suspend operations for a past personal visa requests screen: a nullable card detail per
 * request id, a message per request code, and a searchable, paged request list.
 */
package com.bratano.myAIApp.features.todo.domain.usecase.personalvisa

import com.bratano.myAIApp.features.base.AdobeBaseUseCase
import com.bratano.myAIApp.features.todo.domain.model.ToDoCardDetailUIData
import com.bratano.myAIApp.features.todo.domain.model.ToDoRequestsUIData

interface PastPersonalVisaRequestsScreenUseCase: AdobeBaseUseCase {
    suspend fun getCardDetail(requestId: String): ToDoCardDetailUIData?
    suspend fun getRequestMessage(requestCode: String): String
    suspend fun getRequests(searchString: String, pageNo: Int, itemCount: Int): ToDoRequestsUIData
}
