/*
 * Contract for loading one page of business visa requests as screen data, and for approving a
 * single request by its id.
 */
package com.bratano.myAIApp.features.todo.domain.usecase.businessvisarequests

import com.bratano.myAIApp.features.base.AdobeBaseUseCase
import com.bratano.myAIApp.features.todo.domain.model.ToDoRequestsUIData

interface BusinessRequestsScreenUseCase: AdobeBaseUseCase {
    suspend fun getScreenData(id: String,page: Int, size: Int) : ToDoRequestsUIData
    suspend fun approveRequest(id: String) : String
}
