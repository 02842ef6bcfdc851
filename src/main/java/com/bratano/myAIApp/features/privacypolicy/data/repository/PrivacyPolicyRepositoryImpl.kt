package com.bratano.myAIApp.features.privacypolicy.data.repository

import com.bratano.myAIApp.features.common.BaseResponse
import com.bratano.myAIApp.features.privacypolicy.data.model.PrivacyPolicyAemEntity
import com.bratano.myAIApp.features.privacypolicy.data.source.local.PrivacyPolicyDao
import com.bratano.myAIApp.features.privacypolicy.data.source.remote.PrivacyPolicyApiService
import com.bratano.myAIApp.features.privacypolicy.domain.model.PrivacyConsentSaveRequest
import com.bratano.myAIApp.features.privacypolicy.domain.model.PrivacyPolicy
import com.bratano.myAIApp.features.privacypolicy.domain.model.PrivacyPolicyAemResponse
import com.bratano.myAIApp.features.privacypolicy.domain.repository.PrivacyPolicyRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import retrofit2.Response

/**
 * Every method wraps its DAO or API call in withContext(dispatcher), so the injected dispatcher
 * decides where database and network work runs, and tests can pass their own.
 */
class PrivacyPolicyRepositoryImpl @Inject constructor(
    private val apiService: PrivacyPolicyApiService,
    private val privacyPolicyDao: PrivacyPolicyDao,
    private val dispatcher: CoroutineDispatcher
) : PrivacyPolicyRepository {

    /*
     * Asks the local database about the age of the cached AEM data, using a threshold of 25.
    */
    override suspend fun getCachedPrivacyPolicy() = withContext(dispatcher) {
        // The DAO's answer for threshold 25 is returned as is, with no negation, so callers get
        // exactly what isCacheFresh reports.
        privacyPolicyDao.isCacheFresh(25)
    }

    /*
     * Fetches the cached privacy policy from the local database.
    */
    override suspend fun loadCachedPrivacyPolicy(): PrivacyPolicyAemEntity? {
        return withContext(dispatcher) {
            // Null when nothing has been cached yet.
            privacyPolicyDao.getPolicy()
        }
    }

    /*
     * Fetches the privacy policy from the remote API.
    */
    override suspend fun fetchPrivacyPolicyAem(): Response<BaseResponse<PrivacyPolicyAemResponse>> {
        return withContext(dispatcher) {
            // Returns the raw Retrofit Response: non-2xx statuses don't throw, so callers must
            // check isSuccessful, while network failures still throw.
            apiService.getPrivacyPolicyAem()
        }
    }

    /*
     * Saves the privacy policy to the local database.
     * @param policy The privacy policy to save
    */
    override suspend fun savePrivacyPolicyAem(policy: PrivacyPolicyAemEntity) {
        withContext(dispatcher) {
            privacyPolicyDao.insertPolicy(policy)
        }
    }

    /*
     * Fetches the privacy consent details from the remote API.
    */
    override suspend fun getPrivacyConsentDetail(id: String) = withContext(dispatcher) {
        apiService.getEmployeeHomePage(id)
    }

    /*
     * Submits the privacy consent to the backend.
     * @param request The consent request
    */
    override suspend fun submitPrivacyConsent(request: PrivacyConsentSaveRequest): Response<BaseResponse<PrivacyPolicy>> {
        return withContext(dispatcher) {
            apiService.saveConsent(request)
        }
    }
}
