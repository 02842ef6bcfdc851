package com.bratano.myAIApp.features.todo.domain.usecase.personalvisa

import com.bratano.myAIApp.analytics.AIScreenType
import com.bratano.myAIApp.analytics.MyAIEventCTA
import com.bratano.myAIApp.di.IoDispatcher
import com.bratano.myAIApp.features.common.ApiException
import com.bratano.myAIApp.features.common.InternetException
import com.bratano.myAIApp.features.todo.data.mapper.ToDoMapper
import com.bratano.myAIApp.features.todo.data.mapper.personalvisa.PersonalVisaRequestDetailMapper
import com.bratano.myAIApp.features.todo.data.model.entity.ToDoLandingScreenEntity
import com.bratano.myAIApp.features.todo.data.model.serverresponse.personalvisa.PersonalVisaDetailResponse
import com.bratano.myAIApp.features.todo.data.model.serverresponse.personalvisa.PersonalVisaLeaveResponse
import com.bratano.myAIApp.features.todo.domain.model.ToDoCardDetailUIData
import com.bratano.myaiappcomponents.todo.ApprovedLeaveCardDetail
import com.bratano.myAIApp.features.todo.domain.repository.ToDoRepository
import com.bratano.myAIApp.utils.ConnectivityMonitor
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import org.json.JSONObject
import retrofit2.Response
import javax.inject.Inject

