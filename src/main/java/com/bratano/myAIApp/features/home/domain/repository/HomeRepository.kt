package com.bratano.myAIApp.features.home.domain.repository

import com.bratano.myAIApp.features.home.data.model.entity.AwardEntity
import com.bratano.myAIApp.features.home.data.model.entity.EventEntity
import com.bratano.myAIApp.features.home.data.model.entity.GuideAemEntity
import com.bratano.myAIApp.features.home.data.model.entity.HomeAemEntity
import com.bratano.myAIApp.features.home.data.model.entity.HomeBannerAemEntity
import com.bratano.myAIApp.features.home.data.model.entity.HomeUpcomingAemEntity
import com.bratano.myAIApp.features.home.data.model.entity.HomeUpcomingEntity
import com.bratano.myAIApp.features.home.data.model.entity.WhatsNewEntity
import com.bratano.myAIApp.features.home.data.model.response.AwardAndAppreciationData
import com.bratano.myAIApp.features.home.data.model.response.FetchDocumentResponseItem
import com.bratano.myAIApp.features.home.data.model.response.HomeEventResponse
import com.bratano.myAIApp.features.home.data.model.response.GuideAemResponse
import com.bratano.myAIApp.features.home.data.model.response.HomeAemResponse
import com.bratano.myAIApp.features.home.data.model.response.HomeBannerAemResponse
import com.bratano.myAIApp.features.home.data.model.response.HomeUpcomingAemResponse
import com.bratano.myAIApp.features.home.data.model.response.HomeWhatsNewAemResponse
import com.bratano.myAIApp.features.home.data.model.response.UpcomingEventData
import com.bratano.myAIApp.features.home.data.model.response.UpcomingCardResponse
import com.bratano.myAIApp.features.common.BaseResponse
import com.bratano.myAIApp.features.leave.data.model.request.ReturnToWorkRequest
import com.bratano.myAIApp.features.leave.data.model.response.ReturnToWorkResponse
import com.bratano.myAIApp.features.ood.data.model.response.OodDurationResponse
import com.bratano.myAIApp.features.ood.data.request.OodDurationRequest
import kotlinx.coroutines.flow.Flow
import retrofit2.Response

/**
 * Home feature domain repository contract.
 *
 * Defines the data operations for the Home screen, including:
 * - Home AEM content, guide, and banners
 * - Upcoming events
 * - What's New feed
 * - Award and appreciation posts
 * - Documents
 * - Cache management
 */

interface HomeRepository {
    
    // ==================== Home AEM Operations ====================
    
    /**
     * Observes Home AEM content as a reactive Flow.
     * @return A Flow that emits HomeAemEntity updates.
     */
    suspend fun observeHomeAem(): Flow<HomeAemEntity?>
    
    /**
     * Gets stored Home AEM content once.
     * @return HomeAemEntity if stored data exists, null otherwise.
     */
    suspend fun getHomeAemEntity(): HomeAemEntity?
    
    /**
     * Fetches Home AEM content from the AEM API.
     * @return Response containing HomeAemResponse data.
     */
    suspend fun fetchHomeAem(): Response<HomeAemResponse>
    
    /**
     * Saves Home AEM content to the cache.
     * @param homeAem The AEM entity to persist.
     */
    suspend fun saveHomeAem(homeAem: HomeAemEntity)
    
    /**
     * Tells whether the stored Home AEM content is still current.
     */
    suspend fun clearEventData(): Boolean
    
    // ==================== Home Guide AEM Operations ====================
    
    /**
     * Observes Home Guide AEM content as a reactive Flow.
     * @return A Flow that emits GuideAemEntity updates.
     */
    suspend fun observeGuideAem(): Flow<GuideAemEntity?>
    
    /**
     * Gets stored Home Guide AEM content once.
     */
    suspend fun clearHomeAem(): GuideAemEntity?
    
    /**
     * Fetches Home Guide AEM content from the AEM API.
     * @param pageId The AEM page ID for the guide.
     * @param language The language code for localization.
     * @return Response containing GuideAemResponse data.
     */
    suspend fun fetchGuideAem(language: String, pageId: String): Response<GuideAemResponse>
    
