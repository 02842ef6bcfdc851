package com.bratano.myAIApp.features.todo.domain.usecase.acmtravelrequests

import androidx.paging.PagingData
import com.bratano.myAIApp.features.base.AdobeBaseUseCase
import com.bratano.myAIApp.features.common.ApiException
import com.bratano.myAIApp.features.common.InternetException
import com.bratano.myAIApp.features.todo.domain.model.AcmRequestsUIData
import com.bratano.myAIApp.features.todo.domain.model.AcmTravelRequestsCardUIData
import com.bratano.myAIApp.features.todo.domain.model.AcmViewAllRequestsUIData
import kotlinx.coroutines.flow.Flow

/**
 * UseCase for ACM Travel Requests screen.
 * Follows Clean Architecture - defines the contract for ACM Travel Request operations.
 */
interface AcmRequestsScreenUseCase : AdobeBaseUseCase {

    /**
     * Get ACM requests.
     * @return AcmRequestsUIData or null on failure
     */
    @Throws(InternetException::class)
    suspend fun getAcmRequests(): AcmRequestsUIData

    /**
     * Get all ACM travel requests.
     * @return AcmViewAllRequestsUIData or null on failure
     */
    @Throws(InternetException::class)
    suspend fun getViewAllRequests(): AcmViewAllRequestsUIData?

    /**
     * Submit an action on an ACM request with the given token.
     * @param cmRequestId The CM request ID
     * @param token The submission token
     * @param approve Whether the request is approved
     */
    @Throws(ApiException::class, InternetException::class)
    suspend fun submitRequestAction(
        requestId: String,
        comment: String,
        isApproved: Boolean
    ): Any?

    /**
     * Get paginated travel request cards for a given request ID and status.
     */
    @Throws(InternetException::class)
    suspend fun getTravelRequestsCards(
        employeeId: String,
        status: String
    ): Flow<PagingData<AcmTravelRequestsCardUIData>>

    /**
     * Get filtered travel request cards for a given date range.
     * @param limit max results per page
     * @param updatedAfter start date
     * @param updatedBefore end date
     */
    @Throws(InternetException::class)
    suspend fun getFilteredTravelRequests(
        status: String,
        baseManagerId: String,
        searchQuery: String
    ): Flow<PagingData<AcmTravelRequestsCardUIData>>
}
