/*
 * Data-layer contract that pairs network calls with local storage for the bottom bar, the top bar,
 * the dashboard list and the AEM dashboard entity. Fetch methods return the Retrofit Response
 * unchanged, which leaves status checks and mapping to entities to the caller. Save, get and
 * observe methods work with the stored entity types. The contract also covers sending the Firebase
 * token and fetching to-do tabs.
 */
package com.bratano.myAIApp.features.dashboard.domain.repository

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
import com.bratano.myAIApp.features.todo.data.model.serverresponse.ToDoTabsResponse
import com.bratano.myAIApp.firebase.data.UpdateFirebaseTokenRequest
import kotlinx.coroutines.flow.Flow
import retrofit2.Response

interface DashboardRepository {
    /**
     * Same parameters and result as DashboardApiService.fetchBottomBar.
     */
    suspend fun fetchBottomBar(locale: String, role: String): Response<BottomBarItemResponse>

    suspend fun observeBottomBarItems(): Flow<List<BottomBarEntity>>

    suspend fun getBottomBarItems(): List<BottomBarEntity>

    suspend fun saveBottomBarItems(items: List<BottomBarEntity>)

    suspend fun fetchTopBar(): Response<TopBarItemResponse>

    suspend fun saveTopBarItem(item: TopBarItemEntity)

    /**
     * Nullable here, although TopBarItemDao.get declares a non-null result.
     */
    suspend fun getTopBarItem(): TopBarItemEntity?

    suspend fun observeTopBarItem(): Flow<TopBarItemEntity?>

    suspend fun fetchDashboards(): Response<DashboardApiResponse<List<DashboardResponse>>>

    suspend fun getDashboardList(): List<DashboardEntity>

    /**
     * Takes an ArrayList, the same type that DashboardDao.insertAll accepts.
     */
    suspend fun saveDashboards(dashboards: ArrayList<DashboardEntity>)

    suspend fun fetchAemResponse(): Response<DashboardApiResponse<DashboardAemResponse>>

    /**
     * Same result type as DashboardApiService.fetchTodoCount, which sends the employee id as a
     * path segment.
     */
    suspend fun fetchTodoTabs(employeeId: String): Response<BaseResponse<ToDoTabsResponse>>

    /**
     * Whether the stored top bar is fresh.
     */
    suspend fun fetchAemDashboard(): Boolean

    suspend fun saveDashboardAem(entity: DashboardAemEntity)

    suspend fun getAemDashboard(): Boolean

    suspend fun refreshDashboard(): Boolean

    suspend fun sendFirebaseToken(updateFirebaseTokenRequest: UpdateFirebaseTokenRequest): Response<BaseResponse<Any>>

    /**
     * Returns the same nullable type as DashboardDao.getAem.
     */
    suspend fun syncDashboard(): DashboardAemEntity?
}
