/*
 * Downloads a to-do document through the repository call that matches its request type and decodes
 * the Base64 payload into bytes, and saves such files to storage. downloadDocument checks
 * connectivity first. It turns a failed response into an exception whose message comes from the
 * server for a 400 and is generic for any other code. saveDocument can refuse a file that already
 * exists before handing it to saveFile. The DocumentFileData that downloadDocument builds sets
 * only name, type and bytes, so the path and folder a save needs come from elsewhere.
 */
package com.bratano.myAIApp.features.todo.domain.usecase

import com.bratano.myAIApp.analytics.MyAIEventCTA
import com.bratano.myAIApp.analytics.AIScreenType
import com.bratano.myAIApp.features.common.DuplicateFileException
import com.bratano.myAIApp.features.common.InternetException
import com.bratano.myAIApp.features.todo.domain.repository.ToDoRepository
import com.bratano.myAIApp.utils.ConnectivityMonitor
import com.bratano.myAIApp.utils.decodeBase64
import com.bratano.myAIApp.utils.isDuplicateFile
import com.bratano.myAIApp.utils.saveFile
import com.bratano.myaiappcomponents.pdfviewer.DocumentFileData
import java.io.FileNotFoundException
import javax.inject.Inject
import org.json.JSONObject

class DocumentUseCaseImpl @Inject constructor(
    private val toDoRepository: ToDoRepository,
    private val connectivityMonitor: ConnectivityMonitor,
) : DocumentUseCase {

    @Throws(InternetException::class)
    override suspend fun downloadDocument(documentId: String, documentType: String): DocumentFileData {
        if (!connectivityMonitor.isConnected()) throw InternetException()

        // The match is exact and case-sensitive: "leave requests" and any other string, for
        // example "Leave Requests" or "acm", all go to getDocument.
        val response = when (documentType) {
            "business visa requests" -> toDoRepository.getVisaDocument(documentId)
            "ood request" -> toDoRepository.getDocumentOodApproval(documentId)
            "leave requests" -> toDoRepository.getDocument(documentId)
            else -> toDoRepository.getDocument(documentId)
        }

        if (response.isSuccessful) {
            // A success status with no body is still reported as an error rather than as an empty
            // file.
            val body = response.body() ?: throw Exception("Data not available")

            // If data is null, name, type and payload are all null instead of raising an error;
            // decodeBase64 is an extension on the nullable string and handles that case itself.
            val fileData = body.data

            val fileName = fileData?.fileName
            val fileExt = fileData?.fileMimeType
            val fileBase64Image = fileData?.imgData

            val byteArray = fileBase64Image.decodeBase64()

            return DocumentFileData(
                fileName = fileName,
                fileType = fileExt,
                byteArray = byteArray
            )
        }
        // Only a 400 gets the server's own message; any other failure code, such as 401 or 500,
        // gives the generic message.
        if (response.code() != 400) {
            throw Exception("Something went wrong")
        }
        // A bad request carries the server's message in status.message of the error body
        val errorBody = response.errorBody()?.string()
        // A missing error body, or JSON without status.message, is caught here, so the thrown
        // message then starts with "Error parsing response: ".
        val message = try {
            JSONObject(errorBody!!).getJSONObject("status").getString("message")
        } catch (e: Exception) {
            "Error parsing response: " + e.message
        }
        throw Exception(message)
    }


    @Throws(DuplicateFileException::class, FileNotFoundException::class)
    override fun saveDocument(
        data: DocumentFileData,
        checkDuplicate: Boolean,
        replaceExisting: Boolean
    ): DocumentFileData? {

        // With checkDuplicate false, no existence check is made and replaceExisting alone decides
        // what saveFile does with an existing file.
        if (checkDuplicate) {
            // The checked folder is filePath + "/myai/" + folderName, with nulls as empty strings;
            // for example "/storage/docs" and "Leave" give "/storage/docs/myai/Leave".
            val isDuplicate =
                isDuplicateFile(data.fileName.orEmpty(), data.filePath.orEmpty() + "/myai/" + data.folderName.orEmpty())
            if (isDuplicate) {
                throw DuplicateFileException()
            }
        }
        return saveFile(
            fileName = data.fileName.orEmpty(),
            filePath = data.filePath.orEmpty(),
            folderName = data.folderName.orEmpty(),
            byteArray = data.byteArray,
            isViewFile = data.isViewFile,
            fileExt = data.fileType,
            replaceExisting = replaceExisting
        )
    }

    /**
     * Both tracking overrides forward to the AdobeBaseUseCase helpers with null as the extra data.
     */
    override fun trackScreen(screenType: AIScreenType) {
        trackPageLoading(screenType, null)
    }

    override fun trackCta(screenType: AIScreenType, cta: MyAIEventCTA) {
        trackClick(screenType, cta, null)
    }
}
