/*
 * Implements the leave use case by combining the apply-leave and leave repositories, the stored
 * employee record, a mapper and a connectivity check into calls that return UI models or response
 * bodies. Most public methods first throw InternetException when offline, read the employee id,
 * call a repository on the injected dispatcher, and then either map the body or throw.
 * Non-successful responses become a plain Exception whose text comes from extractErrorMessage. A
 * successful response without a usable body becomes ApiException. The apply-leave page content is
 * read from the database or fetched and stored through getApplyLeaveFromApiOrDb, which the page
 * loaders share.
 */
package com.bratano.myAIApp.features.leave.domain.usecase.applyleave

import com.bratano.myAIApp.analytics.MyAIEventCTA

import com.bratano.myAIApp.analytics.AIScreenType

import com.bratano.myAIApp.data.database.security.EmployeeInfoSecure
import com.bratano.myAIApp.features.common.ApiException
import com.bratano.myAIApp.features.common.DateFormat
import com.bratano.myAIApp.features.common.InternetException
import com.bratano.myAIApp.features.common.reformatDate
import com.bratano.myAIApp.features.internationalLeave.domain.model.ILApplyUIData
import com.bratano.myAIApp.features.leave.data.mapper.applyleave.ApplyLeaveMapper
import com.bratano.myAIApp.features.leave.data.model.entity.ApplyLeaveEntity
import com.bratano.myAIApp.features.leave.data.model.request.ApplyLeaveRequest
import com.bratano.myAIApp.features.leave.data.model.request.LeaveDurationRequest
import com.bratano.myAIApp.features.leave.data.model.request.LeaveEditRequest
import com.bratano.myAIApp.features.leave.data.model.response.AttachFileResponse
import com.bratano.myAIApp.features.leave.data.model.response.LeaveDetailsResponse
import com.bratano.myAIApp.features.leave.data.model.response.LeaveDurationResponse
import com.bratano.myAIApp.features.leave.data.model.response.WithdrawRequestResponse
import com.bratano.myAIApp.features.leave.domain.model.ApplyLeaveUIData
import com.bratano.myAIApp.features.leave.domain.model.LeaveTabData
import com.bratano.myAIApp.features.leave.domain.repository.ApplyLeaveRepository
import com.bratano.myAIApp.features.leave.domain.repository.LeaveRepository
import com.bratano.myAIApp.features.leave.presentation.ui.component.WithdrawScreen
import com.bratano.myAIApp.utils.ConnectivityMonitor
import com.bratano.myAIApp.utils.buildDocumentFile
import com.bratano.myaiappcomponents.pdfviewer.DocumentFileData
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import okhttp3.MultipartBody
import org.json.JSONObject
import retrofit2.Response

