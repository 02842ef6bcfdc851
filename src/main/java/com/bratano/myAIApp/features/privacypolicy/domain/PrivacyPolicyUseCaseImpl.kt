/*
 * Serves privacy policy content by preferring a locally cached entity and falling back to a
 * network fetch whose result is mapped and saved, then maps the entity to UI data on the IO
 * dispatcher. Consent submission checks connectivity before calling the repository and reports
 * whether the HTTP response succeeded. Connectivity is checked before each network call, so
 * offline callers get InternetException instead of a failed request. Analytics calls are forwarded
 * to base tracking methods.
 */
package com.bratano.myAIApp.features.privacypolicy.domain

import com.bratano.myAIApp.analytics.MyAIEventCTA
import com.bratano.myAIApp.analytics.AIScreenType
import android.content.SharedPreferences
import com.bratano.myAIApp.data.sharedpref.SharedPrefData
import com.bratano.myAIApp.di.IoDispatcher
import com.bratano.myAIApp.features.common.ApiException
import com.bratano.myAIApp.features.common.InternetException
import com.bratano.myAIApp.features.privacypolicy.data.mapper.PrivacyPolicyMapper
import com.bratano.myAIApp.features.privacypolicy.data.model.PrivacyPolicyAemEntity
import com.bratano.myAIApp.features.privacypolicy.domain.model.PrivacyConsentSaveRequest
import com.bratano.myAIApp.features.privacypolicy.domain.model.PrivacyPolicyUiData
import com.bratano.myAIApp.features.privacypolicy.domain.repository.PrivacyPolicyRepository
import com.bratano.myAIApp.utils.ConnectivityMonitor
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class PrivacyPolicyUseCaseImpl @Inject constructor(
    private val privacyPolicyRepository: PrivacyPolicyRepository,
    private val privacyPolicyMapper: PrivacyPolicyMapper,
    @param:IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val connectivityMonitor: ConnectivityMonitor,
    private val sharedPreferences: SharedPreferences
) : PrivacyPolicyUseCase {
    /**
     * Returns the cached AEM entity if present, otherwise fetches it from the API and caches it.
     */
    @Throws(ApiException::class, InternetException::class)
    private suspend fun getAemDataFromApiOrDb(): PrivacyPolicyAemEntity? {
        // 1. Check local cache
        if (privacyPolicyRepository.getCachedPrivacyPolicy()) {
            // A cached entity short-circuits the fetch, so once one is saved this path does not
            // call the API again, even when online.
            return privacyPolicyRepository.loadCachedPrivacyPolicy()
        }

        // 2. Check connectivity
        if (!connectivityMonitor.isConnected()) {
            throw InternetException()
        }

        // 3. Fetch from API
        val response = privacyPolicyRepository.fetchPrivacyPolicyAem()
        // A missing body, missing nested fields or an empty list all end in ApiException carrying
        // the raw HTTP message; only the first entry is used.
        val aemData = response.body()?.data?.privacyPolicy?.firstOrNull()
            ?: throw ApiException("Failed to fetch AEM data: ${response.raw().message}")

        // 4. Map to Entity and Save
        val aemEntity = privacyPolicyMapper.toAemEntity(aemData)
        // Saving here makes the next call return the cached copy at step 1.
        privacyPolicyRepository.savePrivacyPolicyAem(aemEntity)

        return aemEntity
    }

    /**
     * Retrieves the AEM data mapped for the Privacy Policy UI.
     */
    @Throws(ApiException::class, InternetException::class)
    override suspend fun getPrivacyPolicyData(): PrivacyPolicyUiData {
        val aemEntity = if (connectivityMonitor.isConnected()) {
            getAemDataFromApiOrDb()
        } else {
            // Offline, the cache is read directly and may yield null, which is passed to the
            // mapper as is.
            privacyPolicyRepository.loadCachedPrivacyPolicy()
        }

        val emailId = SharedPrefData.getString(sharedPreferences, "email_id")

        // Map on the IO dispatcher
        return withContext(ioDispatcher) {
            privacyPolicyMapper.toUiData(aemEntity)
        }
    }

    /**
     * Submits the user's privacy consent to the backend.
     */
    @Throws(InternetException::class)
    override suspend fun postUserConsent(request: PrivacyConsentSaveRequest): Boolean {
        if (!connectivityMonitor.isConnected()) {
            throw InternetException()
        }

        val response = privacyPolicyRepository.submitPrivacyConsent(request)
        // raw() is the underlying OkHttp response, so this is true only for a 2xx status; other
        // statuses return false rather than throwing.
        return response.raw().isSuccessful
    }

    override fun trackCta(screenType: AIScreenType, cta: MyAIEventCTA) {
        trackClick(screenType, cta)
    }

    override fun trackScreen(screenType: AIScreenType) {
        trackPageLoading(screenType)
    }
}
