/*
 * Wraps OodRepository calls for the ood feature: it checks each HTTP response and turns it into UI
 * models through OodMapper. Most suspend methods first ask connectivityMonitor and throw
 * InternetException when offline. getOodLandingData instead falls back to the stored AEM entity. A
 * failed status or a missing body becomes an ApiException, sometimes with a message taken from the
 * error JSON by extractErrorMessage. The landing AEM entity kept in the repository's database is
 * shared state: getLandingPageAemDataFromApiOrDb writes it, and the statistics, landing and
 * card-details methods read it.
 */
package com.bratano.myAIApp.features.ood.domain.usecase

import com.bratano.myAIApp.analytics.AIScreenType
import com.bratano.myAIApp.analytics.MyAIEventCTA
import com.bratano.myAIApp.features.common.ApiException
import com.bratano.myAIApp.features.common.InternetException
import com.bratano.myAIApp.features.ood.data.mapper.landing.OodMapper
import com.bratano.myAIApp.features.ood.data.model.enitiy.OodAemEntity
import com.bratano.myAIApp.features.ood.data.request.OodDurationRequest
import com.bratano.myAIApp.features.ood.data.request.WithdrawRequest
import com.bratano.myAIApp.features.ood.domain.model.OodLandingUIData
import com.bratano.myAIApp.features.ood.domain.model.ReturnToWorkData
import com.bratano.myAIApp.features.ood.domain.repository.OodRepository
import com.bratano.myAIApp.utils.ConnectivityMonitor
import com.bratano.myAIApp.utils.createDocumentFile
import com.bratano.myAIApp.utils.getErrorMessage
import com.bratano.myaiappcomponents.hamburger.UserStatisticsCard
import com.bratano.myaiappcomponents.ood.OodCardDetail
import com.bratano.myaiappcomponents.pdfviewer.DocumentFileData
import org.json.JSONObject
import java.util.ArrayList
import javax.inject.Inject

