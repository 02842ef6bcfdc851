/*
 * Roster use cases that combine repository calls with the AEM label entity stored in the local
 * database, and hand the results to RosterMapper to build UI data. Most network-bound methods
 * check connectivity first and throw InternetException when offline. They turn an epoch date range
 * into start-of-day and end-of-day timestamp strings, call the repository, and read the stored AEM
 * entity for labels and failure messages. fetchRosterUiData and getPilotCrewBottomSheet instead go
 * through getRosterAemDataFromApiOrDb, which can refresh that entity from the API before reading
 * it. Failures are reported as InternetException, ApiException or DuplicateFileException.
 */
package com.bratano.myAIApp.features.roster.domain

import com.bratano.myAIApp.features.payroll.domain.model.SuccessFailureUIData
import android.content.ContentResolver
import android.graphics.Bitmap
import android.os.Environment
import com.bratano.myAIApp.analytics.AIScreenType
import com.bratano.myAIApp.analytics.MyAIEventCTA
import com.bratano.myAIApp.features.common.ApiException
import com.bratano.myAIApp.features.common.DuplicateFileException
import com.bratano.myAIApp.features.common.InternetException
import com.bratano.myAIApp.features.roster.data.mapper.RosterMapper
import com.bratano.myAIApp.features.roster.data.model.entity.RosterAemEntity
import com.bratano.myAIApp.features.roster.domain.model.RosterDutyAndCardData
import com.bratano.myAIApp.features.roster.domain.model.RosterUiData
import com.bratano.myAIApp.features.roster.domain.repository.RosterRepository
import com.bratano.myAIApp.features.roster.presentation.ui.bottomSheet.PilotCrewBottomSheet
import com.bratano.myAIApp.utils.ConnectivityMonitor
import com.bratano.myAIApp.utils.MyAIUtils
import com.bratano.myAIApp.utils.buildDocumentFileData
import com.bratano.myAIApp.utils.formatEpochDate
import com.bratano.myAIApp.utils.isDuplicateFile
import com.bratano.myaiappcomponents.pdfviewer.DocumentFileData
import javax.inject.Inject

