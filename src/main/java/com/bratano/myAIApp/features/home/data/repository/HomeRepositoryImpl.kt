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
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import javax.inject.Inject

/**
 * Every method runs its DAO or API call on the injected IO dispatcher, so callers may invoke any
 * of them from the main thread. Each body only delegates, so paging, caching and staleness rules
 * live in the DAOs and the service.
 */
class HomeRepositoryImpl @Inject constructor(
    private val apiService: HomeApiService,
    private val homeDao: HomeDao,
    private val eventDao: EventDao,
    private val roasterDao: RosterDao,
    private val awardDao: AwardDao,
    private val socialDao: HomeSocialDao,
    private val guideDao: HomeGuideDao,
    private val homeBannerDao: HomeBannerDao,
    private val whatNewDao: HomeWhatNewDao,
    private val homeUpcomingDao: HomeUpcomingDao,
    private val homeUpcomingAemDao: HomeUpcomingAemDao,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) : HomeRepository {

    /**
     * The DAO result is returned as is, so an empty table gives whatever getHome yields for no
     * rows.
     */
    override suspend fun getHomeAemDataFromDB() = withContext(ioDispatcher) {
        homeDao.getHome()
    }

    /**
     * withContext covers only the call that obtains the observable. If observeHome returns a Flow,
     * its queries run in the collector's context, not on ioDispatcher.
     */
    override suspend fun getHomeAemFlowDataFromDB() = withContext(ioDispatcher) {
        homeDao.observeHome()
    }

    override suspend fun saveHomeAemDataToDb(r: HomeAemEntity) {
        withContext(ioDispatcher) {
            homeDao.insertHome(r)
        }
    }

    override suspend fun getLastUpdatedTimeForHomeAem() = withContext(ioDispatcher) {
        homeDao.getLastUpdatedTime()
    }

        /**
         * As with observeHome, only obtaining the stream is moved to ioDispatcher. Collecting it
         * is not.
         */
        override suspend fun getWhatNewFlowDataFromDb() = withContext(ioDispatcher) {
        whatNewDao.observeWhatsNew()
    }

    override suspend fun getEventDataFlowFromDB() = withContext(ioDispatcher) {
        eventDao.getAll()
    }

    override suspend fun deleteAllWhatNewFromDb() {
        withContext(ioDispatcher) {
            whatNewDao.clearWhatsNew()
        }
    }

    override suspend fun getWhatNewDataFromApi(
        language: String,
        country: String
    ) = withContext(ioDispatcher) {
        apiService.getWhatNewData(language,country)
    }

    override suspend fun saveWhatNewDataToDB(r: WhatsNewEntity) {
        withContext(ioDispatcher) {
            whatNewDao.insertWhatsNew(r)
        }
    }

    override suspend fun getWhatNewDataFromDb() = withContext(ioDispatcher) {
        whatNewDao.getWhatsNew()
    }

    /**
     * The nullable list is passed unchanged to the roster DAO.
     */
    override suspend fun getReturnToWork(r: ArrayList<WhatsNewEntity>?) = withContext(ioDispatcher) {
        roasterDao.getReturnToWork(r)
    }

    override suspend fun getUpcomingDataFromApi() = withContext(ioDispatcher) {
        apiService.getUpcomingData()
    }

    override suspend fun isWhatNewDataOlder() = withContext(ioDispatcher) {
        whatNewDao.isDataOlder()
    }

    override suspend fun getEventDataFromDB() = withContext(ioDispatcher) {
        eventDao.getEvents()
    }

    /**
     * A null list is not checked here and goes straight to insertAll.
     */
    override suspend fun saveEventDataToDb(r: ArrayList<EventEntity>?) {
        withContext(ioDispatcher) {
            eventDao.insertAll(r)
        }
    }

    override suspend fun deleteAllEventFromDb() {
        withContext(ioDispatcher) {
            eventDao.deleteAll()
        }
    }

    override suspend fun deleteAllAwardFromDb() {
        withContext(ioDispatcher) {
            awardDao.deleteAll()
        }
    }

    override suspend fun isAemDataOlder() = withContext(ioDispatcher) {
        homeDao.isDataOlder()
    }

    /**
     * The nullable event list is passed unchanged to the roster DAO.
     */
    override suspend fun getReturnToOffice(r: ArrayList<EventEntity>?) = withContext(ioDispatcher) {
        roasterDao.getReturnToOffice(r)
    }

    override suspend fun getEventDataFromApi(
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
        // Arguments are passed by position, so their order must match the service signature
        // exactly. language and lang2 are distinct parameters, and swapping them would still
        // compile.
        apiService.getEventData(language,market,lang2,scope,type,filters,serviceDate,take,skip,embInstanceId)
    }

    /**
     * Only the call to getAwardFlow runs on ioDispatcher. Any later emissions follow the
     * collector's context.
     */
    override suspend fun getAwardDataFlowFromDb() = withContext(ioDispatcher) {
        awardDao.getAwardFlow()
    }

    override suspend fun isGuideAemDataOlder() = withContext(ioDispatcher) {
        guideDao.isDataOlder()
    }

    /**
     * A null award is forwarded to insertAward unchanged. Any null handling belongs to the DAO.
     */
    override suspend fun saveAwardDataToDb(r: AwardEntity?) {
        withContext(ioDispatcher) {
            awardDao.insertAward(r)
        }
    }

    override suspend fun deleteAllGuideFromDb() {
        withContext(ioDispatcher) {
            guideDao.deleteGuide()
        }
    }

    override suspend fun getAwardDataFromDb() = withContext(ioDispatcher) {
        awardDao.getAward()
    }

    override suspend fun getAwardsDataFromApi(empId: String) = withContext(ioDispatcher) {
        apiService.getAwards(empId)
    }

    override suspend fun getGuideAemDataFromApi(
        language: String,
        country: String
    ) = withContext(ioDispatcher) {
        apiService.getGuideAemData(language,country)
    }

    /**
     * Obtaining the guide stream is dispatched, but collecting it is not.
     */
    override suspend fun getGuideAemFlowDataFromDb() = withContext(ioDispatcher) {
        guideDao.observeGuide()
    }

    override suspend fun deleteHomeUpcomingDataFromDb() {
        withContext(ioDispatcher) {
            homeUpcomingDao.deleteAll()
        }
    }

    override suspend fun getGuideAemDataFromDb() = withContext(ioDispatcher) {
        guideDao.getGuide()
    }

    override suspend fun saveGuideAemDataToDB(r: GuideAemEntity) {
        withContext(ioDispatcher) {
            guideDao.insertGuide(r)
        }
    }

    override suspend fun getFetchDocument() = withContext(ioDispatcher) {
        apiService.fetchDocuments()
    }

    override suspend fun getHomeAemDataFromApi() = withContext(ioDispatcher) {
        apiService.getHomepage()
    }


    override suspend fun isHomeUpcomingAemDataOlder() = withContext(ioDispatcher) {
        homeUpcomingAemDao.isDataOlder()
    }


    override suspend fun getHomeBannerAemDataFromDb() = withContext(ioDispatcher) {
        homeBannerDao.getBanner()
    }

    /**
     * The banner stream is obtained on ioDispatcher, and its emissions are collected wherever the
     * caller collects.
     */
    override suspend fun getHomeBannerFlowAemDataFromDb() = withContext(ioDispatcher) {
        homeBannerDao.getBannerFlow()
    }

    override suspend fun getHomeBannerAemDataFromApi(
        language: String,
        country: String,
        category: String,
        isLoggedIn: Boolean
    ) = withContext(ioDispatcher) {
        apiService.getHomeBannerData(language,country,category,isLoggedIn)
    }

    /**
     * A nullable banner entity is passed through without a check.
     */
    override suspend fun saveHomeBannerAemDataToDb(r: HomeBannerAemEntity?) {
        withContext(ioDispatcher) {
            homeBannerDao.insertBanner(r)
        }
    }

    override suspend fun isHomeBannerAemDataOlder() = withContext(ioDispatcher) {
        homeBannerDao.isDataOlder()
    }

    //Upcoming

    override suspend fun getHomeUpcomingLeaveFromDB(type: String) = withContext(ioDispatcher) {
        homeUpcomingDao.getByType(type)
    }

    override suspend fun getHomeUpcomingFromDB() = withContext(ioDispatcher) {
        homeUpcomingDao.getAll()
    }

    /**
     * Only the observeAll call is dispatched. Collecting the upcoming items is the caller's
     * concern.
     */
    override suspend fun getHomeUpcomingDataFromDb() = withContext(ioDispatcher) {
        homeUpcomingDao.observeAll()
    }

    override suspend fun deleteHomeUpcomingAemDataFromDb() {
        withContext(ioDispatcher) {
            homeUpcomingAemDao.deleteAll()
        }
    }

    /**
     * items may be null or empty. Either is handed to insertAll as given.
     */
    override suspend fun saveHomeUpcomingToDB(items: List<HomeUpcomingEntity>?) {
        withContext(ioDispatcher) {
            homeUpcomingDao.insertAll(items)
        }
    }

    override suspend fun getHomeUpcomingAemDataFromApi(language: String) = withContext(ioDispatcher) {
        // Only this endpoint lowercases the language, so "EN" is sent as "en". The other API calls
        // pass language unchanged.
        apiService.getUpcomingLabels(language.lowercase())
    }

    override suspend fun getHomeUpcomingAemDataFromDb() = withContext(ioDispatcher) {
        homeUpcomingAemDao.getUpcoming()
    }

    /**
     * A null entity reaches insertUpcoming unchanged.
     */
    override suspend fun saveHomeUpcomingAemDataToDb(r: HomeUpcomingAemEntity?) {
        withContext(ioDispatcher) {
            homeUpcomingAemDao.insertUpcoming(r)
        }
    }

    /**
     * index is forwarded untouched, so its range and meaning are whatever updateUpcomingEvent
     * expects. event may be null.
     */
    override suspend fun updateUpcomingEventData(event: UpcomingEventData?, index: Int) {
        withContext(ioDispatcher) {
            eventDao.updateUpcomingEvent(event,index)
        }
    }

}
