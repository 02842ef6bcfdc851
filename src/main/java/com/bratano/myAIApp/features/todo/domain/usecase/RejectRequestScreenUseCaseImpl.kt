package com.bratano.myAIApp.features.todo.domain.usecase

import com.bratano.myAIApp.analytics.AIScreenType
import com.bratano.myAIApp.analytics.MyAIEventCTA
import com.bratano.myAIApp.features.common.ApiException
import com.bratano.myAIApp.features.common.BaseResponse
import com.bratano.myAIApp.features.common.InternetException
import com.bratano.myAIApp.features.todo.data.mapper.ToDoMapper
import com.bratano.myAIApp.features.todo.data.model.entity.ToDoLandingScreenEntity
import com.bratano.myAIApp.features.todo.domain.model.RejectRequestUIData
import com.bratano.myAIApp.features.todo.domain.repository.ToDoRepository
import com.bratano.myAIApp.utils.ConnectivityMonitor
import com.bratano.myAIApp.utils.MyAIUtils
import com.bratano.myaiappcomponents.common.Label
import javax.inject.Inject
import org.json.JSONObject
import retrofit2.Response

/**
 * Use case for Reject Request screen.
 */
class RejectRequestScreenUseCaseImpl @Inject constructor(
  private val repository: ToDoRepository,
  private val toDoMapper: ToDoMapper,
  private val connectivityMonitor: ConnectivityMonitor
) :
  RejectRequestScreenUseCase {

  /**
   * Returns the stored landing screen when refreshLandingScreen() is true; otherwise maps the
   * network body, saves it, then returns it.
   */
  private suspend fun getAemDataFromApiOrDb(): ToDoLandingScreenEntity {
    return if (repository.refreshLandingScreen()) {
      repository.getLandingScreen()
    } else {
      val response =
        repository.clearTodoCache()
      return response.body()?.let {
        val landingScreen = toDoMapper.toLandingScreenEntity(it)
        repository.saveLandingScreen(landingScreen)
        landingScreen
      } ?: run {
        // A null body throws ApiException with the HTTP message instead of returning partial data.
        throw ApiException("Failed to fetch AEM data: ${response.message()}")
      }
    }
  }

  /**
   * Returns true only on success; every failure throws. requestType must match one of these
   * lowercase strings exactly, or the leave call is used.
   */
  override suspend fun rejectRequest(
    id: String,
    requestId: String,
    requestType: String,
    comment: String,
    approveRejectstatus: String,
  ): Boolean {

    // Check connectivity
    if (!connectivityMonitor.isConnected()) {
      throw InternetException()
    }

    // Route to the appropriate API call based on request type
    val response: Response<BaseResponse> =
      when (requestType) {
        "personal visa requests" ->
          repository.approvePersonalVisa(id, requestId)

        "business visa requests" ->
          repository.approveBusinessRequest(id, requestId)

        "ood request" ->
          repository.rejectBusinessRequest(id, requestId)

        "learning requests" ->
          repository.updateBusinessRequest(id, requestId, comment)

        "acm requests" ->
          repository.updateAcmStatus(id, false, requestId)

        // Default case (leave)
        else ->
          repository.updatePersonalVisaRequest(id, requestId, approveRejectstatus)
      }

    // Handle API response
    if (!response.isSuccessful){
      // Only 400 responses read status.message from the JSON error body. A missing or non-JSON
      // body fails inside the try, so the message becomes "Error parsing response: …".
      if(response.code()==400){
        val errorBody = response.errorBody()?.string()
        val errorMessage = try {
          JSONObject(errorBody!!)
            .getJSONObject("status")
            .getString("message")
        } catch (e: Exception) {
          "Error parsing response: ${e.message}"
        }
        throw Exception(errorMessage)
      }
      else{
        // Other non-2xx codes get a generic message, with no body parsed.
        throw  Exception("Something went wrong")
      }
    }

    // A 2xx reply with an empty body still counts as a failure.
    response.body() ?: throw Exception("Data not available")
    return true
  }

  /**
   * Needs connectivity even when stored labels would be used.
   */
  override suspend fun getScreenData(): RejectRequestUIData {

    // Check internet connectivity
    if (!connectivityMonitor.isConnected()) {
      throw InternetException()
    }
    // Fetch AEM data (which contains approve/reject labels)
    val aemData = getAemDataFromApiOrDb().aemLabels

    // Any missing AEM section yields Label(null) rather than an exception.
    return RejectRequestUIData(
      labelPageTitle = Label(aemData?.labelsRejectRequest?.labelRejectRequestTitle),
      backIcon = MyAIUtils.prependBaseUrl(
        aemData?.labelsRejectRequest?.backIcon
      ),
      labelRejectRequestDesc =  Label(aemData?.labelsRejectRequest?.labelRejectRequestDesc),
      labelComment = Label(aemData?.labelsRejectRequest?.labelComment),
      labelCancel = Label(aemData?.labelsRejectRequest?.labelCancel),
      labelSubmit = Label(aemData?.labelsRejectRequest?.labelSubmit),
      maxCharCount = Label(aemData?.labelsRejectRequest?.toString()),
      tickIcon = aemData?.commonLabels?.tickIcon,
      labelLeaveRejected = Label(aemData?.labelsLeaveCard?.labelApiRejectMessage),
      labelBusinessRejected = Label(aemData?.labelsBusinessCard?.labelApiRejectMessage),
      labelLearningRejected = Label(aemData?.labelsLearningCard?.labelApiRejectMessage),
      labelAcmRejected = Label(aemData?.labelsAcmCard?.labelApiRejectMessage),
      labelPersonalVisaRejected = Label(aemData?.labelsPersonalVisaCard?.labelApiRejectMessage),
      labelOodRejected = Label(aemData?.labelsOodCard?.labelApiRejectMessage),
    )
  }
  override fun trackScreen(adobeScreenType: AIScreenType){
    // No extra data is sent with page-load tracking.
    trackPageLoading(aiScreenType = adobeScreenType, null )
  }
  override fun trackCta(screenType: AIScreenType, adobeCTA: MyAIEventCTA){
    trackClick(aiScreenType = screenType, myAIEventCTA = adobeCTA, null)
  }
}
