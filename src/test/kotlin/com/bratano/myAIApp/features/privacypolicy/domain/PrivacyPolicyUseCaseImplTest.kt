/*
 * Checks how PrivacyPolicyUseCaseImpl chooses between cached and fetched policy data, and its
 * rules for submitting consent. Repository counts fetches and marks its cache fresh on save.
 * Mapper keeps only the version, so each result is identified by version: "2.0" for the cached
 * entity and "3.0" for the served one. The use case also takes a connectivity built from an online
 * flag and shared preferences from the Robolectric application context, which is why the class
 * runs under Robolectric with a plain Application.
 */
package com.bratano.myAIApp.features.privacypolicy.domain

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.bratano.myAIApp.features.common.ApiException
import com.bratano.myAIApp.features.common.BaseResponse
import com.bratano.myAIApp.features.common.InternetException
import com.bratano.myAIApp.features.common.Status
import com.bratano.myAIApp.features.dashboard.connectivity
import com.bratano.myAIApp.features.footerInfo.domain.model.FaqsUiData
import com.bratano.myAIApp.features.footerInfo.domain.model.GuideUiData
import com.bratano.myAIApp.features.privacypolicy.data.mapper.PrivacyPolicyMapper
import com.bratano.myAIApp.features.privacypolicy.domain.model.PrivacyPolicyUiData
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.footer.GuideCardItem
import com.bratano.myAIApp.features.privacypolicy.data.model.LabelsPrivacyEntity
import com.bratano.myAIApp.features.privacypolicy.data.model.PrivacyPolicyAemEntity
import com.bratano.myAIApp.features.privacypolicy.domain.model.PrivacyConsentSaveRequest
import com.bratano.myAIApp.features.privacypolicy.domain.model.PrivacyEmployeeData
import com.bratano.myAIApp.features.privacypolicy.domain.model.PrivacyPolicy
import com.bratano.myAIApp.features.privacypolicy.domain.model.PrivacyPolicyAemData
import com.bratano.myAIApp.features.privacypolicy.domain.model.PrivacyPolicyAemResponse
import com.bratano.myAIApp.features.privacypolicy.domain.model.PrivacyPolicyList
import com.bratano.myAIApp.features.privacypolicy.domain.repository.PrivacyPolicyRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Response

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PrivacyPolicyUseCaseImplTest {

    /** Holds one cached policy and answers the service with the given responses. */
    private class Repository(
        var fresh: Boolean,
        var stored: PrivacyPolicyAemEntity?,
        val policy: Response<BaseResponse<PrivacyPolicyAemResponse>>,
        val consent: Response<BaseResponse<PrivacyPolicy>> = Response.success(BaseResponse(Status(200), PrivacyPolicy()))
    ) : PrivacyPolicyRepository {
        /**
         * Number of fetchPrivacyPolicyAem calls, used to show that the cached paths never fetch.
         */
        var fetches = 0
        override suspend fun getCachedPrivacyPolicy() = fresh
        override suspend fun loadCachedPrivacyPolicy() = stored
        override suspend fun fetchPrivacyPolicyAem() = policy.also { fetches++ }
        /**
         * Saving also sets fresh, so later reads on the same repository would use the cache.
         */
        override suspend fun savePrivacyPolicyAem(entity: PrivacyPolicyAemEntity) { stored = entity; fresh = true }
        /**
         * Throws, so any use of this lookup by the use case fails the test.
         */
        override suspend fun getPrivacyConsentDetail(id: String): Response<BaseResponse<PrivacyEmployeeData>> = error("not expected")
        override suspend fun submitPrivacyConsent(request: PrivacyConsentSaveRequest) = consent
    }

    /** Keeps the version, the one value these rules read back. */
    private object Mapper : PrivacyPolicyMapper {
        /**
         * Copies only the version into the entity, which is enough to tell a fetched policy from
         * the cached one.
         */
        override fun toAemEntity(data: PrivacyPolicyAemData) =
            PrivacyPolicyAemEntity(labelsPrivacy = LabelsPrivacyEntity(version = data.privacyPolicyList?.version))

        /**
         * Every field except the version is empty or false. The version is taken from the entity,
         * and it is empty when the entity or its version is null.
         */
        override fun toUiData(privacyPolicyAemEntity: PrivacyPolicyAemEntity?) = PrivacyPolicyUiData(
            Label(), null, null, Label(), Label(), Label(), Label(), Label(), Label(), Label(), null,
            GuideUiData(GuideCardItem("", "", null, null, IconData()), null), FaqsUiData(null, emptyList()),
            privacyPolicyAemEntity?.labelsPrivacy?.version.orEmpty(), false, false, false
        )
    }

    /**
     * A successful answer with one policy entry whose version is "3.0".
     */
    private val served = Response.success(BaseResponse(Status(200), PrivacyPolicyAemResponse(
        listOf(PrivacyPolicyAemData(pageTitle = "Privacy Policy", privacyPolicyList = PrivacyPolicyList(version = "3.0")))
    )))
    /**
     * The cached entity, with version "2.0" and a title different from the served one.
     */
    private val cached = PrivacyPolicyAemEntity(labelsPrivacy = LabelsPrivacyEntity(pageTitle = "Cached", version = "2.0"))

    /**
     * Each call builds a new use case over the given repository with the chosen connectivity. All
     * of them share the preferences file named "test".
     */
    private fun useCase(repository: PrivacyPolicyRepository, online: Boolean) = PrivacyPolicyUseCaseImpl(
        repository, Mapper, Dispatchers.Unconfined, connectivity(online),
        ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("test", Context.MODE_PRIVATE)
    )

    @Test
    fun `a fresh cache or no network shows the stored policy, a stale cache is fetched and stored`() = runBlocking {
        // A fresh cache while online returns the stored "2.0".
        val freshCache = Repository(fresh = true, stored = cached, policy = served)
        assertEquals("2.0", useCase(freshCache, online = true).getPrivacyPolicyData().version)
        // A stale cache while offline also returns the stored "2.0" instead of trying the network.
        val offline = Repository(fresh = false, stored = cached, policy = served)
        assertEquals("2.0", useCase(offline, online = false).getPrivacyPolicyData().version)
        // Neither path above fetched.
        assertEquals(0, freshCache.fetches + offline.fetches)

        val stale = Repository(fresh = false, stored = cached, policy = served)
        // A stale cache while online fetches, maps with toAemEntity, saves through the repository
        // and returns "3.0". The next line shows the save took place.
        assertEquals("3.0", useCase(stale, online = true).getPrivacyPolicyData().version)
        assertEquals("3.0", stale.stored?.labelsPrivacy?.version)
    }

    @Test
    fun `an empty answer is an API error and consent needs a network and a successful answer`() = runBlocking {
        // A 200 answer whose data is null.
        val empty = Repository(false, null, Response.success(BaseResponse(Status(200), null)))
        // The assertThrows lambda is not suspending, so the call is wrapped in runBlocking.
        assertThrows(ApiException::class.java) { runBlocking { useCase(empty, online = true).getPrivacyPolicyData() } }

        assertThrows(InternetException::class.java) {
            // Offline consent throws InternetException instead of returning false.
            runBlocking { useCase(empty, online = false).postUserConsent(PrivacyConsentSaveRequest("3.0")) }
        }
        // The policy answer succeeds, but the consent submit answers 500.
        val refused = Repository(false, null, served, Response.error(500, "".toResponseBody()))
        // An unsuccessful submit gives false, not an exception.
        assertFalse(useCase(refused, online = true).postUserConsent(PrivacyConsentSaveRequest("3.0")))
    }
}
