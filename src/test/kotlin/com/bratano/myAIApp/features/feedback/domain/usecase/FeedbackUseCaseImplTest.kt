/*
 * Checks that FeedbackUseCaseImpl sends feedback under the stored employee's id and function,
 * refuses to send when offline, and raises ApiException for an error response. The employee comes
 * from a real EmployeeInfoSecure, keyed with a fresh AES-256 key, over an in-memory DAO. The
 * repository is a fake that records each submission and returns a fixed Response. Its AEM fetch
 * members throw if they are reached.
 */
package com.bratano.myAIApp.features.feedback.domain.usecase

import com.bratano.myAIApp.data.database.security.EmployeeInfoSecure
import com.bratano.myAIApp.data.database.security.SymmetricKeyUtils
import com.bratano.myAIApp.features.authentication.data.model.entity.EmployeeEntity
import com.bratano.myAIApp.features.authentication.data.source.local.EmployeeDao
import com.bratano.myAIApp.features.common.ApiException
import com.bratano.myAIApp.features.common.InternetException
import com.bratano.myAIApp.features.dashboard.connectivity
import com.bratano.myAIApp.features.feedback.data.mapper.FeedbackMapperImpl
import com.bratano.myAIApp.features.feedback.data.model.FeedbackAemEntity
import com.bratano.myAIApp.features.feedback.data.model.FeedbackAemResponse
import com.bratano.myAIApp.features.feedback.data.model.FeedbackSubmitRequestResponse
import com.bratano.myAIApp.features.feedback.domain.model.request.FeedbackSubmitRequest
import com.bratano.myAIApp.features.feedback.domain.repository.FeedbackRepository
import javax.crypto.KeyGenerator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Response

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FeedbackUseCaseImplTest {

    /**
     * Holds the single employee row in a MutableStateFlow. observeEmployee skips the initial null,
     * so collectors see only a row that has been inserted.
     */
    private class Dao : EmployeeDao {
        val row = MutableStateFlow<EmployeeEntity?>(null)
        override fun getEmployee(): EmployeeEntity? = row.value
        override fun insertEmployee(employee: EmployeeEntity) { row.value = employee }
        override fun deleteDuplicateEmployees() {}
        override fun observeEmployee(): Flow<EmployeeEntity> = row.filterNotNull()
    }

    /** Records what is submitted and answers with the given response. */
    private class Repository(val answer: Response<FeedbackSubmitRequestResponse>) : FeedbackRepository {
        /**
         * Holds each submission's user id and request in order, so a test can assert that there
         * was exactly one.
         */
        val sent = mutableListOf<Pair<String, FeedbackSubmitRequest>>()
        override suspend fun hasLocalFeedback() = false
        /**
         * These throw so that a test fails if submitting ever touches the AEM content.
         */
        override suspend fun fetchAemFeedback(): Response<FeedbackAemResponse> = error("not expected")
        override suspend fun getLocalFeedbackEntity(): FeedbackAemEntity = error("not expected")
        override suspend fun saveFeedbackEntity(entity: FeedbackAemEntity) {}
        /**
         * The given answer is returned unchanged, whether it is a success or an error, and the
         * pair is recorded in both cases.
         */
        override suspend fun submitFeedback(userId: String, request: FeedbackSubmitRequest) = answer.also { sent += userId to request }
    }

    /**
     * The employee is inserted through the same EmployeeInfoSecure object the use case reads from.
     */
    private val employees = EmployeeInfoSecure(Dao(), SymmetricKeyUtils(KeyGenerator.getInstance("AES").apply { init(256) }.generateKey()))
        .apply { insertEmployee(EmployeeEntity(employeeId = "100245", functionDesc = "Digital")) }

    private fun useCase(repository: FeedbackRepository, online: Boolean) =
        FeedbackUseCaseImpl(repository, FeedbackMapperImpl(), connectivity(online), employees, Dispatchers.Unconfined)

    /**
     * The request holds values that differ from the stored employee's. The test expects the id and
     * function to be replaced and the comment to be kept.
     */
    private val request = FeedbackSubmitRequest("Works well", 5, "someone-else", "Android", "Other")

    @Test
    fun `feedback is sent for the signed-in employee whatever the form held`() = runBlocking {
        val repository = Repository(Response.success(FeedbackSubmitRequestResponse()))

        useCase(repository, online = true).submitFeedback(request)

        val (userId, sent) = repository.sent.single()
        assertEquals("100245", userId)
        assertEquals("100245", sent.userId)
        assertEquals("Digital", sent.functionDesc)
        assertEquals("Works well", sent.comments)
    }

    @Test
    fun `offline fails before sending and an answer without a body is an API error`() {
        // For an error Response, Retrofit's body() is null, and the second assertion drives
        // exactly that case.
        val repository = Repository(Response.error(500, "".toResponseBody()))
        assertThrows(InternetException::class.java) { runBlocking { useCase(repository, online = false).submitFeedback(request) } }
        // An empty record shows that the connectivity check fails before the repository is called.
        assertEquals(0, repository.sent.size)

        val error = assertThrows(ApiException::class.java) { runBlocking { useCase(repository, online = true).submitFeedback(request) } }
        // Only checks that the message is not empty, not what it says.
        assertEquals(true, error.message!!.isNotEmpty())
    }
}
