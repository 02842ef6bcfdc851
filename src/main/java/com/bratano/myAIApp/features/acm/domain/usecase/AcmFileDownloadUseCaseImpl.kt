/*
 * Downloads a request document through the landing-page repository after a connectivity check and
 * wraps the bytes in DocumentFileData. Separately, it writes such data to storage with an optional
 * duplicate check. The analytics overrides pass null as the extra argument to the base tracking
 * helpers.
 */
package com.bratano.myAIApp.features.acm.domain.usecase

import com.bratano.myAIApp.analytics.AIScreenType
import com.bratano.myAIApp.analytics.MyAIEventCTA
import com.bratano.myAIApp.features.acm.domain.repository.AcmLandingPageRepository
import com.bratano.myAIApp.features.common.DuplicateFileException
import com.bratano.myAIApp.features.common.InternetException
import com.bratano.myAIApp.utils.ConnectivityMonitor
import com.bratano.myAIApp.utils.isFileExists
import com.bratano.myAIApp.utils.saveFile
import com.bratano.myaiappcomponents.pdfviewer.DocumentFileData
import java.io.FileNotFoundException
import java.io.IOException
import javax.inject.Inject
import org.json.JSONObject

class AcmFileDownloadUseCaseImpl @Inject constructor(
    private val acmRepository: AcmLandingPageRepository,
    private val connectivityMonitor: ConnectivityMonitor
) : AcmFileDownloadUseCase {

    override fun trackCta(type: AIScreenType, cta: MyAIEventCTA) {
        trackClick(type, cta, null)
    }

    override fun trackScreen(type: AIScreenType) {
        trackPageLoading(type, null)
    }

    @Throws(DuplicateFileException::class, FileNotFoundException::class)
    override fun saveDocumentFile(
        data: DocumentFileData, checkForDuplicateFile: Boolean, overWriteIfDuplicate: Boolean
    ): DocumentFileData {
        if (checkForDuplicateFile) {
            // With the check on, an existing file throws before saveFile runs, so
            // overWriteIfDuplicate only takes effect when checkForDuplicateFile is false. A null
            // name falls back to an empty string.
            if (isFileExists(data.fileName ?: "", data.filePath + "/myai/" + data.folderName)) {
                throw DuplicateFileException()
            }
        }
        val savedData = saveFile(
            data.fileName ?: "",
            data.filePath ?: "",
            data.folderName ?: "",
            data.byteArray,
            data.isViewFile,
            data.fileType,
            overWriteIfDuplicate
        )
        return savedData
    }

    @Throws(InternetException::class, IOException::class)
    override suspend fun downloadAcmDocument(
        documentNo: String,
        isViewFile: Boolean
    ): DocumentFileData {

        // When offline, this throws InternetException before any network call is made.
        if (!connectivityMonitor.isConnected()) throw InternetException()

        val response = acmRepository.downloadDocument(documentNo, isViewFile)

        return if (response.isSuccessful) {

            // bytes() reads the whole body into memory, and a null body throws.
            val fileBytes =
                response.body()?.bytes()
                    ?: throw Exception("Data not available")

            // Example: document number 4711 gives ACM_4711.pdf. Only the bytes and name are set
            // here, not the path or folder that saveDocumentFile reads.
            val fileName = "ACM_$documentNo.pdf"

            return DocumentFileData(
                byteArray = fileBytes,
                fileName = fileName
            )

        } else if (response.code() == 400) {
            val errorBodyString = response.errorBody()?.string()
            val errorMessage = try {
                // A 400 body like {"status":{"message":"Invalid"}} yields the message Invalid. A
                // null body, bad JSON or missing keys fall into the catch and give the
                // parsing-error text instead.
                val jsonObject = JSONObject(errorBodyString!!)
                jsonObject.getJSONObject("status")
                    .getString("message")
            } catch (e: Exception) {
                "Error parsing response: ${e.message}"
            }
            throw Exception(errorMessage)
        } else {
            // Any other failed status code gets a generic message.
            throw Exception("Something went wrong")
        }
    }
}