    /**
     * Saves Home Guide AEM content to the cache.
     * @param guideAem The guide AEM entity to persist.
     */
    suspend fun saveGuideAem(guideAem: GuideAemEntity)
    
    /**
     * Clears the Home Guide AEM cache.
     */
    suspend fun clearAwardsCache()

    /**
     * Tells whether the stored Home Guide AEM content is still current.
     */
    suspend fun clearAwardData(): Boolean
    
    // ==================== Home Banner Operations ====================
    
    /**
     * Observes Home banner data as a reactive Flow.
     * @return A Flow that emits HomeBannerAemEntity updates.
     */
    suspend fun observeHomeBanner(): Flow<HomeBannerAemEntity?>
    
    /**
     * Fetches Home banner from the AEM API.
     * @param configPath The configuration path for the banner.
     * @param language The language code for localization.
     * @return Response containing HomeBannerAemResponse data.
     */
    suspend fun fetchHomeBannerAem(language: String, role: String, functions: String, probationCompleted: Boolean): Response<HomeBannerAemResponse>
    
    /**
     * Saves Home banner data to the cache.
     * @param banner The banner entity to persist.
     */
    suspend fun saveHomeBannerAem(banner: HomeBannerAemEntity?)
    
    /**
     * Gets stored Home banner data once.
     * @return HomeBannerAemEntity if stored data exists, null otherwise.
     */
    suspend fun getHomeBanner(): HomeBannerAemEntity?
    
    /**
     * Clears the Home banner cache.
     */
    suspend fun clearHomeBannerAem()

    /**
     * Tells whether the stored Home banner is still current.
     */
    suspend fun clearAllData(): Boolean
    
    // ==================== Home Upcoming AEM Operations ====================
    
    /**
     * Fetches Home Upcoming AEM content from the AEM API.
     * @param language The language code for localization.
     * @return Response containing HomeUpcomingAemResponse data.
     */
    suspend fun fetchHomeUpcomingAem(language: String): Response<HomeUpcomingAemResponse>
    
    /**
     * Gets stored Home Upcoming AEM content.
     * @return HomeUpcomingAemEntity if stored data exists, null otherwise.
     */
    suspend fun getHomeUpcomingAem(): HomeUpcomingAemEntity?
    
    /**
     * Saves Home Upcoming AEM content to the cache.
     * @param entity The upcoming AEM entity to persist.
     */
    suspend fun saveHomeUpcomingAem(entity: HomeUpcomingAemEntity?)
    
    /**
     * Clears the Home Upcoming AEM cache.
     */
    suspend fun clearUpcomingData()

    /**
     * Tells whether the stored Home Upcoming AEM content is still current.
     */
    suspend fun clearHomeCache(): Boolean
    
    // ==================== What's New Operations ====================
    
    /**
     * Observes What's New AEM wrapper as a reactive Flow.
     * @return A Flow that emits WhatsNewEntity updates.
     */
    suspend fun observeWhatsNew(): Flow<WhatsNewEntity?>
    
    /**
     * Gets the stored What's New AEM wrapper once.
     */
    suspend fun clearEventCache(): WhatsNewEntity?
    
    /**
     * Fetches What's New AEM content from the API.
     * @param language The language code for filtering.
     * @param whatsNewId The unique identifier for the What's New section.
     * @return Response containing HomeWhatsNewAemResponse data.
     */
    suspend fun fetchWhatsNewAem(language: String, whatsNewId: String): Response<HomeWhatsNewAemResponse>
    
    /**
     * Saves What's New AEM wrapper to the cache.
     * @param entity The WhatsNewEntity to persist.
     */
    suspend fun saveWhatsNewEntity(entity: WhatsNewEntity)
    
    /**
     * Sends the return-to-work requests of upcoming leaves.
     * @param requests The requests, sent as one list.
     */
    suspend fun saveWhatsNew(requests: List<ReturnToWorkRequest>?): Response<BaseResponse<ReturnToWorkResponse>>
    
    /**
     * Clears only the What's New cache.
     */
    suspend fun clearEvents()

    /**
     * Tells whether the stored What's New content is still current.
     */
    suspend fun clearHomeBanner(): Boolean
    
    // ==================== Upcoming/Calendar Operations ====================
    
