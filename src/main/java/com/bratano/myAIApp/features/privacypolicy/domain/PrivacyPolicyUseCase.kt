/*
 * Declares the privacy policy operations: loading policy content for display, which may throw
 * ApiException or InternetException, and sending the user's consent, which reports its outcome as
 * a Boolean.
 */
package com.bratano.myAIApp.features.privacypolicy.domain

import com.bratano.myAIApp.features.base.AdobeBaseUseCase
import com.bratano.myAIApp.features.common.ApiException
import com.bratano.myAIApp.features.common.InternetException
import com.bratano.myAIApp.features.privacypolicy.domain.model.PrivacyConsentSaveRequest
import com.bratano.myAIApp.features.privacypolicy.domain.model.PrivacyPolicyUiData

interface PrivacyPolicyUseCase : AdobeBaseUseCase {
    @Throws(ApiException::class, InternetException::class)
    suspend fun getPrivacyPolicyData(): PrivacyPolicyUiData

    @Throws(InternetException::class)
    suspend fun postUserConsent(request: PrivacyConsentSaveRequest): Boolean
}
