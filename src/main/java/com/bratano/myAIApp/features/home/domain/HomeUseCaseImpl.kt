/*
 * Builds each home screen section, such as social, guide cards, what's new, awards, all apps,
 * banner video, quick links, upcoming items and events, by choosing between a network fetch and
 * the locally stored copy, then mapping the result to UI data. Most get methods check
 * connectivity, and several also use a boolean repository check. When both allow it, they fetch
 * through a repository, unwrap the body with bodyOrThrow, replace the stored entity and read it
 * back, and most of them catch any exception and map the stored copy instead. Every observe method
 * skips the network and emits one mapped value from storage on the IO dispatcher. The home content
 * entity that refresh saves supplies the labels that awards, all apps and events read, and those
 * labels are null when no entity is stored.
 */
package com.bratano.myAIApp.features.home.domain

import com.bratano.myAIApp.analytics.AIScreenType
import com.bratano.myAIApp.analytics.MyAIEventCTA
import com.bratano.myAIApp.data.database.security.EmployeeInfoSecure
import com.bratano.myAIApp.di.IoDispatcher
import com.bratano.myAIApp.features.allapps.data.model.AddAppCounterRequest
import com.bratano.myAIApp.features.allapps.data.model.response.HomeAllAppsResponse
import com.bratano.myAIApp.features.allapps.domain.AllAppsUseCase
import com.bratano.myAIApp.features.allapps.domain.repository.AllAppsRepository
import com.bratano.myAIApp.features.authentication.data.model.entity.EmployeeEntity
import com.bratano.myAIApp.features.common.ApiException
import com.bratano.myAIApp.features.common.BaseResponse
import com.bratano.myAIApp.features.common.InternetException
import com.bratano.myAIApp.features.home.data.mapper.HomeEventMapper
import com.bratano.myAIApp.features.home.data.mapper.HomeMapper
import com.bratano.myAIApp.features.home.data.model.entity.EventEntity
import com.bratano.myAIApp.features.home.data.model.entity.GuideAemEntity
import com.bratano.myAIApp.features.home.data.model.entity.HomeBannerAemEntity
import com.bratano.myAIApp.features.home.data.model.entity.HomeUpcomingAemEntity
import com.bratano.myAIApp.features.home.data.model.entity.HomeUpcomingEntity
import com.bratano.myAIApp.features.home.data.model.entity.WhatsNewEntity
import com.bratano.myAIApp.features.home.data.model.response.AwardAndAppreciationData
import com.bratano.myAIApp.features.home.data.model.response.FetchDocumentResponseItem
import com.bratano.myAIApp.features.home.data.model.response.LabelsEvents
import com.bratano.myAIApp.features.home.domain.model.HomeAllAppsUIData
import com.bratano.myAIApp.features.home.domain.model.HomeAwardsUIData
import com.bratano.myAIApp.features.home.domain.model.HomeBannerVideoUIData
import com.bratano.myAIApp.features.home.domain.model.HomeEventUIData
import com.bratano.myAIApp.features.home.domain.model.HomeGuideCardUIData
import com.bratano.myAIApp.features.home.domain.model.HomeSocialUIData
import com.bratano.myAIApp.features.home.domain.model.HomeUpcomingUIData
import com.bratano.myAIApp.features.home.domain.model.HomeWhatsNewUIData
import com.bratano.myAIApp.features.home.domain.repository.HomeRepository
import com.bratano.myAIApp.features.home.domain.usecasehelper.toRoleSlug
import com.bratano.myAIApp.features.leave.data.model.request.ReturnToWorkRequest
import com.bratano.myAIApp.features.ood.data.request.OodDurationRequest
import com.bratano.myAIApp.features.quicklinks.data.mapper.QuickLinksMapper
import com.bratano.myAIApp.features.quicklinks.data.model.entity.GetBaseManagerData
import com.bratano.myAIApp.features.quicklinks.domain.model.QuickLinksUiData
import com.bratano.myAIApp.features.quicklinks.domain.repository.QuickLinksRepository
import com.bratano.myAIApp.utils.ConnectivityMonitor
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.lifestylebid.EmptyRequestCardItem
import java.net.UnknownHostException
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import retrofit2.Response

