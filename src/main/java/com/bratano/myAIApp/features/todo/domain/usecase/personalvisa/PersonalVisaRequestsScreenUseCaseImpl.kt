package com.bratano.myAIApp.features.todo.domain.usecase.personalvisa

import com.bratano.myAIApp.analytics.AIScreenType
import com.bratano.myAIApp.analytics.MyAIEventCTA
import com.bratano.myAIApp.features.common.ApiException
import com.bratano.myAIApp.features.common.InternetException
import com.bratano.myAIApp.features.todo.data.mapper.ToDoMapper
import com.bratano.myAIApp.features.todo.data.mapper.personalvisa.PersonalVisaRequestsMapper
import com.bratano.myAIApp.features.todo.data.model.entity.ToDoLandingScreenEntity
import com.bratano.myAIApp.features.todo.data.model.serverresponse.personalvisa.PersonalVisaApproverResponse
import com.bratano.myAIApp.features.todo.domain.model.ToDoRequestsUIData
import com.bratano.myAIApp.features.todo.domain.repository.ToDoRepository
import com.bratano.myAIApp.utils.ConnectivityMonitor
import javax.inject.Inject
import org.json.JSONObject

class PersonalVisaRequestsScreenUseCaseImpl @Inject constructor(
    private val toDoRepository: ToDoRepository,
    private val toDoMapper: ToDoMapper,
    private val mapper: PersonalVisaRequestsMapper,
    private val connectivityMonitor: ConnectivityMonitor
) : PersonalVisaRequestsScreenUseCase {

    // Uses the stored landing data when available, otherwise fetches it and stores the mapped entity
    private suspend fun getAemDataFromApiOrDb(): ToDoLandingScreenEntity {
        // When the repository reports this flag, the stored entity is returned with no network
        // call, and a stored entity must exist.
        if (toDoRepository.isLandingPageAemDataOlder()) {
            return toDoRepository.getToDoLandingPageAemDataFromDB()!!
        }

        val response =  toDoRepository.getToDoLandingPageAemDataFromApi()

        // A missing body fails the whole screen load with the raw HTTP message.
        val dto = response.body() ?: throw ApiException(
            message = "Failed to fetch AEM data: ${response.raw().message}"
        )
        val entity = toDoMapper.toLandingScreenEntity(dto)
        toDoRepository.saveToDoLandingPageAemDataToDb(entity)
        return entity
    }

   private suspend fun getPersonalVisaRequests(query: String, page: Int, pageSize: Int, isSpecifiedLeave: Boolean): PersonalVisaApproverResponse {
        val response = toDoRepository.getPersonalVisaRequestFromApi(query, page, pageSize, isSpecifiedLeave)
        // A null body and null data both throw; with a null body the exception message is null
        // too.
        return response.body()?.data ?: throw ApiException(message = response.body()?.status?.message)
    }

    override fun trackCta(screenType: AIScreenType, ctaText: MyAIEventCTA) {
        trackClick(screenType, ctaText, null)
    }

    override fun trackScreen(screenType: AIScreenType) {
        trackPageLoading(screenType, null)
    }

    override suspend fun getScreenData(
        filterString: String,
        pageNo: Int,
        pageSize: Int,
        isSpecifiedLeave: Boolean
    ): ToDoRequestsUIData {

        // This check runs first, so neither the labels nor the requests are fetched while offline.
        if (!connectivityMonitor.isConnected()) {
            throw InternetException()
        }

        val aemResponse = getAemDataFromApiOrDb()

        // Requests are fetched after the labels, and a failure in either propagates to the caller.
        val approvers = getPersonalVisaRequests(filterString, pageNo, pageSize, isSpecifiedLeave)

        return mapper.mapToRequestsUiData(labels = aemResponse.aemLabels, response = approvers)
    }

    override suspend fun approveRequest(requestId: String): String {

        if (!connectivityMonitor.isConnected()) {
            throw InternetException()
        }

        // Approvals from this screen always send an empty comment.
        val response = toDoRepository.approvePersonalVisaRequest(
            requestId = requestId,
            comments = ""
        )

        if (response.isSuccessful) {
            val data = response.body()
            data?.let {
                // A successful response with a body yields its status message, or an empty string
                // when that message is null.
                return it.status.message.orEmpty()
            } ?: run {
                throw Exception("Data not available")
            }
        } else {
            // Only HTTP 400 yields a server reason. For example, the error body
            // {"status":{"message":"Already approved"}} throws Exception("Already approved"),
            // while a missing or malformed body throws the parsing error text instead.
            if (response.code() == 400) {
                val errorBody = response.errorBody()?.string()
                val rejectionMessage = try {
                    val jsonObject = JSONObject(errorBody.orEmpty())
                    val statusObject = jsonObject.getJSONObject("status")
                    statusObject.getString("message")
                } catch (e: Exception) {
                    "Error parsing response: ${e.message}"
                }
                throw Exception(rejectionMessage)
            }
            // Any other non-success code throws a generic message.
            throw Exception("Something went wrong")
        }

    }
}
