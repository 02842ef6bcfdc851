/*
 * Supplies the dashboard screen with its country data, top bar, bottom bar and card list. When the
 * device is online and the dashboard flag is off, it fetches each part from the network, saves it
 * through the repository and maps it for the UI. Otherwise it maps the copy already stored.
 * Several methods switch to ioDispatcher, and each API helper saves what it fetched before
 * returning it, so later offline calls and the observe flows can read it. refresh rebuilds the
 * stored my-docs entity, and initialize seeds and trims the country table.
 */
package com.bratano.myAIApp.features.dashboard.domain

import com.bratano.myAIApp.features.home.domain.usecasehelper.toRoleSlug
import android.content.Context
import com.bratano.myAIApp.analytics.AIScreenType
import com.bratano.myAIApp.analytics.MyAIEventCTA
import com.bratano.myAIApp.data.database.security.EmployeeInfoSecure
import com.bratano.myAIApp.data.repository.CountryRepository
import com.bratano.myAIApp.di.IoDispatcher
import com.bratano.myAIApp.features.common.ApiException
import com.bratano.myAIApp.features.common.InternetException
import com.bratano.myAIApp.features.dashboard.data.mapper.DashboardMapper
import com.bratano.myAIApp.features.dashboard.data.model.BottomBarEntity
import com.bratano.myAIApp.features.dashboard.data.model.DashboardAemEntity
import com.bratano.myAIApp.features.dashboard.data.model.DashboardEntity
import com.bratano.myAIApp.features.dashboard.data.model.TopBarItemEntity
import com.bratano.myAIApp.features.dashboard.domain.model.DashboardUiData
import com.bratano.myAIApp.features.dashboard.domain.repository.DashboardRepository
import com.bratano.myAIApp.features.mydocs.data.mapper.MyDocsMapper
import com.bratano.myAIApp.features.mydocs.domain.repository.MyDocsRepository
import com.bratano.myAIApp.features.mydocs.domain.usecase.toRoleSlug
import com.bratano.myAIApp.firebase.data.UpdateFirebaseTokenRequest
import com.bratano.myAIApp.utils.ConnectivityMonitor
import com.bratano.myaiappcomponents.dashboard.BottomBarItem
import com.bratano.myaiappcomponents.dashboard.TopBarItem
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

