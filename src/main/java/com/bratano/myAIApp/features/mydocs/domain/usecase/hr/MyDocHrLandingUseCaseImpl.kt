package com.bratano.myAIApp.features.mydocs.domain.usecase.hr

import com.bratano.myAIApp.analytics.AIScreenType
import com.bratano.myAIApp.analytics.MyAIEventCTA
import com.bratano.myAIApp.data.database.security.EmployeeInfoSecure
import com.bratano.myAIApp.di.IoDispatcher
import com.bratano.myAIApp.features.common.ApiException
import com.bratano.myAIApp.features.mydocs.data.mapper.MyDocsMapper
import com.bratano.myAIApp.features.mydocs.data.mapper.hr.MyDocsHrLandingMapper
import com.bratano.myAIApp.features.mydocs.data.model.entity.MyDocAemEntity
import com.bratano.myAIApp.features.mydocs.domain.model.HrDocumentLandingPageUIData
import com.bratano.myAIApp.features.mydocs.domain.repository.MyDocsHrRepository
import com.bratano.myAIApp.features.mydocs.domain.repository.MyDocsRepository
import com.bratano.myAIApp.features.mydocs.domain.usecase.toRoleSlug
import com.bratano.myAIApp.utils.ConnectivityMonitor
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/** Loads HR landing page data from the local DB or the API and maps it to the UI model. */

class MyDocHrLandingUseCaseImpl @Inject constructor(
    private val myDocsHrRepository: MyDocsHrRepository,
    private val connectivityMonitor: ConnectivityMonitor,
    private val myDocsRepository: MyDocsRepository,
    private val myDocsMapper: MyDocsMapper,
    private val employeeInfoSecure: EmployeeInfoSecure,
    private val docsHrLandingMapper: MyDocsHrLandingMapper,
    @param:IoDispatcher private val ioDispatcher: CoroutineDispatcher
) : MyDocHrLandingUseCase {

    /**
     * Runs on the IO dispatcher. Offline, it reads only the stored entity; online, it throws
     * ApiException when the AEM response has no body.
     */
    suspend fun getMyDocsUiHrLandingData(): HrDocumentLandingPageUIData =
        withContext(ioDispatcher) {

            // Get AEM entity
            val entityResponse: MyDocAemEntity? = when {
                // --- No Internet: Load from local DB ---
                !connectivityMonitor.isConnected() -> myDocsRepository.getAemEntity()

                // --- Online: load from the HR repository or fetch from the API ---
                else -> withContext(ioDispatcher) {
                    // Its result decides the source: true skips the API call and uses the HR
                    // repository. Connectivity is checked again because it can drop after the
                    // first check.
                    val shouldClear = myDocsRepository.clearLocalDocs()

                    // If this returns true or we're offline, load from the HR repository
                    if (shouldClear || !connectivityMonitor.isConnected()) {
                        // Returns from the inner withContext only, so this entity becomes
                        // entityResponse and still gets mapped below.
                        return@withContext myDocsHrRepository.fetchHrAemEntity()
                    }

                    // Fetch from API using role slug
                    val role = employeeInfoSecure.getEmployee().designation ?: ""
                    // A null designation becomes an empty string, so a slug is always passed on.
                    val roleSlug = role.toRoleSlug()

                    val apiResponse = myDocsRepository.fetchAemResponse(roleSlug)
                    // A missing body throws before anything is cleared, so the stored entity stays
                    // as it was.
                    val aemData = apiResponse.body()
                        ?: throw ApiException("Failed to fetch AEM data: ${apiResponse.message()}")

                    // Map and save
                    val newEntity = myDocsMapper.toEntity(aemData)
                    // Mapping runs first, so a mapping failure leaves the old entity. Clearing
                    // before saving keeps only the new one.
                    myDocsRepository.clearAemEntity()
                    myDocsRepository.saveAemEntity(newEntity)

                    // The mapped entity is returned directly, not read back from storage.
                    newEntity
                }
            }

            // Return mapped UI data
            docsHrLandingMapper.toLandingPageUiData(entityResponse)
        }

    // --- AdobeBaseUseCase Implementation ---

    override fun trackScreen(type: AIScreenType) = trackPageLoading(type, null)

    /**
     * Passes null as the third argument, just as trackScreen does.
     */
    override fun trackCta(screenType: AIScreenType, cta: MyAIEventCTA) =
        trackClick(screenType, cta, null)

}
