/*
 * Runs searchEmployees and getEmployeeProfile of SearchRepositoryImpl against the SearchApiService
 * that HomePartStandIn builds, on Dispatchers.IO inside runBlocking. The employee wrapper gets a
 * fresh AES-256 key, and the other dependencies are filled with unused().
 */
package com.bratano.myAIApp.features.search.data.repository

import com.bratano.myAIApp.data.database.security.EmployeeInfoSecure
import com.bratano.myAIApp.data.database.security.SymmetricKeyUtils
import com.bratano.myAIApp.features.dashboard.HomePartStandIn
import com.bratano.myAIApp.features.dashboard.HomePartStandIn.Companion.unused
import com.bratano.myAIApp.features.search.data.source.remote.SearchApiService
import javax.crypto.KeyGenerator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Finding an employee and opening their org chart, against the backend stand-in. */
class SearchRepositoryImplTest {

    private val standIn = HomePartStandIn()
    private val repository = SearchRepositoryImpl(
        standIn.service(SearchApiService::class.java),
        Dispatchers.IO,
        unused(),
        EmployeeInfoSecure(unused(), SymmetricKeyUtils(KeyGenerator.getInstance("AES").apply { init(256) }.generateKey())),
        unused()
    )

    @After
    fun stop() = standIn.stop()

    @Test
    fun `a name finds the employee, pages hold pageSize records and the org chart shows manager and reportees`() = runBlocking {
        // The arguments are the query, the page and the page size; "meera" matches exactly one
        // employee.
        val found = repository.searchEmployees("meera", 0, 16).body()?.data
        assertEquals(listOf("100246"), found?.searchDetails?.map { it.employeeId.toString() })

        // With a page size of 1, each page holds one record while totalRecords stays the same on
        // both pages, so it counts every match.
        val team = repository.searchEmployees("example.com", 0, 1).body()?.data
        val secondPage = repository.searchEmployees("example.com", 1, 1).body()?.data
        assertEquals(1, team?.searchDetails?.size)
        assertEquals(team?.totalRecords, secondPage?.totalRecords)

        // With "Both", one profile call gives the manager of 100245 and, for 100101, its
        // reportees.
        val chart = repository.getEmployeeProfile(100245, "Both").body()?.employeeData
        assertEquals("Ravi", chart?.managerDetails?.employeeBasicDetails?.profileInfo?.firstName)
        val managerChart = repository.getEmployeeProfile(100101, "Both").body()?.employeeData
        // orEmpty turns a missing list into an empty one, so that case fails at containsAll; other
        // reportees may also appear.
        val reportees = managerChart?.reporteeDetails.orEmpty().map { it.employeeBasicDetails?.profileInfo?.employeeId }
        assertTrue(reportees.containsAll(listOf(100245L, 100246L)))
    }
}