class DashboardUseCaseImpl @Inject constructor(
    private val repository: DashboardRepository,
    private val mapper: DashboardMapper,
    private val connectivityMonitor: ConnectivityMonitor,
    private val countryRepository: CountryRepository,
    private val employeeInfoSecure: EmployeeInfoSecure,
    private val myDocsRepository: MyDocsRepository,
    private val myDocsMapper: MyDocsMapper,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) : DashboardUseCase {

    /**
     * Only seeds the country table when it has no rows. The two clean-up checks below run on every
     * call, after seeding, so freshly inserted data is also trimmed.
     */
    override suspend fun initialize(context: Context) {
        return withContext(ioDispatcher) {
            val countries =
                countryRepository.countryDataDao.getAllCountriesList()

            if (countries.isEmpty()) {
                countryRepository.insertCountryInfoToDB(context)
            }

            val firstCountryName =
                countryRepository.countryDataDao.getFirstCountryName()
            val countryCode =
                countryRepository.countryDataDao.getCountryCode()

            // The comparison is exact and case-sensitive, so the DAO removal runs only when the
            // first stored name matches this spelling.
            if (firstCountryName == "Åland Islands") {
                countryRepository.countryDataDao.removeAlandIslands()
            }

            if (countryCode == "") {
                countryRepository.countryDataDao.deleteEmptyCountries()
            }
        }
    }

    /**
     * Despite the name, this only sends the Firebase token. When the device is offline, the call
     * does nothing and nothing is queued in this method.
     */
    override suspend fun setLocale(token: String) {
        if (connectivityMonitor.isConnected()) {
            val updateFirebaseTokenRequest =
                UpdateFirebaseTokenRequest(
                    token
                )
            repository
                .sendFirebaseToken(
                    updateFirebaseTokenRequest
                )
        }
    }

    /**
     * When clearLocalDocs reports true, the method returns before any network work. Otherwise it
     * re-downloads the my-docs data for the employee's role and replaces the stored entity.
     */
    override suspend fun refresh() {
        withContext(ioDispatcher) {
            val isLocalDataCleared =
                myDocsRepository.clearLocalDocs()
            if (isLocalDataCleared)
                return@withContext

            val isOnline =
                connectivityMonitor.isConnected()
            val employee =
                employeeInfoSecure
                    .employee

            // The connection is checked after the employee is read, so being offline surfaces as
            // InternetException rather than a network failure inside fetchAemResponse.
            if (!isOnline)
                throw InternetException()

            // A missing persona becomes an empty string before it is turned into a slug, so
            // fetchAemResponse always receives a non-null value.
            val role =
                employee.userPersona ?: ""
            val roleSlug =
                toRoleSlug(role)

            val aemApiResponse =
                myDocsRepository.fetchAemResponse(
                    roleSlug
                )

            // A null body throws before clearAemEntity runs, so a failed fetch leaves the
            // previously saved entity in place.
            val myDocsAssetEntity =
                myDocsMapper.toEntity(
                    myDocAemResponse = aemApiResponse.body()
                        ?: throw ApiException(
                            "Failed to fetch AEM data: ${aemApiResponse.raw().message}"
                        )
                )

            // Clearing before saving leaves only the newly mapped entity stored.
            myDocsRepository
                .clearAemEntity()

            myDocsRepository
                .saveAemEntity(
                    myDocsAssetEntity
                )
        }
    }

    /**
     * Forwards the screen view with no extra info attached.
     */
    override fun trackScreen(
        screenType: AIScreenType
    ) {
        trackPageLoading(
            screenType = screenType,
            info = null
        )
    }

    override fun trackCta(
        screenType: AIScreenType,
        ctaType: MyAIEventCTA
    ) {
        trackClick(
            screenType = screenType,
            clickEvent = ctaType,
            info = null
        )
    }

    /**
     * Two paths. Online with the dashboard flag false, it fetches the top bar (which also saves
     * it) and passes the badge text from getUserRole as count. Otherwise it maps the stored entity
     * with count null, so no badge is shown.
     */
    override suspend fun getTopBarItem(): TopBarItem =
        withContext(ioDispatcher) {
            val isOnline =
                connectivityMonitor.isConnected()
            val isAemDashBoard =
                repository.fetchAemDashboard()
            val employee =
                employeeInfoSecure.employee

            if (isOnline && !isAemDashBoard) {
                val userRole =
                    getUserRole()
                val topBarItem =
                    getToBarItemDataFromApi()

                mapper.mapTopBarItem(
                    entity = topBarItem,
                    userPersona = employee?.userPersona,
                    count = userRole
                )
            } else {
                val topBarItem =
                    repository.getTopBarItem()

                mapper.mapTopBarItem(
                    entity = topBarItem,
                    userPersona = employee?.userPersona,
                    count = null
                )
            }
        }

    /**
     * The employee is read once, when the flow is built, so every item the flow later emits is
     * mapped with that same persona. flowOn moves the repository and mapping work upstream onto
     * ioDispatcher.
     */
    override suspend fun observeTopBarItem(): Flow<TopBarItem> =
        withContext(ioDispatcher) {
            val employee =
                employeeInfoSecure.employee

            repository
                .observeTopBarItem()
                .map {
                    mapper.mapTopBarItem(
                        entity = it,
                        userPersona = employee
                            ?.userPersona,
                        count = null
                    )
                }
        }.flowOn(ioDispatcher)

    /**
     * Maps each stored emission with role null, so these items carry no badge count.
     */
    override suspend fun observeBottomBarItems(): Flow<List<BottomBarItem>> =
        withContext(ioDispatcher) {
            repository
                .observeBottomBarItems()
                .map {
                    mapper.buildItemList(
                        role = null,
                        items = it
                    )
                }
                .flowOn(ioDispatcher)
        }

    /**
     * Unlike the top bar, this method does not switch dispatcher, and it reads the flag through
     * getAemDashboard rather than fetchAemDashboard.
     */
    override suspend fun getBottomBarItems(): List<BottomBarItem> {
        val isOnline =
            connectivityMonitor.isConnected()
        val isAemDashboard =
            repository.getAemDashboard()

        return if (isOnline && !isAemDashboard) {
            val userRole =
                getUserRole()
            val bottomBarItems =
                getBottomBarDataFromApi()

            mapper.buildItemList(
                role = userRole,
                items = bottomBarItems
            )
        } else {
            val bottomBarEntities =
                repository.getBottomBarItems()

            mapper.buildItemList(
                role = null,
                items = bottomBarEntities
            )
        }
    }

    /**
     * Offline, labels come from syncDashboard and cards from the stored list. Online, both are
     * fetched, and each fetch saves what it gets. Any ApiException from either fetch propagates.
     */
    override suspend fun getCachedDashboard():
            List<DashboardUiData> {
        val isOnline =
            connectivityMonitor.isConnected()
        val aemEntity =
            if (!isOnline) {
                repository.syncDashboard()
            }
            else {
                getAemDataFromApiOrDb()
            }
        val dashboardDataEntities =
            if (!isOnline) {
                repository
                    .getDashboardList()
            } else {
                getDynamicDataFromApi()
            }

        // Every card gets the same labelTitle and labelDescription from the single label entity,
        // while its title, description and favourite flag come from its own mapping. For example,
        // three entities give three items that share labels. When aemEntity is null, all labels
        // are null.
        return dashboardDataEntities.map {
            val uiData =
                mapper.mapToUiData(it)
            DashboardUiData(
                labelTitle = aemEntity?.labelTitle,
                title = uiData.title,
                labelDescription = aemEntity?.labelDescription,
                description = uiData.description,
                isFavorite = uiData.isFavorite
            )
        }
    }

    /**
     * When refreshDashboard returns true, the stored label entity is returned with no network
     * call. Otherwise it is fetched, mapped, saved and returned.
     */
    private suspend fun getAemDataFromApiOrDb():
            DashboardAemEntity? {

        if (repository
                .refreshDashboard()
        ) {
            return repository
                .syncDashboard()
        }
        else {
            val aemApiResponse =
                repository
                    .fetchAemResponse()

            val aemResponse =
                aemApiResponse
                    .body()
                    ?.data

            val dashboardAemEntity =
                if (aemResponse != null) {
                    mapper
                        .mapDashboardAem(
                            aemResponse
                        )
                }
                else {
                    // A missing body or missing data both land here, carrying the raw HTTP
                    // message.
                    throw ApiException(
                        "Failed to fetch AEM data: ${aemApiResponse.raw().message}"
                    )
                }

            // Saved before returning, so syncDashboard can serve it on later offline calls.
            repository
                .saveDashboardAem(
                    dashboardAemEntity
                )

            return dashboardAemEntity
        }
    }

    /**
     * Returns badge text rather than a role name. Being offline or getting an unsuccessful
     * response gives an empty string, while a successful response with no body throws
     * ApiException.
     */
    override suspend fun getUserRole():
            String =
        withContext(ioDispatcher) {
            val isOnline =
                connectivityMonitor.isConnected()

            if (!isOnline)
                return@withContext ""

            val employeeId =
                employeeInfoSecure
                    .employee
                    .employeeId
                    .orEmpty()

            val response =
                repository
                    .fetchTodoTabs(
                        employeeId
                    )

            if (!response.isSuccessful)
                return@withContext ""

            val body =
                response.body()
                    ?: throw ApiException(
                        "Failed to fetch AEM data: ${response.raw().message}"
                    )

            // Worked values: a count of null or 0 gives "", 42 gives "42", and 150 gives "99+".
            // Negative counts also give "" because of the takeIf check.
            val count =
                body.data?.count

            // Counts above 99 are shown as "99+"
            count?.takeIf {
                it > 0L
            }?.let {
                if (it > 99L)
                    "99+"
                else
                    it.toString()
            } ?: ""
        }

    /**
     * Null country abbreviation or persona are sent as empty strings. A null body throws before
     * anything is saved.
     */
    private suspend fun getBottomBarDataFromApi():
            List<BottomBarEntity> {
        val employee =
            employeeInfoSecure.employee
        val response =
            repository
                .fetchBottomBar(
                    employee
                        .countryCodeAbbreviation
                        .orEmpty(),
                    employee
                        .userPersona
                        .orEmpty()
                )

        val bottomBarEntities =
            response
                .body()
                ?.let {
                    mapper
                        .mapBottomBarItems(
                            it
                        )
                } ?: throw ApiException(
                "Failed to fetch dashboard data: ${response.raw().message}"
            )

        // Persisted so that getBottomBarItems and observeBottomBarItems can read it when this path
        // is not taken.
        repository
            .saveBottomBarItems(
                bottomBarEntities
            )
        return bottomBarEntities
    }

    /**
     * Maps the API items one by one, keeping their order. An empty data list saves and returns an
     * empty list, while a null body or null data throws ApiException.
     */
    private suspend fun getDynamicDataFromApi():
            List<DashboardEntity> {
        val dashboardApiResponse =
            repository
                .fetchDashboards()
        val dashboardEntities =
            arrayListOf<DashboardEntity>()

        val dataList =
            dashboardApiResponse
                .body()
                ?.data ?: throw ApiException(
                "Failed to fetch dashboard data: ${dashboardApiResponse.raw().message}"
            )

        for(data in dataList) {
            dashboardEntities
                .add(
                    mapper.mapDashboard(
                        data
                    )
                )
        }

        // The whole mapped list is saved, so the offline path in getCachedDashboard reads the last
        // successful fetch.
        repository
            .saveDashboards(
                dashboardEntities
            )
        return dashboardEntities
    }

    /**
     * Fetches the top bar, maps the body and saves the entity before returning it. A null body
     * throws ApiException, so nothing is saved in that case.
     */
    private suspend fun getToBarItemDataFromApi():
            TopBarItemEntity {
        val response =
            repository
                .fetchTopBar()
        val topBarItemEntity =
            response
                .body()
                ?.let {
                    mapper
                        .mapTopBarItemEntity(
                            it
                        )
                } ?: throw ApiException(
                "Failed to fetch dashboard data: ${response.raw().message}"
            )

        repository
            .saveTopBarItem(
                topBarItemEntity
            )
        return topBarItemEntity
    }
}
