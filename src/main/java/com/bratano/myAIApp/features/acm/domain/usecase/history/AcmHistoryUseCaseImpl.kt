/*
 * Builds ACM history results for callers, checking connectivity before each fetch. Paged history
 * comes from the repository, and each entry is mapped to a trip card using the flight-card labels
 * of the entity returned by refreshAcm. UI data comes either from that entity or from the AEM
 * endpoint, depending on getAcmList. Tracking calls go to the inherited trackClick and
 * trackPageLoading.
 */
package com.bratano.myAIApp.features.acm.domain.usecase.history

import com.bratano.myAIApp.analytics.AIScreenType
import com.bratano.myAIApp.analytics.MyAIEventCTA
import com.bratano.myAIApp.features.acm.data.mapper.AcmHistoryMapper
import com.bratano.myAIApp.features.acm.data.model.AcmHistoryEntity
import com.bratano.myAIApp.features.acm.domain.model.AcmHistoryUiData
import com.bratano.myAIApp.features.acm.domain.repository.AcmRepository
import com.bratano.myAIApp.features.common.ApiException
import com.bratano.myAIApp.features.common.InternetException
import com.bratano.myAIApp.utils.ConnectivityMonitor
import com.bratano.myaiappcomponents.acm.acmcard.AcmTripCardItem
import javax.inject.Inject

class AcmHistoryUseCaseImpl @Inject constructor(
    private val repository: AcmRepository,
    private val mapper: AcmHistoryMapper,
    private val connectivityMonitor: ConnectivityMonitor
) : AcmHistoryUseCase {

    override suspend fun getAcmHistory(
        state: String, page: Int, pageSize: Int
    ): Pair<Int, List<AcmTripCardItem>> {

        // ── Not Connected ──────────────────────────────────────────────
        if (!connectivityMonitor.isConnected()) {
            // Thrown before any repository call, so an offline caller gets InternetException
            // rather than a failed response.
            throw InternetException()
        }

        // Labels for the flight cards come from the stored history entity
        val history = repository.refreshAcm()
        val response = repository.getAcmHistory(page, pageSize, state, null);
        // A missing body or data falls back to defaults: a null body returns Pair(0, emptyList()).
        return Pair(
            response.body()?.data?.totalCount ?: 0,
            response.body()?.data?.acmList?.map {
                // A null history entity passes null labels to the mapper for every card.
                mapper.toTripCardItem(history?.acmHistoryLabels?.flightCardLabels, it)
            } ?: emptyList()
        )
    }

    override fun trackCta(screenType: AIScreenType, cta: MyAIEventCTA) {
        trackClick(screenType, cta)
    }

    override fun trackScreen(type: AIScreenType) {
        trackPageLoading(type)
    }

    suspend fun getAemHistoryAemDataFromApiOrDb(): AcmHistoryEntity {
        return if (repository.getAcmList()) {
            repository.refreshAcm()!!
        } else {
            // A null AEM body becomes an ApiException carrying the raw HTTP message.
            val response = repository.getAcmHistoryAem()
            val body = response.body() ?: throw ApiException(
                "Failed to fetch AEM data: ${response.raw().message}"
            )
            val entity = mapper.toEntity(body)
            // The mapped entity is saved before it is returned.
            repository.saveAcmHistory(entity)
            entity
        }
    }

    override suspend fun getAcmHistoryUiData(): AcmHistoryUiData {
        // Checked even when the stored entity will be used, so that path also needs a connection.
        if (!connectivityMonitor.isConnected()) {
            throw InternetException()
        }
        val responseDto = getAemHistoryAemDataFromApiOrDb()
        val responseDomain = mapper.toUiData(responseDto)
        return responseDomain;
    }
}
