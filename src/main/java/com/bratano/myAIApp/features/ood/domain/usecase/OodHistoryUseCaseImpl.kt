/*
 * Builds the out-of-duty history UI data from AEM history data, which is either read from local
 * storage or fetched, mapped and saved, and combines it with paged history from the status
 * endpoint. Every network call checks connectivity first and throws InternetException when
 * offline. Unsuccessful responses become an Exception or ApiException carrying the parsed error
 * message. The class also derives financial-year labels from the employee's joining date,
 * downloads and opens attachments, fetches return-to-work durations and builds withdrawal card
 * details.
 */
package com.bratano.myAIApp.features.ood.domain.usecase

import com.bratano.myAIApp.analytics.AIScreenType
import com.bratano.myAIApp.analytics.MyAIEventCTA
import com.bratano.myAIApp.data.database.security.EmployeeInfoSecure
import com.bratano.myAIApp.features.common.ApiException
import com.bratano.myAIApp.features.common.InternetException
import com.bratano.myAIApp.features.ood.data.mapper.history.OodHistoryMapper
import com.bratano.myAIApp.features.ood.data.model.enitiy.OodHistoryAemEntity
import com.bratano.myAIApp.features.ood.data.model.response.OodHistoryDataResponse
import com.bratano.myAIApp.features.ood.data.request.OodDurationRequest
import com.bratano.myAIApp.features.ood.data.request.WithdrawRequest
import com.bratano.myAIApp.features.ood.domain.model.OodHistoryUIData
import com.bratano.myAIApp.features.ood.domain.model.ReturnToWorkData
import com.bratano.myAIApp.features.ood.domain.repository.OodHistoryRepository
import com.bratano.myAIApp.features.ood.domain.repository.OodRepository
import com.bratano.myAIApp.utils.ConnectivityMonitor
import com.bratano.myAIApp.utils.createFile
import com.bratano.myAIApp.utils.getErrorMessage
import com.bratano.myaiappcomponents.ood.OodCardDetail
import com.bratano.myaiappcomponents.pdfviewer.DocumentFileData

import java.io.FileNotFoundException
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

import javax.inject.Inject