class ApplyLeaveUseCaseImpl @Inject constructor(
    private val applyLeaveRepository: ApplyLeaveRepository,
    private val leaveRepository: LeaveRepository,
    private val employeeInfoSecure: EmployeeInfoSecure,
    private val applyLeaveMapper: ApplyLeaveMapper,
    private val connectivityMonitor: ConnectivityMonitor,
    private val dispatcher: CoroutineDispatcher
) : ApplyLeaveUseCase {

    /**
     * Connectivity is read before switching to the dispatcher, but the InternetException is thrown
     * only after the employee record has been read. Neither the leave-tabs response nor the
     * details response is checked for success, so a failed call reaches the mapper as null data
     * instead of an error.
     */
    override suspend fun getApplyLeaveAemData(
        leaveRequestId: String
    ): ApplyLeaveUIData {
        val isConnected = connectivityMonitor.isConnected()
        var leaveDetailsResponse: Response<LeaveDetailsResponse>? = null
        return withContext(dispatcher) {
            val employee = employeeInfoSecure.getEmployee()
            if (!isConnected) throw InternetException()
            val applyLeaveEntity = getApplyLeaveFromApiOrDb()
            val leaveTabsResponse =
                leaveRepository.getLeaveRequestFromApi(employee.employeeId.toString())

            // An empty id means a new request, so the details call is skipped and
            // leaveDetailsResponse stays null; a non-empty id loads the existing request for
            // editing.
            if (leaveRequestId.isNotEmpty()) {
                leaveDetailsResponse = leaveRepository.getLeaveDetails(
                    leaveId = leaveRequestId,
                    employeeId = employee.employeeId.toString()
                )
            }
            applyLeaveMapper.toApplyLeaveUIData(
                leaveTabsResponse = leaveTabsResponse.body()?.data,
                applyLeaveEntity = applyLeaveEntity,
                gender = employee.gender,
                firstName = employee.firstName,
                apiLeaveDetails = leaveDetailsResponse?.body()?.data,
                lrn = leaveRequestId
            )
        }
    }

    /**
     * The balance list is built from the same leave-request endpoint that getApplyLeaveAemData
     * uses, merged with the stored page content.
     */
    override suspend fun getILBalance(): List<LeaveTabData>? =
        withContext(dispatcher) {
            val response =
                leaveRepository.getLeaveRequestFromApi(employeeInfoSecure.getEmployee().employeeId.toString())
            val base = response.body()
            val statusMessage = base?.status?.message
            val errorBody = response.errorBody()?.string()
            when {
                // The HTTP status is checked before the body, so an error response is reported
                // with the server's message rather than as a missing body.
                !response.isSuccessful -> {
                    throw Exception(extractErrorMessage(errorBody.orEmpty()))
                }

                // Base is null here, so statusMessage is null too and extractErrorMessage receives
                // an empty string; JSONObject rejects it and the text becomes the Something went
                // wrong fallback.
                base == null -> {
                    throw ApiException(extractErrorMessage(statusMessage.orEmpty()))
                }

                else -> {
                    applyLeaveMapper.toLeaveList(
                        leaveApiResponse = base.data,
                        draftApplyLeave = applyLeaveRepository.getApplyLeavePageAemDataFromDB() ?: ApplyLeaveEntity()
                    )
                }
            }
        }

    /**
     * Returns the withdraw response body, throwing InternetException when offline and an Exception
     * with the parsed server message when the call fails.
     */
    override suspend fun callWithdrawApi(
        leaveRequestNumber: String
    ): WithdrawRequestResponse? = withContext(dispatcher) {
        val isConnected = connectivityMonitor.isConnected()
        val employee = employeeInfoSecure.getEmployee()
        when {
            !isConnected -> throw InternetException()
            else -> {
                val response = leaveRepository.WithdrawRequestRequest(
                    leaveId = leaveRequestNumber,
                    status = "",
                    employeeId = employee.employeeId
                )
                val errorBody = response.errorBody()
                when {
                    response.isSuccessful -> response.body() ?: throw ApiException(
                        extractErrorMessage(
                            errorBody.toString()
                        )
                    )

                    else -> throw Exception(
                        extractErrorMessage(
                            errorBody?.string().orEmpty()
                        )
                    )
                }
            }
        }
    }

    /**
     * Start and end dates arrive in DD_MM_YY form and are rewritten to YYYY_MM_DD_HH_MM_SS before
     * the request is sent. Only the duration and the returning-to-work date are filled in the
     * returned model. The dispatcher switch happens inside getLeaveDurationAndReturn, not here.
     */
    override suspend fun getLeaveDuration(
        request: LeaveDurationRequest
    ): ApplyLeaveUIData =
        when {
            !connectivityMonitor.isConnected() -> throw InternetException()
            else -> {
                val response = getLeaveDurationAndReturn(
                    request.copy(
                        startDate = reformatDate(
                                request.startDate,
                                DateFormat.DD_MM_YY,
                                DateFormat.YYYY_MM_DD_HH_MM_SS
                            ),
                        endDate = reformatDate(
                            request.endDate , DateFormat.DD_MM_YY , DateFormat.YYYY_MM_DD_HH_MM_SS
                        )
                    )
                )
                ApplyLeaveUIData(
                    durationAem = response?.data?.duration.toString(),
                    toDate = response?.data?.returningToWorkDate ?: ""
                )
            }
        }
    /**
     * Does the same work as getLeaveDuration, but builds the international-leave model
     * ILApplyUIData.
     */
    override suspend fun getILDuration(
        request: LeaveDurationRequest
    ): ILApplyUIData =
        when {
            !connectivityMonitor.isConnected() -> throw InternetException()
            else -> {
                val response = getLeaveDurationAndReturn(
                    request.copy(
                        startDate = reformatDate(
                            request.startDate,
                            DateFormat.DD_MM_YY,
                            DateFormat.YYYY_MM_DD_HH_MM_SS
                        ),
                        endDate = reformatDate(
                            request.endDate , DateFormat.DD_MM_YY , DateFormat.YYYY_MM_DD_HH_MM_SS
                        )
                    )
                )
                ILApplyUIData(
                    durationAem = response?.data?.duration.toString(),
                    toDate = response?.data?.returningToWorkDate ?: ""
                )
            }
        }
    /**
     * Shared by both duration methods. A successful response with no body throws ApiException with
     * a fixed message, and a failed one throws Exception with the server's message.
     */
    private suspend fun getLeaveDurationAndReturn(request: LeaveDurationRequest): LeaveDurationResponse? =
        withContext(dispatcher) {
            val response = applyLeaveRepository.getLeaveDuration(
                employeeInfoSecure.getEmployee().employeeId.toString(), request
            )
            val errorBody = response.errorBody()
            when {
                response.isSuccessful -> response.body() ?: throw ApiException(
                    "Api Exception"
                )

                else -> throw Exception(extractErrorMessage(errorBody?.string().orEmpty()))
            }
        }

    // Returns the stored draft when the repository reports one, otherwise fetches the AEM content and stores it
    private suspend fun getApplyLeaveFromApiOrDb(): ApplyLeaveEntity =
        if (applyLeaveRepository.isLandingPageLeaveDataOlder()) {
            applyLeaveRepository.getApplyLeavePageAemDataFromDB() ?: ApplyLeaveEntity()
        } else {
            // The country code is lowercased before use. When the employee has no abbreviation,
            // null is passed on to the repository.
            val countryCode = employeeInfoSecure.getEmployee().countryCodeAbbreviation?.lowercase()
            val response = applyLeaveRepository.getApplyLeaveAemDataFromApi(countryCode)
            // Only a missing body is treated as failure here; the HTTP status itself is not
            // checked.
            val applyLeaveAemResponse = response.body() ?: throw ApiException(
                "Failed to fetch AEM data: ${response.message()}"
            )
            // The mapped entity is saved before it is returned, so later reads of the stored page
            // content, such as the drafts used by getILBalance and applyLeaveApi, see this copy.
            applyLeaveMapper.toApplyLeaveEntity(applyLeaveApiResponse = applyLeaveAemResponse).also {
                applyLeaveRepository.saveApplyLeaveAemDataToDb(applyLeaveEntity = it)
            }
        }

    /**
     * Submits a new or edited leave request and maps the result into the WithdrawScreen model.
     * isEdit is passed straight to the repository, which decides between the apply and edit
     * requests.
     */
    override suspend fun applyLeaveApi(
        applyLeaveRequest: ApplyLeaveRequest,
        leaveManageApiRequest: LeaveEditRequest,
        isEdit: Boolean?
    ): WithdrawScreen {
        val isConnected = connectivityMonitor.isConnected()
        return withContext(dispatcher) {
            val empId = employeeInfoSecure.getEmployee().employeeId
            if (!isConnected) throw InternetException()
            // The edit request carries the employee id taken from secure storage, replacing
            // whatever id the caller set.
            val leaveRequest =
                leaveManageApiRequest.withEmployeeId(empId.toString())
            val response = applyLeaveRepository.submitLeave(
                employeeId = empId.toString(),
                applyLeaveRequest = applyLeaveRequest,
                isEdit = isEdit,
                editRequest = leaveRequest
            )
            val errorBody = response.errorBody()
            when {
                response.isSuccessful -> {
                    // Success with no data in the body is still an error. Its message is parsed
                    // from the error body, which is usually absent on success, so it typically
                    // falls back to the Something went wrong text.
                    applyLeaveMapper.toWithdrawScreen(
                        data = response.body()?.data
                            ?: throw ApiException(
                                extractErrorMessage(
                                    errorBody?.string().orEmpty()
                                )
                            ),
                        draftApplyLeave = applyLeaveRepository.getApplyLeavePageAemDataFromDB() ?: ApplyLeaveEntity()
                    )
                }

                else -> throw Exception(
                    extractErrorMessage(
                        errorBody?.string().orEmpty()
                    )
                )
            }
        }
    }

    /**
     * Unlike getApplyLeaveAemData, this loader does not fetch leave tabs, and when an id is given
     * it validates the details response. A failed response throws Exception, and a response
     * without data throws ApiException.
     */
    override suspend fun getApplyILAemData(
        leaveRequestId: String
    ): ILApplyUIData {
        val isConnected = connectivityMonitor.isConnected()
        var detailsRes: Response<LeaveDetailsResponse>? = null
        return withContext(dispatcher) {
            val employee = employeeInfoSecure.getEmployee()
            if (!isConnected) throw InternetException()
            val applyLeaveEntity = getApplyLeaveFromApiOrDb()
            if (leaveRequestId.isNotEmpty()) {
                detailsRes = leaveRepository.getLeaveDetails(
                    leaveId = leaveRequestId,
                    employeeId = employee.employeeId.toString()
                )
                // Comparing with false instead of negating keeps the check null-safe, since
                // detailsRes is a nullable var captured by the lambda.
                if (detailsRes?.isSuccessful == false) {
                    throw Exception(extractErrorMessage(detailsRes?.errorBody()?.string().orEmpty()))
                }
                if (detailsRes?.body()?.data == null) {
                    // A response without leave details aborts the load with ApiException
                    throw ApiException(extractErrorMessage(detailsRes?.message().orEmpty()))
                }
            }
            applyLeaveMapper.toILApplyUIData(
                applyLeaveEntity = applyLeaveEntity,
                firstName = employee.firstName,
                apiLeaveDetails = detailsRes?.body()?.data,
                lrn = leaveRequestId
            )
        }
    }



    /**
     * Runs on the caller's context, since there is no withContext here. Any response without body
     * data, including a failed one, throws ApiException with a fixed message.
     */
    override suspend fun getDocumentAttachment(fileId: String): DocumentFileData? =
        when {
            !connectivityMonitor.isConnected() -> throw InternetException()
            else -> {
                val response = applyLeaveRepository.viewAttachment(fileId)
                val viewAttachmentData =
                    response.body()?.data ?: throw ApiException(
                        "Failed to get file"
                    )
                applyLeaveMapper.toDocumentFile(
                    attachmentData = viewAttachmentData
                )
            }
        }
    /**
     * Rebuilds the document file from the attachment data, passing empty strings for a missing
     * name, path or folder. The byte array and file type are passed through as they are.
     */
    override fun readDocumentFile(viewAttachmentData: DocumentFileData): DocumentFileData? =
        with(viewAttachmentData) {
            buildDocumentFile(
                fileName.orEmpty(),
                filePath.orEmpty(),
                folderName.orEmpty(),
                byteArray,
                true,
                fileType,
                false,
            )
        }

    /**
     * Uploads one multipart part for the current employee and returns the response body. A missing
     * body throws ApiException, whatever the HTTP status.
     */
    override suspend fun getMultipartApi(
        multipart: MultipartBody.Part
    ): AttachFileResponse? {
        val isConnected = connectivityMonitor.isConnected()
        return withContext(dispatcher) {
            val employee = employeeInfoSecure.getEmployee()
            if (!isConnected) throw InternetException()
            val response = applyLeaveRepository.attachDocument(
                employee.employeeId.toString(),
                multipart
            )
            response.body() ?: throw ApiException("Error")
        }
    }

    /**
     * Expects a body shaped like {"status":{"message":"..."}} and returns that message. Any parse
     * failure, such as empty or non-JSON text or a missing key, returns Something went wrong
     * followed by the exception's own message.
     */
    fun extractErrorMessage(
        errorBody: String
    ): String =
        try {
            JSONObject(errorBody).getJSONObject("status").getString("message")
        } catch (e: Exception) {
            "Something went wrong: ${e.message}"
        }

    /**
     * Forwards the screen and CTA to trackClick with null as the third argument.
     */
    override fun trackCta(screenType: AIScreenType, cta: MyAIEventCTA) {
        trackClick(screenType, cta, null)
    }

    /**
     * Forwards the screen to trackPageLoading with null as the second argument.
     */
    override fun trackScreen(screenType: AIScreenType) {
        trackPageLoading(screenType, null)
    }
}
