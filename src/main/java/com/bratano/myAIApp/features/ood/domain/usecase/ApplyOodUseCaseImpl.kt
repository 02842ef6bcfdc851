/*
 * Implements the OOD use cases. Most public suspend methods check connectivity first and throw
 * InternetException when offline. They then call ApplyOodRepository, some of them on the injected
 * dispatcher, and turn an unsuccessful response or a missing body into an exception. Successful
 * bodies go to ApplyOodMapper to build UI or screen models. AEM page content comes from the
 * database or the API through getLandingPageAemDataFromApiOrDb, while getMonthYearCount and
 * submitOodRequest read only the stored copy. Server error bodies are parsed by
 * extractErrorMessage, which reads a nested status.message field.
 */
package com.bratano.myAIApp.features.ood.domain.usecase

import com.bratano.myAIApp.analytics.AIScreenType
import com.bratano.myAIApp.analytics.MyAIEventCTA
import com.bratano.myAIApp.data.database.security.EmployeeInfoSecure
import com.bratano.myAIApp.features.common.ApiException
import com.bratano.myAIApp.features.common.DateFormat
import com.bratano.myAIApp.features.common.InternetException
import com.bratano.myAIApp.features.common.reformatDate
import com.bratano.myAIApp.features.leave.data.model.request.ViewAttachmentData
import com.bratano.myAIApp.features.leave.presentation.ui.component.WithdrawScreen
import com.bratano.myAIApp.features.ood.data.mapper.applyood.ApplyOodMapper
import com.bratano.myAIApp.features.ood.data.model.enitiy.ApplyOODAemEntity
import com.bratano.myAIApp.features.ood.data.model.response.ApplyOodData
import com.bratano.myAIApp.features.ood.data.model.response.OodAttachFileResponse
import com.bratano.myAIApp.features.ood.data.model.response.WithdrawResponse
import com.bratano.myAIApp.features.ood.data.request.OodDurationRequest
import com.bratano.myAIApp.features.ood.data.request.OodEditRequest
import com.bratano.myAIApp.features.ood.data.request.OodRequest
import com.bratano.myAIApp.features.ood.data.request.WithdrawRequest
import com.bratano.myAIApp.features.ood.domain.model.ApplyOodUIData
import com.bratano.myAIApp.features.ood.domain.repository.ApplyOodRepository
import com.bratano.myAIApp.utils.ConnectivityMonitor
import com.bratano.myAIApp.utils.saveDocumentFile
import com.bratano.myaiappcomponents.ood.MonthYearCountData
import com.bratano.myaiappcomponents.pdfviewer.DocumentFileData
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import okhttp3.MultipartBody
import org.json.JSONObject
import javax.inject.Inject

/**
 * Every dependency is constructor-injected. The dispatcher is the context for repository work in
 * the methods that switch to it; the remaining methods run on the caller's context.
 */