class HomeUseCaseImpl @Inject constructor(
    internal val homeRepository: HomeRepository,
    internal val homeMapper: HomeMapper,
    internal val connectivityMonitor: ConnectivityMonitor,
    internal val quickLinkRepository: QuickLinksRepository,
    internal val quickLinksMapper: QuickLinksMapper,
    private val allAppsRepository: AllAppsRepository,
    private val homeEventMapper: HomeEventMapper,
    internal val employeeInfoSecure: EmployeeInfoSecure,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val allAppsUseCase: AllAppsUseCase,
) : HomeUseCase {

    // Connectivity state read from the monitor on each access
    private val isConnected get() = connectivityMonitor.isConnected()

    override suspend fun refresh() {
        // Connectivity is read at call time. When either check short-circuits, nothing is fetched
        // and the stored data is left as is.
        if (homeRepository.clearEventData() || !connectivityMonitor.isConnected()) return
        val response = homeRepository.fetchHomeAem()
        // bodyOrThrow throws ApiException when the body is null, so nothing is saved in that case,
        // and because refresh has no catch the exception reaches the caller.
        homeRepository.saveHomeAem(homeMapper.toHomeAemEntity(response.bodyOrThrow()))
    }

    override suspend fun getSocial(): HomeSocialUIData {
        // Reads only the stored home content entity, such as the one refresh saves, and makes no
        // network call.
        return homeMapper.toSocialUIData(homeRepository.getHomeAemEntity())
    }

    /**
     * The flow is cold and emits exactly once. Each new collection reads storage again, and flowOn
     * moves that read onto the IO dispatcher.
     */
    override fun observeSocial(): Flow<HomeSocialUIData>? = flow {
        emit(homeMapper.toSocialUIData(homeRepository.getHomeAemEntity()))
    }.flowOn(ioDispatcher)

    override suspend fun getGuideCard(): HomeGuideCardUIData {
        return try {
            val isCached = homeRepository.clearAwardData()
            // The stored copy is used when the repository check returns true or the device is
            // offline. A network call is made only when both allow it.
            val guideAem = if (isConnected && !isCached) fetchAndSaveGuideAem()
            else homeRepository.clearHomeAem()
            homeMapper.toGuideCardUIData(guideAem)
        } catch (e: Exception) {
            // Any exception from the fetch, mapping or repository calls lands here, including
            // ApiException from bodyOrThrow. The fallback read is not guarded, so if it throws,
            // the exception propagates.
            homeMapper.toGuideCardUIData(homeRepository.clearHomeAem())
        }
    }

    override fun observeGuideCards(): Flow<HomeGuideCardUIData>? = flow {
        emit(homeMapper.toGuideCardUIData(homeRepository.clearHomeAem()))
    }.flowOn(ioDispatcher)

    override suspend fun updateItems(result: ArrayList<*>?) {
        withContext(ioDispatcher) {
            // A null result becomes an empty list, and filterIsInstance keeps only
            // OodDurationRequest elements and drops nulls and other types. For example, [request,
            // "x", null] becomes [request]. The filtered elements are copied into a new ArrayList.
            getReturnToOffice(ArrayList(result.orEmpty().filterIsInstance<OodDurationRequest>()))
        }
    }

    override suspend fun getWhatsNew(): HomeWhatsNewUIData {
        return try {
            val isCached = homeRepository.clearHomeBanner()
            // This is the same choice as the guide card: the network is used only when the device
            // is connected and isCached is false. Otherwise the stored what's new entity is read.
            val whatsNewEntity = if (isConnected && !isCached) fetchAndSaveWhatsNewAem()
            else homeRepository.clearEventCache()
            homeMapper.toWhatsNewUIData(whatsNewEntity)
        } catch (e: Exception) {
            homeMapper.toWhatsNewUIData(homeRepository.clearEventCache())
        }
    }

    override fun observeWhatsNew(): Flow<HomeWhatsNewUIData>? = flow {
        emit(homeMapper.toWhatsNewUIData(homeRepository.clearEventCache()))
    }.flowOn(ioDispatcher)

    override suspend fun getAwards(): HomeAwardsUIData {
        // The labels are read before the try, so a failure here is not caught. The same labels are
        // used by the online, offline and fallback paths.
        val awardsLabels = homeRepository.getHomeAemEntity()?.awardsLabels
        return try {
            if (isConnected) {
                // The fetch and mapping run before anything touches storage. If the API call
                // throws, the previously saved award is still there for the catch block to map.
                val awardEntity = homeMapper.toAwardEntity(getDynamicAwardsDataFromApi())
                homeRepository.clearWhatsNewData()
                homeRepository.saveAward(awardEntity)
                homeMapper.toAwardsUIData(awardEntity, awardsLabels)
            } else homeMapper.toAwardsUIData(homeRepository.getAward(), awardsLabels)
        } catch (e: Exception) {
            homeMapper.toAwardsUIData(homeRepository.getAward(), awardsLabels)
        }
    }

    override suspend fun observeAwards(): Flow<HomeAwardsUIData> {
        val awardsLabels = homeRepository.getHomeAemEntity()?.awardsLabels
        return flow {
            emit(homeMapper.toAwardsUIData(homeRepository.getAward(), awardsLabels))
        }.flowOn(ioDispatcher)
    }

    override suspend fun getAllApps(): HomeAllAppsUIData {
        val homeAllApps = homeRepository.getHomeAemEntity()?.labelApps
        val employeeInfo = employeeInfoSecure.getEmployee()
        return try {
            if (isConnected) {
                allAppsUseCase.getAllAppsAemEntity()
                // This call uses body() rather than bodyOrThrow. A null body or missing data gives
                // an empty recent list instead of an exception, and a null employee id is sent as
                // an empty string.
                val recentUsedApps = allAppsRepository.fetchAnalyzeApp(employeeInfo?.employeeId ?: "")
                    .body()?.data?.recentUsedApps ?: listOf()
                val allAppsEntity = homeMapper.toAllAppsEntity(
                    getDynamicAllAppsDataFromApi().personalNavList,
                    recentUsedApps
                )
                // The stored apps are replaced only after both network calls and the mapping have
                // succeeded. A failure before this point leaves the old entity for the fallback.
                allAppsRepository.clearAllApps()
                allAppsRepository.saveAllApps(allAppsEntity)
                homeMapper.toAllAppsUIData(allAppsEntity, homeAllApps)
            } else homeMapper.toAllAppsUIData(allAppsRepository.getAllAppsEntity(), homeAllApps)
        } catch (e: Exception) {
            homeMapper.toAllAppsUIData(allAppsRepository.getAllAppsEntity(), homeAllApps)
        }
    }

    override fun observeAllApps(): Flow<HomeAllAppsUIData>? = flow {
        emit(
            homeMapper.toAllAppsUIData(
                allAppsRepository.getAllAppsEntity(),
                homeRepository.getHomeAemEntity()?.labelApps
            )
        )
    }.flowOn(ioDispatcher)

    override suspend fun fetchResponse(appId: String): BaseResponse<Any> {
        // Unlike the section getters, there is no offline fallback here. The caller receives
        // InternetException when offline and ApiException when the response has no body.
        if (!connectivityMonitor.isConnected()) {
            throw InternetException()
        }
        val employeeId = employeeInfoSecure.getEmployee().employeeId.toString()
        val request = AddAppCounterRequest(employeeId, appId)
        return allAppsRepository.addAppCounterRequest(employeeId, request).bodyOrThrow()
    }

    override suspend fun getBannerVideo(): HomeBannerVideoUIData {
        return try {
            val isCached = homeRepository.clearAllData()
            val bannerEntity = if (isConnected && !isCached) fetchAndSaveAEMDataForHomeBanner()
            else homeRepository.getHomeBanner()
            homeMapper.toBannerVideoUIData(bannerEntity)
        } catch (e: Exception) {
            homeMapper.toBannerVideoUIData(homeRepository.getHomeBanner())
        }
    }

    override fun observeBannerVideo(): Flow<HomeBannerVideoUIData>? = flow {
        emit(homeMapper.toBannerVideoUIData(homeRepository.getHomeBanner()))
    }.flowOn(ioDispatcher)

    override suspend fun getQuickLinks(): QuickLinksUiData {
        // The whole body runs on the IO dispatcher. The employee is read before the try, so an
        // exception from that read propagates instead of falling back.
        return withContext(ioDispatcher) {
            val employee = employeeInfoSecure.getEmployee()
            try {
                val isCached = quickLinkRepository.refreshQuickLinks()
                // When connected and not cached, the base manager list is fetched first and then
                // the quick link content, through getAEMDataForQuickActionAndSave.
                val quickLinkAem = if (isConnected && !isCached) getAEMDataForQuickActionAndSave()
                else quickLinkRepository.getQuickLinkEntity()
                quickLinksMapper.mapToUiData(
                    quickLinkAem, employee?.userPersona, employee?.isInternationalUser
                )
            } catch (e: Exception) {
                quickLinksMapper.mapToUiData(
                    quickLinkRepository.getQuickLinkEntity(), employee?.userPersona, employee?.isInternationalUser
                )
            }
        }
    }

    override fun observeQuickLinks(): Flow<QuickLinksUiData>? = flow {
        val employee = employeeInfoSecure.getEmployee()
        emit(
            quickLinksMapper.mapToUiData(
                quickLinkRepository.getQuickLinkEntity(), employee?.userPersona, employee?.isInternationalUser
            )
        )
    }.flowOn(ioDispatcher)

    override suspend fun getUpcoming(): HomeUpcomingUIData {
        return withContext(ioDispatcher) {
            // The upcoming content entity is read once. All three result paths, success, host
            // failure and other failures, build their titles from it.
            val homeUpcomingAEMEntity = homeRepository.getHomeUpcomingAem()
            val employee = employeeInfoSecure.getEmployee()
            try {
                // Online, the list comes from a fresh fetch that is saved and read back. Offline,
                // it comes from the stored upcoming list.
                homeMapper.toUpcomingUIData(
                    if (isConnected) getDynamicUpComingDataFromApi()
                    else homeRepository.getUpcomingList(),
                    homeUpcomingAEMEntity,
                    employee?.gender,
                    employee?.userPersona,
                    employee?.isInternationalUser
                )
            } catch (e: UnknownHostException) {
                // The catch clauses are tried in order, so a host lookup failure is caught here
                // and not by the general Exception branch below. It returns the titles with an
                // empty list and a weak-network card.
                homeMapper.toUpcomingUIDataWithTitle(
                    homeUpcomingAEMEntity,
                    employee?.userPersona
                ).copy(
                    dataList = emptyList(),
                    emptyRequestCardItem = EmptyRequestCardItem(
                        title = Label("Network connection appears to be weak."),
                        message = Label("Please try again later or switch to a more stable network.")
                    )
                )
            } catch (e: Exception) {
                e.printStackTrace()
                // Other failures return title-only data without a list or error card. The stored
                // upcoming list is not used as a fallback here.
                homeMapper.toUpcomingUIDataWithTitle(
                    homeUpcomingAEMEntity, employee?.userPersona
                )
            }
        }
    }

    override suspend fun observeUpcoming(): Flow<HomeUpcomingUIData> {
        // The content entity is read when observeUpcoming is called, not when the flow is
        // collected. The employee and the upcoming list are read again on each collection.
        val homeUpcomingAemEntity = homeRepository.getHomeUpcomingAem()
        return flow {
            val employee = employeeInfoSecure.getEmployee()
            emit(
                homeMapper.toUpcomingUIData(
                    homeRepository.getUpcomingList(),
                    homeUpcomingAemEntity,
                    employee?.gender,
                    employee?.userPersona,
                    employee?.isInternationalUser
                )
            )
        }.flowOn(ioDispatcher)
    }

    override suspend fun getEvent(): HomeEventUIData {
        // The stored home content entity is read once, before the choice between network and
        // storage. Both the success path and the fallback pass it to the event mapper.
        val bannerEntity = homeRepository.getHomeAemEntity()
        return try {
            homeEventMapper.toHomeEventUIData(
                if (isConnected) {
                    // This combines two network calls. If either one throws, the whole online list
                    // is abandoned and the catch maps the stored events.
                    getDynamicEventDataFromApi()
                } else {
                    homeRepository.getEvents()
                },
                bannerEntity
            )
        } catch (e: Exception) {
            homeEventMapper.toHomeEventUIData(homeRepository.getEvents(), bannerEntity)
        }
    }

    override suspend fun observeEvents(): Flow<HomeEventUIData> {
        // As with observeUpcoming, the content entity is read at call time. The events themselves
        // are read inside the flow on each collection.
        val homeAemEntity = homeRepository.getHomeAemEntity()
        return flow {
            emit(homeEventMapper.toHomeEventUIData(homeRepository.getEvents(), homeAemEntity))
        }.flowOn(ioDispatcher)
    }

    override suspend fun getLastRefreshTime(): Long {
        return withContext(ioDispatcher) {
            homeRepository.getLastSyncTime()
        }
    }

    override suspend fun submitReturnToWork(returnToWorkItems: List<ReturnToWorkRequest>?) {
        // The incoming list is copied into a new ArrayList, and a null list becomes an empty
        // ArrayList before it is passed on the IO dispatcher.
        val items = returnToWorkItems?.let { ArrayList(it) }
        withContext(ioDispatcher) {
            getReturnToWork(items ?: arrayListOf())
        }
    }

    private suspend fun fetchAndSaveWhatsNewAem(): WhatsNewEntity? {
        val employeeInfo = employeeInfoSecure.getEmployee()
        val countryCode = employeeInfo.countryCodeAbbreviation ?: ""
        val persona = employeeInfo.userPersona ?: ""
        // Four of the personas get fixed slugs; for example, "Base Manager" becomes "basemanager".
        // Any other persona keeps its case and only has spaces replaced, so "Ground Staff" becomes
        // "Ground-Staff" and an empty persona stays empty.
        val role = when (persona) {
            "Management Pilot" -> "management-pilot"
            "Pilot" -> "pilot"
            "Base Manager" -> "basemanager"
            "Cabin Crew" -> "cabincrew"
            "General" -> "general"
            else -> persona.replace(" ", "-")
        }

        val response = homeRepository.fetchWhatsNewAem(countryCode, role)

        // Only the labelsWhatsNew part of the response is mapped, and a null body throws before
        // any repository write.
        val whatsNewEntity = homeMapper.toWhatsNewEntity(response.bodyOrThrow().labelsWhatsNew)
        homeRepository.clearEvents()
        homeRepository.saveWhatsNewEntity(whatsNewEntity)
        // The returned value is the entity read back from storage after the save, not the freshly
        // mapped object.
        return homeRepository.clearEventCache()
    }

    override suspend fun fetchUpcomingAem(): HomeUpcomingAemEntity? {
        val response = homeRepository.clearHomeCache()
        // The stored entity is returned when the repository check is true or the device is
        // offline. Otherwise the content is fetched for the persona's role slug, saved and read
        // back. Fetch errors are not caught here.
        if (response || !connectivityMonitor.isConnected()) {
            return homeRepository.getHomeUpcomingAem()
        } else {
            val role = toRoleSlug(employeeInfoSecure.getEmployee().userPersona ?: "")
            val upcomingAemResponse = homeRepository.fetchHomeUpcomingAem(role)
            val upcomingAemEntity = homeMapper.toUpcomingAemEntity(upcomingAemResponse.bodyOrThrow())
            homeRepository.clearUpcomingData()
            homeRepository.saveHomeUpcomingAem(upcomingAemEntity)
            return homeRepository.getHomeUpcomingAem()
        }
    }

    private suspend fun fetchAndSaveAEMDataForHomeBanner(): HomeBannerAemEntity? = withContext(ioDispatcher) {
        val employeeInfo = employeeInfoSecure.getEmployee()
        val countryCode = employeeInfo.countryCodeAbbreviation ?: ""
        val role = toRoleSlug(employeeInfo.userPersona ?: "")

        // A null function is sent as an empty string and a null probation flag as false, and the
        // country code and role also default to empty strings.
        val response = homeRepository.fetchHomeBannerAem(countryCode, role, employeeInfo.function ?: "", employeeInfo.probationCompleted ?: false)

        val labels = response.bodyOrThrow().labelsBannerVideo
        homeRepository.clearHomeBannerAem()
        homeRepository.saveHomeBannerAem(homeMapper.toBannerAemEntity(labels))
        homeRepository.getHomeBanner()
    }

    private suspend fun fetchAndSaveGuideAem(): GuideAemEntity? {
        val employeeInfo = employeeInfoSecure.getEmployee()
        val countryCode = employeeInfo.countryCodeAbbreviation ?: ""
        val role = toRoleSlug(employeeInfo.userPersona ?: "")
        val response = homeRepository.fetchGuideAem(countryCode, role)
        // Only labelGuides from the response is mapped. The saved guide entity is read back from
        // storage and returned.
        val guideAemEntity = homeMapper.toGuideAemEntity(response.bodyOrThrow().labelGuides)
        homeRepository.clearAwardsCache()
        homeRepository.saveGuideAem(guideAemEntity)
        return homeRepository.clearHomeAem()
    }

    /** The base manager list, then the quick links' content for the role it gives, saved and read back. */
    private suspend fun getAEMDataForQuickActionAndSave() = withContext(ioDispatcher) {
        QuickActionAemSaver(this@HomeUseCaseImpl)(this)
    }

    internal suspend fun fetchAndSaveAEMDataForQuickAction(): List<GetBaseManagerData>? {
        // The repository result is treated as the base manager response. A null body throws
        // ApiException before saveQuickLinkButtons runs, so no buttons are saved then.
        val response = quickLinkRepository.deleteQuickLinks()
        val baseManagerData = response.bodyOrThrow()
        quickLinkRepository.saveQuickLinkButtons(baseManagerData.getBaseManagerData)
        return baseManagerData.getBaseManagerData
    }

    private suspend fun getDynamicUpComingDataFromApi(): List<HomeUpcomingEntity> {
        val response = homeRepository.clearWhatsNewCache()
        // The data list is mapped to upcoming entities and saved. The returned list is the stored
        // one read back after the save.
        val upcomingEntities = homeMapper.toUpcomingEntities(response.bodyOrThrow().data)
        homeRepository.clearGuideAem()
        homeRepository.saveUpcoming(upcomingEntities)
        return homeRepository.getUpcomingList()
    }

    private suspend fun getDynamicEventDataFromApi(): List<EventEntity> = withContext(ioDispatcher) {
        val eventsLabels = homeRepository.getHomeAemEntity()?.eventLabels
        // The result lists course, team, holiday and alert events first, followed by the filtered
        // documents. The event fetch completes before the documents are requested, and the labels
        // are null when no home content entity is stored.
        fetchEventData(employeeInfoSecure.getEmployee(), eventsLabels) + filterFetchedDocuments(eventsLabels)
    }

    private suspend fun getDynamicAwardsDataFromApi(): AwardAndAppreciationData {
        val employeeInfo = employeeInfoSecure.getEmployee()
        // A null employee id is sent as an empty string.
        val request = employeeInfo.employeeId ?: ""
        val response = homeRepository.fetchAwardAndAppreciation(request)
        return response.bodyOrThrow()
    }

    private suspend fun getDynamicAllAppsDataFromApi(): HomeAllAppsResponse {
        val employeeInfo = employeeInfoSecure.getEmployee()
        val role = toRoleSlug(employeeInfo.userPersona ?: "")
        // The all apps call is made with the persona's role slug, and a null persona becomes an
        // empty slug.
        val response = allAppsRepository.fetchHomeAllApps(role)
        return response.bodyOrThrow()
    }

    private suspend fun fetchEventData(employeeInfo: EmployeeEntity, labelsEvents: LabelsEvents?): ArrayList<EventEntity> {
        val events = ArrayList<EventEntity>()
        // The locale argument is "en_" plus the country code, so a null code gives "en_IN". The
        // other date values are today formatted as year-month-day, today's full month name in
        // English, and the four-digit year.
        val response = homeRepository.fetchEventData(
            "en_${employeeInfo.countryCodeAbbreviation ?: "IN"}",
            employeeInfo.function ?: "",
            employeeInfo.location ?: "",
            employeeInfo.employeeId.toString(),
            labelsEvents?.labelTeamBirthdaysList?.duration,
            employeeInfo.timeInfo?.holidayCalendar,
            LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.US)),
            labelsEvents?.labelHolidaysList?.labelDuration,
            LocalDate.now().format(DateTimeFormatter.ofPattern("MMMM", Locale.US)),
            LocalDate.now().format(DateTimeFormatter.ofPattern("yyyy"))
        )
        val eventResponse = response.bodyOrThrow()

        // Each response section is optional. A null section, or a null result from its mapper,
        // adds nothing, and the sections are appended in the order courses, team, holidays,
        // alerts.
        eventResponse.managerCourseData?.let { data ->
            homeEventMapper.mapLabeledEvents(data.courses?.filterNotNull(), labelsEvents)?.let { events.addAll(it) }
        }
        eventResponse.teamData?.let { data ->
            homeEventMapper.mapEventsWithLabels(data.teamList, labelsEvents)?.let { events.addAll(it) }
        }
        eventResponse.holidayData?.let { data ->
            homeEventMapper.mapEventsToCards(data.upcomingHolidayLeavesCalendarView, labelsEvents)?.let { events.addAll(it) }
        }
        // Alerts are appended without a null check on the mapper result, and the employee's
        // joining date is passed along with the three alert lists.
        eventResponse.upcomingAlerts?.let { alerts ->
            events.addAll(
                homeEventMapper.mapAllHomeEvents(
                    employeeInfo.dateOfJoining,
                    alerts.eventsList,
                    alerts.goalSettingList,
                    alerts.taxDocumentsList
                )
            )
        }
        return events
    }

    // Keeps documents whose remaining days fall inside the alert window configured for their type
    private suspend fun filterFetchedDocuments(
        labelsEvents: LabelsEvents?
    ): List<EventEntity> {
        val response = homeRepository.fetchDocuments()
        val fetchedDocuments = response.bodyOrThrow()

        val filteredDocuments = ArrayList<FetchDocumentResponseItem>()
        fetchedDocuments.forEach { fetchedDoc ->
            val daysBeforeExpiry = fetchedDoc.documentType?.let { documentType ->
                val alertList = labelsEvents?.crewAlertList
                (when (documentType) {
                    "PASSPORT", "Passport", "passport" -> alertList?.passport
                    "IREND", "Irend", "irend" -> alertList?.irend
                    "VISA", "Visa", "visa" -> alertList?.visa
                    "FRTO", "Frto", "frto" -> alertList?.frto
                    "FRRO", "Frro", "frro" -> alertList?.frro
                    "FATA", "Fata", "fata" -> alertList?.fata
                    "EGCA", "Egca", "egca" -> alertList?.egca
                    "COID", "Coid", "coid" -> alertList?.coid
                    "CA35", "Ca35", "ca35" -> alertList?.ca35
                    "ATPL", "Atpl", "atpl" -> alertList?.atpl
                    "TSA", "Tsa", "tsa" -> alertList?.tsa
                    "PMR", "Pmr", "pmr" -> alertList?.pmr
                    "CPL", "Cpl", "cpl" -> alertList?.cpl
                    "CMC", "Cmc", "cmc" -> alertList?.cmc
                    "AEP", "Aep", "aep" -> alertList?.aep
                    "YF", "Yf", "yf" -> alertList?.yf
                    "EXPMED", "Expmed", "expmed" -> alertList?.expmed
                    "MEDICAL", "Medical", "medical" -> alertList?.medical
                    else -> alertList?.aep
                }) ?: 0
            }
            if (daysBeforeExpiry != null) {
                val expiredDays = fetchedDoc.expiryDays?.toInt()
                // The range 0..<window includes 0 and excludes the window itself. With a window of
                // 30, documents with 0 to 29 days are kept and those with 30 or a negative value
                // are dropped. A window of 0 keeps nothing.
                if (expiredDays != null && expiredDays in 0..<daysBeforeExpiry) {
                    filteredDocuments.add(fetchedDoc)
                }
            }
        }
        // Only the documents in the window reach the mapper, and a null mapper result becomes an
        // empty list.
        return homeEventMapper.filterValidEvents(filteredDocuments).orEmpty()
    }

    // Returns the body, or throws ApiException with the HTTP message when there is none
    private fun <T> Response<T>.bodyOrThrow(): T =
        body() ?: throw ApiException(
            message().takeUnless { it.isNullOrEmpty() } ?: "Something went wrong. Please try again"
        )

    override fun trackCta(screenType: AIScreenType, cta: MyAIEventCTA) {
        trackClick(screenType, cta)
    }

    override fun trackScreen(screenType: AIScreenType) {
        trackPageLoading(screenType)
    }
}
