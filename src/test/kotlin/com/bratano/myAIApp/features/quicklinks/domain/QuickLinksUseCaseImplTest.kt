/*
 * Runs QuickLinksUseCaseImpl with a real repository and mapper, in-memory DAOs for employees, base
 * managers and the link cache, and remote calls answered by the service HomePartStandIn builds.
 * The employee is written through EmployeeInfoSecure with a fresh AES-256 key, and the repository
 * reads it through that same wrapper. One QuickLinks cache is passed to two use cases, the second
 * one offline. This shows that a load stores its result and that a later load can return it
 * without the network.
 */
package com.bratano.myAIApp.features.quicklinks.domain

import com.bratano.myAIApp.data.database.security.EmployeeInfoSecure
import com.bratano.myAIApp.data.database.security.SymmetricKeyUtils
import com.bratano.myAIApp.features.authentication.data.model.entity.EmployeeEntity
import com.bratano.myAIApp.features.authentication.data.source.local.EmployeeDao
import com.bratano.myAIApp.features.dashboard.HomePartStandIn
import com.bratano.myAIApp.features.dashboard.connectivity
import com.bratano.myAIApp.features.quicklinks.data.mapper.QuickLinksMapperImpl
import com.bratano.myAIApp.features.quicklinks.data.model.entity.GetBaseManagerData
import com.bratano.myAIApp.features.quicklinks.data.model.entity.QuickLinkAemEntity
import com.bratano.myAIApp.features.quicklinks.data.repository.QuickLinksRepositoryImpl
import com.bratano.myAIApp.features.quicklinks.data.source.local.QuickActionBaseManagerDao
import com.bratano.myAIApp.features.quicklinks.data.source.local.QuickActionDao
import com.bratano.myAIApp.features.quicklinks.data.source.remote.QuickLinksApiService
import javax.crypto.KeyGenerator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Quick links for the signed-in employee's role, fetched from the backend stand-in and cached. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class QuickLinksUseCaseImplTest {

    /**
     * Keeps one row in a MutableStateFlow: insert overwrites it, so there are never duplicates,
     * and observeEmployee emits each insert.
     */
    private class Employees : EmployeeDao {
        val row = MutableStateFlow<EmployeeEntity?>(null)
        override fun getEmployee() = row.value
        override fun insertEmployee(employee: EmployeeEntity) { row.value = employee }
        override fun deleteDuplicateEmployees() {}
        override fun observeEmployee(): Flow<EmployeeEntity?> = row
    }

    /**
     * insertAll drops null entries and appends, so repeated inserts keep older rows; getAll hands
     * back a copy.
     */
    private class Managers : QuickActionBaseManagerDao {
        val rows = mutableListOf<GetBaseManagerData>()
        override fun insertAll(fields: List<GetBaseManagerData?>) { rows += fields.filterNotNull() }
        override fun getAll(): ArrayList<GetBaseManagerData?> = ArrayList(rows)
    }

    /** One cached row; it counts as fresh once something has been saved. */
    private class QuickLinks : QuickActionDao {
        val row = MutableStateFlow<QuickLinkAemEntity?>(null)
        override suspend fun getQuickLink() = row.value
        override suspend fun isCacheValid(newBuildVersionCode: Int?, durationMillis: Long) = row.value != null
        override fun observeQuickLink(): Flow<QuickLinkAemEntity?> = row
        override suspend fun insertQuickLink(field: QuickLinkAemEntity) { row.value = field }
        override suspend fun deleteAll() { row.value = null }
    }

    private val standIn = HomePartStandIn()

    /**
     * stop() on standIn runs after every test, including failed ones.
     */
    @After
    fun stop() = standIn.stop()

    /**
     * Builds a new employee store, key and repository on each call; only the cache passed in is
     * shared between calls.
     */
    private fun useCase(employee: EmployeeEntity, cache: QuickLinks, online: Boolean): QuickLinksUseCaseImpl {
        val employees = EmployeeInfoSecure(Employees(), SymmetricKeyUtils(KeyGenerator.getInstance("AES").apply { init(256) }.generateKey()))
        employees.insertEmployee(employee)
        val repository = QuickLinksRepositoryImpl(
            standIn.service(QuickLinksApiService::class.java), Managers(), cache, employees, Dispatchers.IO
        )
        // The online flag reaches the use case through connectivity.
        return QuickLinksUseCaseImpl(repository, QuickLinksMapperImpl(), Dispatchers.IO, connectivity(online))
    }

    @Test
    fun `a base manager's job title picks the role's links, which are cached for the next load`() = runBlocking {
        val cache = QuickLinks()
        // userPersona is "General" in both tests, so the role-based links depend on what the
        // service holds for employee 100311. isInternationalUser "false" sends Leave to leaves.
        val cabinLead = EmployeeEntity(employeeId = "100311", userPersona = "General", countryCodeAbbreviation = "IN", isInternationalUser = "false")

        val links = useCase(cabinLead, cache, online = true).loadQuickLinks().quickLinksUIData.dataList

        assertEquals(true, links.any { it.title == "Crew Roster" })
        assertEquals("leaves", links.first { it.title == "Leave" }.item?.first)
        // Same cache, new use case, no network: the titles must equal the online list, in the same
        // order.
        val offline = useCase(cabinLead, cache, online = false).loadQuickLinks().quickLinksUIData.dataList
        assertEquals(links.map { it.title }, offline.map { it.title })
    }

    @Test
    fun `other employees keep their persona and get the general links`() = runBlocking {
        // No isInternationalUser is given, and Leave goes to the international landing, as the
        // mapper does for a null flag.
        val engineer = EmployeeEntity(employeeId = "100245", userPersona = "General", countryCodeAbbreviation = "IN")

        val links = useCase(engineer, QuickLinks(), online = true).loadQuickLinks().quickLinksUIData.dataList

        assertEquals(false, links.any { it.title == "Crew Roster" })
        assertEquals("international_leaves_landing", links.first { it.title == "Leave" }.item?.first)
    }
}
