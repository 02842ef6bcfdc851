/*
 * Declares the reject-screen contract: load its UI data, then submit a rejection for one request
 * with comment, listing type, employee id and leave status, getting a Boolean back.
 */
package com.bratano.myAIApp.features.todo.domain.usecase

import com.bratano.myAIApp.features.base.AdobeBaseUseCase
import com.bratano.myAIApp.features.todo.domain.model.RejectRequestUIData

interface RejectRequestScreenUseCase: AdobeBaseUseCase {
    suspend fun getRejectRequestUiData(): RejectRequestUIData
    suspend fun submitRejection(
        requestId: String,
        comment: String,
        listingPageType: String,
        employeeId: String,
        currentLeaveStatus: String
    ): Boolean
}
