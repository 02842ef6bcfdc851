/*
 * Loads HR bonus data for a documents screen: increment letters for a financial year become a
 * viewable document, and financial-year labels are derived from the latest letter's effective
 * start dates. It also builds bonus UI data from an AEM entity, either cached or freshly fetched,
 * and saves a downloaded document to local storage. Every suspend method runs on the injected IO
 * dispatcher. The network methods check connectivity first, throw InternetException when offline
 * and turn API failures into ApiException with a message. The cached AEM entity in
 * myDocsRepository is shared state: getMyDocsBonusData may replace it, and saveFileToLocal reads
 * it back when building its result.
 */
package com.bratano.myAIApp.features.mydocs.domain.usecase.hr

import com.bratano.myAIApp.analytics.AIScreenType
import com.bratano.myAIApp.analytics.MyAIEventCTA
import com.bratano.myAIApp.data.database.security.EmployeeInfoSecure
import com.bratano.myAIApp.di.IoDispatcher
import com.bratano.myAIApp.features.common.ApiException
import com.bratano.myAIApp.features.common.DuplicateFileException
import com.bratano.myAIApp.features.common.InternetException
import com.bratano.myAIApp.features.mydocs.data.mapper.MyDocsMapper
import com.bratano.myAIApp.features.mydocs.data.mapper.hr.MyDocsBonusMapper
import com.bratano.myAIApp.features.mydocs.domain.model.FinancialBonusYearData
import com.bratano.myAIApp.features.mydocs.domain.model.MyDocsBonusUiData
import com.bratano.myAIApp.features.mydocs.domain.model.SuccessFailureFileDownloadUIData
import com.bratano.myAIApp.features.mydocs.domain.repository.MyDocsHrRepository
import com.bratano.myAIApp.features.mydocs.domain.repository.MyDocsRepository
import com.bratano.myAIApp.features.mydocs.domain.usecase.toRoleSlug
import com.bratano.myAIApp.utils.ConnectivityMonitor
import com.bratano.myAIApp.utils.createDocumentFileData
import com.bratano.myAIApp.utils.isFileExists
import com.bratano.myAIApp.utils.sanitizeBase64
import com.bratano.myaiappcomponents.pdfviewer.DocumentFileData
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import org.json.JSONObject

