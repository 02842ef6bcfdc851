/*
 * Calls LeaveRepositoryImpl and ApplyLeaveImpl over Retrofit against a StubBackend loaded from the
 * stored stub data, then reads leave status and details back through the same repository. Each
 * test gets a fresh backend in start, whose client adds the signed-in user's bearer token to every
 * request, and stop shuts it down. The DAOs handed in are proxies that throw on any call, so a
 * test fails if the repositories touch local storage on these paths.
 */
package com.bratano.myAIApp.features.leave.data.repository

import com.bratano.myAIApp.features.leave.data.model.request.ApplyLeaveRequest
import com.bratano.myAIApp.features.leave.data.model.request.LeaveEditRequest
import com.bratano.myAIApp.features.leave.data.model.request.UpdatedLeaveDetails
import com.bratano.myAIApp.features.leave.data.source.local.ApplyLeaveDao
import com.bratano.myAIApp.features.leave.data.source.local.LeaveDao
import com.bratano.myAIApp.features.leave.data.source.remote.LeaveApiService
import java.io.File
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubs.backend.DataStore
import stubs.backend.StubBackend
import stubs.signin.SignInUser

/**
 * Apply, edit and withdraw through the leave repositories and the app's own leave
 * service, against the backend stand-in.
 */
class LeaveRepositoryImplTest {

    private lateinit var backend: StubBackend
    private lateinit var api: LeaveApiService

    /** The DAOs are not reached by these calls. */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ -> error("${m.name} not expected") } as T

    @Before
    fun start() {
        // The signed-in user's access token goes into every request below.
        val user = SignInUser.load(File("stubs/signin-user.json"))
        backend = StubBackend(DataStore.load(File("stubs/backend-data")), listOf(user), 0).start()
        // Each request is rebuilt with an Authorization header before it proceeds.
        val client = OkHttpClient.Builder()
            .addInterceptor { it.proceed(it.request().newBuilder().header("Authorization", "Bearer ${user.accessToken}").build()) }
            .build()
        // Gson turns the JSON bodies into the service's model types.
        api = Retrofit.Builder().baseUrl(backend.baseUrl).client(client)
            .addConverterFactory(GsonConverterFactory.create()).build()
            .create(LeaveApiService::class.java)
    }

    @After
    fun stop() = backend.stop()

    /**
     * Reads employee 100245's HISTORY list over a two-year window and returns the given leave's
     * status, or null when the body is empty or the leave is not listed.
     */
    private suspend fun statusOf(repository: LeaveRepositoryImpl, leaveId: String): String? =
        repository.getLeaveStatusList("100245", "2026-01-01", "2027-12-31", "HISTORY").body()?.data?.leaveData
            ?.firstOrNull { it.leaveId == leaveId }?.status

    @Test
    fun `an approved leave is cancelled and any other leave is deleted`() = runBlocking {
        val repository = LeaveRepositoryImpl(api, Dispatchers.IO, unused<LeaveDao>())

        // An Approved leave stays in history with status Withdrawn, read back below.
        assertEquals(200, repository.WithdrawRequestRequest("LV100001", "Approved", "100245").body()?.status?.code)
        assertEquals("Withdrawn", statusOf(repository, "LV100001"))

        // For a Pending leave only the HTTP code is checked; the record is gone from history, so
        // its status reads null.
        assertEquals(200, repository.WithdrawRequestRequest("LV100002", "Pending", "100245").code())
        assertNull(statusOf(repository, "LV100002"))
    }

    @Test
    fun `a new leave is submitted and an edit updates it in place`() = runBlocking {
        val applyRepository = ApplyLeaveImpl(api, unused<ApplyLeaveDao>(), Dispatchers.IO)
        val leaveRepository = LeaveRepositoryImpl(api, Dispatchers.IO, unused<LeaveDao>())
        val request = ApplyLeaveRequest(
            "CL", "2027-01-11T00:00:00", "2027-01-12T00:00:00", "Family function", null, "2", null,
            null, null, null, null, null, null, null, null
        )

        // false with an empty LeaveEditRequest submits a new leave; the returned leaveExternalId
        // is the id every later call uses.
        val created = applyRepository.submitLeave("100245", request, false, LeaveEditRequest()).body()?.data
        // !! fails the test at once if the backend returned no id.
        val leaveId = created?.leaveExternalId!!
        assertEquals("Pending", statusOf(leaveRepository, leaveId))

        val edit = LeaveEditRequest(
            leaveId = leaveId,
            updatedLeaveDetails = UpdatedLeaveDetails(leaveCode = "PL", leaveReason = "Moved to privilege leave")
        )
        // true with an edit naming that id changes the type; the leave under the same id then
        // reads back as PL.
        assertEquals("PL", applyRepository.submitLeave("100245", request, true, edit).body()?.data?.leaveType)
        assertEquals("PL", leaveRepository.getLeaveDetails(leaveId, "100245").body()?.data?.leaveCode)
    }
}
