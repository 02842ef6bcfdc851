/*
 * Runs DashboardRepositoryImpl against the local stub backend, with its API service made by
 * Retrofit and its other three dependencies as proxies that fail on any call.
 */
package com.bratano.myAIApp.features.dashboard.data.repository

import com.bratano.myAIApp.features.dashboard.HomePartStandIn
import com.bratano.myAIApp.features.dashboard.HomePartStandIn.Companion.unused
import com.bratano.myAIApp.features.dashboard.data.mapper.DashboardMapperImpl
import com.bratano.myAIApp.features.dashboard.data.source.remote.DashboardApiService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The dashboard shell's bottom bar and to-do badge, against the backend stand-in. */
class DashboardRepositoryImplTest {

    private val standIn = HomePartStandIn()
    private val repository = DashboardRepositoryImpl(
        standIn.service(DashboardApiService::class.java), unused(), unused(), unused(), Dispatchers.IO
    )

    @After
    fun stop() = standIn.stop()

    @Test
    fun `the bottom bar comes from the content server as tabs and the badge counts pending requests`() = runBlocking {
        val mapper = DashboardMapperImpl()
        val response = repository.fetchBottomBar("IN", "Ground Staff")
        // The raw response goes through the real mapper, so the route of the first tab is checked
        // from backend data to item.
        val tabs = mapper.buildItemList(null, mapper.mapBottomBarItems(response.body()!!))

        assertEquals("dashboard", tabs.first().route)
        // The seeded to-do data holds pending requests for this approver and none for the directory employee.
        assertTrue(repository.fetchTodoTabs("100245").body()?.data?.count!! > 0)
        // The count is compared with a Long zero, so the body must carry a count for this employee
        // rather than leave it null.
        assertEquals(0L, repository.fetchTodoTabs("100246").body()?.data?.count)
    }
}
