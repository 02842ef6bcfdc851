package com.bratano.myAIApp.features.todo.data.repository

import com.bratano.myAIApp.data.database.security.EmployeeInfoSecure
import com.bratano.myAIApp.data.database.security.SymmetricKeyUtils
import com.bratano.myAIApp.features.authentication.data.model.entity.EmployeeEntity
import com.bratano.myAIApp.features.authentication.data.source.local.EmployeeDao
import com.bratano.myAIApp.features.quicklinks.data.model.entity.GetBaseManagerData
import com.bratano.myAIApp.features.quicklinks.data.source.local.QuickActionBaseManagerDao
import com.bratano.myAIApp.features.todo.data.model.entity.ToDoLandingScreenEntity
import com.bratano.myAIApp.features.todo.data.model.requests.Reportees
import com.bratano.myAIApp.features.todo.data.source.local.ToDoDao
import com.bratano.myAIApp.features.todo.data.source.remote.ToDoApiServices
import com.google.gson.JsonParser
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubs.backend.StubBackend

/**
 * The approvals repository: every list and action goes to its endpoint for the signed-in approver, and what
 * an approver decides is sent in the shape the service stores.
 */
class ToDoRepositoryImplTest {

    private val mock = MockWebServer()
    private var backend: StubBackend? = null

    private val employeeInfo = EmployeeInfoSecure(
        object : EmployeeDao {
            override fun getEmployee(): EmployeeEntity? = null
            override fun insertEmployee(employee: EmployeeEntity) = Unit
            override fun deleteDuplicateEmployees() = Unit
            override fun observeEmployee(): Flow<EmployeeEntity?> = flowOf(null)
        },
        SymmetricKeyUtils(SecretKeySpec(ByteArray(16), "AES"))
    ).apply { setCachedEmployee(EmployeeEntity(employeeId = "100245")) }

    private var cacheValid = false
    private val toDoDao = object : ToDoDao {
        var stored: ToDoLandingScreenEntity? = null
        override suspend fun insertLandingScreen(data: ToDoLandingScreenEntity) { stored = data }
        override suspend fun getLandingScreen(): ToDoLandingScreenEntity? = stored
        override suspend fun isCacheValid(newBuildVersionCode: Int?, durationMillis: Long): Boolean = cacheValid
    }

    private val baseManagerDao = object : QuickActionBaseManagerDao {
        override fun insertAll(fields: List<GetBaseManagerData?>) = Unit
        override fun getAll(): ArrayList<GetBaseManagerData?>? = null
    }

    private fun repository(baseUrl: String, client: OkHttpClient = OkHttpClient()) = ToDoRepositoryImpl(
        Retrofit.Builder().baseUrl(baseUrl).client(client)
            .addConverterFactory(GsonConverterFactory.create()).build()
            .create(ToDoApiServices::class.java),
        toDoDao,
        Dispatchers.Unconfined,
        employeeInfo,
        baseManagerDao
    )

    @After
    fun tearDown() {
        mock.shutdown()
        backend?.stop()
    }

    private fun ok(data: String = "null") =
        mock.enqueue(MockResponse().setBody("""{"status":{"code":200,"message":"Success"},"data":$data}"""))

    private fun sentBody() = mock.takeRequest().let { it.path to JsonParser.parseString(it.body.readUtf8()).asJsonObject }

    @Test
    fun approvingALeaveRequestIsStoredAndShowsInTheHistory() = runBlocking {
        val started = StubBackend.start(port = 0).also { backend = it }
        val signedIn = OkHttpClient.Builder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer local-signin-token-7f3c9a1e").build())
        }.build()
        val repository = repository(started.baseUrl, signedIn)

        val pending = repository.getLeaveRequestFromApi("", 0, 10).body()!!.data!!.leaveListResponse
        val request = pending.first()
        val approved = repository.approveLeaveRequest(request.requestId!!, request.employeeId!!, "Enjoy", request.status)
        val again = repository.approveLeaveRequest(request.requestId!!, request.employeeId!!, "Enjoy", request.status)
        val history = repository.getPastLeaveRequestFromApi(request.requestId!!, 0, 10).body()!!.data!!.leaveListResponse
        val detail = repository.getLeaveRequestDetail(request.requestId!!).body()!!.data!!

