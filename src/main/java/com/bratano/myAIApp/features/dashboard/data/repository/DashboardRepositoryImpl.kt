/*
 * Implements DashboardRepository by wrapping every call in withContext on the injected dispatcher,
 * so DAO and network work runs there instead of on the caller's context. Local reads and writes go
 * to three DAOs: one for dashboard entries and the AEM record, one for bottom-bar items, and one
 * for the single top-bar item. fetchTopBar, fetchBottomBar, fetchTodoTabs and sendFirebaseToken
 * pass through to DashboardApiService and return its Retrofit Response as is. fetchDashboards and
 * fetchAemResponse never touch the service; they build their bodies in memory and wrap them in a
 * successful Response. The class keeps no state of its own between calls.
 */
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
 * The three DAOs and the API service are used only through the suspend methods below. The
 * dispatcher is the one context that every method switches to, so swapping it in a test moves all
 * of this class's work.
 */
class DashboardRepositoryImpl @Inject constructor(
    private val apiService: DashboardApiService,
    private val dashboardDao: DashboardDao,
    private val topItemDao: TopBarItemDao,
    private val bottomBarDao: BottomBarDao,
    private val dispatcher: CoroutineDispatcher
) : DashboardRepository {
    /**
     * Writes the whole list in one DAO call. The DAO decides how rows that already exist are
     * handled, so calling this twice with the same items depends on its conflict rule.
     */
    override suspend fun saveBottomBarItems(bottomBarItems: List<BottomBarEntity>): Unit =
        withContext(dispatcher) {
            bottomBarDao.insertAll(bottomBarItems)
        }

    /**
     * The parameter is an ArrayList rather than a List, so a caller holding a read-only List must
     * copy it into an ArrayList first.
     */
    override suspend fun saveDashboards(dashboards: ArrayList<DashboardEntity>): Unit =
        withContext(dispatcher) {
            dashboardDao.insertAll(dashboards)
        }

    /**
     * Returns whatever snapshot the DAO reads at call time. Unlike the observe methods, it won't
     * update when rows change later.
     */
    override suspend fun getDashboardList(): List<DashboardEntity> =
        withContext(dispatcher) {
            dashboardDao.getAll()
        }

    override suspend fun getBottomBarItems(): List<BottomBarEntity> =
        withContext(dispatcher) {
            bottomBarDao.getAll()
        }

    /**
     * Only the creation of the Flow runs inside withContext. Collecting it later happens in the
     * collector's own context, because withContext does not act like flowOn on the returned
     * stream.
     */
    override suspend fun observeBottomBarItems(): Flow<List<BottomBarEntity>> = withContext(dispatcher) {
        bottomBarDao.observeAll()
    }

    /**
     * Writes a single top-bar entity, which getTopBarItem and observeTopBarItem read back.
     */
    override suspend fun saveTopBarItem(topBarItem: TopBarItemEntity): Unit = withContext(dispatcher) {
        topItemDao.insert(topBarItem)
    }

    /**
     * The nullable result comes straight from the DAO, so callers must handle the case where no
     * top-bar item has been saved.
     */
    override suspend fun getTopBarItem(): TopBarItemEntity? = withContext(dispatcher) {
        topItemDao.get()
    }

    /**
     * This Flow is typed to allow null, like getTopBarItem.
     */
    override suspend fun observeTopBarItem(): Flow<TopBarItemEntity?> = withContext(dispatcher) {
        topItemDao.observe()
    }

    /**
     * Builds the whole response locally and does not call apiService. The result is therefore the
     * same on every call, whatever the network state.
     */
    override suspend fun fetchDashboards(): Response<DashboardApiResponse<List<DashboardResponse>>> =
        withContext(dispatcher) {
            // Twenty entries with ids 1 to 20. isFavorite alternates: true for odd ids (1, 3, 5
            // and so on) and false for even ids. For example, the entry with id 2 is not a
            // favourite.
            val response = listOf(
                DashboardResponse(
                    id = 1,
                    description = "Written by John Doe",
                    title = "Thoughts on innovation",
                    isFavorite = true
                ),
                DashboardResponse(
                    id = 2,
                    description = "Written by Jane Smith",
                    title = "Thoughts on technology's future",
                    isFavorite = false
                ),
                DashboardResponse(
                    id = 3,
                    description = "Written by Alan Turing",
                    title = "Thoughts on AI's impact",
                    isFavorite = true
                ),
                DashboardResponse(
                    id = 4,
                    description = "Written by Sarah Lee",
                    title = "Thoughts on sustainability",
                    isFavorite = false
                ),
                DashboardResponse(
                    id = 5,
                    description = "Written by Mary Johnson",
                    title = "Thoughts on education",
                    isFavorite = true
                ),
                DashboardResponse(
                    id = 6,
                    description = "Written by Peter Chen",
                    title = "Thoughts on digital transformation",
                    isFavorite = false
                ),
                DashboardResponse(
                    id = 7,
                    description = "Written by Emily Wang",
                    title = "Thoughts on data science",
                    isFavorite = true
                ),
                DashboardResponse(
                    id = 8,
                    description = "Written by Michael Clark",
                    title = "Thoughts on building resilient communities",
                    isFavorite = false
                ),
                DashboardResponse(
                    id = 9,
                    description = "Written by Olivia Brown",
                    title = "Thoughts on healthcare's future",
                    isFavorite = true
                ),
                DashboardResponse(
                    id = 10,
                    description = "Written by David Harris",
                    title = "Thoughts on leadership",
                    isFavorite = false
                ),
                DashboardResponse(
                    id = 11,
                    description = "Written by Rachel Green",
                    title = "Thoughts on artificial intelligence",
                    isFavorite = true
                ),
                DashboardResponse(
                    id = 12,
                    description = "Written by Andrew Thompson",
                    title = "Thoughts on renewable energy",
                    isFavorite = false
                ),
                DashboardResponse(
                    id = 13,
                    description = "Written by Laura Scott",
                    title = "Thoughts on mental health awareness",
                    isFavorite = true
                ),
                DashboardResponse(
                    id = 14,
                    description = "Written by Neil Armstrong",
                    title = "Thoughts on exploring space",
                    isFavorite = false
                ),
                DashboardResponse(
                    id = 15,
                    description = "Written by Richard Rogers",
                    title = "Thoughts on future city planning",
                    isFavorite = true
                ),
                DashboardResponse(
                    id = 16,
                    description = "Written by Lisa Mitchell",
                    title = "Thoughts on AI in education",
                    isFavorite = false
                ),
                DashboardResponse(
                    id = 17,
                    description = "Written by John McAfee",
                    title = "Thoughts on blockchain technology",
                    isFavorite = true
                ),
                DashboardResponse(
                    id = 18,
                    description = "Written by Elon Musk",
                    title = "Thoughts on reinventing transportation",
                    isFavorite = false
                ),
                DashboardResponse(
                    id = 19,
                    description = "Written by Albert Einstein",
                    title = "Thoughts on the ethics of technology",
                    isFavorite = true
                ),
                DashboardResponse(
                    id = 20,
                    description = "Written by Isaac Asimov",
                    title = "Thoughts on robotics and the future",
                    isFavorite = false
                )
            )
            // Response.success produces an HTTP 200 Response whose isSuccessful is true and whose
            // body is the wrapper. Callers that branch on success therefore always take the
            // success path for this method.
            Response.success(DashboardApiResponse(data = response))
        }

    /**
     * Like fetchDashboards, this skips the network and returns a default-constructed
     * DashboardAemResponse inside a successful Response.
     */
    override suspend fun fetchAemResponse(): Response<DashboardApiResponse<DashboardAemResponse>> =
        withContext(dispatcher) {
            Response.success(
                DashboardApiResponse(
                    data = DashboardAemResponse()
                )
            )
        }

    // 25 is the build version code handed to the DAO's staleness checks.
    override suspend fun getAemDashboard(): Boolean = withContext(dispatcher) {
        // getAemDashboard asks the bottom-bar DAO, fetchAemDashboard asks the top-bar DAO, and
        // refreshDashboard asks the dashboard DAO. All three pass the same 25, so changing it in
        // one place alone would make the checks disagree.
        bottomBarDao.isFresh(25)
    }

    override suspend fun fetchAemDashboard(): Boolean = withContext(dispatcher) {
        topItemDao.isFresh(25)
    }

    override suspend fun saveDashboardAem(dashboardAem: DashboardAemEntity): Unit =
        withContext(dispatcher) {
            // Stores the AEM record through the dashboard DAO; syncDashboard reads it back with
            // getAem.
            dashboardDao.insertAem(dashboardAem)
        }

    /**
     * No return type is declared, so it is inferred from dashboardDao.getAem(). Changing that DAO
     * method's return type silently changes this override's type too.
     */
    override suspend fun syncDashboard() = withContext(dispatcher) {
        dashboardDao.getAem()
    }

    override suspend fun refreshDashboard(): Boolean = withContext(dispatcher) {
        dashboardDao.isFresh(25)
    }

    override suspend fun fetchTopBar(): Response<TopBarItemResponse> = withContext(dispatcher) {
        // Passes the service's Response through without checking its status; callers must inspect
        // isSuccessful and the body themselves.
        apiService.fetchTopBar()
    }

    override suspend fun fetchBottomBar(module: String, role: String): Response<BottomBarItemResponse> = withContext(dispatcher) {
        // Module names are sent in lower case, so "Flight" becomes "flight".
        val moduleType = module.lowercase()
        // Matching is exact and case-sensitive. "Cabin Crew" maps to "cabin-crew" and "Management
        // Pilot" maps to "management-pilot", but "cabin crew" in lower case falls through to the
        // else branch.
        val formattedModule = when(role) {
            "Cabin Crew" -> {
                "Cabin-Crew".lowercase()
            }
            "Management Pilot" -> {
                "management-pilot".lowercase()
            }
            else -> {
                // Any other role is only lowercased and keeps its spaces, so "First Officer" is
                // sent as "first officer".
                role.lowercase()
            }
        }
        // The lowercased module goes as the first argument and the formatted role as the second.
        apiService.fetchBottomBar(moduleType, formattedModule)
    }

    override suspend fun fetchTodoTabs(role: String): Response<BaseResponse<ToDoTabsResponse>> = withContext(dispatcher) {
        // Unlike fetchBottomBar, the role is passed to fetchTodoCount unchanged, with no
        // lowercasing or hyphenation.
        apiService.fetchTodoCount(role)
    }

    override suspend fun sendFirebaseToken(firebaseTokenRequest: UpdateFirebaseTokenRequest): Response<BaseResponse<Any>> =
        withContext(dispatcher) {
            // Sends the token request as given and returns the service's Response without reading
            // its result.
            apiService.sendFirebaseToken(firebaseTokenRequest)
        }
}
