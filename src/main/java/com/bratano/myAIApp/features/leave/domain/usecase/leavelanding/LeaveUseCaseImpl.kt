/*
 * Turns leave-feature requests into UI data or exceptions, using LeaveRepository for network and
 * database calls, LeaveMapper for conversion and EmployeeInfoSecure for the signed-in employee's
 * data. Most public methods check ConnectivityMonitor first and throw InternetException when
 * offline. Each repository response is then handled in one of three ways: a mapped body on
 * success, ApiException when a successful body is missing, or a plain Exception whose text
 * extractErrorMessage pulls from the JSON error body. Landing content (the AEM entity) is read
 * from the database or fetched and saved by getLandingPageAemDataFromApiOrDb. Several methods move
 * their work onto the injected dispatcher with withContext.
 */
package com.bratano.myAIApp.features.leave.domain.usecase.leavelanding

import com.bratano.myaiappcomponents.leaves.LeaveCardDetail
import com.bratano.myAIApp.analytics.AIScreenType
import com.bratano.myAIApp.analytics.MyAIEventCTA
import com.bratano.myAIApp.data.database.security.EmployeeInfoSecure
import com.bratano.myAIApp.features.common.ApiException
import com.bratano.myAIApp.features.common.InternetException
import com.bratano.myAIApp.features.internationalLeave.domain.model.ILLandingUIData
import com.bratano.myAIApp.features.leave.data.mapper.LeaveMapper
import com.bratano.myAIApp.features.leave.data.model.entity.LeaveAemEntity
import com.bratano.myAIApp.features.leave.data.model.response.ReturnToWorkResponse
import com.bratano.myAIApp.features.leave.data.model.response.SearchRegionApiResponseLeave
import com.bratano.myAIApp.features.leave.data.model.response.UpcomingHolidayResponse
import com.bratano.myAIApp.features.leave.data.model.response.WithdrawRequestResponse
import com.bratano.myAIApp.features.leave.domain.model.LeaveUIData
import com.bratano.myAIApp.features.leave.domain.repository.LeaveRepository
import com.bratano.myAIApp.features.leave.presentation.ui.component.WithdrawScreen
import com.bratano.myAIApp.features.common.DateFormat
import com.bratano.myAIApp.features.common.reformatDate
import com.bratano.myAIApp.utils.ConnectivityMonitor
import com.bratano.myAIApp.utils.createDocumentFile
import com.bratano.myaiappcomponents.hamburger.UserStatisticsCard
import com.bratano.myaiappcomponents.leaves.ReturnToWorkRequestCard
import com.bratano.myaiappcomponents.pdfviewer.DocumentFileData
import java.io.FileNotFoundException
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * Every collaborator is injected, so the dispatcher that the withContext blocks run on is chosen
 * by the caller's dependency graph.
 */