        assertTrue(approved.isSuccessful)
        assertEquals(400, again.code())
        assertEquals("APPROVED", history.single().status)
        assertEquals("Enjoy", detail.comment)
        assertFalse(repository.getLeaveRequestFromApi("", 0, 10).body()!!.data!!.leaveListResponse
            .any { it.requestId == request.requestId })
    }

    @Test
    fun listsAndCountsAreAskedForTheSignedInApprover() = runBlocking {
        mock.start()
        val repository = repository(mock.url("/").toString())

        ok("""{"approverVisaList":[],"nextPage":false}""")
        repository.getPersonalVisaRequestFromApi("kabir", 1, 10, true)
        val visa = mock.takeRequest().requestUrl!!
        assertEquals("/myai-todo/v1/api/todo/pendingTodos/personalVisaNoc", visa.encodedPath)
        assertEquals("100245", visa.queryParameter("employeeId"))
        assertEquals("kabir", visa.queryParameter("searchString"))
        assertEquals("1", visa.queryParameter("pageNumber"))
        assertEquals("true", visa.queryParameter("isLeaveSpecified"))

        ok("""{"count":0,"requests":[]}""")
        repository.getApprovalTab("history")
        val tabs = mock.takeRequest().requestUrl!!
        assertEquals("/myai-todo/v1/api/todo/approvalStatus", tabs.encodedPath)
        assertEquals("100245", tabs.queryParameter("employeeId"))
        assertEquals("history", tabs.queryParameter("requestCategory"))

        ok("""{"teamAbsence":[]}""")
        repository.getTeamAbsenceCount(listOf(Reportees(requestId = "LV-1", reporteeId = "100311")))
        val (path, absence) = sentBody()
        assertEquals("/myai-todo/v1/api/todo/teamAbsenceCount", path)
        assertEquals("100245", absence.get("managerId").asString)
        assertEquals("100311", absence.getAsJsonArray("reportees")[0].asJsonObject.get("reporteeId").asString)
    }

    @Test
    fun decisionsAreSentWithTheirOutcomeAndComment() = runBlocking {
        mock.start()
        val repository = repository(mock.url("/").toString())

        ok(); repository.rejectLeaveRequest("LV-2", "100312", "Busy week", "PENDING")
        sentBody().let { (path, body) ->
            assertEquals("/myai-todo/v1/api/todo/leave/reject", path)
            assertEquals("REJECTED", body.get("status").asString)
            assertEquals("Busy week", body.get("comment").asString)
            assertEquals("100312", body.get("employeeId").asString)
            assertEquals("PENDING", body.get("currentLeaveStatus").asString)
        }

        ok(); repository.approveBusinessVisaRequest("BV-1", "")
        sentBody().let { (path, body) ->
            assertEquals("/myai-todo/v1/api/todo/visaNoc/approve", path)
            assertEquals("APPROVED", body.get("status").asString)
            assertEquals("100245", body.get("employeeId").asString)
        }

        ok(); repository.rejectPersonalVisaRequest("PV-1", "Overlaps")
        assertEquals("/myai-todo/v1/api/todo/personalVisaNoc/reject", sentBody().first)

        ok(); repository.approveLearningRequest("LR-1", "100311", "")
        sentBody().let { (path, body) ->
            assertEquals("/myai-todo/v1/api/todo/learning/approve", path)
            assertEquals("APPROVE", body.get("status").asString)
            assertEquals("100311", body.get("employeeId").asString)
        }

        ok(); repository.rejectOodRequest("OOD-1", "Not needed")
        sentBody().let { (path, body) ->
            assertEquals("/myai-todo/v1/api/todo/ood/reject", path)
            assertEquals("REJECTED", body.get("status").asString)
            assertEquals("100245", body.get("employeeId").asString)
        }

        ok(); repository.updateAcmRequest("ACM-1", false, "Wrong sector")
        sentBody().let { (path, body) ->
            assertEquals("/myai-acm/updateStatus", path)
            assertEquals("ACM-1", body.get("requestNo").asString)
            assertFalse(body.get("approve").asBoolean)
            assertEquals("Wrong sector", body.get("comment").asString)
        }
    }

    @Test
    fun landingLabelsComeFromTheCacheOnlyWhileTheDaoSaysItIsValid() = runBlocking {
        val repository = repository("http://127.0.0.1/")
        val entity = ToDoLandingScreenEntity(id = 1L, updatedAt = 1L, aemLabels = null, buildVersionCode = 25)

        assertFalse(repository.isLandingPageAemDataOlder())
        repository.saveToDoLandingPageAemDataToDb(entity)
        cacheValid = true
        assertTrue(repository.isLandingPageAemDataOlder())
        assertEquals(entity, repository.getToDoLandingPageAemDataFromDB())
    }
}
