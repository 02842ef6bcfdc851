/*
 * Builds LeaveUseCaseImpl on a real LeaveRepositoryImpl talking to a StubBackend, with an
 * in-memory employee store, and checks how loadLeaveDetails fills a WithdrawScreen. A sheet naming
 * a leave gets its status, reason and manager comment from the backend while keeping the title,
 * type and duration it came with; a sheet with no leave id, or none at all, comes back even
 * offline; offline and unknown-id lookups fail. The LeaveDao and LeaveMapper are throwing proxies,
 * so these paths must not reach them.
 */
package com.bratano.myAIApp.features.leave.domain.usecase.leavelanding

import com.bratano.myAIApp.data.database.security.EmployeeInfoSecure
import com.bratano.myAIApp.data.database.security.SymmetricKeyUtils
import com.bratano.myAIApp.features.authentication.data.model.entity.EmployeeEntity
import com.bratano.myAIApp.features.authentication.data.source.local.EmployeeDao
import com.bratano.myAIApp.features.common.InternetException
import com.bratano.myAIApp.features.dashboard.connectivity
import com.bratano.myAIApp.features.leave.data.mapper.LeaveMapper
import com.bratano.myAIApp.features.leave.data.repository.LeaveRepositoryImpl
import com.bratano.myAIApp.features.leave.data.source.local.LeaveDao
import com.bratano.myAIApp.features.leave.data.source.remote.LeaveApiService
import com.bratano.myAIApp.features.leave.presentation.ui.component.WithdrawScreen
import java.io.File
import java.lang.reflect.Proxy
import javax.crypto.KeyGenerator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubs.backend.DataStore
import stubs.backend.StubBackend
import stubs.signin.SignInUser

/**
 * The home screen's leave withdraw sheet is filled from the leave's details (backend stand-in).
 */
@RunWith(RobolectricTestRunner::class)
class LeaveUseCaseImplLeaveDetailsTest {

    private lateinit var backend: StubBackend
    private lateinit var api: LeaveApiService

    /**
     * Holds at most one employee in a MutableStateFlow: insert replaces it, get reads the current
     * value, and observeEmployee skips the null start so observers see only inserted rows; with
     * one row there are no duplicates to delete.
     */
    private class Dao : EmployeeDao {
        val row = MutableStateFlow<EmployeeEntity?>(null)
        override fun getEmployee(): EmployeeEntity? = row.value
        override fun insertEmployee(employee: EmployeeEntity) { row.value = employee }
        override fun deleteDuplicateEmployees() {}
        override fun observeEmployee(): Flow<EmployeeEntity> = row.filterNotNull()
    }

    /**
     * Any call on the proxy throws with the method's name, failing the test.
     */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ -> error("${m.name} not expected") } as T

    @Before
    fun start() {
        val user = SignInUser.load(File("stubs/signin-user.json"))
        backend = StubBackend(DataStore.load(File("stubs/backend-data")), listOf(user), 0).start()
        val client = OkHttpClient.Builder()
            .addInterceptor { it.proceed(it.request().newBuilder().header("Authorization", "Bearer ${user.accessToken}").build()) }
            .build()
        api = Retrofit.Builder().baseUrl(backend.baseUrl).client(client)
            .addConverterFactory(GsonConverterFactory.create()).build()
            .create(LeaveApiService::class.java)
    }

    @After
    fun stop() = backend.stop()

    /**
     * Each call builds a fresh Dao and a new 256-bit AES key, then inserts employee 100245 through
     * EmployeeInfoSecure, so no row or key is shared between use cases.
     */
    private fun useCase(online: Boolean): LeaveUseCase {
        val employees = EmployeeInfoSecure(Dao(), SymmetricKeyUtils(KeyGenerator.getInstance("AES").apply { init(256) }.generateKey()))
            .apply { insertEmployee(EmployeeEntity(employeeId = "100245")) }
        // The online flag goes to connectivity; the tests expect InternetException from lookups
        // that need the server while offline.
        return LeaveUseCaseImpl(
            LeaveRepositoryImpl(api, Dispatchers.IO, unused<LeaveDao>()),
            unused<LeaveMapper>(),
            connectivity(online),
            Dispatchers.IO,
            employees
        )
    }

    @Test
    fun `the withdraw sheet gets the leave's details and keeps its labels, type and duration`() = runBlocking {
        // The sheet names LV100001 and brings its own title, type and duration.
        val sheet = useCase(online = true).loadLeaveDetails(WithdrawScreen(leaveId = "LV100001", title = "Withdraw leave", leaveType = "Privilege", duration = "02 Days"))

        // Title, type and duration come back as given; status, reason and comment come from the
        // stored leave.
        assertEquals("Withdraw leave", sheet?.title)
        assertEquals("Privilege", sheet?.leaveType)
        assertEquals("02 Days", sheet?.duration)
        assertEquals("Approved", sheet?.status)
        assertEquals("Family visit", sheet?.reason)
        assertEquals("Approved, enjoy.", sheet?.managerComment)
    }

    @Test
    fun `a sheet naming no leave is handed back and offline fails`() = runBlocking {
        val sheet = WithdrawScreen(title = "Withdraw leave")
        // Even offline, a sheet with no leaveId comes back as the same instance, so no network
        // check comes before it.
        assertSame(sheet, useCase(online = false).loadLeaveDetails(sheet))
        // A null sheet gives null.
        assertNull(useCase(online = false).loadLeaveDetails(null))

        // assertThrows takes a plain lambda, so the suspend call needs its own runBlocking.
        assertThrows(InternetException::class.java) {
            runBlocking { useCase(online = false).loadLeaveDetails(WithdrawScreen(leaveId = "LV100001")) }
        }
        // Makes Unit the last expression, so the function returns Unit rather than the Throwable
        // from assertThrows; JUnit 4 needs test methods to return void.
        Unit
    }

    @Test
    fun `a leave the server does not find fails in the server's words`() {
        // This test is not written as a runBlocking expression, so it needs no trailing Unit.
        val failure = assertThrows(Exception::class.java) {
            runBlocking { useCase(online = true).loadLeaveDetails(WithdrawScreen(leaveId = "LV999999")) }
        }
        // The failure carries the server's message for the unknown id.
        assertEquals("No leave LV999999", failure.message)
    }
}
