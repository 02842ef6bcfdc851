package com.bratano.myAIApp.features.home.domain

import com.bratano.myAIApp.data.database.security.EmployeeInfoSecure
import com.bratano.myAIApp.data.database.security.SymmetricKeyUtils
import com.bratano.myAIApp.features.authentication.data.source.local.EmployeeDao
import com.bratano.myAIApp.features.dashboard.HomePartStandIn.Companion.unused
import com.bratano.myAIApp.features.dashboard.connectivity
import com.bratano.myAIApp.features.home.data.mapper.HomeMapper
import com.bratano.myAIApp.features.home.data.model.entity.HomeUpcomingAemEntity
import com.bratano.myAIApp.features.home.data.model.response.HomeUpcomingAemResponse
import com.bratano.myAIApp.features.home.data.repository.HomeRepositoryImpl
import com.bratano.myAIApp.features.home.data.source.local.HomeDao
import com.bratano.myAIApp.features.home.data.source.local.HomeUpcomingAemDao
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

/** Job 11/12: the home use case over its repository, for the upcoming labels and the home content cache. */
@RunWith(RobolectricTestRunner::class)
class HomeUseCaseImplTest {

    private val calls = mutableListOf<String>()

    /** A proxy of [T] that records each call and answers from [answers] by method name. */
    private inline fun <reified T> recording(answers: Map<String, Any?>): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, args ->
            if (m.name !in answers) error("${m.name} not expected")
            calls += "${m.name}(${args?.filterNot { it is Continuation<*> }?.joinToString().orEmpty()})"
            answers[m.name]
        } as T

    private val noEmployee = EmployeeInfoSecure(recording<EmployeeDao>(mapOf("getEmployee" to null)), SymmetricKeyUtils(unused()))

    private fun useCase(
        api: HomeApiService = unused(), homeDao: HomeDao = unused(), upcomingAemDao: HomeUpcomingAemDao = unused(),
        mapper: HomeMapper = unused(), online: Boolean = true
    ) = HomeUseCaseImpl(
        HomeRepositoryImpl(api, homeDao, unused(), unused(), unused(), unused(), unused(), unused(), unused(), unused(), upcomingAemDao, Dispatchers.Unconfined),
        mapper, connectivity(online), unused(), unused(), unused(), unused(), noEmployee, Dispatchers.Unconfined, unused()
    )

    @Test
    fun `current upcoming labels, or no network, are read from the store without a request`() {
        val stored = HomeUpcomingAemEntity(labelTitle = "Upcoming")
        val current = useCase(upcomingAemDao = recording(mapOf("isCacheValid" to true, "getUpcoming" to stored)))
        assertSame(stored, runBlocking { current.fetchUpcomingAem() })
        assertEquals(listOf("isCacheValid(25, 3600000)", "getUpcoming()"), calls)

        calls.clear()
        val offline = useCase(upcomingAemDao = recording(mapOf("isCacheValid" to false, "getUpcoming" to stored)), online = false)
        assertSame(stored, runBlocking { offline.fetchUpcomingAem() })
    }

    @Test
    fun `stale upcoming labels are fetched for the persona, replace the stored ones and are read back`() {
        val mapped = HomeUpcomingAemEntity(labelTitle = "fresh")
        val readBack = HomeUpcomingAemEntity(labelTitle = "read back")
        val response = HomeUpcomingAemResponse()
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
        val current = useCase(homeDao = recording(mapOf("isCacheValid" to true)))
        runBlocking { current.refresh() }
        assertEquals(listOf("isCacheValid(25)"), calls)

        calls.clear()
        val noAnswer = useCase(homeDao = recording(mapOf("isCacheValid" to null)), online = false)
        runBlocking { noAnswer.refresh() }
        assertFalse(calls.any { it.startsWith("getHomepage") })
    }
}
