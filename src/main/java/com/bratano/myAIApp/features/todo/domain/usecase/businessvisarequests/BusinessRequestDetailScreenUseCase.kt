package com.bratano.myAIApp.features.todo.domain.usecase.businessvisarequests

import com.bratano.myAIApp.features.base.AdobeBaseUseCase
import com.bratano.myAIApp.features.common.ApiException
import com.bratano.myAIApp.features.common.InternetException
import com.bratano.myAIApp.features.todo.domain.model.ToDoCardDetailUIData

/**
 * Use case interface for Business Request Detail Screen operations.
 * Follows Clean Architecture - defines the contract for business request detail operations.
 */
interface BusinessRequestDetailScreenUseCase : AdobeBaseUseCase {
    
    /**
     * Get detailed information for a specific business request.
     * @param requestId The CM request ID or child request ID
     * @return ToDoCardDetailUIData? containing the request detail information
     */
    @Throws(InternetException::class)
    suspend fun getToDoCardDetail(requestId: String): ToDoCardDetailUIData?
    
    /**
     * Approve a business request.
     * @return Boolean indicating success or failure
     */
    @Throws(ApiException::class, InternetException::class)
    suspend fun approveRequest(
        requestId: String,
        remark: String
    ): Boolean
    
    /**
     * Reject a business request.
     * @return Boolean indicating success or failure
     */
    @Throws(ApiException::class, InternetException::class)
    suspend fun rejectRequest(
        requestId: String,
        remark: String
    ): Boolean
}
