/*
 * Builds the detail screen data for one ACM item in a fixed order: check connectivity, fetch the
 * item, get landing page labels, then pass both to the mapper. The labels come from the landing
 * page repository's stored entity or from a fresh config request, whose mapped result is saved
 * before use. Failures come out as InternetException or ApiException, not null. Screen and CTA
 * tracking forward to trackPageLoading and trackClick.
 */
package com.bratano.myAIApp.features.acm.domain.usecase.details

import com.bratano.myAIApp.analytics.AIScreenType
import com.bratano.myAIApp.analytics.MyAIEventCTA
import com.bratano.myAIApp.features.acm.data.mapper.AcmLandingPageMapper
import com.bratano.myAIApp.features.acm.data.model.entity.AcmAemLandingPageEntity
import com.bratano.myAIApp.features.acm.domain.model.AcmDetailUIData
import com.bratano.myAIApp.features.acm.domain.repository.AcmLandingPageRepository
import com.bratano.myAIApp.features.acm.domain.repository.AcmRepository
import com.bratano.myAIApp.features.common.ApiException
import com.bratano.myAIApp.features.common.InternetException
import com.bratano.myAIApp.utils.ConnectivityMonitor
import javax.inject.Inject

class AcmDetailUseCaseImpl @Inject constructor (
    private val acmRepository: AcmRepository,
    private val acmLandingPageRepository: AcmLandingPageRepository,
    private val acmLandingPageMapper: AcmLandingPageMapper,
    private val connectivityMonitor: ConnectivityMonitor,
): AcmDetailUseCase {

    override suspend fun getAcmRequestData(acmId: String, forceRefresh: Boolean): AcmDetailUIData {
        // Check connectivity
        if (!connectivityMonitor.isConnected()) {
            throw InternetException()
        }

        // Fetch ACM detail from API
        val response = acmRepository.getAcmById(acmId = acmId, forceFresh = forceRefresh)
        // A missing body and a body without data both end in ApiException with the response
        // message, and labels are only requested after this succeeds.
        val acm = response.body()?.data
            ?: throw ApiException(message = "Failed to fetch data: ${response.message()}")

        // Get AEM labels
        val aemEntity = getLandingPageAemDataFromApiOrDb()

        // Map to detail UI data with labels, passing the single ACM item directly
        return acmLandingPageMapper.toDetailUiData(acm, aemEntity.aemLabels)
    }

    private suspend fun getLandingPageAemDataFromApiOrDb(): AcmAemLandingPageEntity {
        return if (acmLandingPageRepository.loadLandingPage()) {
            acmLandingPageRepository.getLandingPageData()!!
        } else {
            val response = acmLandingPageRepository.getLandingPageConfig()
            val landingPageServerResponse =
                response.body() ?: throw ApiException("Failed to fetch AEM data: ${response.message()}")

            val landingPageEntity = acmLandingPageMapper.toEntity(landingPageServerResponse)
            // Saved before it is returned, so an exception from the save propagates and the
            // fetched labels go unused.
            acmLandingPageRepository.saveLandingPage(landingPageEntity)

            landingPageEntity
        }
    }

    override fun trackScreen(type: AIScreenType) {
        trackPageLoading(type)
    }

    override fun trackCta(screenType: AIScreenType, eventCTA: MyAIEventCTA) {
        trackClick(screenType, eventCTA)
    }
}
