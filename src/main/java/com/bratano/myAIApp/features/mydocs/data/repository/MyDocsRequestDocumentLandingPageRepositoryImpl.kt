/*
 * Runs visa and NOC request lookups against the remote API on the injected dispatcher and returns
 * the Retrofit Responses untouched. getVisaDocument fetches one document by request id with a
 * fixed referer. The other two methods both call the same paged request list: searchDocuments lets
 * the caller choose paging and filters, while updateDocumentRequest uses fixed paging.
 */
package com.bratano.myAIApp.features.mydocs.data.repository

import com.bratano.myAIApp.features.common.BaseResponse
import com.bratano.myAIApp.features.mydocs.data.model.response.VisaDocument
import com.bratano.myAIApp.features.mydocs.data.source.remote.MyDocsApiService
import com.bratano.myAIApp.features.mydocs.domain.repository.MyDocsRequestDocumentLandingRepository
import com.bratano.myAIApp.features.mydocs.presentation.ui.MyDocConstants

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

import retrofit2.Response

class MyDocsRequestDocumentLandingPageRepositoryImpl @Inject constructor(
    private val apiService: MyDocsApiService,
    private val dispatcher: CoroutineDispatcher
) : MyDocsRequestDocumentLandingRepository {

    override suspend fun getVisaDocument(requestId: String?): Response<BaseResponse<VisaDocument>> {
        return withContext(dispatcher) {
            // requestId may be null and is passed through as is. The referer is always
            // MyDocConstants.REFERER_HEADER.
            apiService.getVisaDocument(
                requestId = requestId,
                referer = MyDocConstants.REFERER_HEADER
            )
        }
    }

    /**
     * The return type is inferred from getAllVisaNocRequests, so a change to that API signature
     * changes this override too.
     */
    override suspend fun searchDocuments(
        pageNumber: Int,
        pageSize: Int,
        searchText: String?,
        types: String
    ) = withContext(dispatcher) {
        // searchText is sent as employeeId and types as status, while pageNumber and pageSize pass
        // through unchanged.
        apiService.getAllVisaNocRequests(
            employeeId = searchText,
            pageNumber = pageNumber,
            pageSize = pageSize,
            status = types
        )
    }

    // Fetches the first page of five requests
    override suspend fun updateDocumentRequest(requestID: String?, language: String?) =
        withContext(dispatcher) {
            // requestID is sent as employeeId and language as status on the same endpoint that
            // searchDocuments calls, with pageNumber fixed at 0 and pageSize at 5, so the caller's
            // values pick the filters but never the paging.
            apiService.getAllVisaNocRequests(
                employeeId = requestID,
                pageNumber = 0,
                pageSize = 5,
                status = language
            )
        }
}
