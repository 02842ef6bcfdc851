/*
 * Serves the home screen's data by passing each HomeRepository call to a local DAO, to
 * HomeApiService, or to a helper such as getEventDataFromApi or isAemDataOlder, and returning that
 * result unchanged. Every method except clearHomeBannerAem runs its work inside
 * withContext(ioDispatcher), so callers may suspend from any dispatcher while storage and network
 * work moves onto the injected IO one. The class holds no state of its own beyond its injected
 * dependencies and requires no order of calls. Several method names point to a different store
 * than the one the body touches, so read each body before relying on a name.
 */
package com.bratano.myAIApp.features.home.data.repository

import com.bratano.myAIApp.di.IoDispatcher
import com.bratano.myAIApp.features.home.data.model.entity.AwardEntity
import com.bratano.myAIApp.features.home.data.model.entity.EventEntity
import com.bratano.myAIApp.features.home.data.model.entity.GuideAemEntity
import com.bratano.myAIApp.features.home.data.model.entity.HomeAemEntity
import com.bratano.myAIApp.features.home.data.model.entity.HomeBannerAemEntity
import com.bratano.myAIApp.features.home.data.model.entity.HomeUpcomingAemEntity
import com.bratano.myAIApp.features.home.data.model.entity.HomeUpcomingEntity
import com.bratano.myAIApp.features.home.data.model.entity.WhatsNewEntity
import com.bratano.myAIApp.features.home.data.model.response.UpcomingEventData
import com.bratano.myAIApp.features.home.data.source.local.AwardDao
import com.bratano.myAIApp.features.home.data.source.local.EventDao
import com.bratano.myAIApp.features.home.data.source.local.HomeBannerDao
import com.bratano.myAIApp.features.home.data.source.local.HomeDao
import com.bratano.myAIApp.features.home.data.source.local.HomeGuideDao
import com.bratano.myAIApp.features.home.data.source.local.HomeSocialDao
import com.bratano.myAIApp.features.home.data.source.local.HomeUpcomingAemDao
import com.bratano.myAIApp.features.home.data.source.local.HomeUpcomingDao
import com.bratano.myAIApp.features.home.data.source.local.HomeWhatNewDao
import com.bratano.myAIApp.features.home.data.source.local.RosterDao
import com.bratano.myAIApp.features.home.data.source.remote.HomeApiService
import com.bratano.myAIApp.features.home.domain.repository.HomeRepository
import com.bratano.myAIApp.features.leave.data.model.request.ReturnToWorkRequest
import com.bratano.myAIApp.features.ood.data.request.OodDurationRequest
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import javax.inject.Inject

/**
 * Most dependencies are internal rather than private, so code elsewhere in the same module can
 * reach them; roasterDao, socialDao and ioDispatcher stay private to this class.
 */
