/*
 * Declares access for new document requests. It mixes network calls that return Retrofit Responses
 * with calls that save, read or clear entities and caches. The AEM entity getter and the employee
 * profile getter both return nullable values, so callers must handle null.
 */
package com.bratano.myAIApp.features.mydocs.domain.repository

import com.bratano.myAIApp.features.mydocs.data.model.entity.EmployeeProfileDataEntity
import com.bratano.myAIApp.features.mydocs.data.model.entity.MyDocNewRequestAemEntity
import com.bratano.myAIApp.features.mydocs.data.model.response.ApprovalDetailResponse
import com.bratano.myAIApp.features.mydocs.data.model.response.EmployeeProfileDataResponse
import com.bratano.myAIApp.features.mydocs.data.model.response.MyDocNewRequestAemResponse
import com.bratano.myAIApp.features.mydocs.domain.model.SelfServeDocumentRequest
import okhttp3.ResponseBody
import retrofit2.Response

interface MyDocsNewRequestRepository {
    suspend fun saveAemEntity(entity: MyDocNewRequestAemEntity)
    suspend fun getNewRequestAemEntity(): MyDocNewRequestAemEntity?
    suspend fun clearAemEntity()
    suspend fun fetchNewRequestAemResponse(locale: String): Response<MyDocNewRequestAemResponse>
    /**
     * clearNewRequestCache and clearEmployeeProfile report a Boolean, while clearAemEntity and
     * clearMyDocsCache return nothing.
     */
    suspend fun clearNewRequestCache(): Boolean
    suspend fun clearMyDocsCache()
    /**
     * The employee id is passed apart from the request body, and the result is a raw ResponseBody
     * the caller reads itself.
     */
    suspend fun submitSelfServeDocument(employeeId: String, request: SelfServeDocumentRequest): Response<ResponseBody>
    suspend fun getApprovalDetail(): Response<ApprovalDetailResponse>
    /**
     * Fetches the employee profile (getEmpData) for the given employee id.
     */
    suspend fun deleteNewRequest(employeeId: String): Response<EmployeeProfileDataResponse>
    /**
     * Pairs with getEmployeeProfile, whose nullable result the caller must check.
     */
    suspend fun saveEmployeeProfile(entity: EmployeeProfileDataEntity)
    suspend fun getEmployeeProfile(): EmployeeProfileDataEntity?
    suspend fun clearEmployeeProfile(): Boolean
}