class OodHistoryUseCaseImpl @Inject constructor(
    private val oodHistoryRepository: OodHistoryRepository,
    private val oodRepository: OodRepository,
    private val oodHistoryMapper: OodHistoryMapper,
    private val connectivityMonitor: ConnectivityMonitor,
    private val employeeInfoSecure: EmployeeInfoSecure,
) : OodHistoryUseCase {

    override suspend fun getOodHistoryUiData(): OodHistoryUIData {

        // When offline, only the stored entity is used. When online,
        // getOodHistoryAemDataFromApiOrDb decides between the store and a fresh fetch.
        val data = if (!connectivityMonitor.isConnected()) {
            oodHistoryRepository.loadOodHistory()
        } else {
            getOodHistoryAemDataFromApiOrDb()
        }
        return oodHistoryMapper.toUiData(data)
    }

    override suspend fun getOodHistoryYears(): List<String> {
        // Precondition: the joining date must be present and match "yyyy-MM-dd HH:mm:ss", or the
        // parse below throws.
        val dateOfJoiningStr = employeeInfoSecure.getEmployee()?.dateOfJoining
        // The current time is formatted and then parsed back with the same pattern, so both values
        // drop sub-second precision.
        val todayStr = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
        val joined = LocalDateTime.parse(dateOfJoiningStr, formatter)
        val today = LocalDateTime.parse(todayStr, formatter)

        val joinedMonth = joined.monthValue
        var joinedYear = joined.year
        val currentMonth = today.monthValue
        var currentYear = today.year

        // Financial years run from April to March
        if (joinedMonth > 3 && currentMonth <= 3) {
            // Example: joined June 2020, today February 2024. currentYear becomes 2023, so the
            // loop yields "2020-2021" through "2023-2024", four labels.
            currentYear -= 1
        } else if (joinedMonth <= 3 && currentMonth > 3) {
            // Example: joined February 2020, today June 2024. currentYear becomes 2025, so the
            // loop yields "2019-2020" through "2024-2025", six labels.
            currentYear += 1
        }

        val yearList = mutableListOf<String>()
        // If the joining year is later than the adjusted current year, the list stays empty.
        if (joinedYear <= currentYear) {
            // One label is added for each year from joinedYear to currentYear inclusive, and the
            // last one is added just before the break. The label shape depends only on the joining
            // month.
            while (true) {
                if (joinedYear >= currentYear) {
                    if (joinedMonth >= 4) yearList.add("$joinedYear-${joinedYear + 1}") else yearList.add(
                        "${joinedYear - 1}-$joinedYear"
                    )
                    break
                }
                if (joinedMonth >= 4) yearList.add("$joinedYear-${joinedYear + 1}") else yearList.add(
                    "${joinedYear - 1}-$joinedYear"
                )
                joinedYear += 1
            }
        }

        return yearList
    }

    override suspend fun getOodHistoryDetail(
        date: LocalDate,
        page: String,
        size: String,
        status: String
    ): OodHistoryUIData {
        val data = if (!connectivityMonitor.isConnected()) {
            oodHistoryRepository.loadOodHistory()
        } else {
            getOodHistoryAemDataFromApiOrDb()
        }
        // Only the year of date is used. This call throws InternetException when offline, even
        // though local data was loaded above.
        val aemHistoryData = getOOdHistoryFromApi(
            year = date.year.toString(),
            page = page,
            size = size,
            status = status,
        )
        return oodHistoryMapper.toUiDataWithHistory(
            entity = data,
            historyResponse = aemHistoryData
        )
    }

    /**
     * If deleteOodHistory() returns true, the stored entity is returned. Otherwise the entity is
     * fetched from the API, mapped, saved and then returned.
     */
    private suspend fun getOodHistoryAemDataFromApiOrDb(): OodHistoryAemEntity {
        if (oodHistoryRepository.deleteOodHistory()) {
            return oodHistoryRepository.loadOodHistory()
        } else {
            val response = oodHistoryRepository.getOodHistory()
            // A failed response throws a plain Exception with the error-body message. A successful
            // response with no body throws ApiException with the HTTP code.
            if (!response.isSuccessful) {
                throw Exception(getErrorMessage(response.errorBody()))
            }
            val body = response.body()
                ?: throw ApiException("Failed to fetch AEM data: ${response.raw().code}")

            val entity: OodHistoryAemEntity = oodHistoryMapper.toEntity(body)
            oodHistoryRepository.saveOodHistory(entity)
            return entity
        }
    }

    private suspend fun getOOdHistoryFromApi(
        year: String?,
        page: String?,
        size: String?,
        status: String?
    ): OodHistoryDataResponse {
        if (connectivityMonitor.isConnected()) {
            // Null arguments are sent as empty strings and status is upper-cased. The fixed
            // "HISTORY" argument is passed last.
            val response = oodRepository.getOodStatus(
                status?.uppercase() ?: "",
                year ?: "",
                page ?: "",
                size ?: "",
                "HISTORY"
            )
            if (!response.isSuccessful) throw Exception(getErrorMessage(response.errorBody()))
            // A missing body or missing data throws ApiException with the error-body message.
            return response.body()?.data
                ?: throw ApiException(getErrorMessage(response.errorBody()))
        } else {
            throw InternetException()
        }
    }

    @Throws(ApiException::class, InternetException::class)
    override suspend fun getDocument(id: String): DocumentFileData {
        // A failed response, missing data and a null mapper result all throw the same ApiException
        // message.
        if (connectivityMonitor.isConnected()) {
            val response = oodRepository.viewAttachment(id)
            if (!response.isSuccessful) {
                throw ApiException("Failed to get file")
            }
            val viewAttachmentData = response.body()?.data
                ?: throw ApiException("Failed to get file")
            return oodHistoryMapper.mapToDocumentFile(viewAttachmentData)
                ?: throw ApiException("Failed to get file")
        } else {
            throw InternetException()
        }
    }

    @Throws(FileNotFoundException::class)
    override fun openDocument(data: DocumentFileData): DocumentFileData? {
        // Missing name, path and folder become empty strings. The file is opened once it is
        // created, and the result is whatever createFile returns.
        return createFile(
            data.fileName.orEmpty(),
            data.filePath.orEmpty(),
            data.folderName.orEmpty(),
            data.byteArray,
            openAfterDownload = true,
            data.fileType,
            false
        )
    }

    @Throws(ApiException::class, InternetException::class)
    override suspend fun getReturnToWorkData(data: List<OodDurationRequest>?): List<ReturnToWorkData> {
        if (connectivityMonitor.isConnected()) {
            // The list, when present, is copied into an ArrayList for the repository.
            val response = oodRepository.getReturnToWork(data?.let { ArrayList(it) })
            if (!response.isSuccessful) {
                throw Exception(getErrorMessage(response.errorBody()))
            }
            // A success response without a body throws ApiException with an empty message.
            val body =
                response.body() ?: throw ApiException("")
            // A null mapper result is returned as an empty list.
            return oodHistoryMapper.toDurationList(body).orEmpty()
        } else {
            throw InternetException()
        }
    }

    override suspend fun getOodCardDetail(oodId: String): OodCardDetail {
        if (connectivityMonitor.isConnected()) {
            // The withdraw request is sent first. After that, getOodHistoryAemDataFromApiOrDb runs
            // and may make a second network call before the card detail is mapped.
            val response = oodRepository.withdrawRequestRequest(WithdrawRequest(oodId))
            if (!response.isSuccessful) throw Exception(getErrorMessage(response.errorBody()))
            val body =
                response.body() ?: throw ApiException(getErrorMessage(response.errorBody()))
            val data = body.data
            return oodHistoryMapper.mapOodWithdrawResponseToOodCardDetail(data, getOodHistoryAemDataFromApiOrDb())
        } else {
            throw InternetException()
        }
    }

    /**
     * Delegates to trackPageLoading, passing null as the last argument.
     */
    override fun trackScreen(type: AIScreenType) = trackPageLoading(type, null)

    /**
     * Delegates to trackClick, passing null as the last argument.
     */
    override fun trackCta(
        screenType: AIScreenType,
        cta: MyAIEventCTA
    ) = trackClick(screenType, cta, null)
}
