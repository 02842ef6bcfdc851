/*
 * Turns leave-status, financial-year, attachment, withdraw and return-to-work calls into screen
 * data for the leave history feature, with page content that is either cached or fetched fresh.
 * Each network method checks ConnectivityMonitor first and throws InternetException when offline.
 * A response that is not successful becomes a plain Exception carrying the status.message read
 * from its error body, and a successful response with no usable body becomes an ApiException. Page
 * content comes from getLeaveHistoryAemDataFromApiOrDb, which either returns the stored entity or
 * fetches, maps and saves a new one. LeaveHistoryMapper builds the final UI models, and
 * status-list calls run on the injected dispatcher.
 */
package com.bratano.myAIApp.features.leave.domain.usecase.leavehistory

import com.bratano.myAIApp.analytics.MyAIEventCTA

import com.bratano.myAIApp.analytics.AIScreenType

import com.bratano.myAIApp.features.internationalLeave.domain.model.ILHistoryUIData
import com.bratano.myaiappcomponents.leaves.LeaveCardDetail
import com.bratano.myAIApp.data.database.security.EmployeeInfoSecure
import com.bratano.myAIApp.features.common.ApiException
import com.bratano.myAIApp.features.common.InternetException
import com.bratano.myAIApp.features.leave.data.mapper.history.LeaveHistoryMapper
import com.bratano.myAIApp.features.leave.data.model.entity.LeaveHistoryAemEntity
import com.bratano.myAIApp.features.leave.data.model.response.LeaveDetailsResponse
import com.bratano.myAIApp.features.leave.data.model.response.ReturnToWorkResponse
import com.bratano.myAIApp.features.leave.data.model.response.WithdrawRequestResponse
import com.bratano.myAIApp.features.leave.domain.model.LeaveHistoryUIData
import com.bratano.myAIApp.features.leave.domain.repository.LeaveHistoryRepository
import com.bratano.myAIApp.features.leave.domain.repository.LeaveRepository
import com.bratano.myAIApp.features.leave.presentation.ui.component.WithdrawScreen
import com.bratano.myAIApp.utils.ConnectivityMonitor
import com.bratano.myAIApp.utils.createDocumentFile
import com.bratano.myaiappcomponents.pdfviewer.DocumentFileData
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * Implements LeaveHistoryUseCase by combining the two repositories with the mapper, the stored
 * employee record and the connectivity check.
 */
