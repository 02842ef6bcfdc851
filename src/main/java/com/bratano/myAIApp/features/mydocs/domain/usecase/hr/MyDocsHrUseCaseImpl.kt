/*
 * Serves the HR section of the documents feature: it builds the HR page data from a stored or
 * freshly fetched AEM entity, lists increment years, fetches appraisal letters and writes base64
 * documents to local storage. Every public call switches to the injected IO dispatcher. The
 * network calls check connectivity first; the year and letter calls throw InternetException when
 * offline, while the page data call falls back to the stored entity. The page data call can
 * replace the stored AEM entity, which saveFileToLocal later reads back to build its download
 * result. Failed or empty responses surface as ApiException with a message.
 */
package com.bratano.myAIApp.features.mydocs.domain.usecase.hr

import com.bratano.myAIApp.analytics.MyAIEventCTA
import com.bratano.myAIApp.analytics.AIScreenType
import android.content.ContentResolver
import com.bratano.myAIApp.data.database.security.EmployeeInfoSecure
import com.bratano.myAIApp.di.IoDispatcher
import com.bratano.myAIApp.features.common.ApiException
import com.bratano.myAIApp.features.common.DuplicateFileException
import com.bratano.myAIApp.features.common.InternetException
import com.bratano.myAIApp.features.mydocs.data.mapper.MyDocsMapper
import com.bratano.myAIApp.features.mydocs.data.mapper.hr.MyDocsHrMapper
import com.bratano.myAIApp.features.mydocs.domain.model.FinancialYearData
import com.bratano.myAIApp.features.mydocs.domain.model.MyDocsHrUiData
import com.bratano.myAIApp.features.mydocs.domain.model.SuccessFailureFileDownloadUIData
import com.bratano.myAIApp.features.mydocs.domain.repository.MyDocsHrRepository
import com.bratano.myAIApp.features.mydocs.domain.repository.MyDocsRepository
import com.bratano.myAIApp.features.mydocs.domain.usecase.toRoleSlug
import com.bratano.myAIApp.utils.ConnectivityMonitor
import com.bratano.myaiappcomponents.pdfviewer.DocumentFileData
import com.bratano.myAIApp.utils.isFileAlreadyExists
import com.bratano.myAIApp.utils.normalizeBase64
import com.bratano.myAIApp.utils.saveBase64File
import com.bratano.myAIApp.utils.saveMultipleBase64Files
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.time.LocalDate
import java.time.format.DateTimeParseException
import javax.inject.Inject

