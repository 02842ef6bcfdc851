package com.bratano.myAIApp.features.mydocs.domain.repository

import com.bratano.myAIApp.features.mydocs.data.model.response.GetBusinessVisaResponse
import com.bratano.myAIApp.features.common.BaseResponse
import com.bratano.myAIApp.features.mydocs.data.model.response.VisaDocument
import retrofit2.Response

/**
 * Every call returns the raw response; searchDocuments and updateDocumentRequest both read the
 * paged visa NOC request list. isExpiredOpen is required, while searchParam may be null.
 */
interface MyDocsRequestDocumentLandingRepository {

    // Fetch visa document details by ID
    suspend fun getVisaDocument(id: String?): Response<BaseResponse<VisaDocument>>
    /**
     * Searches for documents based on the provided search criteria.
     *
     * @param page The page number for pagination.
     * @param size The number of items per page.
     * @param searchParam The search parameter to filter results.
     * @param isExpiredOpen The expired/open status filter value.
     */
     suspend fun searchDocuments(
        page: Int,
        size: Int,
        searchParam: String?,
        isExpiredOpen: String
    ): Response<BaseResponse<GetBusinessVisaResponse>>

    // Updates a document request with an optional revert reason
    suspend fun updateDocumentRequest(id: String?, revertReason: String?): Response<BaseResponse<GetBusinessVisaResponse>>
}
