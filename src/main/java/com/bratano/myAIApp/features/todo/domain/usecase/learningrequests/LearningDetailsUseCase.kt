/*
 * Declares the domain contract for a single learning request: loading the data for its detail
 * view, and approving or rejecting it with a comment and an employee number.
 */
package com.bratano.myAIApp.features.todo.domain.usecase.learningrequests

import com.bratano.myAIApp.features.base.AdobeBaseUseCase
import com.bratano.myAIApp.features.todo.domain.model.LearningDetailUIData

interface LearningDetailsUseCase : AdobeBaseUseCase {
    suspend fun getLearningRequestDetails(courseId: String, employeeId: String): LearningDetailUIData
    suspend fun rejectLearningRequests(requestId: String, comment: String, pernr: String): Any?
    suspend fun approveLearningRequests(requestId: String, comment: String, pernr: String): Any?
}