class PersonalVisaRequestDetailScreenUseCaseImpl @Inject constructor(
    private val toDoRepository: ToDoRepository,
    private val toDoMapper: ToDoMapper,
    private val mapper: PersonalVisaRequestDetailMapper,
    private val connectivityMonitor: ConnectivityMonitor,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,) :
    PersonalVisaRequestDetailScreenUseCase {
    /**
     * Returns the landing-page AEM labels. When isLandingPageAemDataOlder reports true, the stored
     * entity is read from the database. Otherwise the API is called and its body is mapped, saved
     * and returned, so a later call can read it back.
     */
    private suspend fun getAemDataFromApiOrDb(): ToDoLandingScreenEntity {
        return if (toDoRepository.isLandingPageAemDataOlder()) {
            toDoRepository.getToDoLandingPageAemDataFromDB()!!
        } else {
            // Otherwise fetch the AEM data from the API and store it
            val response = toDoRepository.getToDoLandingPageAemDataFromApi()
            // A missing body becomes an ApiException carrying the raw HTTP message, and the save
            // step is skipped, so nothing is written to the database.
            val apiResponse = response.body()
                ?: throw ApiException("Failed to fetch AEM data: ${response.raw().message}")
            val freshEntity = toDoMapper.toLandingScreenEntity(apiResponse)
            toDoRepository.saveToDoLandingPageAemDataToDb(freshEntity)
            freshEntity
        }
    }

    /**
     * Fetches the detail for one request number and returns the payload's data field, which may be
     * null.
     */
    private suspend fun getDetailRequest(requestNumber: String): PersonalVisaDetailResponse? {
        val response = toDoRepository.getPersonalRequestDetail(requestNumber)

        // For example, a 400 whose error body holds a status message is rethrown with that text,
        // while a 500 becomes "Something went wrong".
        if (!response.isSuccessful) {
            if (response.code() == 400) {
                val errorMessage = parseErrorMessage(response)
                throw Exception(errorMessage)
            } else {
                throw Exception("Something went wrong")
            }
        }

        // A successful response with no body is reported as an ApiException rather than as a null
        // result.
        val apiResponse = response.body()
            ?: throw ApiException("Data not available")

        return apiResponse.data
    }

    /**
     * Follows the same flow as getDetailRequest for the leave entries of a request, passing
     * typeOfRequest to the repository unchanged.
     */
    private suspend fun getVisaAppliedLeaveTypes(typeOfRequest: String, requestNumber: String): PersonalVisaLeaveResponse? {
        val response = toDoRepository.getVisaAppliedLeaveTypes(typeOfRequest, requestNumber)

        if (!response.isSuccessful) {
            if (response.code() == 400) {
                val errorMessage = parseErrorMessage(response)
                throw Exception(errorMessage)
            } else {
                throw Exception("Something went wrong")
            }
        }

        val apiResponse = response.body()
            ?: throw ApiException("Data not available")

        return apiResponse.data
    }

    /**
     * Reads the error body as JSON of the form status.message and returns that string. Any failure
     * yields "Error parsing response:" followed by the exception message instead of throwing,
     * including an absent body that becomes an empty string, which JSONObject rejects.
     */
    private fun parseErrorMessage(response: Response<*>): String {
        return try {
            val errorBody = response.errorBody()?.string()
            val json = JSONObject(errorBody ?: "")
            json.getJSONObject("status").getString("message")
        } catch (e: Exception) {
            "Error parsing response: ${e.message}"
        }
    }

    /**
     * Returns true only when the call succeeds with a body, and every other outcome ends in an
     * exception, so callers never see false.
     */
    override suspend fun approveRequest(requestNumber: String, comment: String): Boolean {
        if (!connectivityMonitor.isConnected()) {
            throw InternetException()
        }
        val response = toDoRepository.approvePersonalVisaRequest(requestNumber, comment)

        return if (response.isSuccessful) {
            val apiResponse = response.body()
                ?: throw ApiException("Data not available")
            true
        } else {
            if (response.code() == 400) {
                val errorMessage = parseErrorMessage(response)
                throw Exception(errorMessage)
            } else {
                throw Exception("Something went wrong")
            }
        }
    }

    override suspend fun getCardDetail(requestNumber: String): ToDoCardDetailUIData {
        if (!connectivityMonitor.isConnected()) {
            throw InternetException()
        }
        // Runs on the injected IO dispatcher. Each async is awaited before the next starts, so the
        // AEM labels are loaded before the detail request is made, and a failure in the first
        // stops the second.
        return kotlinx.coroutines.withContext(ioDispatcher) {
            val aemDeferred = async { getAemDataFromApiOrDb() }
            val aemData = aemDeferred.await()

            val detailDeferred = async { getDetailRequest(requestNumber) }
            val detailResponse = detailDeferred.await()
            // Combines the AEM labels with the possibly null detail payload into the screen's UI
            // data.
            mapper.mapPersonalVisaRequestDetailToCardData(aemData.aemLabels, detailResponse)
        }
    }

    override suspend fun loadCardDetail(requestNumber: String): List<ApprovedLeaveCardDetail>? {
        if (!connectivityMonitor.isConnected()) {
            throw InternetException()
        }
        return kotlinx.coroutines.withContext(ioDispatcher) {
            val aemDeferred = async { getAemDataFromApiOrDb() }
            val aemData = aemDeferred.await()

            // An empty request type is sent here, so only the request number selects the leave
            // entries.
            val detailDeferred = async { getVisaAppliedLeaveTypes("", requestNumber) }
            val detailResponse = detailDeferred.await()
            mapper.mapPersonalVisaLeaveEntries(aemData.aemLabels, detailResponse)
        }
    }

    /**
     * Forwards to trackClick with null as the third argument.
     */
    override fun trackCta(screenType: AIScreenType, cta: MyAIEventCTA) {
        trackClick(screenType, cta, null)
    }

    /**
     * Forwards to trackPageLoading with null as the second argument.
     */
    override fun trackScreen(type: AIScreenType) {
        trackPageLoading(type, null)
    }

    /**
     * Mirrors approveRequest against the reject endpoint: true on success with a body, and
     * exceptions otherwise.
     */
    override suspend fun rejectRequest(
        requestNumber: String,
        comment: String
    ): Boolean {
        if (!connectivityMonitor.isConnected()) {
            throw InternetException()
        }
        val response = toDoRepository.rejectPersonalVisaRequest(requestNumber, comment)

        return if (response.isSuccessful) {
            val apiResponse = response.body()
                ?: throw ApiException("Data not available")
            true
        } else {
            if (response.code() == 400) {
                val errorMessage = parseErrorMessage(response)
                throw Exception(errorMessage)
            } else {
                throw Exception("Something went wrong")
            }
        }
    }
}
