package com.bratano.myAIApp.features.dashboard.data.repository

import com.bratano.myAIApp.features.common.BaseResponse
import com.bratano.myAIApp.features.dashboard.data.model.BottomBarEntity
import com.bratano.myAIApp.features.dashboard.data.model.BottomBarItemResponse
import com.bratano.myAIApp.features.dashboard.data.model.DashboardAemEntity
import com.bratano.myAIApp.features.dashboard.data.model.DashboardAemResponse
import com.bratano.myAIApp.features.dashboard.data.model.DashboardApiResponse
import com.bratano.myAIApp.features.dashboard.data.model.DashboardEntity
import com.bratano.myAIApp.features.dashboard.data.model.DashboardResponse
import com.bratano.myAIApp.features.dashboard.data.model.TopBarItemEntity
import com.bratano.myAIApp.features.dashboard.data.model.TopBarItemResponse
import com.bratano.myAIApp.features.dashboard.data.source.local.BottomBarDao
import com.bratano.myAIApp.features.dashboard.data.source.local.DashboardDao
import com.bratano.myAIApp.features.dashboard.data.source.local.TopBarItemDao
import com.bratano.myAIApp.features.dashboard.data.source.remote.DashboardApiService
import com.bratano.myAIApp.features.dashboard.domain.repository.DashboardRepository
import com.bratano.myAIApp.features.todo.data.model.serverresponse.ToDoTabsResponse
import com.bratano.myAIApp.firebase.data.UpdateFirebaseTokenRequest
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import retrofit2.Response
import javax.inject.Inject

/**
 * Every method switches to the injected dispatcher, so callers may invoke them from any coroutine
 * context, including the main thread. Tests can pass in a test dispatcher.
 */
