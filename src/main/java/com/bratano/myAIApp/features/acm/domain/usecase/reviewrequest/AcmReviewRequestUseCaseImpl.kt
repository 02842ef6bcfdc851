/*
 * Implements the review-request use case by checking connectivity, calling
 * AcmReviewRequestRepository and turning HTTP responses into data or exceptions. getScreenData
 * loads page labels through getAemDataFromApiOrDb, which reads the stored entity when the draft
 * flag is set and otherwise fetches, maps and saves it. AcmReviewRequestMapper then builds the UI
 * data from those labels. submitRequest and uploadDocument share the same HTTP 400 error parsing.
 * getAcmDocument decodes a Base64 payload into a file under the app's external pictures folder and
 * returns its Uri.
 */
package com.bratano.myAIApp.features.acm.domain.usecase.reviewrequest

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Environment
import com.bratano.myAIApp.analytics.AIScreenType
import com.bratano.myAIApp.analytics.MyAIEventCTA
import com.bratano.myAIApp.di.network.toBaseResponse
import com.bratano.myAIApp.features.acm.data.mapper.AcmReviewRequestMapper
import com.bratano.myAIApp.features.acm.data.model.entity.AcmAemReviewRequestPageEntity
import com.bratano.myAIApp.features.acm.data.model.request.UpdateAcmRequestRequest
import com.bratano.myAIApp.features.acm.data.model.serverresponse.AcmSubmitRequestResponse
import com.bratano.myAIApp.features.acm.data.model.serverresponse.UploadDocResponse
import com.bratano.myAIApp.features.acm.domain.model.AcmReviewRequestUiData
import com.bratano.myAIApp.features.acm.domain.repository.AcmReviewRequestRepository
import com.bratano.myAIApp.features.authentication.data.model.entity.EmployeeEntity
import com.bratano.myAIApp.features.common.ApiException
import com.bratano.myAIApp.features.common.InternetException
import com.bratano.myAIApp.utils.ConnectivityMonitor
import com.bratano.myaiappcomponents.acm.TabsData
import com.bratano.myaiappcomponents.acm.bottomsheetacmcontent.getDocumentMimeType
import java.io.File
import java.io.FileOutputStream
import java.util.Base64
import java.util.UUID
import javax.inject.Inject
import okhttp3.MultipartBody
import org.json.JSONObject

/**
 * Context is used only to locate the external files folder where getAcmDocument writes documents.
 */