class LeaveHistoryUseCaseImpl @Inject constructor(
    private val leaveHistoryRepository: LeaveHistoryRepository,
    private val leaveRepository: LeaveRepository,
    private val leaveHistoryMapper: LeaveHistoryMapper,
    private val connectivityMonitor: ConnectivityMonitor,
    private val employeeInfoSecure: EmployeeInfoSecure,
    private val dispatcher: CoroutineDispatcher
) : LeaveHistoryUseCase {
    override suspend fun getLeaveHistoryUI(
        fromDate: LocalDate,
        toDate: LocalDate,
        isOnActionRequiredType: Boolean?,
        type: String
    ): LeaveHistoryUIData {

        // Offline, page content falls back to the stored entity, or to an empty
        // LeaveHistoryAemEntity when nothing is stored.
        val leaveHistoryAemData = if(connectivityMonitor.isConnected()){
            getLeaveHistoryAemDataFromApiOrDb()
        } else{
                leaveHistoryRepository.getLeaveHistoryAemData() ?: LeaveHistoryAemEntity()
        }

        // The connection is checked again here, so the status list is only requested while online,
        // whichever branch supplied the page content above.
        if (!connectivityMonitor.isConnected()) {
            throw InternetException()
        }

        val apiData = withContext(dispatcher) {
            val employeeId = employeeInfoSecure.getEmployee().employeeId.toString()
            // The caller's type is passed as fromScreen, unlike filterLeaveHistory and
            // clearHistoryForRange, which always send "HISTORY".
            val response = leaveRepository.getLeaveStatusList(
                employeeId = employeeId,
                fromDate = fromDate.toString(),
                toDate      = toDate.toString(),
                fromScreen  = type
            )
            val errorBody = response.errorBody()
            if (!response.isSuccessful) {
                throw Exception((errorBody?.string() ?: "").parseErrorMessage())
            }
            val baseResponse = response.body()
            baseResponse?.data ?: throw ApiException(errorBody.toString().parseErrorMessage())
        }

        // This runs on the caller's context, not the dispatcher, and any exception it throws
        // aborts the whole history load even though the status list has already arrived.
        val financialYearDialogData = getFinancialYearDialog()

        return leaveHistoryMapper.mapToHistoryUiData(
            leaveHistoryAemData = leaveHistoryAemData,
            apiData = apiData,
            financialYearDialogData = financialYearDialogData,
            isOnActionRequiredType = isOnActionRequiredType,
        )
    }

    /**
     * When isLeaveHistoryAemDataOlder returns true, the stored entity is returned without a
     * network call. Otherwise the content for the employee's lowercased country code is fetched,
     * mapped, saved to the database and returned, so later offline reads see the same entity.
     */
    suspend fun getLeaveHistoryAemDataFromApiOrDb(): LeaveHistoryAemEntity {
        val cacheCleared = leaveHistoryRepository.isLeaveHistoryAemDataOlder()
        if(cacheCleared){
            return leaveHistoryRepository.getLeaveHistoryAemData() ?: LeaveHistoryAemEntity()
        } else{
            val countryCode = employeeInfoSecure.getEmployee().countryCodeAbbreviation?.lowercase(Locale.ROOT)
            val response = leaveHistoryRepository.getLeaveHistoryPageAemDataFromApi(countryCode)
            val errorBody = response.errorBody()
            if(!response.isSuccessful){
                throw Exception((errorBody?.string() ?: "").parseErrorMessage())
            }
            // A successful call with an empty body is reported with the raw HTTP message instead
            // of a parsed error body.
            val data = response.body() ?: throw ApiException("Failed to fetch AEM data: ${response.raw().message}")
            val entity = leaveHistoryMapper.mapResponseToEntity(data)
            leaveHistoryRepository.saveLeaveHistoryPageAemDataToDb(entity)
            return entity
        }

    }

    /**
     * Reads page content only from the database and never fetches it, so card text depends on an
     * earlier call having stored the entity.
     */
    override suspend fun filterLeaveHistory(fromDate: LocalDate, toDate: LocalDate, isOnActionRequiredType: Boolean?): List<LeaveCardDetail> {
        if (!connectivityMonitor.isConnected()) throw InternetException()
        return withContext(dispatcher) {
            val employeeId = employeeInfoSecure.getEmployee().employeeId.toString()
            val response = leaveRepository.getLeaveStatusList(
                employeeId   = employeeId,
                fromDate     = fromDate.toString(),
                toDate       = toDate.toString(),
                fromScreen   = "HISTORY"
            )

            val errorBody = response.errorBody()
            if (!response.isSuccessful) {
                throw Exception((errorBody?.string() ?: "").parseErrorMessage())
            }

            // The elvis operator binds looser than the call, so parseErrorMessage applies only to
            // the empty string. A non-null status.message is used as it is, and a null one becomes
            // the generic "Something went wrong" text because an empty string is not valid JSON.
            val data = response.body()?.data
                ?: throw ApiException(response.body()?.status?.message ?: "".parseErrorMessage())

            val aem = leaveHistoryRepository.getLeaveHistoryAemData() ?: LeaveHistoryAemEntity()
            leaveHistoryMapper.mapLeavesStatusToLeaveCardDetail(data, aem , isOnActionRequiredType)
                ?: throw ApiException(response.body()?.status?.message ?: "".parseErrorMessage())
        }
    }

    /**
     * Makes no leave-status call. It only loads page content (stored when offline, otherwise
     * through getLeaveHistoryAemDataFromApiOrDb) and maps it to ILHistoryUIData.
     */
    override suspend fun clearLeaveHistory(): ILHistoryUIData {
        val leaveHistoryAemData = if(!connectivityMonitor.isConnected()){
             leaveHistoryRepository.getLeaveHistoryAemData() ?: LeaveHistoryAemEntity()
        } else{
            getLeaveHistoryAemDataFromApiOrDb()
        }
        return leaveHistoryMapper.mapToIlHistoryUiData(leaveHistoryAemData)
    }

    /**
     * Same request as filterLeaveHistory, but page content may be refreshed from the API and cards
     * are built with the IL card mapper, which is given true for its flag.
     */
    override suspend fun clearHistoryForRange(fromDate: LocalDate, toDate: LocalDate): List<LeaveCardDetail> {
        if (!connectivityMonitor.isConnected()) throw InternetException()
        return withContext(dispatcher) {
            val employeeId = employeeInfoSecure.getEmployee().employeeId.toString()

            val response = leaveRepository.getLeaveStatusList(
                employeeId   = employeeId,
                fromDate     = fromDate.toString(),
                toDate       = toDate.toString(),
                fromScreen   = "HISTORY"
            )

            val errorBody = response.errorBody()
            if (!response.isSuccessful) {
                throw Exception((errorBody?.string() ?: "").parseErrorMessage())
            }
            val data = response.body()?.data
                ?: throw ApiException(errorBody.toString().parseErrorMessage())

            val aem = getLeaveHistoryAemDataFromApiOrDb()
            leaveHistoryMapper.mapLeavesStatusToILLeaveCardDetail(data, aem , true)
                ?: throw ApiException(errorBody.toString().parseErrorMessage())
        }
    }

    /**
     * Fails rather than returning an empty list: offline throws InternetException, an error status
     * throws Exception, and a missing data field throws ApiException.
     */
    private suspend fun getFinancialYearDialog(): List<String>{
        if (connectivityMonitor.isConnected()){
            val response = leaveHistoryRepository.getFinancialYear()
            val errorBody = response.errorBody()
            if(response.isSuccessful){
                return response.body()?.data ?: throw ApiException(errorBody.toString().parseErrorMessage())
            } else{
                throw Exception((errorBody?.string() ?: "").parseErrorMessage())
            }
        } else{
            throw InternetException()
        }
    }

    /**
     * Downloads the attachment by id. A missing body or a null or empty fileContent throws
     * ApiException("File not found"), so the mapper only receives content that has bytes to
     * decode.
     */
    override suspend fun getDocumentFile(attachmentId: String): DocumentFileData {
        if(!connectivityMonitor.isConnected()) throw InternetException()
        val response = leaveRepository.getAttachment(attachmentId)
        val errorBody = response.errorBody()
        if(response.isSuccessful){
            val fileContent = response.body()?.data
            if(fileContent?.fileContent.isNullOrEmpty()){
                throw ApiException("File not found")
            } else {
                return leaveHistoryMapper.mapAttachment(fileContent)
            }
        } else{
            throw Exception((errorBody?.string() ?: "").parseErrorMessage())
        }
    }

    /**
     * Null name, path and folder values are replaced with empty strings before the data is passed
     * to createDocumentFile. That call's result, which may be null, is returned unchanged.
     */
    override fun readDocumentFile(documentFileData: DocumentFileData): DocumentFileData? {
        val fileName = documentFileData.fileName ?: ""
        val filePath = documentFileData.filePath ?: ""
        val dirPath = documentFileData.folderName ?: ""
        return createDocumentFile(fileName, filePath, dirPath,documentFileData.byteArray,true,documentFileData.fileType,false)
    }

    // Reads status.message from a JSON error body, or a generic message if it can't be parsed
    private fun String.parseErrorMessage(): String {
        return try {
            JSONObject(this).getJSONObject("status").getString("message")
        } catch (e: Exception) {
            "Something went wrong: ${e.message}"
        }
    }

    /**
     * Runs entirely on the dispatcher and returns the whole response body, not a nested data
     * field.
     */
    override suspend fun withdrawHistoryRequest(
        leaveId: String,
        status: String
    ): WithdrawRequestResponse = withContext(dispatcher) {

        val isConnected = connectivityMonitor.isConnected()
        // The employee record is read before the connectivity check, so it is loaded even when the
        // call then fails offline.
        val employee = employeeInfoSecure.getEmployee()

        if (!isConnected) {
            throw InternetException()
        }

        val response = leaveRepository.WithdrawRequestRequest(
            leaveId = leaveId,
            status = status,
            employeeId = employee.employeeId
        )

        val errorResponse = response.errorBody()
        if (!response.isSuccessful) {
            throw Exception(
                (errorResponse?.string() ?: "").parseErrorMessage()
            )
        }
        response.body()
            ?: throw ApiException(
                errorResponse.toString().parseErrorMessage()
            )
    }

    /**
     * After a successful response the body is handed to mapToWithdrawScreen as it is, with no
     * ApiException check of its own, so a missing body is left to the mapper.
     */
    override suspend fun getWithdrawScreen(leaveId: String): WithdrawScreen {
        if (!connectivityMonitor.isConnected()) {
            throw InternetException()
        }

        return withContext(dispatcher) {
            val employeeId = employeeInfoSecure.getEmployee()
                .employeeId
                .toString()

            val response = leaveRepository.getLeaveDetails(
                employeeId = employeeId,
                leaveId = leaveId
            )

            val errorResponse = response.errorBody()
            if (!response.isSuccessful) {
                throw Exception((errorResponse?.string() ?: "").parseErrorMessage())
            }

            leaveHistoryMapper.mapToWithdrawScreen(
                response.body()
            )
        }
    }

    /**
     * Builds the year list locally from the joining date, with no network call. Any failure, such
     * as a missing or differently formatted joining date making parse throw, is replaced by a
     * generic "Something went wrong" exception, which drops the original cause.
     */
    override suspend fun getLeaveHistoryOptions(): List<String> {
        return withContext(dispatcher) {
            try {
                val dateOfJoining = employeeInfoSecure.getEmployee()?.dateOfJoining
                val leaveFinancialYears = buildFinancialYears(
                    joiningDate = dateOfJoining,
                    todayDate   = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss", Locale.US))
                )
                leaveFinancialYears
            } catch (e: Exception) {
                throw Exception("Something went wrong")
            }
        }
    }

    // Financial years run April to March; one "yyyy-yyyy" entry per year from joining to today
    private fun buildFinancialYears(joiningDate: String?, todayDate: String?): List<String> {
        val inputFormat = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss", Locale.US)
        val joiningDateTime = LocalDateTime.parse(joiningDate, inputFormat)
        val todayDateTime = LocalDateTime.parse(todayDate, inputFormat)

        val joiningMonth = joiningDateTime.monthValue
        val joiningYear  = joiningDateTime.year
        val todayMonth   = todayDateTime.monthValue
        val todayYear    = todayDateTime.year

        val list = mutableListOf<String>()

        val startYear = joiningYear
        // Months 1 to 3 belong to the year that began the previous April. This picks the last loop
        // year so the final label covers today.
        val endYear = if (joiningMonth > 3 && todayMonth <= 3) {
            todayYear - 1
        } else if (joiningMonth <= 3 && todayMonth > 3) {
            todayYear + 1
        } else {
            todayYear
        }

        // Example: joining 2019-06-15 and today 2024-02-10 give endYear 2023 and labels
        // "2019-2020" through "2023-2024". Joining 2020-02-01 and today 2024-05-01 give endYear
        // 2025, and the "year-1-year" form yields "2019-2020" through "2024-2025".
        for (year in startYear..endYear) {
            // The label form depends only on the joining month and is fixed for every entry in the
            // list.
            val financialYear = if (joiningMonth >= 4) {
                "$year-${year + 1}"
            } else {
                "${year - 1}-$year"
            }
            list.add(financialYear)
        }

        return list
    }

    /**
     * Sends the cards as given, even when the list is null, and returns the data field of the
     * body.
     */
    override suspend fun submitReturnToWork(
        returnToWorkRequestCards: List<com.bratano.myaiappcomponents.leaves.ReturnToWorkRequestCard>?): ReturnToWorkResponse {
        if (!connectivityMonitor.isConnected()) throw InternetException()
        val response = leaveRepository.getReturnToWork(returnToWorkRequestCards)
        val errorBody = response.errorBody()
        if (!response.isSuccessful) {
            throw Exception((errorBody?.string() ?: "").parseErrorMessage())
        }
        return response.body()?.data ?: throw ApiException(errorBody.toString().parseErrorMessage())
    }

    /**
     * Passes the screen and CTA to trackClick with null as the third argument.
     */
    override fun trackCta(screenType: AIScreenType, cta: MyAIEventCTA) {
        trackClick(screenType, cta, null)
    }

    /**
     * Passes the screen to trackPageLoading with null as the second argument.
     */
    override fun trackScreen(screenType: AIScreenType) {
        trackPageLoading(screenType, null)
    }
}
