/*
 * Builds the payroll screens' data, document files and card lists by calling PayrollRepository and
 * passing the raw responses to PayrollMapper. The fetch and download methods throw
 * InternetException when offline, and turn failed HTTP calls into ApiException, parsing the
 * message from a status 400 error body. AEM label data comes from storage when getPayrollStatus
 * reports it is present; otherwise it is fetched and saved. The entity returned by
 * clearPayrollData then supplies the per-document error text for downloads and the success or
 * failure text after a save. fetchPayrollUiData loads the AEM data first and then four year lists
 * concurrently on the injected dispatcher.
 */
package com.bratano.myAIApp.features.payroll.domain

import android.content.ContentResolver
import com.bratano.myAIApp.analytics.AIScreenType
import com.bratano.myAIApp.analytics.MyAIEventCTA
import com.bratano.myAIApp.data.database.security.EmployeeInfoSecure
import com.bratano.myAIApp.di.IoDispatcher
import com.bratano.myAIApp.features.common.ApiException
import com.bratano.myAIApp.features.common.InternetException
import com.bratano.myAIApp.features.payroll.data.mapper.PayrollMapper
import com.bratano.myAIApp.features.payroll.data.model.PayrollAemEntity
import com.bratano.myAIApp.features.payroll.domain.model.PayrollUiData
import com.bratano.myAIApp.features.payroll.domain.model.SuccessFailureUIData
import com.bratano.myAIApp.features.payroll.domain.repository.PayrollRepository
import com.bratano.myAIApp.utils.ConnectivityMonitor
import com.bratano.myAIApp.utils.buildDocumentFile
import com.bratano.myAIApp.utils.buildZipDocumentFile
import com.bratano.myAIApp.utils.toBase64List
import com.bratano.myaiappcomponents.payroll.PayrollCardDataForLib
import com.bratano.myaiappcomponents.pdfviewer.DocumentFileData
import com.bratano.myaicalendar.monthYearSelectionCalendar.YearsWithMonths
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * The injected dispatcher is used only by fetchPayrollUiData. Every other suspend method runs on
 * the caller's context.
 */
