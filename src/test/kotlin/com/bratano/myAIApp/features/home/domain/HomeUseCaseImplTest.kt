/*
 * Exercises HomeUseCaseImpl over a real HomeRepositoryImpl, with each DAO, API service and mapper
 * a scenario touches replaced by a java.lang.reflect.Proxy that logs its calls into one shared
 * list. Every test builds the use case through a single factory and passes only the collaborators
 * the scenario needs. It then asserts both the result and the exact sequence of logged calls,
 * which pins the order of cache checks, network requests, mapping and writes. Connectivity is set
 * per test with a boolean. Repository and use case both run on Dispatchers.Unconfined, so
 * runBlocking returns only after all of their work is done.
 */
package com.bratano.myAIApp.features.home.domain

import com.bratano.myAIApp.data.database.security.EmployeeInfoSecure
import com.bratano.myAIApp.data.database.security.SymmetricKeyUtils
import com.bratano.myAIApp.features.authentication.data.source.local.EmployeeDao
import com.bratano.myAIApp.features.dashboard.HomePartStandIn.Companion.unused
import com.bratano.myAIApp.features.dashboard.connectivity
import com.bratano.myAIApp.features.dashboard.HomePartStandIn
import com.bratano.myAIApp.features.home.data.mapper.HomeMapper
import com.bratano.myAIApp.features.home.data.mapper.HomeMapperImpl
import com.bratano.myAIApp.features.home.data.model.entity.HomeBannerAemEntity
import com.bratano.myAIApp.features.home.data.model.response.LabelsBannerVideo
import com.bratano.myAIApp.features.home.data.model.entity.HomeUpcomingAemEntity
import com.bratano.myAIApp.features.home.data.model.response.HomeUpcomingAemResponse
import com.bratano.myAIApp.features.home.data.repository.HomeRepositoryImpl
import com.bratano.myAIApp.features.home.data.source.local.HomeBannerDao
import com.bratano.myAIApp.features.home.data.source.local.HomeDao
import com.bratano.myAIApp.features.home.data.source.local.HomeUpcomingAemDao
import com.bratano.myAIApp.features.home.data.source.local.HomeUpcomingDao
import com.bratano.myAIApp.features.home.data.model.entity.HomeUpcomingEntity
import com.bratano.myAIApp.features.home.data.model.response.UpcomingEventData
import com.bratano.myAIApp.features.common.BaseResponse
import com.bratano.myAIApp.features.common.Status
import com.bratano.myAIApp.features.leave.data.model.request.ReturnToWorkRequest
import com.bratano.myAIApp.features.leave.data.model.response.ReturnToWorkData
import com.bratano.myAIApp.features.leave.data.model.response.ReturnToWorkResponse
import com.bratano.myAIApp.utils.MyAIUtils
import com.google.gson.Gson
import com.bratano.myAIApp.features.home.data.source.remote.HomeApiService
import java.lang.reflect.Proxy
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Response

/** The home use case over its repository, for the upcoming labels and the home content cache. */
@RunWith(RobolectricTestRunner::class)
class HomeUseCaseImplTest {

    /**
     * One shared log for every recording proxy, in call order. Tests clear it between scenarios so
     * the assertions see only the second use case's calls.
     */
    private val calls = mutableListOf<String>()

