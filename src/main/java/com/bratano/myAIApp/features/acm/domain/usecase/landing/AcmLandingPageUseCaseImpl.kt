package com.bratano.myAIApp.features.acm.domain.usecase.landing

import com.bratano.myAIApp.analytics.AIScreenType
import com.bratano.myAIApp.analytics.MyAIEventCTA
import com.bratano.myAIApp.di.network.toBaseResponse
import com.bratano.myAIApp.features.acm.data.mapper.AcmLandingPageMapper
import com.bratano.myAIApp.features.acm.data.model.entity.AcmAemLandingPageEntity
import com.bratano.myAIApp.features.acm.domain.model.AcmLandingPageUiData
import com.bratano.myAIApp.features.acm.domain.model.AcmVIewAllUiData
import com.bratano.myAIApp.features.acm.domain.repository.AcmLandingPageRepository
import com.bratano.myAIApp.features.common.ApiException
import com.bratano.myAIApp.features.common.InternetException
import com.bratano.myAIApp.utils.ConnectivityMonitor
import com.bratano.myAIApp.utils.MyAIUtils
import com.bratano.myaiappcomponents.acm.acmcard.AcmTripCardItem
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.lifestylebid.EmptyRequestCardItem
import javax.inject.Inject

/**
 * Implementation of [AcmLandingPageUseCase] for the ACM Landing Page.
 *
 * Responsible for:
 * - Orchestrating data fetching and transformation logic
 * - Combining local AEM data with API response
 * - Performing connectivity checks and handling errors
 *
 */

class AcmLandingPageUseCaseImpl @Inject constructor(
    private val repository: AcmLandingPageRepository,
    private val mapper: AcmLandingPageMapper,
    private val connectivityMonitor: ConnectivityMonitor
) : AcmLandingPageUseCase {

    /**
     * Withdraws an ACM request and returns the resulting status message with a success flag.
     */
    override suspend fun fetchLandingPage(requestNo: String): Pair<String, Boolean> {
        if (!connectivityMonitor.isConnected())
            throw InternetException()
        val response = repository.withdrawRequest(requestNo)
        // Success is judged by the HTTP status alone; a successful response without a status
        // message still reports true with an empty string.
        return if (response.raw().isSuccessful) {
            val responseStatus = response.body()?.status?.message ?: ""
            Pair(responseStatus, true)
        } else {
            // On failure the message comes from the parsed error body, falling back to an empty
            // string.
            val errorMsg = response.toBaseResponse().status.errors ?: ""
            Pair(errorMsg, false)
        }
    }

    /**
     * Returns the stored AEM data if available, otherwise fetches it from the API and stores it.
     */
    suspend fun getLandingPageAemDataFromApiOrDb(): AcmAemLandingPageEntity {
        // When stored data is available it is returned without any network call; otherwise the API
        // result is mapped and saved so later calls can use the stored copy.
        return if (repository.loadLandingPage()) {
            repository.getLandingPageData()!!
        } else {
            val aemResponse = repository.getLandingPageConfig()

            // A missing body throws instead of saving, so nothing is stored from a failed fetch.
            val body = aemResponse.body()
                ?: throw ApiException("Failed to fetch AEM data: ${aemResponse.raw().message}")

            val entity = mapper.toEntity(body)

            repository.saveLandingPage(entity)

            entity
        }
    }

    override suspend fun fetchViewAllData(): AcmVIewAllUiData {
        if (!connectivityMonitor.isConnected())
            throw InternetException()
        // Reads only the stored AEM data and never fetches it, unlike getAcmRequests.
        return mapper.toViewAllUiData(repository.getLandingPageData()!!)
    }

    /**
     * Fetches ACM requests for a given filter and returns UI-ready trip cards + total count.
     */
    override suspend fun fetchPage(
        filter: String, page: Int, pageSize: Int
    ): Pair<Int, List<AcmTripCardItem>> {
        if (!connectivityMonitor.isConnected())
            throw InternetException()

        // Load local AEM data
        val aemData = repository.getLandingPageData()

        val response = repository.getAcmRequests(status = filter, page = page, limit = pageSize)

        // Transform API response into UI-ready trip card items
        val list = response.body()?.data?.acmList
            ?.map { item ->
                mapper.toTripCardItemFromStatus(
                    aemData?.aemLabels?.labelsRequestStatus,
                    item
                )
            }
            ?: emptyList()
        // The server total is returned as is and can exceed the size of this page's list; a
        // missing body gives 0 and an empty list.
        val total = response.body()?.data?.totalCount ?: 0

        return total to list
    }

    /**
     * Tracks a CTA click event for analytics.
     */
    override fun trackCta(screenType: AIScreenType, cta: MyAIEventCTA) {
            trackClick(screenType = screenType, clickEvent = cta)
    }

    /**
     * Tracks screen load for analytics.
     */
    override fun trackScreen(type:AIScreenType) {
            trackPageLoading(screenType = type)
    }

    /**
     * Builds the landing page UI data from the AEM labels and the fetched ACM requests.
     */
    override suspend fun fetchItemDetails(status: Int, requestNo: String): AcmLandingPageUiData {
        if (!connectivityMonitor.isConnected())
            throw InternetException()

        // AEM data is resolved before the status update, so a failed AEM fetch throws before
        // updateRequestStatus is ever called.
        val aemData = getLandingPageAemDataFromApiOrDb()

        val itemResponse = repository.updateRequestStatus(status, requestNo)

        val acmList = itemResponse.body()?.data?.acmList ?: emptyList()

        val result = mapper.toLandingPageUiData(aemData)

        // If the request-status labels are missing, every item is dropped, so filterTabs ends up
        // empty and the single empty card is shown.
        val filterTabs = acmList.mapNotNull { item ->
            aemData.aemLabels?.labelsRequestStatus?.let {
                mapper.toTripCardItemFromStatus(
                    it,
                    item
                )
            }
        }
        // Create placeholder empty cards depending on number of trip items
        val emptyCardList = List<EmptyRequestCardItem>(
            size = (if (filterTabs.isNotEmpty()) {
                    // Pads the list to three slots: one trip card gives two empty cards, three or
                    // more give none, and no trip cards give a single empty card.
                    if (filterTabs.size > 3) 0 else 3 - filterTabs.size
                } else {
                    1
                })) {_ ->
            EmptyRequestCardItem(
                title = Label(aemData.aemLabels?.labelsRequestStatus?.labelsEmptyCard?.labelTitle),
                message = Label(aemData.aemLabels?.labelsRequestStatus?.labelsEmptyCard?.labelDescription),
                image = MyAIUtils.prependBaseUrl(aemData.aemLabels?.labelsRequestStatus?.labelsSecondaryEmptyCard?.imageNoData)
            )
        }
        // Add a "View All" card only if more records are available
        val viewAllCard = if (itemResponse.body()?.data?.isViewMore == true) {
            EmptyRequestCardItem(
                title = Label(aemData.aemLabels?.labelsRequestStatus?.labelsViewAllCard?.labelViewAll),
                image = MyAIUtils.prependBaseUrl(aemData.aemLabels?.labelsRequestStatus?.labelsViewAllCard?.iconArrowRight?.iconSvg)
            )
        } else {
            null
        }

        return result.copy(
            acmTrips = filterTabs,
            emptyCardList = emptyCardList,
            viewAllCard = viewAllCard
        )
    }

}
