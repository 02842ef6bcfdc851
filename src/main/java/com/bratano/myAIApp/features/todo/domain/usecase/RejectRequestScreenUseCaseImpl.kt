/*
 * Loads the reject-request screen's labels and submits a rejection for one request.
 * getRejectRequestUiData checks connectivity, gets the landing-page content through
 * getAemDataFromApiOrDb (stored copy or fresh API result), then maps its nested, nullable label
 * groups into RejectRequestUIData. submitRejection checks connectivity, picks one repository
 * reject call by listingPageType, and turns any non-success reply into an exception. The tracking
 * methods forward to the base tracking calls with a null third argument.
 */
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

  private suspend fun getAemDataFromApiOrDb(): ToDoLandingScreenEntity {
    // When the repository reports the stored content as older, the database copy is returned and
    // no network call is made; otherwise the API is called.
    return if (repository.isLandingPageAemDataOlder()) {
      repository.getToDoLandingPageAemDataFromDB()!!
    } else {
      val response =
        repository.getToDoLandingPageAemDataFromApi()
      // A null body, which is the case for any non-2xx reply, goes to the ApiException branch with
      // the HTTP status message.
      return response.body()?.let {
        val landingScreen = toDoMapper.toLandingScreenEntity(it)
        // The mapped result is saved before it is returned, so later calls that take the database
        // branch have a copy to read.
        repository.saveToDoLandingPageAemDataToDb(landingScreen)
        landingScreen
      } ?: run {
        throw ApiException("Failed to fetch AEM data: ${response.message()}")
      }
    }
  }

  /**
   * Returns true only on success; every failure throws. listingPageType must match one of these
   * lowercase strings exactly, or the leave call is used.
   */
  override suspend fun submitRejection(
    requestId: String,
    comment: String,
    listingPageType: String,
    employeeId: String,
    currentLeaveStatus: String,
  ): Boolean {

    // Check connectivity
    if (!connectivityMonitor.isConnected()) {
      // Connectivity is checked before routing, so no reject call is attempted while offline.
      throw InternetException()
    }

    // Route to the appropriate API call based on request type
    val response: Response<out BaseResponse<*>> =
      when (listingPageType) {
        "personal visa requests" ->
          repository.rejectPersonalVisaRequest(requestId, comment)

        "business visa requests" ->
          repository.rejectBusinessVisaRequest(requestId, comment)

        "ood request" ->
          repository.rejectOodRequest(requestId, comment)

        "learning requests" ->
          repository.rejectLearningRequest(requestId, employeeId, comment)

        "acm requests" ->
          repository.updateAcmRequest(requestId, false, comment)

        // Default case (leave)
        else ->
          repository.rejectLeaveRequest(requestId, employeeId, comment, currentLeaveStatus)
      }

    // Handle API response
    if (!response.isSuccessful){
      // Only a 400 reply has its error body read; every other failure code gets the fixed generic
      // message.
      if(response.code()==400){
        val errorBody = response.errorBody()?.string()
        // Expects a body shaped like {"status":{"message":"..."}}, so that body yields
        // Exception("..."). A missing body, malformed JSON or a missing key instead produces
        // "Error parsing response: " plus the parser's message.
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
        throw  Exception("Something went wrong")
      }
    }

    // A successful reply with an empty body still fails; beyond this null check, the body's
    // content is not read.
    response.body() ?: throw Exception("Data not available")
    return true
  }

  override suspend fun getRejectRequestUiData(): RejectRequestUIData {

    // Check internet connectivity
    if (!connectivityMonitor.isConnected()) {
      // The offline check comes before the database branch, so stored labels are not served
      // without a connection.
      throw InternetException()
    }
    // Fetch AEM data (which contains approve/reject labels)
    val aemData = getAemDataFromApiOrDb().aemLabels

    // Every label is read through safe calls, so a missing section yields a Label built from null
    // instead of failing. maxCharCount is stringified, e.g. 500 becomes "500". backIcon goes
    // through MyAIUtils.prependBaseUrl, while tickIcon is used as stored.
    return RejectRequestUIData(
      labelPageTitle = Label(aemData?.labelsRejectRequest?.labelRejectRequestTitle),
      backIcon = MyAIUtils.prependBaseUrl(
        aemData?.labelsRejectRequest?.backIcon
      ),
      labelRejectRequestDesc =  Label(aemData?.labelsRejectRequest?.labelRejectRequestDesc),
      labelComment = Label(aemData?.labelsRejectRequest?.labelComment),
      labelCancel = Label(aemData?.labelsRejectRequest?.labelCancel),
      labelSubmit = Label(aemData?.labelsRejectRequest?.labelSubmit),
      maxCharCount = Label(aemData?.labelsRejectRequest?.maxCharCount?.toString()),
      tickIcon = aemData?.commonLabels?.tickIcon,
      leaveRequestRejectedMsg = Label(aemData?.labelsLeaveCard?.labelApiRejectMessage),
      businessRequestRejectedMsg = Label(aemData?.labelsBusinessCard?.labelApiRejectMessage),
      learningRequestRejectedMsg = Label(aemData?.labelsLearningCard?.labelApiRejectMessage),
      acmRequestRejectedMsg = Label(aemData?.labelsAcmCard?.labelApiRejectMessage),
      personalVisaRequestRejectedMsg = Label(aemData?.labelsPersonalVisaCard?.labelApiRejectMessage),
      oodRequestRejectedMsg = Label(aemData?.labelsOodCard?.labelApiRejectMessage),
    )
  }
  override fun trackScreen(adobeScreenType: AIScreenType){
    trackPageLoading(adobeScreenType, null)
  }
  override fun trackCta(screenType: AIScreenType, adobeCTA: MyAIEventCTA){
    trackClick(screenType, adobeCTA, null)
  }
}