class AcmReviewRequestUseCaseImpl @Inject constructor(
    val acmRepository: AcmReviewRequestRepository,
    val acmMapper: AcmReviewRequestMapper,
    val connectivityMonitor: com.bratano.myAIApp.utils.ConnectivityMonitor,
    val context: Context
) : AcmReviewRequestUseCase {

    override suspend fun submitRequest(
        requestNo: String?,
        request: UpdateAcmRequestRequest
    ): AcmSubmitRequestResponse? {
        // Checked before any repository call, so nothing is sent while offline and the caller gets
        // InternetException instead.
        if (!connectivityMonitor.isConnected()) {
            throw InternetException()
        }

        // A null or empty requestNo creates a new request through submitReview; any other value
        // updates that existing request.
        val response = if (requestNo.isNullOrEmpty()) {
            acmRepository.submitReview(request)
        } else {
            acmRepository.updateReviewRequest(requestNo, request)
        }

        if (response.raw().isSuccessful) {
            // A successful call with a null body returns null rather than throwing.
            return response.body()?.data
        }

        // Only status 400 yields a server message: a body like {"status":{"message":"Invalid
        // date"}} throws Exception("Invalid date"). A missing body or another shape falls into the
        // catch and gives the "Error parsing response" text. Every other code gives the generic
        // message, and all of these are plain Exception rather than ApiException.
        when (response.raw().code) {
            400 -> {
                val errorBodyStr = response.errorBody()?.string()

                val errorMessage = try {
                    val json = JSONObject(errorBodyStr!!)
                    json.getJSONObject("status").getString("message")
                } catch (e: Exception) {
                    "Error parsing response: ${e.message}"
                }

                throw Exception(errorMessage)
            }
            else -> throw Exception("Something went wrong")
        }
    }

    @Throws(ApiException::class, InternetException::class)
    override suspend fun getScreenData(tabs: List<TabsData>): AcmReviewRequestUiData? {
        // Fails fast when offline even though the labels may come from local storage.
        if (!connectivityMonitor.isConnected()) {
            throw InternetException()
        }
        val aemData = getAemDataFromApiOrDb()

        return acmMapper.toReviewRequestUiData(
            tabs,
            aemData.aemLabels ?: throw ApiException("Something went wrong")
        )
    }

    @Throws(ApiException::class)
    suspend fun getAemDataFromApiOrDb(): AcmAemReviewRequestPageEntity {
        // When this returns true, the stored entity is used and no network call is made. The !!
        // assumes an entity is stored and throws NullPointerException if it is not.
        val checkDraft = acmRepository.getReviewRequestDraft()

        return if (checkDraft) {
            acmRepository.getReviewRequestEntity()!!
        } else {
            val apiResponse = acmRepository.fetchReviewRequestAem()
            val response = apiResponse.body()
                ?: throw ApiException("Failed to fetch AEM data: ${apiResponse.raw().message}")

            val acmScreenDataEntity = acmMapper.toReviewRequestPageEntity(response)
            // The mapped entity is stored through the repository, and that same instance is
            // returned.
            acmRepository.saveReviewRequest(acmScreenDataEntity)
            acmScreenDataEntity
        }
    }

    @Throws(InternetException::class)
    override suspend fun uploadDocument(document: MultipartBody.Part): UploadDocResponse? {
        if (!connectivityMonitor.isConnected()) {
            throw InternetException()
        }

        val response = acmRepository.uploadDocument(document)
        return if (response.raw().isSuccessful) {
            response.body()?.data
        } else {
            // Same 400 parsing as submitRequest: the message at status.message or an "Error
            // parsing response" text, and a generic message for any other code.
            when (response.raw().code) {
                400 -> {
                    val errorBodyStr = response.errorBody()?.string()

                    val errorMessage = try {
                        val json = JSONObject(errorBodyStr!!)
                        json.getJSONObject("status").getString("message")
                    } catch (e: Exception) {
                        "Error parsing response: ${e.message}"
                    }

                    throw Exception(errorMessage)
                }

                else -> {
                    throw Exception("Something went wrong")
                }
            }
        }
    }

    override fun trackCta(screenType: AIScreenType, cta: MyAIEventCTA) {
        trackClick(screenType, cta)
    }

    override fun trackScreen(screenType: AIScreenType) {
        trackPageLoading(screenType)
    }

    override suspend fun getAcmDocument(
        providerRequestId: String,
        documentId: String,
        showProgress: Boolean
    ): Any? {
        if(!connectivityMonitor.isConnected()){
            throw InternetException()
        }
     val responseGetDoc =  acmRepository.getDocument(documentId, showProgress)
        // The MIME type is looked up from providerRequestId, not from the downloaded bytes, and it
        // decides how the file is written below.
        val mimeType = responseGetDoc?.let { getDocumentMimeType(providerRequestId) }
        val imageData = responseGetDoc.raw().isSuccessful.let {
            if (it){
                responseGetDoc.body()?.data
            } else{
                // On a failed response, the status message from toBaseResponse becomes the
                // ApiException text, falling back to empty when it is null.
                throw ApiException(responseGetDoc.toBaseResponse().status.message ?: "")
            }
        }

        val baseContent = imageData
            ?: throw ApiException("Something went wrong")
        val encodedBytes: String = baseContent.imgData ?: ""

        // The basic java.util.Base64 decoder throws IllegalArgumentException for characters
        // outside the Base64 alphabet, including line breaks.
        val bytes = Base64.getDecoder().decode(encodedBytes)
        // A random UUID name puts each download in its own file in the app-specific pictures
        // folder; no extension is added.
        val targetFile = File(
            context.getExternalFilesDir(Environment.DIRECTORY_PICTURES),
            java.util.UUID.randomUUID().toString()
        )


        if (mimeType?.startsWith("image/") == true) {
            // BitmapFactory returns null for bytes it cannot decode, which becomes an
            // ApiException; any decodable image, PNG included, is re-encoded as JPEG at quality
            // 100.
            val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                ?: throw ApiException("Something went wrong")
            FileOutputStream(targetFile).use { out ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
            }
        } else if (mimeType == "application/pdf") {
            // PDF bytes are saved unchanged
            FileOutputStream(targetFile).use { out ->
                out.write(bytes)
            }
        }


        // Returns a file-scheme Uri typed as Any.
        return Uri.fromFile(targetFile)
    }

    /**
     * Unlike the other methods, no connectivity check is done here; the repository result is
     * returned unchanged.
     */
    override suspend fun getEmployee(): EmployeeEntity? {
        return acmRepository.getCurrentEmployee()

    }


}
