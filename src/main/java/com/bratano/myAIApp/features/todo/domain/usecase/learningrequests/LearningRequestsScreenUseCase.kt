/*
 * Declares the domain contract for the learning requests list screen. It covers a one-shot load of
 * request data, keyword-filtered paged streams of to-do cards and learning details, loading one
 * request's details, and approving a request.
 */
package com.bratano.myAIApp.features.todo.domain.usecase.learningrequests

import androidx.paging.PagingData
import com.bratano.myAIApp.features.base.AdobeBaseUseCase
import com.bratano.myAIApp.features.todo.domain.model.LearningDetailUIData
import com.bratano.myAIApp.features.todo.domain.model.ToDoRequestsUIData
import com.bratano.myAIApp.features.todo.presentation.ui.learningrequests.components.LearningDetailsData
import com.bratano.myaiappcomponents.todo.ToDoCommonCardItem
import kotlinx.coroutines.flow.Flow

import com.bratano.myAIApp.features.common.BaseResponse
interface LearningRequestsScreenUseCase : AdobeBaseUseCase {
    suspend fun getToDoRequests(): ToDoRequestsUIData
    /**
     * Both paged methods take a search keyword and return a Flow that the caller collects to
     * receive pages.
     */
    suspend fun getToDoCardsPaged(keyword: String): Flow<PagingData<ToDoCommonCardItem>>
    suspend fun getLearningDetailsPaged(keyword: String): Flow<PagingData<LearningDetailsData>>
    suspend fun getLearningRequestDetails(courseId: String, employeeId: String): LearningDetailUIData
    /**
     * Unlike LearningDetailsUseCase, approval here returns a BaseResponse of any payload type
     * rather than an untyped nullable body.
     */
    suspend fun approveLearningRequests(requestId: String, comment: String, pernr: String): BaseResponse<*>
}