class PayrollUseCaseImpl @Inject constructor(
    private val payrollRepository: PayrollRepository,
    private val payrollMapper: PayrollMapper,
    @IoDispatcher private val dispatcher: CoroutineDispatcher,
    private val connectivityMonitor: ConnectivityMonitor,
    private val employeeInfoSecure: EmployeeInfoSecure
) : PayrollUseCase {

    override suspend fun fetchPayrollUiData(): PayrollUiData {
        if (!connectivityMonitor.isConnected()) {
            throw InternetException()
        }
        // AEM data is awaited before the concurrent block starts. A failure here, such as an
        // ApiException from an empty AEM body, escapes before any year list is requested.
        val aem = getAemDataFromApiOrDb()
        return withContext(dispatcher) {

            // The four async children run concurrently inside withContext, which returns only
            // after all of them finish. Each one is wrapped in getYearsList, so a failing year
            // request yields an empty list instead of failing the whole screen.
            val form16YearsDeferred = async {
                getYearsList {
                    getFinancialYears(
                        "FORM_16"
                    )
                }
            }
            val form12BBYearsDeferred = async {
                getYearsList {
                    getFinancialYears(
                        "FORM_12BB"
                    )
                }
            }
            val payslipsYearsDeferred = async {
                getYearsList {
                    getYearsWithMonths(
                        "SALARY_SLIP"
                    )
                }
            }
            val offCycleYearsDeferred = async {
                getYearsList {
                    getYearsWithMonths(
                        "OFF_CYCLE_SLIP"
                    )
                }
            }
            // Reads the employee on the dispatcher while the year requests are in flight.
            val employeeInfo = employeeInfoSecure.getEmployee()
            // Both Cabin Crew and Pilot count as flying users. Any other persona, including null,
            // does not.
            val isPilot = employeeInfo.userPersona == "Cabin Crew"
                    || employeeInfo.userPersona == "Pilot"

            // Each await suspends until its list is ready. A null dateOfJoining is passed on as an
            // empty string.
            payrollMapper.toPayrollUiData(
                aem = aem,
                form16Years = form16YearsDeferred.await(),
                form12BBYears = form12BBYearsDeferred.await(),
                payslipsYears = payslipsYearsDeferred.await(),
                offCycleYears = offCycleYearsDeferred.await(),
                isFlyingUser = isPilot,
                dateOfJoining = employeeInfo.dateOfJoining ?: ""
            )
        }
    }

    override suspend fun fetchPayrollCards(
        selectedYearFilter: String?,
        documentType: String?,
        existingCards: List<PayrollCardDataForLib>?
    ): List<PayrollCardDataForLib> {
        if (!connectivityMonitor.isConnected()) {
            throw InternetException()
        }
        // The request goes to getForm16List whatever documentType is, with both filters passed
        // through unchanged and possibly null.
        val response =
            payrollRepository.getForm16List(
                year = selectedYearFilter,
                documentType = documentType
            )
        if (response.isSuccessful) {
            val responseData = response.body()?.data
            // A successful response without data is an error, but a null mapper result becomes an
            // empty list. filterNotNull drops null cards from a non-null result.
            return if (responseData != null)
                payrollMapper.toForm16List(
                    selectedFY = selectedYearFilter,
                    oldList = existingCards,
                    responseData = responseData
                )?.filterNotNull() ?: listOf()
            else
                throw ApiException("Data not available")
        } else {
            // Only a 400 body is parsed. For example, a 500 response gives "Something went wrong".
            val errorMessage = when (response.code()) {
                400 -> response.errorBody()?.string().parseErrorMessage()
                else -> "Something went wrong"
            }
            throw ApiException(errorMessage)
        }
    }

    override suspend fun downloadPayslipFile(
        selectedYearFilter: String?,
        documentType: String?,
        selectedMonthFilter: String?,
        isDownloadFlagTrue: Boolean
    ): DocumentFileData {
        if (!connectivityMonitor.isConnected()) throw InternetException()
        val response =
            payrollRepository.getOffCyclePaySlip(
                FY = selectedYearFilter,
                month = selectedMonthFilter,
                documentType = documentType
            )
        // The stored AEM entity is read after the request and only supplies error labels.
        // isDownloadFlagTrue picks the view message and false picks the download message. For
        // example, FORM_16_PART_B with true gives labelForm16PartB.labelViewErrorMsg. Unlisted
        // types get "", and a missing label stays null.
        val savedAem = payrollRepository.clearPayrollData()
        val errorMessage = when (documentType) {
            "FORM_16_PART_A" -> {
                if (isDownloadFlagTrue)
                    savedAem.labelsPayroll?.labelsTaxDocuments?.labelForm16PartA?.labelViewErrorMsg
                else
                    savedAem.labelsPayroll?.labelsTaxDocuments?.labelForm16PartA?.labelDownloadErrorMsg
            }

            "FORM_16_PART_B" -> {
                if (isDownloadFlagTrue)
                    savedAem.labelsPayroll?.labelsTaxDocuments?.labelForm16PartB?.labelViewErrorMsg
                else
                    savedAem.labelsPayroll?.labelsTaxDocuments?.labelForm16PartB?.labelDownloadErrorMsg
            }

            "FORM_16" -> {
                if (isDownloadFlagTrue)
                    savedAem.labelsPayroll?.labelsTaxDocuments?.labelsForm16?.labelViewErrorMsg
                else
                    savedAem.labelsPayroll?.labelsTaxDocuments?.labelsForm16?.labelDownloadErrorMsg
            }

            "FORM_12BB" -> {
                if (isDownloadFlagTrue)
                    savedAem.labelsPayroll?.labelsTaxDocuments?.labelForm12BB?.labelViewErrorMsg
                else
                    savedAem.labelsPayroll?.labelsTaxDocuments?.labelForm12BB?.labelDownloadErrorMsg
            }

            else -> ""
        }
        // Both an HTTP failure and a successful response without data raise the same label-based
        // message.
        return if (!response.isSuccessful)
            throw ApiException(errorMessage)
        else {
            response.body()?.data?.let { payrollMapper.toDocumentFileData(it) }
                ?: throw ApiException(errorMessage)
        }
    }

    override suspend fun downloadTaxDocumentFile(
        selectedYearFilter: String?,
        documentType: String?,
        selectedMonthFilter: String?,
        isDownloadFlagTrue: Boolean
    ): DocumentFileData {
        if (!connectivityMonitor.isConnected()) throw InternetException()
        // Labels come from the first entry of the payslip or off-cycle label list. SALARY_SLIP
        // selects payslips, and any other type, including null, selects off-cycle. A missing label
        // falls back to "".
        val savedAem = payrollRepository.clearPayrollData()
        var errorMessage = ""
        if (documentType == "SALARY_SLIP") {
            errorMessage =
                (if (isDownloadFlagTrue)
                    savedAem.labelsPayroll?.labelsSalaryStatements?.labelsPayslips?.firstOrNull()?.labelViewErrorMsg
                else
                    savedAem.labelsPayroll?.labelsSalaryStatements?.labelsPayslips?.firstOrNull()?.labelDownloadErrorMsg) ?: ""
        } else {
            errorMessage =
                (if (isDownloadFlagTrue)
                    savedAem.labelsPayroll?.labelsSalaryStatements?.labelsOffCycleSlips?.firstOrNull()?.labelViewErrorMsg
                else
                    savedAem.labelsPayroll?.labelsSalaryStatements?.labelsOffCycleSlips?.firstOrNull()?.labelDownloadErrorMsg) ?: ""
        }

        val response =
            payrollRepository.getPaySlip(
                FY = selectedYearFilter,
                month = selectedMonthFilter,
                documentType = documentType
            )
        // As in downloadPayslipFile, HTTP failure and missing data share one error message.
        return if (!response.isSuccessful)
            throw ApiException(errorMessage)
        else {
            response.body()?.data?.let { payrollMapper.toDocumentFileData(it) }
                ?: throw ApiException(errorMessage)
        }
    }

    override suspend fun saveDocumentFile(
        contentResolver: ContentResolver,
        documentFileData: DocumentFileData,
        flag: Boolean,
        shouldFireAnalytics: Boolean
    ): SuccessFailureUIData {
        // No connectivity check is made here, because the file is built from data already held in
        // documentFileData.
        val pyrollAem = payrollRepository.clearPayrollData()

        // Only the ZIP branch receives contentResolver and the full base64 list with matching
        // pdfFileNames. Only the single-file branch receives shouldFireAnalytics.
        val data = if (documentFileData.isZipFile) {
            /** here multiple PDF files are downloaded as ZIP */
            buildZipDocumentFile(
                fileName = documentFileData.fileName.orEmpty(),
                baseName = documentFileData.filePath.orEmpty(),
                subFolderName = documentFileData.folderName.orEmpty(),
                pdfFileNames = documentFileData.pdfFileNames.orEmpty(),
                base64List = documentFileData.base64array.orEmpty(),
                contentResolver = contentResolver,
                isViewFile = documentFileData.isViewFile,
                itemType = documentFileData.fileType
            )
        } else {
            /** here either 1 or 0 PDF files are downloading */
            buildDocumentFile(
                base64List = documentFileData.base64array?.firstOrNull().toBase64List(),
                fileName = documentFileData.fileName.orEmpty(),
                baseName = documentFileData.filePath.orEmpty(),
                subFolderName = documentFileData.folderName.orEmpty(),
                shouldFireAnalytics = shouldFireAnalytics,
                isViewFile = documentFileData.isViewFile,
                itemType = documentFileData.fileType
            )
        }
        // The mapper combines the build result with the AEM labels to produce the message shown to
        // the user.
        return payrollMapper.toSuccessFailureUiData(data, pyrollAem)
    }

    /**
     * Both tracking methods delegate with null as the last argument and send no extra data.
     */
    override fun trackScreen(screenType: AIScreenType) = trackPageLoading(screenType, null)
    override fun trackCta(screenType: AIScreenType, cta: MyAIEventCTA)
    = trackClick(screenType, cta, null)

    /**
     * Expects a body shaped like {"status":{"message":"Invalid year"}}, which yields "Invalid
     * year". A null body becomes "", which makes JSONObject throw, so the result starts with
     * "Something went wrong: " followed by the exception message.
     */
    private fun String?.parseErrorMessage(): String {
        return try {
            val jsonObject = JSONObject(orEmpty())
            jsonObject.getJSONObject("status").getString("message")
        } catch (e: Exception) {
            "Something went wrong: ${e.message}"
        }
    }

    private suspend fun getFinancialYears(documentType: String): List<String> {
        if (!connectivityMonitor.isConnected())
            throw InternetException()
        // On a non-success response, the when below always throws, so the return line only sees
        // successful responses.
        val response = payrollRepository.getFinancialYearAndMonth(documentType = documentType)
        if (!response.isSuccessful) {
            when (response.code()) {
                400 -> throw ApiException(response.errorBody()?.string().parseErrorMessage())
                else -> throw ApiException("Something went wrong")
            }
        }
        // A year entry with a null financialYear becomes "", and a missing body or list gives an
        // empty list.
        return response.body()?.financialYearMonthData?.financialYearList?.map { it.financialYear.orEmpty() }
            ?: emptyList()
    }

    /**
     * When stored AEM data exists it is returned without a connectivity check, so this path works
     * offline.
     */
    suspend fun getAemDataFromApiOrDb(): PayrollAemEntity {
        // Use the stored AEM labels when they are already available
        if (payrollRepository.getPayrollStatus()) {
            return payrollRepository.clearPayrollData()
        }
        if (!connectivityMonitor.isConnected()) {
            throw InternetException()
        }
        val response = payrollRepository.getPayrollAem()
        // Only a null body is checked. A failed response that still carries a body is mapped as
        // AEM data.
        val aemResponse = response.body()
            ?: throw ApiException("Failed to fetch AEM data: ${response.message()}")

        val aemEntity = payrollMapper.toPayrollAemEntity(aemResponse)
        // The mapped entity is saved before it is returned, so storage and caller receive the same
        // entity.
        payrollRepository.savePayrollAem(aemEntity)
        return aemEntity
    }

    private suspend fun getYearsWithMonths(documentType: String): List<YearsWithMonths> {
        if (!connectivityMonitor.isConnected())
            throw InternetException()
        val response =
            payrollRepository.getFinancialYearMonths(documentType = documentType)
        if (!response.isSuccessful) {
            when (response.code()) {
                400 -> throw ApiException(response.errorBody()?.string().parseErrorMessage())
                else -> throw ApiException("Something went wrong")
            }
        }
        // A missing body or list reaches the mapper as null, and the mapper decides the result for
        // that case.
        val responseBodyData = response.body()?.financialYearMonthData?.yearMonthList
        return payrollMapper.toYearsWithMonths(responseBodyData)
    }

    // Any failure while loading a list results in an empty list
    private suspend fun <T> getYearsList(block: suspend () -> List<T>): List<T> {
        // Catching Exception turns InternetException and ApiException from the block into an empty
        // list. The stack trace is still printed.
        return try {
            block()
        } catch (e: Exception) {
            e.printStackTrace()
            emptyList()
        }
    }
}