class OodUseCaseImpl @Inject constructor(
    val connectivityMonitor: ConnectivityMonitor,
    val oodRepository: OodRepository,
    val oodMapper: OodMapper
) : OodUseCase {

    override suspend fun getUserStatistics(): List<UserStatisticsCard> {
        if (!connectivityMonitor.isConnected())
            throw InternetException()

        // The body can be null and goes to the mapper as is. When nothing is stored, an empty
        // OodAemEntity is used, and a null mapper result becomes an empty list.
        val dto = oodRepository.getOodOverView().body()
        val entity = oodRepository.getOodLandingPageAemDataFromDB()
        return oodMapper.toApprovedOodList(dto, entity ?: OodAemEntity()).orEmpty()
    }

    override suspend fun getOodLandingData(): OodLandingUIData {
        // Offline, only the stored entity is read. Online, the API may be called. A null entity
        // becomes a default OodAemEntity, so the mapper always gets a value.
        val dto = if (!connectivityMonitor.isConnected()) {
            oodRepository.getOodLandingPageAemDataFromDB()
        } else {
            getLandingPageAemDataFromApiOrDb()
        }
        return oodMapper.toLandingUiData(dto ?: OodAemEntity())
    }

    // Uses the stored AEM data when the repository allows it, otherwise fetches it and stores it.
    suspend fun getLandingPageAemDataFromApiOrDb() : OodAemEntity? {
        // Only the API branch saves anything, so a true result leaves the stored entity unchanged.
        return if (oodRepository.isLandingPageLeaveDataOlder()) {
            oodRepository.getOodLandingPageAemDataFromDB()
        } else {
            val response = oodRepository.getOodLandingPageAemDataFromApi()
            if(!response.raw().isSuccessful)
                // When errorBody() is null, `?.string().toString()` gives the text "null". That is
                // not a JSON object, so extractErrorMessage returns its fallback text.
                throw ApiException("Something went wrong "+extractErrorMessage(response.errorBody()?.string().toString()))
            if (response.body() == null)
                throw ApiException("Failed to fetch AEM data: ${response.raw().message}")
            // Relies on the null check just above.
            val oodAemDto = response.body()!!
            val entity = oodMapper.toEntity(oodAemDto)
            // The entity is saved before it is returned, so later reads from the database see the
            // new data.
            oodRepository.saveOodLandingPageAemDataToDb(entity)
            entity
        }
    }

    /**
     * Expects a body like {"status":{"message":"Invalid id"}}, which gives "Invalid id". Bad JSON,
     * a missing key or a wrong type returns the fallback with the exception text and never throws.
     */
    fun extractErrorMessage(errorJson: String): String {
        return try {
            val jsonObject = JSONObject(errorJson)
            jsonObject.getJSONObject("status").getString("message")
        } catch (e: Exception) {
            "Something went wrong: ${e.message}"
        }
    }

    override fun openDocument(data: DocumentFileData): DocumentFileData? {
        // Null fileName, filePath and folderName become empty strings. byteArray and fileType are
        // passed on as they are.
        return createDocumentFile(
            data.fileName ?: "",
            data.filePath ?: "",
            data.folderName ?: "",
            data.byteArray,
            true,
            data.fileType,
            false
        )
    }

    override suspend fun getReturnToWorkData(request: List<OodDurationRequest>?): List<ReturnToWorkData> {
        if (!connectivityMonitor.isConnected())
            throw InternetException()
        // Any List is copied into an ArrayList for the repository. A null request stays null.
        val response = oodRepository.getReturnToWork(request?.let { ArrayList(it) })
        if(!response.raw().isSuccessful)
            // Unlike the landing call, the parsed message is used without a prefix.
            throw ApiException(extractErrorMessage(response.errorBody()?.string().toString()))

        if (response.body() == null)
            throw ApiException("Something Went Wrong")

        // A null result from the mapper becomes an empty list instead of an error.
        return oodMapper.mapToDurationList(response.body()!!).orEmpty()

    }

    override suspend fun getDocument(oodHistoryId: String): DocumentFileData {
        if (!connectivityMonitor.isConnected())
            throw InternetException()
        val response = oodRepository.viewAttachment(oodHistoryId)
        if(!response.raw().isSuccessful)
            // A failed status, missing data and a null mapping all raise the same message, so
            // callers can't tell them apart.
            throw ApiException("Failed to get file")

        val data = response.body()?.data ?: throw ApiException("Failed to get file")
        return oodMapper.mapToDocumentFile(data) ?: throw ApiException("Failed to get file")
    }

    override fun trackCta(screenType: AIScreenType, cta: MyAIEventCTA) {
        trackClick(screenType, cta, null)
    }

    override fun trackScreen(screenType: AIScreenType) {
        trackPageLoading(screenType, null)
    }

    override suspend fun getOodCardDetail(oodHistoryId: String): OodCardDetail {
        if (!connectivityMonitor.isConnected())
            throw InternetException()

        val request = WithdrawRequest(oodHistoryId)
        val response = oodRepository.withdrawRequestRequest(request)
        val responseBody = response.body()
        // A successful status with no body still goes to getErrorMessage with the error body.
        if (!response.raw().isSuccessful || responseBody == null) {
            val errorString = getErrorMessage(response.errorBody())
            throw ApiException(errorString)
        }

        return oodMapper.toWithdrawCardDetail(responseBody.data)
    }

    override suspend fun getOodCardDetails(
        oodType: String,
        leaveCategory: String,
        leaveType: String,
        sessionId: String,
        emailId: String
    ): List<OodCardDetail> {
        if (!connectivityMonitor.isConnected())
            throw InternetException()

        val response =
            oodRepository.getOodStatus(oodType.uppercase(), leaveCategory, leaveType, sessionId, emailId)
        if (!response.raw().isSuccessful)
            throw ApiException("Something Went Wrong")

        // A missing body or missing data gives null.
        val data = response.body()?.data
        // Unlike the other readers, this passes the stored entity even when it is null.
        val entity = oodRepository.getOodLandingPageAemDataFromDB()
        // A null history list is treated as a failure, not as empty.
        return oodMapper.toHistoryList(data, entity)
            ?: throw ApiException("Something Went Wrong")
    }
}