class ApplyOodUseCaseImpl @Inject constructor(
    val repository: ApplyOodRepository,
    val mapper: ApplyOodMapper,
    val connectivityMonitor: ConnectivityMonitor,
    val dispatcher: CoroutineDispatcher,
    val employeeInfoSecure: EmployeeInfoSecure
) : ApplyOodUseCase {

    /**
     * The whole body runs on the dispatcher. An unsuccessful response throws a plain Exception
     * carrying the HTTP status message from the raw response, not the parsed error body.
     */
    override suspend fun getMonthYearCount(): MonthYearCountData = withContext(dispatcher) {

        if (!connectivityMonitor.isConnected()) {
            throw InternetException()
        }

        val response = repository.getOodOverView()

        if (!response.isSuccessful) {
            throw Exception(response.raw().message)
        }

        val result = response.body()
            ?: throw ApiException( extractErrorMessage(response.errorBody().toString()))

        // This reads the stored AEM entity directly, without the API fallback used by
        // getApplyOodDetail, so it depends on that data having been saved earlier.
        val aemData = repository.getApplyOodPageAemDataFromDB()
        mapper.mapToMonthYearCount(result,aemData)
    }

    override suspend fun getApplyOodDetail(requestId: String): ApplyOodUIData {
        // Connectivity is read on the caller's context before switching, but the resulting
        // InternetException is thrown inside the dispatcher block.
        val isInternetConnected = connectivityMonitor.isConnected()

        return withContext(dispatcher) {
            if (!isInternetConnected) {
                throw InternetException()
            }
            val aemData = getLandingPageAemDataFromApiOrDb()

            // An empty requestId skips the lookup, so the mapper gets a null oodResponse. A failed
            // lookup response throws with the error body message.
            val oodData = if (requestId.isNotEmpty()) {
                val lookupResponse = repository.getRequestById(requestId)
                // A null lookup response is not an error here; it just leads to null oodData.
                if (lookupResponse != null && !lookupResponse.isSuccessful) throw Exception(
                    extractErrorMessage(lookupResponse.errorBody()?.string().orEmpty())
                )
                lookupResponse?.body()
            } else null

            // The mapper always gets a fresh ApplyOodData() rather than data from the server,
            // together with the original requestId.
            mapper.mapToUiData(
                ApplyOodData(),
                aemData,
                oodData?.oodRequestData,
                requestId
            )
        }
    }

    /**
     * The request carries only the id. The error message comes from the error body, and a missing
     * error body becomes orEmpty() before parsing, which then yields the generic fallback text.
     */
    override suspend fun withdrawOod(requestId: String): WithdrawResponse = withContext(dispatcher) {
        if (!connectivityMonitor.isConnected()) throw InternetException()
        val request = WithdrawRequest(requestId)
        val response = repository.withDrawRequest(request)
        if (!response.isSuccessful) throw Exception(
            extractErrorMessage(
                response.errorBody()?.string().orEmpty()
            )
        )
        response.body() ?: throw ApiException(extractErrorMessage(response.errorBody().toString()))

    }

    // Uses the stored AEM entity when available, otherwise fetches it from the API and stores it.
    private suspend fun getLandingPageAemDataFromApiOrDb(): ApplyOODAemEntity {
        // A true result means the database copy is used and the API is not called.
        val fromDatabase = repository.isApplyOodDataOlder()
        return if (fromDatabase) {
            repository.getApplyOodPageAemDataFromDB()
        } else {
            val response = repository.getApplyOodAemDataFromApi()
            val body = response.body()
            if (body != null) {
                val dataFromApi = mapper.toEntity(body)
                repository.saveApplyOodAemDataToDb(dataFromApi)
                dataFromApi
            } else {
                // Nothing is saved when the body is null, so the next call takes the API path
                // again.
                throw ApiException(
                    "Failed to fetch AEM data: ${response.raw().message}"
                )
            }
        }
    }

    override fun trackScreen(type: AIScreenType) {
        trackPageLoading(
            type,
            null
        )
    }

    /**
     * Null name, path or folder values are passed as empty strings. The result is whatever
     * saveDocumentFile returns, so it can be null.
     */
    override fun openDocument(data: DocumentFileData): DocumentFileData? {
        return saveDocumentFile(
            documentName = data.fileName ?: "",
            filePath = data.filePath ?: "",
            folder_name = data.folderName ?: "",
            byteArray = data.byteArray,
            isNotify = true,
            mimeType = data.fileType,
            isDownload = false
        )
    }

    override fun trackCta(
        screenType: AIScreenType,
        cta: MyAIEventCTA
    ) {
        trackClick(
            screenType,
            cta,
            null
        )
    }

    /**
     * Unlike the dispatcher-based methods, this runs entirely on the caller's context.
     */
    override suspend fun getDocument(documentId: String): DocumentFileData {
        if (!connectivityMonitor.isConnected()) {
            throw InternetException()
        }

        val response = repository.viewAttachment(documentId)
        if (!response.isSuccessful) {
            throw ApiException("Failed to get file")
        }
        val responseBody = response.body()
        // A successful response whose body or data is null is treated the same as a failed one.
        val apiDataFile = responseBody?.data ?: throw ApiException("Failed to get file")
        // Only the file name and image data are passed on to the mapper.
        val dataFile = ViewAttachmentData(apiDataFile.fileName, apiDataFile.imgData)
        return mapper.mapToDocumentFile(dataFile)
    }

    override suspend fun uploadAttachment(file: MultipartBody.Part): OodAttachFileResponse {
        if (!connectivityMonitor.isConnected()) {
            throw InternetException()
        }

        // Upload errors are not parsed; any non-success or null body produces the same generic
        // ApiException.
        val response = repository.attachDocument(file)

        if (!response.isSuccessful) {
            throw ApiException("Error")
        }
        val responseBody = response.body()

        return responseBody ?: throw ApiException("Error")
    }

    override suspend fun getApplyOodUiData(
        fromDate: String,
        toDate: String
    ): ApplyOodUIData {
        if (!connectivityMonitor.isConnected()) {
            throw InternetException()
        }
        // Both dates are expected in the DD_MM_YY format and are converted to
        // YYYY_MM_DD_T_HH_MM_SS for the API. The conversion happens on the caller's context.
        val apiDataStartDate = reformatDate(
            fromDate, DateFormat.DD_MM_YY, DateFormat.YYYY_MM_DD_T_HH_MM_SS)
        val apiDataEndDate = reformatDate(
            toDate, DateFormat.DD_MM_YY, DateFormat.YYYY_MM_DD_T_HH_MM_SS)
        // The payload is always a single-entry list with an empty request id.
        val oodDurationPayload = listOf(
            OodDurationRequest(
                startDate = apiDataStartDate,
                endDate = apiDataEndDate,
                requestId =  ""
            )
        )
        // Only the network call is moved to the dispatcher.
        val response = withContext(dispatcher){ repository.getOodDuration(oodDurationPayload) }

        if (!response.isSuccessful) {
            throw Exception("Something went wrong")
        }
        val responseBody = response.body()
        // Every returned entry is mapped, but only the first is returned. A null or empty data
        // list throws ApiException with the raw HTTP message.
        return responseBody?.data?.map { mapper.mapDurationToUiData(it) }?.firstOrNull()
            ?: throw ApiException(response.raw().message)
    }

    override suspend fun submitOodRequest(
        request: OodRequest,
        isEditFlow: Boolean?
    ): WithdrawScreen {
        // Connectivity is checked before the switch, and the exception is thrown inside the
        // dispatcher block.
        val isInternetConnected = connectivityMonitor.isConnected()

        return withContext(dispatcher) {
            val employee = employeeInfoSecure.getEmployee()
            if (!isInternetConnected) {
                throw InternetException()
            }
            // The edit payload is always built from the same request fields, even when the call is
            // not an edit.
            val editRequest = OodEditRequest(
                request.startDate,
                request.endDate,
                request.duration,
                request.reason,
                request.returnToOffice,
                request.documentId
            )
            // A null isEditFlow counts as a new submission for the repository, but the original
            // nullable value still goes to the mapper.
            val returnEdit = isEditFlow ?: false
            val response = repository.submitOod(
                request,
                returnEdit,
                editRequest
            )

            if (!response.isSuccessful) {
                throw Exception(extractErrorMessage(response.errorBody()?.string().orEmpty()))
            }
            val body = response.body() ?: throw ApiException(
                extractErrorMessage(response.errorBody()?.string().orEmpty())
            )
            val entity = repository.getApplyOodPageAemDataFromDB()
            // A null result from the mapper is turned into an ApiException, so callers always get
            // a WithdrawScreen or an exception.
            return@withContext mapper.toWithdrawScreen(body, entity , isEditFlow)
                ?: throw ApiException("Something went wrong")
        }
    }

    /**
     * For example, {"status":{"message":"Invalid dates"}} yields "Invalid dates". Text that is not
     * a JSON object, or that lacks these keys, makes org.json throw, and the method returns
     * "Something went wrong: " followed by that exception's message. This method never throws.
     */
    private fun extractErrorMessage(json: String): String {
        return try {
            JSONObject(json)
                .getJSONObject("status")
                .getString("message")
        } catch (e: Exception) {
            "Something went wrong: ${e.message}"
        }
    }
}
