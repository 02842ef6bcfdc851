/*
 * Builds quick-link UI data for the current employee, using the stored entity unless a repository
 * check reports it out of date and the device is online. On that network path, loadQuickLinks
 * fetches and stores the role list, resolves a role name from it, fetches links for that role and
 * country, replaces the stored entity and reads it back. Any exception inside the try block falls
 * back to mapping whatever entity is already stored. The two tracking overrides pass their
 * arguments on to helper functions.
 */
package com.bratano.myAIApp.features.quicklinks.domain

import com.bratano.myAIApp.analytics.MyAIEventCTA
import com.bratano.myAIApp.analytics.AIScreenType
import com.bratano.myAIApp.di.IoDispatcher
import com.bratano.myAIApp.features.common.ApiException
import com.bratano.myAIApp.features.home.domain.usecasehelper.resolveRoleName
import com.bratano.myAIApp.features.quicklinks.data.mapper.QuickLinksMapper
import com.bratano.myAIApp.features.quicklinks.data.model.entity.GetBaseManagerData
import com.bratano.myAIApp.features.quicklinks.domain.model.QuickLinksUiData
import com.bratano.myAIApp.features.quicklinks.domain.repository.QuickLinksRepository
import com.bratano.myAIApp.utils.ConnectivityMonitor
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class QuickLinksUseCaseImpl @Inject constructor(
    private val repository: QuickLinksRepository, private val mapper: QuickLinksMapper,
    @IoDispatcher private val dispatcher: CoroutineDispatcher, private val connectivityMonitor: ConnectivityMonitor
): QuickLinksUseCase {

    private val isOnline: Boolean = connectivityMonitor.isConnected()

    /**
     * Purpose: Loads quick links for the current user. Performs work off the caller thread via [dispatcher].
     * Params: None (uses repository and cache).
     * Returns: QuickLinksUiData built from fresh AEM data when online and the cache is stale, otherwise from the cached entity. On failure, it falls back to the cached entity.
     */
    override suspend fun loadQuickLinks(): QuickLinksUiData {
        return withContext(dispatcher){
            withContext(dispatcher){
                // Read before the try block, so a failure here propagates to the caller instead of
                // reaching the cache fallback.
                val employeeData = repository.getEmployee()
                try {
                    val isCached = repository.refreshQuickLinks()
                    // The network path is taken only when the construction-time flag is true and
                    // the repository check returns false; otherwise the stored entity is used as
                    // is.
                    val cachedEntity = if (isOnline && !isCached){
                        withContext(dispatcher) {
                            val isLatestCache = repository.refreshQuickLinks()
                            // The check is repeated together with a live connectivity query, so
                            // going offline after construction still leads to the stored entity.
                            if (isLatestCache || !connectivityMonitor.isConnected()) {
                                repository.getQuickLinkEntity()
                            } else {
                                // 1️⃣ Get employee data
                                val employeeData = repository.getEmployee()

                                // 2️⃣ Fetch BaseManager list and wait for it to be saved
                                val baseManagerDeferred = async {
                                    fetchBaseManagerData()
                                }

                                baseManagerDeferred.await()
                                val roles = repository.getBaseManagerData()
                                // With no employee, the safe call yields null and toString turns
                                // it into the text "null"; the persona defaults to an empty
                                // string.
                                val roleName = resolveRoleName(employeeData?.employeeId.toString(), employeeData?.userPersona ?: "", roles)
                                val quickLinksResponse = repository.fetchQuickLinksResponse( roleName, employeeData?.countryCodeAbbreviation )
                                if (quickLinksResponse.body() != null) {
                                    val quickLinksEntity = mapper.mapToEntity(quickLinksResponse.body()!!.labelsQuickActions)
                                    repository.clearCachedQuickLinks()
                                    repository.saveAemEntity(quickLinksEntity)
                                    val cachedData = repository.getQuickLinkEntity()
                                    if (cachedData != null) {
                                        return@withContext cachedData
                                    }
                                }
                                throw ApiException(quickLinksResponse.raw().message.ifEmpty { "Something went wrong. Please try again" })
                            }
                        }
                    } else {
                        repository.getQuickLinkEntity()
                    }
                    // Persona and international flag are passed as is and may be null when no
                    // employee was found.
                    mapper.mapToUiData(cachedEntity, employeeData?.userPersona, internationalFlag = employeeData?.isInternationalUser)
                } catch (e: Exception) {
                    val cachedEntity = repository.getQuickLinkEntity()
                    mapper.mapToUiData(cachedEntity, employeeData?.userPersona, internationalFlag = employeeData?.isInternationalUser)
                }
            }
        }
    }

    /**
     * Fetch BaseManager data and save it to the repository.
     * @return List of BaseManagerData.
     * @throws ApiException if the response body is null.
     */
    private suspend fun fetchBaseManagerData(): List<GetBaseManagerData>? {
        // The response body's getBaseManagerData list is saved through saveQuickLinkButtons and
        // returned; a null body raises ApiException with the raw message or a default text.
        val response = repository.deleteQuickLinks()
        response.body()?.let {
            repository.saveQuickLinkButtons(it.getBaseManagerData)
            return it.getBaseManagerData
        } ?: throw ApiException(response.raw().message.ifEmpty { "Something went wrong. Please try again" })
    }

    override fun trackCta(screenType: AIScreenType, cta: MyAIEventCTA) {
        trackClick(screenType, cta)
    }

    override fun trackScreen(screenType: AIScreenType) {
        trackPageLoading(screenType)
    }
}