    /**
     * Observes upcoming events as a reactive Flow.
     * @return A Flow that emits List<HomeUpcomingEntity> updates.
     */
    suspend fun observeUpcoming(): Flow<List<HomeUpcomingEntity>>
    
    /**
     * Gets stored upcoming events of one type once.
     * @return List<HomeUpcomingEntity>.
     */
    suspend fun getUpcoming(type: String): List<HomeUpcomingEntity>?
    
    /**
     * Gets the complete stored upcoming events list once.
     * @return List<HomeUpcomingEntity>.
     */
    suspend fun getUpcomingList(): List<HomeUpcomingEntity>
    
    /**
     * Saves upcoming events to the cache.
     * @param list List of upcoming entities to save.
     */
    suspend fun saveUpcoming(list: List<HomeUpcomingEntity>?)
    
    /**
     * Clears only the upcoming events data.
     */
    suspend fun clearGuideAem()

    /**
     * Fetches the upcoming event cards from the to-do service.
     */
    suspend fun clearWhatsNewCache(): Response<BaseResponse<UpcomingCardResponse>>
    
    /**
     * Fetches event data from the event service API.
     * @param employeeId The employee ID to fetch events for.
     * @param upcomingBearerToken The bearer token for authentication.
     * @param startDate The start date for event fetching.
     * @param endDate The end date for event fetching.
     * @param sortOrder The sort order for results.
     * @param filterOptionList The filter options to apply.
     * @return List of FetchEventResponse data.
     */
    suspend fun fetchEventData(locale: String, function: String, officeLocation: String, managerId: String, duration: Int?, holidayCalendarCode: String?, calenderHolidayStartDate: String, durationDays: Int?, month: String?, year: String?): Response<HomeEventResponse>
    
    // ==================== Award and Appreciation Operations ====================
    
    /**
     * Observes award and appreciation post as a reactive Flow.
     * @return A Flow that emits AwardEntity updates.
     */
    suspend fun observeAwards(): Flow<AwardEntity?>
    
    /**
     * Gets the stored award once.
     * @return AwardEntity if stored data exists, null otherwise.
     */
    suspend fun getAward(): AwardEntity?
    
    /**
     * Fetches award and appreciation posts from the API.
     * @param employeeId The employee ID for personalization.
     * @return Response containing AwardAndAppreciationData.
     */
    suspend fun fetchAwardAndAppreciation(employeeId: String): Response<AwardAndAppreciationData>
    
    /**
     * Saves award data to the cache.
     * @param award The award entity to persist.
     */
    suspend fun saveAward(award: AwardEntity?)
    
    /**
     * Clears only the awards cache.
     */
    suspend fun clearWhatsNewData()
    
    // ==================== Event Operations ====================
    
    /**
     * Observes all events as a reactive Flow.
     * @return A Flow that emits List<EventEntity>.
     */
    suspend fun observeEvents(): Flow<List<EventEntity?>?>?
    
    /**
     * Gets all stored events once.
     * @return List<EventEntity>.
     */
    suspend fun getEvents(): List<EventEntity>?
    
    /**
     * Saves event list to the database.
     * @param eventList List of events to save.
     */
    suspend fun saveEventList(eventList: List<EventEntity>?)
    
    /**
     * Clears only the event cache.
     */
    suspend fun clearEventsCache()
    
    /**
     * Gets the last sync time.
     * @return The last sync time.
     */
    suspend fun getLastSyncTime(): Long
    
    /**
     * Sends the return-to-office requests of upcoming out-of-office duties.
     * @param requests The requests, sent as one list.
     */
    suspend fun saveEvents(requests: List<OodDurationRequest>?): Response<OodDurationResponse>
    
    /**
     * Saves a single upcoming event to database.
     * @param eventData The event data to save.
     * @param position The position/order of the event.
     */
    suspend fun saveUpcomingEvent(eventData: UpcomingEventData?, position: Int)
    
    // ==================== Document Operations ====================
    
    /**
     * Fetches documents from the API.
     * @return Response containing the list of FetchDocumentResponseItem.
     */
    suspend fun fetchDocuments(): Response<List<FetchDocumentResponseItem>>
}