class DashboardRepositoryImpl @Inject constructor(
    private val apiService: DashboardApiService,
    private val dashboardDao: DashboardDao,
    private val topItemDao: TopBarItemDao,
    private val bottomBarDao: BottomBarDao,
    private val dispatcher: CoroutineDispatcher
) : DashboardRepository {
    override suspend fun saveBottomBarDataToDB(bottomBarItems: List<BottomBarEntity>): Unit =
        withContext(dispatcher) {
            bottomBarDao.insertAll(bottomBarItems)
        }

    override suspend fun saveDashboardToDb(dashboards: ArrayList<DashboardEntity>): Unit =
        withContext(dispatcher) {
            dashboardDao.insertAll(dashboards)
        }

    override suspend fun getDashboardFromDB(): List<DashboardEntity> =
        withContext(dispatcher) {
            dashboardDao.getAll()
        }

    override suspend fun getBottomBarDataFromDB(): List<BottomBarEntity> =
        withContext(dispatcher) {
            bottomBarDao.getAll()
        }

    /**
     * The dispatcher covers only getting the Flow from the DAO. Collecting it later runs in
     * whatever context the collector uses.
     */
    override suspend fun getBottomBarFlowFromDB(): Flow<List<BottomBarEntity>> = withContext(dispatcher) {
        bottomBarDao.observeAll()
    }

    override suspend fun saveTopBarItemToDb(topBarItem: TopBarItemEntity): Unit = withContext(dispatcher) {
        topItemDao.insert(topBarItem)
    }

    override suspend fun getTopBarFromDB(): TopBarItemEntity = withContext(dispatcher) {
        topItemDao.get()
    }

    /**
     * This Flow is typed to allow null, while getTopBarFromDB declares a non-null result.
     */
    override suspend fun getTopBarFlowFromDB(): Flow<TopBarItemEntity?> = withContext(dispatcher) {
        topItemDao.observe()
    }

    override suspend fun getDashboardFromApi(): Response<DashboardApiResponse<List<DashboardResponse>>> =
        withContext(dispatcher) {
            // No network call is made here. This always returns the same twenty items, ids 1 to
            // 20, with isViewed true for odd ids and false for even ids.
            val response = listOf(
                DashboardResponse(
                    id = 1,
                    subtitle = "Written by John Doe",
                    title = "Thoughts on innovation",
                    isViewed = true
                ),
                DashboardResponse(
                    id = 2,
                    subtitle = "Written by Jane Smith",
                    title = "Thoughts on technology's future",
                    isViewed = false
                ),
                DashboardResponse(
                    id = 3,
                    subtitle = "Written by Alan Turing",
                    title = "Thoughts on AI's impact",
                    isViewed = true
                ),
                DashboardResponse(
                    id = 4,
                    subtitle = "Written by Sarah Lee",
                    title = "Thoughts on sustainability",
                    isViewed = false
                ),
                DashboardResponse(
                    id = 5,
                    subtitle = "Written by Mary Johnson",
                    title = "Thoughts on education",
                    isViewed = true
                ),
                DashboardResponse(
                    id = 6,
                    subtitle = "Written by Peter Chen",
                    title = "Thoughts on digital transformation",
                    isViewed = false
                ),
                DashboardResponse(
                    id = 7,
                    subtitle = "Written by Emily Wang",
                    title = "Thoughts on data science",
                    isViewed = true
                ),
                DashboardResponse(
                    id = 8,
                    subtitle = "Written by Michael Clark",
                    title = "Thoughts on building resilient communities",
                    isViewed = false
                ),
                DashboardResponse(
                    id = 9,
                    subtitle = "Written by Olivia Brown",
                    title = "Thoughts on healthcare's future",
                    isViewed = true
                ),
                DashboardResponse(
                    id = 10,
                    subtitle = "Written by David Harris",
                    title = "Thoughts on leadership",
                    isViewed = false
                ),
                DashboardResponse(
                    id = 11,
                    subtitle = "Written by Rachel Green",
                    title = "Thoughts on artificial intelligence",
                    isViewed = true
                ),
                DashboardResponse(
                    id = 12,
                    subtitle = "Written by Andrew Thompson",
                    title = "Thoughts on renewable energy",
                    isViewed = false
                ),
                DashboardResponse(
                    id = 13,
                    subtitle = "Written by Laura Scott",
                    title = "Thoughts on mental health awareness",
                    isViewed = true
                ),
                DashboardResponse(
                    id = 14,
                    subtitle = "Written by Neil Armstrong",
                    title = "Thoughts on exploring space",
                    isViewed = false
                ),
                DashboardResponse(
                    id = 15,
                    subtitle = "Written by Richard Rogers",
                    title = "Thoughts on future city planning",
                    isViewed = true
                ),
                DashboardResponse(
                    id = 16,
                    subtitle = "Written by Lisa Mitchell",
                    title = "Thoughts on AI in education",
                    isViewed = false
                ),
                DashboardResponse(
                    id = 17,
                    subtitle = "Written by John McAfee",
                    title = "Thoughts on blockchain technology",
                    isViewed = true
                ),
                DashboardResponse(
                    id = 18,
                    subtitle = "Written by Elon Musk",
                    title = "Thoughts on reinventing transportation",
                    isViewed = false
                ),
                DashboardResponse(
                    id = 19,
                    subtitle = "Written by Albert Einstein",
                    title = "Thoughts on the ethics of technology",
                    isViewed = true
                ),
                DashboardResponse(
                    id = 20,
                    subtitle = "Written by Isaac Asimov",
                    title = "Thoughts on robotics and the future",
                    isViewed = false
                )
            )
            // Wrapping the list in Response.success gives it an HTTP 200 shape, so callers that
            // check isSuccessful and read the body treat this fixed list like a server reply.
            Response.success(DashboardApiResponse(response))
        }

    override suspend fun getDashboardAemDataFromApi(): Response<DashboardApiResponse<DashboardAemResponse>> =
        withContext(dispatcher) {
            // No network call is made here either. The body is a DashboardAemResponse built with
            // its default values.
            Response.success(
                DashboardApiResponse(
                    DashboardAemResponse()
                )
            )
        }

    // 25 is the age limit handed to the DAO's staleness checks.
    override suspend fun isBottomBarAemDataOlder(): Boolean = withContext(dispatcher) {
        // The DAO's isFresh answer is returned as is, not negated.
        bottomBarDao.isFresh(25)
    }

    /**
     * Same rule as above: the top bar DAO's isFresh result for 25 is returned unchanged.
     */
    override suspend fun isTopBarDataOlder(): Boolean = withContext(dispatcher) {
        topItemDao.isFresh(25)
    }

    override suspend fun saveDashboardAemDataToDb(dashboardAem: DashboardAemEntity): Unit =
        withContext(dispatcher) {
            dashboardDao.insertAem(dashboardAem)
        }

    override suspend fun getDashboardAemDataFromDB() = withContext(dispatcher) {
        dashboardDao.getAem()
    }

    /**
     * Same rule as above, applied to the dashboard AEM data.
     */
    override suspend fun isAemDataOlder(): Boolean = withContext(dispatcher) {
        dashboardDao.isFresh(25)
    }

    override suspend fun getTopBarItemFromApi(): Response<TopBarItemResponse> = withContext(dispatcher) {
        apiService.fetchTopBar()
    }

    override suspend fun getBottomNavigationBarDataFromApi(module: String, role: String): Response<BottomBarItemResponse> = withContext(dispatcher) {
        // The module is lowercased before it is sent, so "Home" and "HOME" produce the same
        // request value.
        val moduleType = module.lowercase()
        // Only these two exact, case-sensitive role labels get hyphens. Any other role is just
        // lowercased, so "Cabin Crew" becomes "cabin-crew" but "cabin crew" stays "cabin crew"
        // with its space, and "Pilot" becomes "pilot".
        val formattedModule = when(role) {
            "Cabin Crew" -> {
                "Cabin-Crew".lowercase()
            }
            "Management Pilot" -> {
                "management-pilot".lowercase()
            }
            else -> {
                role.lowercase()
            }
        }
        apiService.fetchBottomBar(moduleType, formattedModule)
    }

    /**
     * The role is passed exactly as given. It gets none of the lowercasing or hyphen mapping that
     * getBottomNavigationBarDataFromApi applies.
     */
    override suspend fun getToDoCountFromApi(role: String): Response<BaseResponse<ToDoTabsResponse>> = withContext(dispatcher) {
        apiService.fetchTodoCount(role)
    }

    override suspend fun updateFirebaseToken(firebaseTokenRequest: UpdateFirebaseTokenRequest): Response<BaseResponse<Any>> =
        withContext(dispatcher) {
            apiService.sendFirebaseToken(firebaseTokenRequest)
        }
}
