/*
 * Supplies footer items and policies as flows read from the footer repository, refreshing stored
 * footer data from the remote source first when online and refreshFooter returns false. Both
 * getters follow the same order: check, optionally fetch, convert to an entity and save, then read
 * the repository flow through the mapper. The fetch turns an empty response body into an
 * ApiException, which escapes the suspend call before anything is saved. Tracking calls pass a
 * null third argument to trackClick and trackPageLoading.
 */
package com.bratano.myAIApp.features.footer.domain

import com.bratano.myAIApp.analytics.AIScreenType
import com.bratano.myAIApp.analytics.MyAIEventCTA
import com.bratano.myAIApp.features.common.ApiException
import com.bratano.myAIApp.features.footer.data.mapper.FooterMapper
import com.bratano.myAIApp.features.footer.data.model.FooterResponse
import com.bratano.myAIApp.features.footer.domain.model.FooterPolicyUiData
import com.bratano.myAIApp.features.footer.domain.model.FooterUiData
import com.bratano.myAIApp.features.footer.domain.repository.FooterRepository
import com.bratano.myAIApp.utils.ConnectivityMonitor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

class FooterUseCaseImpl @Inject constructor(
    private val repository: FooterRepository,
    private val mapper: FooterMapper,
    private val connectivityMonitor: ConnectivityMonitor
) : FooterUseCase {
    /**
     * Connectivity read from the monitor on each access.
     */
    private val online get() = connectivityMonitor.isConnected()
    override suspend fun getFooterItems(): Flow<List<FooterUiData>> {
        val isAemDataInDb = repository.refreshFooter()
        // Either condition skips the network: being offline, or refreshFooter returning true,
        // returns whatever the flow already holds.
        if (!online || isAemDataInDb) {
            return repository.getFooterFlow().map { mapper.toUiData(it) }
        }
        val responseDto = getAemFooterDataFromApi()
        val entity = mapper.toAemEntity(responseDto)
        repository.saveFooter(entity)
        return repository.getFooterFlow().map { mapper.toUiData(it) }
    }

    override suspend fun getFooterPolicies(): Flow<List<FooterPolicyUiData>> {
        val isAemDataInDb = repository.refreshFooter()
        if (!online || isAemDataInDb) {
            // Each emission is mapped to mapper.emptyList(), so the stored value is not read here.
            return repository.getFooterFlow().map { mapper.emptyList() }
        }
        val responseDto = getAemFooterDataFromApi()
        val entity = mapper.toAemEntity(responseDto)
        repository.saveFooter(entity)
        return repository.getFooterFlow().map { mapper.emptyList() }
    }

    private suspend fun getAemFooterDataFromApi(): FooterResponse {
        val response = repository.fetchFooterRemote()
        // A response with a null body throws with the raw HTTP message.
        return response.body() ?: throw ApiException("Failed to fetch Data: ${response.raw().message}")
    }

    override fun trackCta(screenType: AIScreenType, cta: MyAIEventCTA) {
        trackClick(screenType, cta, null)
    }

    override fun trackScreen(type: AIScreenType) {
        trackPageLoading(type, null)
    }
}