class RosterUseCaseImpl @Inject constructor(
    private val rosterRepository: RosterRepository,
    private val rosterMapper: RosterMapper,
    private val connectivityMonitor: ConnectivityMonitor
) : RosterUseCase {

    override suspend fun fetchRosterDutyAndCard(
        fromDate: Long,
        toDate: Long,
        filter: String
    ): RosterDutyAndCardData {
        if (!connectivityMonitor.isConnected()) {
            throw InternetException()
        }
        // With a formatted day D, the window runs from DT00:00:00 to DT23:59:00 of the end day, so
        // the last minute of toDate is outside it.
        val startDate = "${formatEpochDate(fromDate)}T00:00:00"
        val endDate = "${formatEpochDate(toDate)}T23:59:00"
        // employeeId stays null when there is no employee info; here it is passed as is, while the
        // other methods send an empty string.
        val employeeId = rosterRepository.getEmployeeInfo()?.employeeId
        val response = rosterRepository.getCrewActivityDetails(employeeId, startDate, endDate, filter)
        val data = response.body()
        // The method returns only when both the response body and the stored AEM entity exist; a
        // successful HTTP call with no AEM row still ends in ApiException.
        if (data != null) {
            val aemData = rosterRepository.getRosterAemDataFromDB()
            if (aemData != null) {
                return rosterMapper.mapDutyAndCard(aemData, data)
            }
        }
        throw ApiException("Failed to fetch data: ${response.message()}")
    }

    override suspend fun fetchRosterUiData(): RosterUiData {
        if (!connectivityMonitor.isConnected()) {
            throw InternetException()
        }
        // This may call the AEM API and save to the database before mapping, so it can also throw
        // ApiException.
        val aemData = getRosterAemDataFromApiOrDb()
        return rosterMapper.mapUiData(aemData)
    }

    /**
     * Returns a relative-time text, not a URL. For example, a diff of 5,400,000 ms gives hours 1
     * and minutes 30, so the result is "1 <hours> <ago>". A diff of 150,000 ms gives "2 <mins>
     * <ago>". A diff under a minute, or a negative one, truncates to zero and uses the "00"
     * branch. Missing labels appear as "null" because of string templates.
     */
    override suspend fun getRosterPdfUrl(otpTime: Long, currentTime: Long): String {
        val diff = currentTime - otpTime
        val hours = diff / (1000 * 60 * 60)
        val minutes = (diff % (1000 * 60 * 60)) / (1000 * 60)
        val aemData = rosterRepository.getRosterAemDataFromDB()

        val labelsTime = aemData?.rosterLabels?.labelsSchedule?.labelsTime

        return when {
            hours > 0 -> "${hours} ${labelsTime?.labelHours} ${labelsTime?.labelAgo}"
            minutes > 0 -> "${minutes} ${labelsTime?.labelMins} ${labelsTime?.labelAgo}"
            else -> "00 ${labelsTime?.labelMins} ${labelsTime?.labelAgo}"
        }
    }

    override suspend fun fetchRosterSummary(
        fromDate: Long,
        toDate: Long,
        type: String
    ): String {
        if (!connectivityMonitor.isConnected()) {
            throw InternetException()
        }
        // The AEM entity is read only for its toast labels, so its absence does not stop the email
        // request.
        val aemData = rosterRepository.getRosterAemDataFromDB()
        val employeeId = rosterRepository.getEmployeeInfo()?.employeeId
        val startDate = "${formatEpochDate(fromDate)}T00:00:00"
        val endDate = "${formatEpochDate(toDate)}T23:59:00"
        val response = rosterRepository.sendRosterToEmail(employeeId.orEmpty(), startDate, endDate, type)
        // Success needs both an HTTP success and a non-null body message. The success label, or an
        // empty string, is returned; every other case throws with the failure label, which may be
        // null.
        return when (response.isSuccessful) {
            true -> {
                if (response.body()?.message != null) {
                    aemData?.rosterLabels?.labelsToastMessage?.labelEmailSuccess.orEmpty()
                } else {
                    throw ApiException(aemData?.rosterLabels?.labelsToastMessage?.labelEmailFailed)
                }
            }
            false -> {
                throw ApiException(aemData?.rosterLabels?.labelsToastMessage?.labelEmailFailed)
            }
        }
    }

    override suspend fun saveRosterDocument(
        resolver: ContentResolver,
        document: DocumentFileData,
        isDownload: Boolean,
        isView: Boolean
    ): SuccessFailureUIData? {
        val aemData = rosterRepository.getRosterAemDataFromDB()
        // Only downloads are checked for duplicates, using the directory filePath/myai/folderName
        // and document.fileName.
        if (isDownload) {
            val isDuplicate =
                isDuplicateFile(
                    document.fileName.orEmpty(),
                    "${document.filePath}/myai/${document.folderName}"
                )
            if (isDuplicate) {
                throw DuplicateFileException()
            }
        }
        // The file built here is named by the first entry of pdfFileNames, or an empty name when
        // that list is null or empty; isView is passed straight through.
        return rosterMapper.mapSuccessFailure(
            buildDocumentFileData(
                document.pdfFileNames?.getOrNull(0).orEmpty(),
                document.filePath.orEmpty(),
                document.folderName.orEmpty(),
                document.byteArray,
                document.isViewFile,
                document.fileType,
                isView
            ),
            aemData
        )
    }

    /**
     * When isAemDataOlder returns true, the stored copy is returned with no network check.
     * Otherwise connectivity is required, and the API body is mapped, saved and then read back, so
     * callers always get the stored form. A null body throws ApiException.
     */
    suspend fun getRosterAemDataFromApiOrDb(): RosterAemEntity? {
        val isRefresh = rosterRepository.isAemDataOlder()
        if (isRefresh) {
            return rosterRepository.getRosterAemDataFromDB()
        } else {
            if (connectivityMonitor.isConnected()) {
                val aemResponse = rosterRepository.getRosterAemDataFromApi()
                val aemBody = aemResponse.body()
                if (aemBody != null) {
                    rosterRepository.saveRosterAemDataToDb(rosterMapper.mapAemEntity(aemBody))
                    return rosterRepository.getRosterAemDataFromDB() // Fetch again after saving
                } else {
                    throw ApiException("Failed to fetch AEM data: ${aemResponse.message()}")
                }
            } else {
                throw InternetException()
            }
        }
    }

    override suspend fun downloadRosterDocument(
        fromDate: Long,
        toDate: Long,
        filter: String
    ): DocumentFileData {
        if (!connectivityMonitor.isConnected()) {
            throw InternetException()
        }
        val aemData = rosterRepository.getRosterAemDataFromDB()
        val employeeId = rosterRepository.getEmployeeInfo()?.employeeId
        val startDate = "${formatEpochDate(fromDate)}T00:00:00"
        val endDate = "${formatEpochDate(toDate)}T23:59:00"
        val response = rosterRepository.downloadRoster(
            employeeId.orEmpty(),
            startDate,
            endDate,
            filter
        )
        return when (response.isSuccessful) {
            true -> {
                if (response.body() != null) {
                    // The name has the form Roster_<employeeId>_<fromDate>_<toDate>_<now
                    // millis>.pdf, so repeated downloads of the same range get distinct names. A
                    // missing employeeId appears here as "null", although the request sent an
                    // empty string.
                    rosterMapper.mapDocumentFile(response.body()!!).copy(
                        fileName = "Roster_${employeeId}_${fromDate}_${toDate}_" + "${System.currentTimeMillis()}.pdf",
                        filePath = Environment.DIRECTORY_DOWNLOADS,
                        folderName = "roster"
                    )
                } else {
                    throw ApiException(aemData?.rosterLabels?.labelsToastMessage?.labelDownloadFailed)
                }
            }
            false -> {
                throw ApiException(aemData?.rosterLabels?.labelsToastMessage?.labelDownloadFailed)
            }
        }
    }

    override fun trackCta(screenType: AIScreenType, cta: MyAIEventCTA) {
        // Passes null as the last argument, so no extra event data is sent with the click.
        trackClick(
            screenType,
            cta,
            null
        )
    }

    override fun trackScreen(type: AIScreenType) {
        // Like trackCta, this sends no extra data with the page-load event.
        trackPageLoading(
            type,
            null
        )
    }

    override suspend fun getPilotCrewBottomSheet(
        employeeId: String,
        departure: String,
        arrival: String,
        flightNumber: String,
        fromDate: String,
        toDate: String,
        filter: String
    ): PilotCrewBottomSheet {
        if (!connectivityMonitor.isConnected()) {
            throw InternetException()
        }
        // Spaces are stripped only for the request; the original arrival text goes to the mapper.
        val newString = arrival.replace(" ", "")
        val response = rosterRepository.getCrewDetails(
            employeeId,
            departure,
            newString,
            flightNumber,
            fromDate,
            toDate,
            filter
        )
        val data = response.body()
        if (data == null) {
            throw ApiException("Failed to fetch data")
        }
        // Images are keyed by sapNumber, so crew members without one all share the empty key. Each
        // image is fetched one after another, and a failure is caught so that the other crew
        // members still get images; members without a bitmap are simply left out of the map.
        val imageMap = mutableMapOf<String, Bitmap>()
        data.data?.forEach {
            try {
                val scene7Url = MyAIUtils.getScene7ImageUrl(it.sapNumber.orEmpty())
                val bitmap = MyAIUtils.getBitmapFromHttpUrl(scene7Url.orEmpty())
                if (bitmap != null) {
                    imageMap[it.sapNumber.orEmpty()] = bitmap
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // The AEM entity is loaded only after crew details and images, so a failure here discards
        // that work.
        val aemData = getRosterAemDataFromApiOrDb()
        // toMap hands the mapper a read-only copy of the mutable image map.
        return rosterMapper.mapPilotCrewBottomSheet(
            aemData,
            data,
            imageMap.toMap(),
            arrival,
            flightNumber,
            fromDate
        )
    }

}
