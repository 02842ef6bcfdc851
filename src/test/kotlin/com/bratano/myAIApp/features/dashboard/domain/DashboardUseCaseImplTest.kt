/*
 * Checks the country table clean-up that DashboardUseCaseImpl.initialize runs, by giving it a
 * CountryRepository over a proxy DAO. The proxy answers the three read calls from one given
 * Country and records every other call as a write, with its arguments. The returned list therefore
 * shows exactly which changes initialize made. Dependencies the clean-up does not use are proxies
 * that fail if they are called.
 */
package com.bratano.myAIApp.features.dashboard.domain

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.bratano.myAIApp.data.database.Country
import com.bratano.myAIApp.data.database.CountryDataDao
import com.bratano.myAIApp.data.database.security.EmployeeInfoSecure
import com.bratano.myAIApp.data.database.security.SymmetricKeyUtils
import com.bratano.myAIApp.data.repository.CountryRepository
import com.bratano.myAIApp.features.dashboard.HomePartStandIn.Companion.unused
import com.bratano.myAIApp.features.dashboard.connectivity
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The country table's clean-up when the dashboard starts. */
@RunWith(RobolectricTestRunner::class)
class DashboardUseCaseImplTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()

    /** Runs initialize over a table whose first row is [first] and gives the DAO calls that changed it. */
    private fun cleanUpAfterStart(first: Country): List<String> {
        val writes = mutableListOf<String>()
        // Reads return data taken from first. Any other method name counts as a write and returns
        // null.
        val dao = Proxy.newProxyInstance(CountryDataDao::class.java.classLoader, arrayOf(CountryDataDao::class.java)) { _, m, args ->
            when (m.name) {
                "getAllCountriesList" -> arrayListOf(first)
                "getFirstCountryName" -> first.name
                "getCountryCode" -> first.code
                else -> { writes += "${m.name}(${args?.joinToString()})"; null }
            }
        } as CountryDataDao
        // Connectivity is reported as online. With Dispatchers.Unconfined, any work the use case
        // dispatches starts on the test thread.
        val useCase = DashboardUseCaseImpl(
            unused(), unused(), connectivity(true), CountryRepository(dao),
            EmployeeInfoSecure(unused(), SymmetricKeyUtils(unused())), unused(), unused(), Dispatchers.Unconfined
        )
        runBlocking { useCase.initialize(context) }
        return writes
    }

    @Test
    fun `a stocked table loses a leading Aland Islands row and rows without a code, nothing else`() {
        // An Åland Islands first row gives one removal call with its name, an empty code gives one
        // deleteEmptyCountries call, and an ordinary row gives no writes.
        assertEquals(listOf("removeAlandIslands(Åland Islands)"), cleanUpAfterStart(Country("Åland Islands", null, "AX", "+358")))
        assertEquals(listOf("deleteEmptyCountries()"), cleanUpAfterStart(Country("Afghanistan", null, "", "+93")))
        assertEquals(emptyList<String>(), cleanUpAfterStart(Country("India", null, "IN", "+91")))
    }
}