class LeaveUseCaseImpl @Inject constructor(
    private val leaveRepository: LeaveRepository,
    private val leaveMapper: LeaveMapper,
    private val connectivityMonitor: ConnectivityMonitor,
    private val dispatcher: CoroutineDispatcher,
    private val employeeInfoSecure : EmployeeInfoSecure
) : LeaveUseCase {


    /**
     * Connectivity is read on the caller's context before switching dispatchers. When offline, the
     * cached AEM entity or an empty LeaveAemEntity is used. getRegionList always needs the
     * network, though, and throws InternetException when there is none.
     */
    override suspend fun getLeaveUI(): LeaveUIData {
        val isNetwork = connectivityMonitor.isConnected()
        return withContext(dispatcher) {

            val aemData : LeaveAemEntity  = if (!isNetwork) {
                leaveRepository.getLeaveLandingPageAemDataFromDB() ?: LeaveAemEntity()
            } else {
                getLandingPageAemDataFromApiOrDb()
            }
            val regionList = getRegionList()

            val empData= employeeInfoSecure.loadEmployeeData()
            leaveMapper.toLeaveUIData(aemData, empData,regionList)
        }
    }

    /**
     * Follows the same AEM, region and employee path as getLeaveUI, but builds the international
     * landing model through toILUIData.
     */
    override suspend fun getInternationalLandingUI(): ILLandingUIData {
        val isNetwork = connectivityMonitor.isConnected()
        return withContext(dispatcher) {

            val aemData : LeaveAemEntity  = if (!isNetwork) {
                leaveRepository.getLeaveLandingPageAemDataFromDB() ?: LeaveAemEntity()
            } else {
                getLandingPageAemDataFromApiOrDb()
            }
            val regionList = getRegionList()
            val employee= employeeInfoSecure.loadEmployeeData()
            leaveMapper.toILUIData(aemData, employee,regionList)
        }
    }

    /**
     * Sends the employee id as a string to the leave-request API and pairs the result with AEM
     * content read only from the database, never fetched here.
     */
    override suspend fun getUserStatistics(): List<UserStatisticsCard> {

        val isNetwork = connectivityMonitor.isConnected()
        if (!isNetwork) {
            throw InternetException()
        } else {
            return withContext(dispatcher) {
                val data= employeeInfoSecure.loadEmployeeData()

                val body = data.employeeId.toString()
                val response = leaveRepository.getLeaveRequestFromApi(body)

                if (response.isSuccessful) {
                    val leaveData = response.body()?.data
                    val aemData : LeaveAemEntity  = leaveRepository.getLeaveLandingPageAemDataFromDB() ?: LeaveAemEntity()
                    val aemState = leaveMapper.toLeaveList(leaveData, aemData)
                    // When the mapper returns null, an ApiException is thrown instead of returning
                    // an empty list.
                    aemState ?: throw ApiException(extractErrorMessage(response.errorBody()?.toString().toString()))

                } else {
                    throw Exception(
                        "Something went wrong " + extractErrorMessage(response.errorBody()?.string() ?: "")
                    )
                }
            }
        }
    }

    /**
     * When the repository reports the landing data as older, the cached entity (or an empty one)
     * is returned without a network call. Otherwise fresh content is fetched for the employee's
     * country.
     */
    private suspend fun getLandingPageAemDataFromApiOrDb(): LeaveAemEntity {
        val isCleared = leaveRepository.isLandingPageLeaveDataOlder()
        return if (isCleared) {
            leaveRepository.getLeaveLandingPageAemDataFromDB() ?: LeaveAemEntity()
        } else {
            // Locale.ROOT keeps lowercasing independent of the device language. A missing country
            // code is passed on as null.
            val countryCode = employeeInfoSecure.loadEmployeeData().countryCode?.lowercase(Locale.ROOT)
            val response = leaveRepository.getLeaveLandingPageAemDataFromApi(countryCode)
            if (response.isSuccessful) {
                val data = response.body()
                    ?: throw ApiException("Failed to fetch AEM data: ${response.raw().message}")
                val leaveEntity = leaveMapper.toLeaveAemEntity(data)
                // Saving here is what later database-only reads, such as the offline path and
                // getUserStatistics, rely on.
                leaveRepository.saveLeaveLandingPageAemDataToDb(leaveEntity)

                leaveEntity
            } else {
                throw Exception("Something went wrong " + extractErrorMessage(response.errorBody()?.string() ?: ""))
            }
        }
    }

    /**
     * Returns the data field of the region response. A successful response without data becomes an
     * ApiException.
     */
    private suspend fun getRegionList(): SearchRegionApiResponseLeave {

        val isNetwork = connectivityMonitor.isConnected()
        if (!isNetwork) {
            throw InternetException()
        } else {

            val response = leaveRepository.getRegion()

            if(response.isSuccessful) {
                return response.body()?.data
                    ?: throw ApiException(extractErrorMessage("${response.errorBody()}"))
            }else{
                throw Exception(extractErrorMessage(response.errorBody()?.string() ?: ""))
            }
        }
    }

    /**
     * Runs on the caller's coroutine context, because there is no withContext. The attachment
     * counts as found only when data exists and fileContent is neither null nor empty.
     */
    override suspend fun getDocumentFile(attachmentId : String): DocumentFileData {

        val isNetwork = connectivityMonitor.isConnected()
        if (!isNetwork) {
            throw InternetException()
        } else {
            val response = leaveRepository.getAttachment(attachmentId)

            if (response.isSuccessful) {
                val data = response.body()?.data
                if (data != null &&
                    !data.fileContent.isNullOrEmpty())
                {
                    return leaveMapper.toDocumentFile(data)
                }else {
                    throw ApiException("File not found")
                }

            }else{
                throw Exception(extractErrorMessage(response.errorBody()?.string() ?: ""))
            }
        }

    }
        /**
         * Expects an error body shaped like {"status":{"message":"Invalid id"}}, which yields
         * "Invalid id". An empty string, non-JSON text or a missing key is caught and becomes
         * "Something went wrong: " plus the parser's message. Callers that add their own prefix
         * can therefore produce that phrase twice.
         */
        private fun extractErrorMessage(json: String): String {
            return try {
                val jsonObj = JSONObject(json)
                jsonObj.getJSONObject("status").getString("message")
            } catch (e: Exception) {
                "Something went wrong: ${e.message}"
            }
        }



    /**
     * Not a suspend function, so the file is written on the calling thread. Null name, path and
     * folder values are replaced by empty strings before createDocumentFile is called.
     */
    @Throws(FileNotFoundException::class)
    override fun readDocumentFile(data: DocumentFileData): DocumentFileData? {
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

    /**
     * The card list is forwarded unchanged, null included, and only the response's data field is
     * returned.
     */
    override suspend fun submitReturnToWork(returnToWorkCards: List<ReturnToWorkRequestCard>?): ReturnToWorkResponse {
        val isNetwork = connectivityMonitor.isConnected()
        if (!isNetwork) {
            throw InternetException()
        } else {

            val response = leaveRepository.getReturnToWork(returnToWorkCards)
            if (response.isSuccessful) {

                return response.body()?.data
                    ?: throw ApiException(extractErrorMessage("${response.errorBody()}"))

            } else {
                throw Exception(
                    extractErrorMessage(
                        response.errorBody()?.string() ?: ""
                    )
                )
            }
        }
    }

    /**
     * Missing approver comments and HTTP 400 both resolve to "-", so callers can show a
     * placeholder. Only other failures throw.
     */
    @Throws(InternetException::class)
    override suspend fun fetchLeaveMessage(data: String): String {
        val isNetwork = connectivityMonitor.isConnected()
        if (!isNetwork) {
            throw InternetException()
        } else {

            val response = leaveRepository.getApproverComments(data)
            if (response.isSuccessful) {

                return response.body()?.data?.approverComment ?: "-"

            } else if (response.raw().code == 400) {
                return "-"
            } else {
                throw Exception(
                    extractErrorMessage(response.errorBody()?.string() ?: "")
                )

            }
        }
    }

    /**
     * Unlike the other methods, the employee data is loaded on the dispatcher before the
     * connectivity check. The whole response body is returned, not a data field.
     */
    override suspend fun withdrawLeaveRequest(
        requestId: String,
        remark: String
    ): WithdrawRequestResponse {
        return withContext(dispatcher) {

            val isConnected = connectivityMonitor.isConnected()
            val empData = employeeInfoSecure.loadEmployeeData()

            if (!isConnected) {
                throw InternetException()
            } else {

                // The employee id comes from secure storage, so the caller supplies only the
                // request id and the remark.
                val response = leaveRepository.WithdrawRequestRequest(requestId, remark, empData.employeeId)


                if (response.isSuccessful) {
                    return@withContext response.body() ?: throw ApiException(extractErrorMessage("${response.errorBody()}"))
                }else{
                    throw Exception(extractErrorMessage(response.errorBody()?.string() ?: ""))

                }

            }
        }
    }

    /**
     * Fetches upcoming holidays for one holiday calendar, starting today.
     */
    override suspend fun refreshLeaveItem(
        countryRegion: String?
    ): UpcomingHolidayResponse {
        if (!connectivityMonitor.isConnected()) {
            throw InternetException()
        } else {

            return withContext(dispatcher) {

                val employeeData = employeeInfoSecure.loadEmployeeData()

                // A non-empty countryRegion wins. A null or empty one falls back to the employee's
                // holidayCalendar, and then to "".
                val holidayCalendarName =
                    if (!countryRegion.isNullOrEmpty()) {
                        countryRegion
                    } else {
                        employeeData.timeInfo?.holidayCalendar ?: ""
                    }

                // Locale.US keeps the yyyy-MM-dd digits ASCII. If formatting fails, the stack
                // trace is printed and the request is still sent with an empty date.
                val today = try {
                    LocalDate.now()
                        .format(DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.US))
                } catch (e: Exception) {
                    e.printStackTrace()
                    ""
                }

                val response = leaveRepository.getUpcomingHolidayFromApi(
                    employeeData.employeeId.toString(),
                    holidayCalendarName,
                    today
                )

                if (response.isSuccessful) {
                    return@withContext response.body()?.data
                        ?: throw ApiException(extractErrorMessage("${response.errorBody()}"))
                } else {
                    throw Exception(extractErrorMessage(response.errorBody()?.string() ?: ""))
                }
            }
        }
    }

    /**
     * Delegates to trackClick with null as the third argument.
     */
    override fun trackCta(screenType: AIScreenType, cta: MyAIEventCTA) {
        trackClick(screenType, cta, null)
    }

    /**
     * Delegates to trackPageLoading with null as the second argument.
     */
    override fun trackScreen(type: AIScreenType) {
        trackPageLoading(type, null)
    }

    /**
     * Despite the name, nothing is cleared here. It fetches the employee's UPCOMING leaves from
     * today to the end of the current financial year and maps them with landing AEM content.
     */
    override suspend fun clearLeaveLandingCache(): ArrayList<LeaveCardDetail> {

        if (!connectivityMonitor.isConnected()) {
            throw InternetException()
        }else {

            return withContext(dispatcher) {

                val empData = employeeInfoSecure.loadEmployeeData()

                val currentDate = LocalDate.now()
                val currentYear = currentDate.year

                val aprilFirst = LocalDate.of(currentYear, 4, 1)

                // LocalDate.toString gives ISO yyyy-MM-dd, the same form used for toDate.
                val fromDate = currentDate.toString()
                // End of the current financial year (31 March)
                val toDate = if (currentDate.isBefore(aprilFirst)) {
                    // Any day before April in year Y gives 31 March of Y. Any day from April
                    // onward gives 31 March of Y+1.
                    LocalDate.of(currentYear, 3, 31).toString()
                } else {
                    LocalDate.of(currentYear + 1, 3, 31).toString()
                }

                val leavesFilter = "UPCOMING"
                val response = leaveRepository.getLeaveStatusList(empData.employeeId.toString(),fromDate, toDate, leavesFilter)

                if (response.isSuccessful) {
                    val body = response.body()?.data ?: throw ApiException(extractErrorMessage("${response.errorBody()}"))

                    // The AEM content is loaded only after the leave list succeeds, and this call
                    // may hit the API and overwrite the cached entity.
                    val aemData: LeaveAemEntity = getLandingPageAemDataFromApiOrDb()
                    leaveMapper.toLeaveStatusList(body, aemData)
                        ?: throw ApiException(extractErrorMessage("${response.errorBody()}"))
                }else{
                    throw Exception("Something went wrong " + extractErrorMessage(response.errorBody()?.string() ?: ""))
                }

            }
        }
    }

    /**
     * Fills a withdraw screen with the server's details for its leave.
     */
    override suspend fun loadLeaveDetails(screen: WithdrawScreen?): WithdrawScreen? {
        // A null screen, or a screen without a leaveId, is returned as is, with no connectivity
        // check or network call.
        val leaveId = screen?.leaveId ?: return screen
        if (!connectivityMonitor.isConnected()) {
            throw InternetException()
        }
        return withContext(dispatcher) {
            val empData = employeeInfoSecure.loadEmployeeData()
            val response = leaveRepository.getLeaveDetails(leaveId, empData.employeeId.toString())
            if (!response.isSuccessful) {
                throw Exception(extractErrorMessage(response.errorBody()?.string() ?: ""))
            }
            // Same date form as the history's withdraw screen; the sheet's labels, and its type and
            // duration in the content's form, stay.
            val data = response.body()?.data
                ?: throw ApiException(extractErrorMessage("${response.errorBody()}"))
            // copy keeps every field not listed, including leaveId. Both dates are converted from
            // the YYYY_MM_DD_HH_MM_SS form to DD_MM_YY, and missing dates are passed to
            // reformatDate as empty strings.
            screen.copy(
                fromDate = reformatDate(data?.startDate ?: "", DateFormat.YYYY_MM_DD_HH_MM_SS, DateFormat.DD_MM_YY),
                toDate = reformatDate(data?.endDate ?: "", DateFormat.YYYY_MM_DD_HH_MM_SS, DateFormat.DD_MM_YY),
                status = data?.status,
                reason = data?.leaveReason,
                managerComment = data?.managerComment
            )
        }
    }
}
