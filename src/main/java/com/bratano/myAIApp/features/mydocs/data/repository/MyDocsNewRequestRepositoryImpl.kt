/*
 * Implements the new-document-request repository by sending each call either to the remote API
 * service or to one of two local DAOs. Every method wraps its work in withContext(ioDispatcher),
 * so the network and database work runs on the injected dispatcher while the caller suspends.
 * Network methods return the Retrofit Response unchanged and leave status and body checks to
 * callers. The class keeps no state beyond its injected dependencies.
 */
package com.bratano.myAIApp.features.mydocs.data.repository

import com.bratano.myAIApp.features.mydocs.data.model.entity.EmployeeProfileDataEntity
import com.bratano.myAIApp.features.mydocs.data.model.entity.MyDocNewRequestAemEntity
import com.bratano.myAIApp.features.mydocs.data.model.response.ApprovalDetailResponse
import com.bratano.myAIApp.features.mydocs.data.model.response.EmployeeProfileDataResponse
import com.bratano.myAIApp.features.mydocs.data.model.response.MyDocNewRequestAemResponse
import com.bratano.myAIApp.features.mydocs.data.source.local.MyDocNewRequestDao
import com.bratano.myAIApp.features.mydocs.data.source.local.MyDocProfileDao
import com.bratano.myAIApp.features.mydocs.data.source.remote.MyDocsApiService
import com.bratano.myAIApp.features.mydocs.domain.model.SelfServeDocumentRequest
import com.bratano.myAIApp.features.mydocs.domain.repository.MyDocsNewRequestRepository
import com.bratano.myAIApp.features.mydocs.presentation.ui.MyDocConstants
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * The dispatcher is injected, so tests can pass a test dispatcher and run these calls
 * deterministically.
 */
class MyDocsNewRequestRepositoryImpl @Inject constructor(
    private val apiService: MyDocsApiService,
    private val myDocNewRequestDao: MyDocNewRequestDao,
    private val ioDispatcher: CoroutineDispatcher,
    private val myDocProfileDao: MyDocProfileDao
): MyDocsNewRequestRepository {
    /**
     * A non-2xx status does not throw here, so callers must check isSuccessful before they use the
     * body.
     */
    override suspend fun fetchNewRequestAemResponse(selectorName: String): Response<MyDocNewRequestAemResponse> {
        return withContext(ioDispatcher) {
            apiService.getNewDocumentRequestAem(selectorName)
        }
    }

    override suspend fun saveAemEntity(entity: MyDocNewRequestAemEntity) {
        withContext(ioDispatcher) {
            myDocNewRequestDao.insertNewRequest(entity)
        }
    }

    override suspend fun clearAemEntity() {
        withContext(ioDispatcher) {
            myDocNewRequestDao.deleteAllNewRequests()
        }
    }

    /**
     * Returns null when the DAO holds no entry, so callers need a fallback such as fetching from
     * the API.
     */
    override suspend fun getNewRequestAemEntity(): MyDocNewRequestAemEntity? {
        return withContext(ioDispatcher) {
            myDocNewRequestDao.getNewRequest()
        }
    }

    /**
     * Runs the same DAO delete as clearAemEntity, so either method empties the stored new-request
     * entries.
     */
    override suspend fun clearMyDocsCache() {
        withContext(ioDispatcher) {
            myDocNewRequestDao.deleteAllNewRequests()
        }
    }

    /**
     * Deletes nothing: it passes the fixed value 25 to the DAO's new-request validity check and
     * returns that Boolean.
     */
    override suspend fun clearNewRequestCache(): Boolean {
        return withContext(ioDispatcher) {
            myDocNewRequestDao.isNewRequestCacheValid(25)
        }
    }

    override suspend fun getEmployeeProfile(): EmployeeProfileDataEntity? {
        return withContext(ioDispatcher) {
            myDocProfileDao.getProfile()
        }
    }

    override suspend fun getApprovalDetail(): Response<ApprovalDetailResponse> {
        return withContext(ioDispatcher) {
            apiService.getApprovalDetail()
        }
    }

    override suspend fun saveEmployeeProfile(entity: EmployeeProfileDataEntity) {
        withContext(ioDispatcher) {
            myDocProfileDao.insert(entity)
        }
    }

    /**
     * Sends employeeId to the employee profile data endpoint and returns that response; no local
     * data is removed.
     */
    override suspend fun deleteNewRequest(employeeId: String): Response<EmployeeProfileDataResponse> {
        return withContext(ioDispatcher) {
            apiService.getEmployeeProfileData(employeeId)
        }
    }

    /**
     * Passes 25 to the profile DAO's cache check and returns its Boolean without clearing the
     * stored profile.
     */
    override suspend fun clearEmployeeProfile(): Boolean {
        return withContext(ioDispatcher) {
            myDocProfileDao.isCacheValid(25)
        }
    }

    override suspend fun submitSelfServeDocument(
        link: String,
        docRequest: SelfServeDocumentRequest
    ): Response<ResponseBody> {
        return withContext(ioDispatcher) {
            // The raw ResponseBody comes back unread, so the caller owns reading and closing it.
            apiService.retrieveDocument(link, MyDocConstants.REFERER_HEADER, docRequest)
        }
    }
}