class MyDocsBonusUseCaseImpl @Inject constructor(
    private val hrRepository: MyDocsHrRepository,
    private val bonusMapper: MyDocsBonusMapper,
    private val connectivityMonitor: ConnectivityMonitor,
    private val myDocsRepository: MyDocsRepository,
    private val employeeInfoSecure: EmployeeInfoSecure,
    private val myDocsMapper: MyDocsMapper,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) : MyDocsBonusUseCase {

    /**
     * Throws ApiException when the body is missing, the letter list is null or empty, or the
     * response is not successful; otherwise it maps the letters to a document.
     */
    suspend fun getBonusLetter(financialYear: String?): DocumentFileData {
        return withContext(ioDispatcher) {
            if (!connectivityMonitor.isConnected()) {
                throw InternetException()
            }
            // A null year is sent as an empty string.
            val response = hrRepository.getIncrementLetters(financialYear ?: "")

            if (response.isSuccessful) {
                val dto = response.body() ?: throw ApiException("Data not available")
                // Empty lists are rejected here, so the mapper below only receives a non-empty
                // list and its emptyList fallback is not reached.
                if (dto.incrementLettersData.isNullOrEmpty()) {
                    throw ApiException("File not available")
                }

                bonusMapper.toDocumentFile(dto.incrementLettersData ?: emptyList())
            } else {
                // Only a 400 response has its error body read, as JSON shaped like
                // {"status":{"message":"..."}}. A parse failure or a missing key gives a generic
                // message that includes the exception text.
                when (response.code()) {
                    400 -> {
                        val errorBodyString = response.errorBody()?.string() ?: ""
                        val message = try {
                            val jsonObject = JSONObject(errorBodyString)
                            jsonObject.getJSONObject("status").getString("message")
                        } catch (e: Exception) {
                            "Something went wrong: ${e.message}"
                        }
                        throw ApiException(message)
                    }

                    else -> throw ApiException("Something went wrong")
                }
            }
        }
    }


    /**
     * Each letter's effectiveStartDate is turned into a label covering the year before it, e.g.
     * "2024-04-01" gives "2023-2024". Letters with null or unparseable dates are dropped, any
     * other exception while mapping yields an empty list, and a null body throws ApiException with
     * the response message or a default text.
     */
    suspend fun getFinancialYearListData(): List<FinancialBonusYearData> =
        withContext(ioDispatcher) {
            // Checking internet connectivity
            if (!connectivityMonitor.isConnected()) {
                throw InternetException()
            }

            // Fetching latest increment letter response
            val response = hrRepository.getLatestIncrementLetter()

            // Handling successful response
            response.body()?.let { bonusDto ->
                try {
                    bonusDto.data?.mapNotNull { incrementLetter ->
                        // Attempting to parse effectiveStartDate to derive financial years
                        try {
                            // LocalDate.parse accepts only ISO yyyy-MM-dd text, so other formats
                            // fall into the DateTimeParseException branch.
                            val localDate = LocalDate.parse(
                                incrementLetter.effectiveStartDate ?: return@mapNotNull null
                            )
                            FinancialBonusYearData(
                                financialYear = "${localDate.year - 1}-${localDate.year}",
                                effectiveStartDate = incrementLetter.effectiveStartDate ?: ""
                            )
                        } catch (e: java.time.format.DateTimeParseException) {
                            null // Skip invalid dates
                        }
                    }?.toList() ?: emptyList()
                } catch (_: Exception) {
                    emptyList()
                }
            } ?: throw ApiException(response.message().ifEmpty { "Something went wrong. Please try again" })
        }

    /**
     * Offline, the cached entity is used. Online, the entity comes from
     * hrRepository.fetchHrAemEntity when clearLocalDocs returns true; otherwise it is fetched for
     * the employee's role, then mapped and cached before being converted to UI data.
     */
    suspend fun getMyDocsBonusData(): MyDocsBonusUiData = withContext(ioDispatcher) {
        val aemEntity = if (!connectivityMonitor.isConnected()) {
            myDocsRepository.getAemEntity()
        } else
            withContext(ioDispatcher) {

                if (myDocsRepository.clearLocalDocs() || !connectivityMonitor.isConnected()) {
                    return@withContext  hrRepository.fetchHrAemEntity()
                }
                else{
                    // A null role becomes an empty string before slug conversion.
                    val employeeProfileRole = (employeeInfoSecure.getEmployee().role ?: "")
                        .toRoleSlug()

                    val aemResponseDto = myDocsRepository.fetchAemResponse(employeeProfileRole)

                    val responseDto = aemResponseDto.body()
                        ?: throw ApiException("Failed to fetch AEM data: ${aemResponseDto.message()}")
                    val aemEntityDto = myDocsMapper.toEntity(responseDto)
                    // Clearing before saving leaves only the newly fetched entity in the cache.
                    myDocsRepository.clearAemEntity()
                    myDocsRepository.saveAemEntity(aemEntityDto)
                    aemEntityDto

                }
            }

        bonusMapper.toBonusUiData(aemEntity)

    }

    suspend fun saveFileToLocal(
        data: DocumentFileData,
        checkDuplicate: Boolean,
        saveAsNew: Boolean
    ): SuccessFailureFileDownloadUIData = withContext(ioDispatcher) {

        // The duplicate path is built as filePath + "/myai/" + folderName, e.g. "/storage" and
        // "Bonus" give "/storage/myai/Bonus". It is checked only when checkDuplicate is true.
        if (checkDuplicate && isFileExists(
                data.fileName ?: "",
                data.filePath + "/myai/" + data.folderName
            )) {
            throw DuplicateFileException()
        }

        // Only the first PDF file name and the first base64 entry are used, and folderName is
        // passed as the fileName argument.
        val results = createDocumentFileData(
            absolutePath = data.pdfFileNames?.getOrNull(0) ?: "",
            destinationDir = data.filePath ?: "",
            fileName = data.folderName ?: "",
            base64String = sanitizeBase64(data.base64array?.firstOrNull()),
            isViewFile = data.isViewFile,
            fileType = data.fileType,
            saveAsNew = saveAsNew

        )
        // The result depends on the AEM entity last cached, for example by getMyDocsBonusData.
        bonusMapper.toFileDownloadResult(
            results,
            myDocsRepository.getAemEntity()
        )
    }

    /**
     * Forwards the screen and CTA with null as the third argument.
     */
    override fun trackCta(screenType: AIScreenType, cta: MyAIEventCTA) {
        trackClick(screenType, cta, null)
    }

    override fun trackScreen(type: AIScreenType) {
        trackPageLoading(type, null)
    }
}
