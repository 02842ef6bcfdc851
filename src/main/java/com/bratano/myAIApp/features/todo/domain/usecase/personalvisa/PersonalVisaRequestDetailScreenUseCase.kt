/*
 * Declares suspend operations for a personal visa request detail screen: loading a request's
 * detail list or card detail, and approving or rejecting it with a comment, each returning a
 * Boolean.
 */
package com.bratano.myAIApp.features.todo.domain.usecase.personalvisa

import com.bratano.myAIApp.features.base.AdobeBaseUseCase
import com.bratano.myAIApp.features.todo.domain.model.ToDoCardDetailUIData
import com.bratano.myaiappcomponents.todo.ApprovedLeaveCardDetail

interface PersonalVisaRequestDetailScreenUseCase: AdobeBaseUseCase {
    suspend fun loadCardDetail(requestId: String): List<ApprovedLeaveCardDetail>?
    suspend fun getCardDetail(requestId: String): ToDoCardDetailUIData?
    suspend fun approveRequest(requestId: String, comment: String): Boolean
    suspend fun rejectRequest(requestId: String, comment: String): Boolean
}