class HomeRepositoryImpl @Inject constructor(
    internal val apiService: HomeApiService,
    internal val homeDao: HomeDao,
    internal val eventDao: EventDao,
    private val roasterDao: RosterDao,
    internal val awardDao: AwardDao,
    private val socialDao: HomeSocialDao,
    internal val homeGuideDao: HomeGuideDao,
    internal val homeBannerDao: HomeBannerDao,
    internal val homeWhatNewDao: HomeWhatNewDao,
    internal val homeUpcomingDao: HomeUpcomingDao,
    internal val homeUpcomingAemDao: HomeUpcomingAemDao,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) : HomeRepository {

    override suspend fun getHomeAemEntity() = withContext(ioDispatcher) {
        homeDao.getHome()
    }

    /**
     * Only the call to observeHome runs on ioDispatcher; whatever the returned object does later
     * happens where it is used.
     */
    override suspend fun observeHomeAem() = withContext(ioDispatcher) {
        homeDao.observeHome()
    }

    override suspend fun saveHomeAem(r: HomeAemEntity) {
        withContext(ioDispatcher) {
            homeDao.insertHome(r)
        }
    }

    /**
     * A missing timestamp becomes 0L, so callers always get a non-null Long; an empty home table
     * yields 0.
     */
    override suspend fun getLastSyncTime() = withContext(ioDispatcher) {
        homeDao.getLastUpdatedAt() ?: 0L
    }

        override suspend fun observeWhatsNew() = withContext(ioDispatcher) {
        homeWhatNewDao.observeWhatsNew()
    }

    override suspend fun observeEvents() = withContext(ioDispatcher) {
        eventDao.getAll()
    }

    /**
     * Deletes what's-new rows through homeWhatNewDao; the rows that eventDao reads are left as
     * they are.
     */
    override suspend fun clearEvents() {
        withContext(ioDispatcher) {
            homeWhatNewDao.clearWhatsNew()
        }
    }

    override suspend fun fetchWhatsNewAem(
        language: String,
        country: String
    ) = withContext(ioDispatcher) {
        apiService.getWhatsNew(language,country)
    }

    override suspend fun saveWhatsNewEntity(r: WhatsNewEntity) {
        withContext(ioDispatcher) {
            homeWhatNewDao.insertWhatsNew(r)
        }
    }

    /**
     * Nothing is cleared here directly; the result of getWhatNewDataFromDb, computed on
     * ioDispatcher, is returned as is.
     */
    override suspend fun clearEventCache() = withContext(ioDispatcher) {
        getWhatNewDataFromDb()
    }

    /**
     * The nullable list is passed unchanged to getReturnToWork.
     */
    override suspend fun saveWhatsNew(requests: List<ReturnToWorkRequest>?) = withContext(ioDispatcher) {
        getReturnToWork(requests)
    }

    /**
     * No DAO delete is called here; the value from getUpcomingDataFromApi is returned instead.
     */
    override suspend fun clearWhatsNewCache() = withContext(ioDispatcher) {
        getUpcomingDataFromApi()
    }

    /**
     * Returns the result of isWhatNewDataOlder; no banner data is removed by this method itself.
     */
    override suspend fun clearHomeBanner() = withContext(ioDispatcher) {
        isWhatNewDataOlder()
    }

    override suspend fun getEvents() = withContext(ioDispatcher) {
        eventDao.getEvents()
    }

    /**
     * A null list is not checked here and goes straight to saveEventDataToDb.
     */
    override suspend fun saveEventList(r: List<EventEntity>?) {
        withContext(ioDispatcher) {
            saveEventDataToDb(r)
        }
    }

    /**
     * Empties the table behind eventDao, which is the same DAO that getEvents and observeEvents
     * read.
     */
    override suspend fun clearEventsCache() {
        withContext(ioDispatcher) {
            eventDao.deleteAll()
        }
    }

    /**
     * Deletes award rows through awardDao; what's-new rows are not touched.
     */
    override suspend fun clearWhatsNewData() {
        withContext(ioDispatcher) {
            awardDao.deleteAll()
        }
    }

    /**
     * Returns the result of isAemDataOlder rather than deleting anything.
     */
    override suspend fun clearEventData() = withContext(ioDispatcher) {
        isAemDataOlder()
    }

    /**
     * The nullable request list is passed unchanged to getReturnToOffice.
     */
    override suspend fun saveEvents(requests: List<OodDurationRequest>?) = withContext(ioDispatcher) {
        getReturnToOffice(requests)
    }

    override suspend fun fetchEventData(
        language: String,
        market: String,
        lang2: String,
        scope: String,
        type: Int?,
        filters: String?,
        serviceDate: String,
        take: Int?,
        skip: String?,
        embInstanceId: String?
    ) = withContext(ioDispatcher) {
        // All ten arguments are passed in the order received; the nullable ones (type, filters,
        // take, skip, embInstanceId) reach getEventDataFromApi as null when absent.
        getEventDataFromApi(language,market,lang2,scope,type,filters,serviceDate,take,skip,embInstanceId)
    }

    override suspend fun observeAwards() = withContext(ioDispatcher) {
        awardDao.getAwardFlow()
    }

    /**
     * Returns the outcome of isGuideAemDataOlder; award rows stay in place.
     */
    override suspend fun clearAwardData() = withContext(ioDispatcher) {
        isGuideAemDataOlder()
    }

    /**
     * A null award is forwarded to saveAwardDataToDb unchanged, which skips it.
     */
    override suspend fun saveAward(r: AwardEntity?) {
        withContext(ioDispatcher) {
            saveAwardDataToDb(r)
        }
    }

    /**
     * Removes the guide entry through homeGuideDao; award rows are untouched.
     */
    override suspend fun clearAwardsCache() {
        withContext(ioDispatcher) {
            homeGuideDao.deleteGuide()
        }
    }

    override suspend fun getAward() = withContext(ioDispatcher) {
        awardDao.getAward()
    }

    override suspend fun fetchAwardAndAppreciation(empId: String) = withContext(ioDispatcher) {
        apiService.getAwards(empId)
    }

    override suspend fun fetchGuideAem(
        language: String,
        country: String
    ) = withContext(ioDispatcher) {
        getGuideAemDataFromApi(language,country)
    }

    override suspend fun observeGuideAem() = withContext(ioDispatcher) {
        homeGuideDao.observeGuide()
    }

    /**
     * Clears homeUpcomingDao, the store behind getUpcoming, getUpcomingList and observeUpcoming,
     * rather than the guide store.
     */
    override suspend fun clearGuideAem() {
        withContext(ioDispatcher) {
            homeUpcomingDao.deleteAll()
        }
    }

    /**
     * Returns what getGuideAemDataFromDb yields; the home entry in homeDao is not deleted.
     */
    override suspend fun clearHomeAem() = withContext(ioDispatcher) {
        getGuideAemDataFromDb()
    }

    override suspend fun saveGuideAem(r: GuideAemEntity) {
        withContext(ioDispatcher) {
            homeGuideDao.insertGuide(r)
        }
    }

    override suspend fun fetchDocuments() = withContext(ioDispatcher) {
        apiService.fetchDocuments()
    }

    override suspend fun fetchHomeAem() = withContext(ioDispatcher) {
        apiService.getHomepage()
    }


    /**
     * Returns the result of isHomeUpcomingAemDataOlder; homeDao is not touched.
     */
    override suspend fun clearHomeCache() = withContext(ioDispatcher) {
        isHomeUpcomingAemDataOlder()
    }


    override suspend fun getHomeBanner() = withContext(ioDispatcher) {
        homeBannerDao.getBanner()
    }

    override suspend fun observeHomeBanner() = withContext(ioDispatcher) {
        homeBannerDao.getBannerFlow()
    }

    override suspend fun fetchHomeBannerAem(
        language: String,
        country: String,
        category: String,
        isLoggedIn: Boolean
    ) = withContext(ioDispatcher) {
        getHomeBannerAemDataFromApi(language,country,category,isLoggedIn)
    }

    override suspend fun saveHomeBannerAem(r: HomeBannerAemEntity?) {
        withContext(ioDispatcher) {
            saveHomeBannerAemDataToDb(r)
        }
    }

    /**
     * Without withContext here, deleteAllHomeBannerDataFromDb runs on the caller's dispatcher
     * unless that helper switches by itself.
     */
    override suspend fun clearHomeBannerAem() {
        deleteAllHomeBannerDataFromDb()
    }

    /**
     * Returns the result of isHomeBannerAemDataOlder; no DAO delete is called directly.
     */
    override suspend fun clearAllData() = withContext(ioDispatcher) {
        isHomeBannerAemDataOlder()
    }

    //Upcoming

    override suspend fun getUpcoming(type: String) = withContext(ioDispatcher) {
        homeUpcomingDao.getByType(type)
    }

    override suspend fun getUpcomingList() = withContext(ioDispatcher) {
        // getAll may return null, and the elvis turns that into a fresh empty ArrayList, so
        // callers never receive null.
        homeUpcomingDao.getAll() ?: arrayListOf()
    }

    override suspend fun observeUpcoming() = withContext(ioDispatcher) {
        homeUpcomingDao.observeAll()
    }

    /**
     * Empties homeUpcomingAemDao, the label store read by getHomeUpcomingAem, while the upcoming
     * items in homeUpcomingDao remain.
     */
    override suspend fun clearUpcomingData() {
        withContext(ioDispatcher) {
            homeUpcomingAemDao.deleteAll()
        }
    }

    /**
     * items may be null or empty; saveHomeUpcomingToDB skips a null list.
     */
    override suspend fun saveUpcoming(items: List<HomeUpcomingEntity>?) {
        withContext(ioDispatcher) {
            saveHomeUpcomingToDB(items)
        }
    }

    override suspend fun fetchHomeUpcomingAem(language: String) = withContext(ioDispatcher) {
        // Kotlin's lowercase() ignores the device locale, so "EN" is always sent as "en" whatever
        // the phone's language.
        apiService.getUpcomingLabels(language.lowercase())
    }

    override suspend fun getHomeUpcomingAem() = withContext(ioDispatcher) {
        homeUpcomingAemDao.getUpcoming()
    }

    /**
     * A null entity reaches saveHomeUpcomingAemDataToDb unchanged, which skips it.
     */
    override suspend fun saveHomeUpcomingAem(r: HomeUpcomingAemEntity?) {
        withContext(ioDispatcher) {
            saveHomeUpcomingAemDataToDb(r)
        }
    }

    /**
     * index is forwarded untouched as the row id. event may be null, and then nothing is
     * updated.
     */
    override suspend fun saveUpcomingEvent(event: UpcomingEventData?, index: Int) {
        withContext(ioDispatcher) {
            updateUpcomingEventData(event,index)
        }
    }

}