    /** A proxy of [T] that records each call and answers from [answers] by method name. */
    private inline fun <reified T> recording(answers: Map<String, Any?>): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, args ->
            calls += "${m.name}(${args?.filterNot { it is Continuation<*> }?.joinToString().orEmpty()})"
            // A method with no entry in answers fails the test at once, so any unexpected call
            // shows up. A key present with a null value answers null, which is how a null validity
            // result is fed in. The log line omits the Continuation that suspend functions
            // receive, so entries read like plain calls such as getUpcoming().
            if (m.name !in answers) error("${m.name} not expected")
            answers[m.name]
        } as T

    /**
     * An employee lookup whose DAO answers getEmployee with null. Its calls land in the shared log
     * too, which is why one test filters getEmployee entries out.
     */
    private val noEmployee = EmployeeInfoSecure(recording<EmployeeDao>(mapOf("getEmployee" to null)), SymmetricKeyUtils(unused()))

    /**
     * Builds the use case on a real repository. The positional arguments tie each passed DAO, the
     * API and the dispatcher to a slot in HomeRepositoryImpl's and HomeUseCaseImpl's constructors,
     * so a constructor change needs these argument lists updated.
     */
    private fun useCase(
        api: HomeApiService = unused(), homeDao: HomeDao = unused(), upcomingAemDao: HomeUpcomingAemDao = unused(),
        mapper: HomeMapper = unused(), online: Boolean = true, bannerDao: HomeBannerDao = unused(),
        upcomingDao: HomeUpcomingDao = unused()
    ) = HomeUseCaseImpl(
        HomeRepositoryImpl(api, homeDao, unused(), unused(), unused(), unused(), unused(), bannerDao, unused(), upcomingDao, upcomingAemDao, Dispatchers.Unconfined),
        mapper, connectivity(online), unused(), unused(), unused(), unused(), noEmployee, Dispatchers.Unconfined, unused()
    )

    @Test
    fun `current upcoming labels, or no network, are read from the store without a request`() {
        // When isCacheValid says the labels are current, fetchUpcomingAem returns the very object
        // the DAO holds. The log shows only the check, with its exact arguments 25 and 3600000,
        // and the read.
        val stored = HomeUpcomingAemEntity(labelTitle = "Upcoming")
        val current = useCase(upcomingAemDao = recording(mapOf("isCacheValid" to true, "getUpcoming" to stored)))
        assertSame(stored, runBlocking { current.fetchUpcomingAem() })
        assertEquals(listOf("isCacheValid(25, 3600000)", "getUpcoming()"), calls)

        calls.clear()
        // Offline, the stored labels are returned as the same object even though the cache reports
        // them stale.
        val offline = useCase(upcomingAemDao = recording(mapOf("isCacheValid" to false, "getUpcoming" to stored)), online = false)
        assertSame(stored, runBlocking { offline.fetchUpcomingAem() })
    }

    @Test
    fun `stale upcoming labels are fetched for the persona, replace the stored ones and are read back`() {
        val mapped = HomeUpcomingAemEntity(labelTitle = "fresh")
        val readBack = HomeUpcomingAemEntity(labelTitle = "read back")
        val response = HomeUpcomingAemResponse()
        // With a stale cache while online, the order is: check, fetch, map the response, delete
        // all rows, insert the mapped entity, then read back. The result is the read-back row
        // rather than the mapped one, so the use case returns what the table holds. getEmployee
        // entries are removed from the log before comparing.
        val useCase = useCase(
            api = recording(mapOf("getUpcomingLabels" to Response.success(response))),
            upcomingAemDao = recording(mapOf("isCacheValid" to false, "deleteAll" to Unit, "insert" to Unit, "getUpcoming" to readBack)),
            mapper = recording(mapOf("toUpcomingAemEntity" to mapped))
        )
        assertSame(readBack, runBlocking { useCase.fetchUpcomingAem() })
        assertEquals(
            listOf("isCacheValid(25, 3600000)", "getUpcomingLabels()", "toUpcomingAemEntity($response)", "deleteAll()", "insert($mapped)", "getUpcoming()"),
            calls.filterNot { it.startsWith("getEmployee") }
        )
    }

    @Test
    fun `home content is fetched only when the stored copy is not current and the device is online`() {
        // With a current home cache, refresh stops after the validity check, so the only logged
        // call is isCacheValid.
        val current = useCase(homeDao = recording(mapOf("isCacheValid" to true)))
        runBlocking { current.refresh() }
        assertEquals(listOf("isCacheValid(25, 3600000)"), calls)

        calls.clear()
        // A null answer from isCacheValid while offline must not lead to any getHomepage call.
        val noAnswer = useCase(homeDao = recording(mapOf("isCacheValid" to null)), online = false)
        runBlocking { noAnswer.refresh() }
        assertFalse(calls.any { it.startsWith("getHomepage") })
    }

    /** A banner table that keeps what is inserted and says whether its row is current. */
    private fun bannerTable(current: Boolean, stored: HomeBannerAemEntity?): HomeBannerDao {
        // The row lives in this captured variable, so a later getBanner on the same table sees an
        // insert.
        var row = stored
        return Proxy.newProxyInstance(HomeBannerDao::class.java.classLoader, arrayOf(HomeBannerDao::class.java)) { _, m, args ->
            when (m.name) {
                "isBannerCurrent" -> current
                "insert" -> { row = args[0] as HomeBannerAemEntity; Unit }
                "getBanner" -> row
                else -> error("${m.name} not expected")
            }
        } as HomeBannerDao
    }

    @Test
    fun `home banner is fetched from the content server, stored and shown, and offline the stored banner is shown`() {
        // standIn provides the HomeApiService for this test and is stopped in the finally block,
        // so it does not outlive a failing assertion.
        val standIn = HomePartStandIn()
        try {
            // A real HomeMapperImpl maps the fetched banner, so the titles, types, URLs and
            // chat-bot flags checked below come from the actual mapping.
            val mapper = HomeMapperImpl(unused(), unused(), unused(), unused())
            // Online, with the banner not current and an empty table, getBannerVideo fetches,
            // stores and returns three slides, of which only the second is a chat-bot slide.
            val online = useCase(api = standIn.service(HomeApiService::class.java), mapper = mapper, bannerDao = bannerTable(false, null))
            val slides = runBlocking { online.getBannerVideo() }.videoUrls
            assertEquals(listOf("Welcome aboard", "Ask the assistant", "Your documents"), slides.map { it.title })
            assertEquals(listOf("video", "image", "image"), slides.map { it.type })
            // A video plays from the content server's address; an image address is used as given (the stand-in's own).
            assertEquals(MyAIUtils.baseUrl + "content/dam/myai/videos/welcome.mp4", slides[0].url)
            assertEquals(standIn.backend.baseUrl + "content/dam/myai/images/assistant.png", slides[1].url)
            assertEquals(listOf(false, true, false), slides.map { it.isChatBot })

            // The offline table is seeded with an entity built by the same mapper from one image
            // banner, so only the read path is under test.
            val stored = mapper.toBannerAemEntity(listOf(LabelsBannerVideo(type = "image", labelTitle = "Stored", imageUrl = "https://portal.example/a.png")))
            calls.clear()
            // The API answers nothing, and the log staying empty afterwards confirms that neither
            // the API nor the employee DAO was called while offline.
            val offline = useCase(api = recording(emptyMap()), mapper = mapper, online = false, bannerDao = bannerTable(false, stored))
            assertEquals(listOf("Stored"), runBlocking { offline.getBannerVideo() }.videoUrls.map { it.title })
            assertEquals(emptyList<String>(), calls)
        } finally {
            standIn.stop()
        }
    }

    @Test
    fun `return-to-work dates are written onto the stored upcoming leaves they match, others get none`() {
        // Builds a stored LEAVE row whose payload JSON holds only a leaveId, so Gson leaves every
        // other field unset.
        fun leave(id: Int, leaveId: String) = HomeUpcomingEntity(
            id = id, upcomingType = "LEAVE",
            upcomingData = Gson().fromJson("{\"leaveId\":\"$leaveId\"}", UpcomingEventData::class.java)
        )
        val written = mutableListOf<Pair<String?, Int>>()
        // For the LEAVE type the table returns two rows, ids 1 and 2 with leaves L1 and L2, and it
        // fails on any other type. Each update is recorded as the written return-to-work value
        // paired with the row id.
        val upcomingDao = Proxy.newProxyInstance(HomeUpcomingDao::class.java.classLoader, arrayOf(HomeUpcomingDao::class.java)) { _, m, args ->
            when (m.name) {
                "getByType" -> if (args[0] == "LEAVE") arrayListOf(leave(1, "L1"), leave(2, "L2")) else error("type ${args[0]}")
                "updateUpcomingData" -> { written += (args[0] as UpcomingEventData).returnToWork to args[1] as Int; Unit }
                else -> error("${m.name} not expected")
            }
        } as HomeUpcomingDao
        // The reply lists a return date only for L1, so L2 has no match.
        val reply = BaseResponse(Gson().fromJson("{}", Status::class.java), ReturnToWorkResponse(listOf(ReturnToWorkData("L1", "2026-12-24"))))
        val useCase = useCase(api = recording(mapOf("getReturnToWorkList" to Response.success(reply))), upcomingDao = upcomingDao)
        val request = ReturnToWorkRequest(leaveId = "L1", leaveType = "CL", startDate = "2026-12-20", endDate = "2026-12-23")

        // submitReturnToWork sends all requests in one getReturnToWorkList call and then updates
        // every stored leave in row order. Row 1 gets L1's returned date and row 2 gets null.
        runBlocking { useCase.submitReturnToWork(arrayListOf(request)) }

        assertEquals(listOf("getReturnToWorkList([$request])"), calls)
        assertEquals(listOf("2026-12-24" to 1, null to 2), written)
    }
}
