package com.bratano.myAIApp.features.todo.domain.usecase.learningrequests

import androidx.paging.PagingData
import com.bratano.myAIApp.features.base.AdobeBaseUseCase
import com.bratano.myAIApp.features.todo.domain.model.LearningDetailUIData
import com.bratano.myAIApp.features.todo.domain.model.ToDoRequestsUIData
import com.bratano.myAIApp.features.todo.presentation.ui.learningrequests.components.LearningDetailsData
import com.bratano.myaiappcomponents.todo.ToDoCommonCardItem
import kotlinx.coroutines.flow.Flow

/**
 * Unlike LearningDetailsUseCase, this interface declares no reject call. It covers listing,
 * paging, details and approval.
 */
interface LearningRequestsScreenUseCase : AdobeBaseUseCase {
    suspend fun getToDoRequests(): ToDoRequestsUIData
    /**
     * The paged flows are nullable, so callers must handle a null flow as well as empty pages.
     */
    suspend fun getToDoCardsPaged(email: String): Flow<PagingData<ToDoCommonCardItem>>?
    suspend fun getLearningDetailsPaged(email: String): Flow<PagingData<LearningDetailsData>>?
    suspend fun getLearningRequestDetails(courseId: String, email: String): LearningDetailUIData
    suspend fun approveLearningRequestsRequests(requestId: String, email: String, comment: String): Any?
}
