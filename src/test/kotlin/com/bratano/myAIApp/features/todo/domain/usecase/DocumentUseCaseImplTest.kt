/*
 * Runs the document use case and its repository against a local mock server, with Robolectric
 * supplying the connectivity service that decides whether a download may start. setUp points
 * Retrofit at the server, replaces the DAOs with stubs that store and return nothing, and marks
 * the active network as having internet. It then builds the repository on an unconfined dispatcher
 * and the use case over it. Each download consumes one queued reply, so every call needs its own
 * enqueue first. The last check turns the network off and counts requests to show that no reply
 * was consumed.
 */
package com.bratano.myAIApp.features.todo.domain.usecase

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.bratano.myAIApp.data.database.security.EmployeeInfoSecure
import com.bratano.myAIApp.data.database.security.SymmetricKeyUtils
import com.bratano.myAIApp.features.authentication.data.model.entity.EmployeeEntity
import com.bratano.myAIApp.features.authentication.data.source.local.EmployeeDao
import com.bratano.myAIApp.features.common.InternetException
import com.bratano.myAIApp.features.quicklinks.data.model.entity.GetBaseManagerData
import com.bratano.myAIApp.features.quicklinks.data.source.local.QuickActionBaseManagerDao
import com.bratano.myAIApp.features.todo.data.model.entity.ToDoLandingScreenEntity
import com.bratano.myAIApp.features.todo.data.repository.ToDoRepositoryImpl
import com.bratano.myAIApp.features.todo.data.source.local.ToDoDao
import com.bratano.myAIApp.features.todo.data.source.remote.ToDoApiServices
import com.bratano.myAIApp.utils.ConnectivityMonitor
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Opening a request's document: each kind of request reads its own document endpoint, and offline or
 * refused downloads fail with the reason the screen shows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DocumentUseCaseImplTest {

    /**
     * A new server for each test instance, started in setUp and shut down in tearDown.
     */
    private val server = MockWebServer()
    private lateinit var useCase: DocumentUseCaseImpl

    @Before
    fun setUp() {
        server.start()
        val service = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(GsonConverterFactory.create()).build()
            .create(ToDoApiServices::class.java)
        // The stub DAO never holds an employee and drops inserts, so these downloads run with no
        // stored employee.
        val employeeInfo = EmployeeInfoSecure(
            object : EmployeeDao {
                override fun getEmployee(): EmployeeEntity? = null
                override fun insertEmployee(employee: EmployeeEntity) = Unit
                override fun deleteDuplicateEmployees() = Unit
                override fun observeEmployee(): Flow<EmployeeEntity?> = flowOf(null)
            },
            SymmetricKeyUtils(SecretKeySpec(ByteArray(16), "AES"))
        )
        // No landing screen is ever cached and isCacheValid always answers false, so this stub
        // never supplies cached data.
        val toDoDao = object : ToDoDao {
            override suspend fun insertLandingScreen(data: ToDoLandingScreenEntity) = Unit
            override suspend fun getLandingScreen(): ToDoLandingScreenEntity? = null
            override suspend fun isCacheValid(newBuildVersionCode: Int?, durationMillis: Long): Boolean = false
        }
        // Base manager data is neither stored nor returned.
        val baseManagerDao = object : QuickActionBaseManagerDao {
            override fun insertAll(fields: List<GetBaseManagerData?>) = Unit
            override fun getAll(): ArrayList<GetBaseManagerData?>? = null
        }
        // Robolectric's default network carries no internet capability; the device here is online.
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // The internet capability goes on the network that is active now, so each test starts
        // online until it changes the network state itself.
        shadowOf(connectivity).setNetworkCapabilities(
            connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also {
                shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            }
        )
        // Dispatchers.Unconfined runs repository work inline in the runBlocking caller, so each
        // download finishes before the next assertion.
        useCase = DocumentUseCaseImpl(
            ToDoRepositoryImpl(service, toDoDao, Dispatchers.Unconfined, employeeInfo, baseManagerDao),
            ConnectivityMonitor(RuntimeEnvironment.getApplication())
        )
    }

    @After
    fun tearDown() {
        server.shutdown()
    }

    /**
     * Queues one successful document reply using MockResponse's default 200; fileName,
     * fileMimeType and imgData are expected back as fileName, fileType and byteArray.
     */
    private fun document() = server.enqueue(
        MockResponse().setBody(
            """{"status":{"code":200},"data":{"fileName":"itinerary.pdf","fileMimeType":"application/pdf","imgData":"JVBERg=="}}"""
        )
    )

    @Test
    fun eachRequestKindReadsItsOwnDocumentEndpoint() = runBlocking {
        document()
        // The kind string picks the endpoint: an ood request reads the OCR service by document id.
        val file = useCase.downloadDocument("DOC-1", "ood request")
        assertEquals("/myai-ocr/v1/api/getDocument/DOC-1", server.takeRequest().path)
        assertEquals("itinerary.pdf", file.fileName)
        assertEquals("application/pdf", file.fileType)
        // The result is compared byte for byte with these bytes, so imgData must be turned into
        // bytes rather than kept as its text.
        assertArrayEquals("%PDF".toByteArray(), file.byteArray)

        document()
        // Business visa requests read the visaNoc document path.
        useCase.downloadDocument("DOC-2", "business visa requests")
        assertEquals("/myai-todo/v1/api/todo/getDocument/visaNoc/DOC-2", server.takeRequest().path)

        document()
        // A kind matching neither string falls through to the leave document path.
        useCase.downloadDocument("DOC-3", "anything else")
        assertEquals("/myai-todo/v1/api/todo/getDocument/leave/DOC-3", server.takeRequest().path)
    }

    @Test
    fun refusedAndOfflineDownloadsFailWithTheirReason() = runBlocking {
        // A 400 reply that carries a status message must make the download throw with that same
        // message.
        server.enqueue(MockResponse().setResponseCode(400).setBody("""{"status":{"code":400,"message":"No such document"}}"""))
        try {
            useCase.downloadDocument("DOC-9", "leave requests")
            fail("a refused download must fail")
        } catch (e: Exception) {
            assertEquals("No such document", e.message)
        }

        // A 500 reply with no body carries no message, so the generic text is expected instead.
        server.enqueue(MockResponse().setResponseCode(500))
        try {
            useCase.downloadDocument("DOC-9", "leave requests")
            fail("a server error must fail")
        } catch (e: Exception) {
            assertEquals("Something went wrong", e.message)
        }

        val connectivity = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Marking the default network inactive and removing the active network info makes the
        // device read as offline.
        shadowOf(connectivity).setDefaultNetworkActive(false)
        shadowOf(connectivity).setActiveNetworkInfo(null)
        try {
            useCase.downloadDocument("DOC-9", "leave requests")
            fail("offline must fail before any request")
        } catch (e: InternetException) {
            assertEquals(2, server.requestCount)
        }
    }
}