class MyDocsHrUseCaseImpl @Inject constructor(
    private val myDocsHrRepository: MyDocsHrRepository,
    private val myDocsMapper: MyDocsMapper,
    private val myDocsHrMapper: MyDocsHrMapper,
    private val connectivityMonitor: ConnectivityMonitor,
    private val myDocsRepository: MyDocsRepository,
    private val employeeInfoSecure: EmployeeInfoSecure,
    @IoDispatcher
    private val ioDispatcher: CoroutineDispatcher
) : MyDocsHrUseCase {

    /**
     * Offline, the stored HR entity is mapped directly. Online, local documents are cleared first,
     * and the entity is then either read from storage or fetched by role; either way it goes
     * through the same HR mapper.
     */
    suspend fun getMyDocsHrData(): MyDocsHrUiData = withContext(ioDispatcher) {
        val entity = if (!connectivityMonitor.isConnected()) {
            myDocsHrRepository.fetchHrAemEntity()
        } else {
            withContext(ioDispatcher) {
                // When clearLocalDocs returns true, the stored entity is read and no fetch is
                // made.
                val shouldRefetch = myDocsRepository.clearLocalDocs()
                // Connectivity is checked again after clearing, so a connection lost in between
                // still falls back to the stored entity.
                if (shouldRefetch || !connectivityMonitor.isConnected()) {
                    myDocsHrRepository.fetchHrAemEntity()
                } else {
                    val employeeRole =
                        employeeInfoSecure.getEmployee().userPersona.orEmpty().toRoleSlug()
                    val resp = myDocsRepository.fetchAemResponse(employeeRole)
                    resp.body()?.let { response ->
                        val entity = myDocsMapper.toEntity(response)
                        // The old entity is cleared before the new one is saved, and the fetched
                        // entity is returned as is rather than read back.
                        myDocsRepository.clearAemEntity()
                        myDocsRepository.saveAemEntity(entity)
                        entity
                    } ?: throw ApiException("Failed to fetch AEM data: ${resp.message()}")
                }
            }
        }
        myDocsHrMapper.mapHrUiData(entity)
    }

    /**
     * Turns each entry's start date into a "previous-current" year label: "2023-04-01" gives year
     * 2023 and the label "2022-2023".
     */
    suspend fun getFinancialYearListData(): List<FinancialYearData> {
        return withContext(ioDispatcher) {
            if (!connectivityMonitor.isConnected()) throw InternetException()

            val employee = employeeInfoSecure.getEmployee()

            val response = myDocsHrRepository.getIncrementYears(employee.employeeId)

            // A present body always yields a list; unparsable entries are skipped
            val yearsList = response.body()?.let { body ->
                try {
                    body.data
                        ?.mapNotNull { data ->
                            try {
                                // An entry with a null date is skipped, like an unparsable one.
                                val year = LocalDate.parse(
                                    data.effectiveStartDate ?: return@mapNotNull null
                                ).year

                                FinancialYearData(
                                    financialYear = "${year - 1}-$year",
                                    effectiveStartDate = data.effectiveStartDate.orEmpty()
                                )
                            } catch (e: DateTimeParseException) {
                                null
                            }
                        }
                        ?.distinct()
                        .orEmpty()
                } catch (e: Exception) {
                    // Any other failure while mapping also yields an empty list, so the caller
                    // sees no years instead of an error.
                    emptyList()
                }
            }

            // Only a missing body reaches the throw; a null or empty response message is replaced
            // by the generic text.
            yearsList
                ?: throw ApiException(
                    response.message()?.ifEmpty { "Something went wrong. Please try again" } ?: "Something went wrong. Please try again"
                )
        }
    }

    /**
     * A null financialYear is sent as an empty string. On success the body must hold at least one
     * letter, or an ApiException is thrown.
     */
    suspend fun getAppraisalLetter(financialYear: String?): DocumentFileData {
        return withContext(ioDispatcher) {
            if (!connectivityMonitor.isConnected()) throw InternetException()

            val employee = employeeInfoSecure.getEmployee()

            val response = myDocsHrRepository.getIncrementLettersForPeriod(
                employeeId = employee.employeeId, financialYear = financialYear ?: ""
            )

            if (response.isSuccessful) {
                // A successful response with no body and one with an empty letter list fail with
                // different messages.
                val data = response.body() ?: throw ApiException("Data not available")
                if (data.incrementLettersData.isNullOrEmpty()) {
                    throw ApiException("File not available")
                }
                return@withContext myDocsHrMapper.mapIncrementLetters(listDate = data.incrementLettersData.orEmpty())
            } else {
                val errorMessage = when (response.code()) {
                    // For 400 the message is read from the error JSON, so
                    // {"status":{"message":"Invalid year"}} yields "Invalid year". If parsing
                    // fails, the parser's own message is embedded.
                    400 -> {
                        val errorJson = response.errorBody()?.string().orEmpty()
                        try {
                            JSONObject(errorJson).getJSONObject("status").getString("message")
                        } catch (e: Exception) {
                            "Something went wrong: ${e.message}"
                        }
                    }

                    else -> "Something went wrong"
                }
                throw ApiException(errorMessage)
            }
        }
    }

    /**
     * Checks for duplicates only when asked, then saves one or several decoded files. It maps the
     * result together with the stored AEM entity.
     */
    suspend fun saveFileToLocal(
        resolver: ContentResolver,
        fileData: DocumentFileData,
        isDuplicateCheckEnable: Boolean,
        usePreIndexedFileName: Boolean,
        isFromBackgroundDownload: Boolean
    ): SuccessFailureFileDownloadUIData = withContext(ioDispatcher) {
        // Check for duplicate
        if (isDuplicateCheckEnable && isFileAlreadyExists(
                fileName = fileData.fileName.orEmpty(),
                directoryPath = "${fileData.filePath}/myai/${fileData.folderName}"
            )
        ) {
            throw DuplicateFileException()
        }

        // Save file(s)
        val resultData = if ((fileData.base64array?.size ?: 0) > 1) {
            saveMultipleBase64Files(
                filename = fileData.fileName.orEmpty(),
                fileUrl = fileData.filePath.orEmpty(),
                folderName = fileData.folderName.orEmpty(),
                pdfFileNames = fileData.pdfFileNames.orEmpty(),
                base64Array = fileData.base64array.orEmpty(),
                resolver = resolver,
                isViewFile = fileData.isViewFile,
                fileType = fileData.fileType
            )
        } else {
            saveBase64File(
                filename = fileData.pdfFileNames?.firstOrNull().orEmpty(),
                fileUrl = fileData.filePath.orEmpty(),
                folderName = fileData.folderName.orEmpty(),
                base64String = normalizeBase64(fileData.base64array?.firstOrNull()),
                isViewFile = fileData.isViewFile,
                fileType = fileData.fileType,
                usePreIndexedFileName = usePreIndexedFileName
            )
        }

        val aemEntity = myDocsRepository.getAemEntity()
        // isFromBackgroundDownload is passed as the mapper's viewFile flag.
        return@withContext myDocsHrMapper.mapFileDownloadResult(
            fileData = resultData,
            entity = aemEntity,
            viewFile = isFromBackgroundDownload
        )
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
}
