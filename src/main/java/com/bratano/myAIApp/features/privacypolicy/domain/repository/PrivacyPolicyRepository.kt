package com.bratano.myAIApp.features.privacypolicy.domain.repository

import com.bratano.myAIApp.features.common.BaseResponse
import com.bratano.myAIApp.features.privacypolicy.data.model.PrivacyPolicyAemEntity
import com.bratano.myAIApp.features.privacypolicy.domain.model.PrivacyConsentSaveRequest
import com.bratano.myAIApp.features.privacypolicy.domain.model.PrivacyEmployeeData
import com.bratano.myAIApp.features.privacypolicy.domain.model.PrivacyPolicy
import com.bratano.myAIApp.features.privacypolicy.domain.model.PrivacyPolicyAemResponse
import retrofit2.Response

/**
 * Repository contract for Privacy Policy feature.
 */
interface PrivacyPolicyRepository {
    /**
     * Get cached privacy policy.
     */
    suspend fun getCachedPrivacyPolicy(): Boolean

    /**
     * Get privacy policy.
     */
    suspend fun loadCachedPrivacyPolicy(): PrivacyPolicyAemEntity?

    /**
     * Load fresh privacy policy from API.
     */
    suspend fun fetchPrivacyPolicyAem(): Response<BaseResponse<PrivacyPolicyAemResponse>>

    /**
     * Save privacy policy locally.
     */
    suspend fun savePrivacyPolicyAem(entity: PrivacyPolicyAemEntity)

    /**
     * Get the employee's privacy consent details.
     */
    suspend fun getPrivacyConsentDetail(id: String): Response<BaseResponse<PrivacyEmployeeData>>

    /**
     * Submit privacy consent to server.
     */
    suspend fun submitPrivacyConsent(
        request: PrivacyConsentSaveRequest
    ): retrofit2.Response<com.bratano.myAIApp.features.common.BaseResponse<PrivacyPolicy>>
}
