/*
 * Runs PrivacyPolicyRepositoryImpl against the HTTP service that HomePartStandIn provides, as one
 * round trip. It reads the published policy's version, submits consent for that version, and reads
 * the employee's consent back. The server is stopped after each test.
 */
package com.bratano.myAIApp.features.privacypolicy.data.repository

import com.bratano.myAIApp.features.dashboard.HomePartStandIn
import com.bratano.myAIApp.features.dashboard.HomePartStandIn.Companion.unused
import com.bratano.myAIApp.features.privacypolicy.data.source.remote.PrivacyPolicyApiService
import com.bratano.myAIApp.features.privacypolicy.domain.model.PrivacyConsentSaveRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Reading the privacy policy and giving consent, against the backend stand-in. */
class PrivacyPolicyRepositoryImplTest {

    /**
     * Created for each test instance, so each test gets its own server, and stop() releases it.
     */
    private val standIn = HomePartStandIn()
    private val repository = PrivacyPolicyRepositoryImpl(
        standIn.service(PrivacyPolicyApiService::class.java), unused(), Dispatchers.IO
    )

    @After
    fun stop() = standIn.stop()

    @Test
    fun `the consent given to the policy's version shows on the employee's profile`() = runBlocking {
        // The !! fails the test at once if any step of the chain is null.
        val version = repository.fetchPrivacyPolicyAem().body()?.data?.privacyPolicy?.first()?.privacyPolicyList?.version!!

        assertTrue(repository.submitPrivacyConsent(PrivacyConsentSaveRequest(version)).isSuccessful)

        // The consent is looked up for the same employee the submit is expected to record it for.
        val consent = repository.getPrivacyConsentDetail("test.user@example.com").body()?.data?.privacyPolicy
        assertEquals(version, consent?.version)
        assertEquals(true, consent?.consent)
    }
}
