/*
 * Runs AllAppsRepositoryImpl against the service HomePartStandIn provides, doing its work on
 * Dispatchers.IO, and stop() shuts that service after each test. The test reads the app list,
 * records three app opens for one employee, then asks for the ranking.
 */
package com.bratano.myAIApp.features.allapps.data.repository

import com.bratano.myAIApp.features.allapps.data.model.AddAppCounterRequest
import com.bratano.myAIApp.features.allapps.data.source.remote.AllAppsApiService
import com.bratano.myAIApp.features.dashboard.HomePartStandIn
import com.bratano.myAIApp.features.dashboard.HomePartStandIn.Companion.unused
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

/** All apps and the most used ones, against the backend stand-in. */
class AllAppsRepositoryImplTest {

    private val standIn = HomePartStandIn()
    private val repository = AllAppsRepositoryImpl(standIn.service(AllAppsApiService::class.java), unused(), Dispatchers.IO)

    @After
    fun stop() = standIn.stop()

    @Test
    fun `the apps list comes from the content server and opened apps rank by use`() = runBlocking {
        val apps = repository.fetchHomeAllApps("General").body()?.personalNavList?.actionList.orEmpty()
        assertEquals(true, apps.isNotEmpty())

        // "learning" is opened twice and "mail" once, which sets the order checked below.
        listOf("mail", "learning", "learning").forEach {
            repository.addAppCounterRequest("100245", AddAppCounterRequest("100245", it))
        }

        assertEquals(listOf("learning", "mail"), repository.fetchAnalyzeApp("100245").body()?.data?.mostUsedApps)
        // An employee with no recorded opens gets an empty list rather than null.
        assertEquals(emptyList<String>(), repository.fetchAnalyzeApp("100246").body()?.data?.mostUsedApps)
    }
}
