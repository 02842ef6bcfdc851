/*
 * Turns the bidding feature's repository calls into UI data, bid actions and saved PDF files. Most
 * network methods first check ConnectivityMonitor and throw InternetException when offline, then
 * call PlaceNewBidRepository and pass the response bodies to PlaceNewBidMapper. Two shared helpers
 * supply the label content for the place-bid and flight-match screens, reading it from storage or
 * fetching and saving it depending on the repository's age check. The methods for downloads, bids,
 * deletes and crew activity all handle failure the same way: a 400 raises the server's status
 * message, and any other failure raises a generic exception. The file methods do no network work;
 * they only check for a duplicate before writing.
 */
package com.bratano.myAIApp.features.lifestylebidding.domain

import android.annotation.SuppressLint
import com.bratano.myAIApp.analytics.AIScreenType
import com.bratano.myAIApp.analytics.MyAIEventCTA
import com.bratano.myAIApp.features.common.ApiException
import com.bratano.myAIApp.features.common.DateFormat
import com.bratano.myAIApp.features.common.DuplicateFileException
import com.bratano.myAIApp.features.common.InternetException
import com.bratano.myAIApp.features.lifestylebidding.data.mapper.PlaceNewBidMapper
import com.bratano.myAIApp.features.lifestylebidding.data.model.entity.FlightMatchAemEntity
import com.bratano.myAIApp.features.lifestylebidding.data.model.entity.PlaceNewBidPageAemEntity
import com.bratano.myAIApp.features.lifestylebidding.data.model.requests.FlightListRequest
import com.bratano.myAIApp.features.lifestylebidding.data.model.requests.FlightMatchRequest
import com.bratano.myAIApp.features.lifestylebidding.data.model.requests.LifeStyleBidRequest
import com.bratano.myAIApp.features.lifestylebidding.data.model.response.CrewActivityResponseItem
import com.bratano.myAIApp.features.lifestylebidding.domain.model.BidReportUiData
import com.bratano.myAIApp.features.lifestylebidding.domain.model.FlightMatchUiData
import com.bratano.myAIApp.features.lifestylebidding.domain.model.PlaceNewBidUiData
import com.bratano.myAIApp.features.lifestylebidding.domain.repository.PlaceNewBidRepository
import com.bratano.myAIApp.features.lifestylebidding.presentation.ui.newbid.PlaceBidCommonBottomSheetUiData
import com.bratano.myAIApp.utils.ConnectivityMonitor
import com.bratano.myAIApp.utils.createDocumentFile
import com.bratano.myAIApp.utils.createDocumentFileAtPath
import com.bratano.myAIApp.utils.isDuplicateFile
import com.bratano.myaiappcomponents.pdfviewer.DocumentFileData
import java.text.SimpleDateFormat
import javax.inject.Inject
import org.json.JSONObject

/**
 * Keeps no state apart from its four injected collaborators. The only thing shared between calls
 * is the stored label entities that the two label helpers read and write through the repository.
 */
class PlaceNewBidUseCaseImpl @Inject constructor(
    val placeNewBidRepository: PlaceNewBidRepository,
    val placeNewBidMapper: PlaceNewBidMapper,
    val connectivityMonitor: ConnectivityMonitor,
    val fileUtilImpl: FileUtilImpl
) : PlaceNewBidUseCase {

    // Empty values stay empty; anything else gets the UTC offset appended.
    private fun appendUtcOffset(date: String?): String =
        if (date.isNullOrEmpty()) "" else "$date+0000"


    override suspend fun getBidReportUiData(
        reportYear: String,
        reportType: String
    ): BidReportUiData {
        // Both requests run one after the other and neither status code is checked, so a failed
        // call gives a null body and the mapper receives null for that part instead of an
        // exception.
        if (!connectivityMonitor.isConnected()) throw InternetException()
        val apiBidReportResponse = placeNewBidRepository.fetchBidReport(reportYear, reportType)
        val aemBidReportResponse = placeNewBidRepository.fetchBidReportAem()
        return placeNewBidMapper.mapToBidReportUiData(
            apiBidReportResponse.body()?.data,
            aemBidReportResponse.body()?.labelsBiddingBidReports
        )
    }

    override suspend fun downloadDocumentFile(
        reportYear: String?,
        reportType: String?,
        bidId: Int?
    ): DocumentFileData {
        if (!connectivityMonitor.isConnected()) throw InternetException()
        // A null year or type is sent as an empty string, not rejected.
        val response = placeNewBidRepository.downloadBidReport(reportYear ?: "", reportType ?: "")
        // Success is read from the raw response; a successful response with no body throws "Data
        // not available".
        if (response.raw().isSuccessful) {
            val body = response.body() ?: throw Exception("Data not available")
            // The whole body is read into memory and returned inside DocumentFileData; nothing is
            // written to disk here, that is left to copyDocumentFile or processDocumentFile.
            val byteArray = body.bytes()

            // The millisecond timestamp keeps names distinct across downloads of the same bid,
            // e.g. Bidding_7_<millis>.pdf; a null bidId appears in the name as the text "null".
            val fileName = "Bidding_${bidId}_${System.currentTimeMillis()}.pdf"
            return DocumentFileData(fileName = fileName, byteArray = byteArray)
        } else if (response.raw().code == 400) {
            val errorBody = response.errorBody()?.string()
            val message = try {
                // Expects an error body shaped {"status":{"message":...}}. A missing body (through
                // !!), invalid JSON or a missing key all land in the catch, so the thrown message
                // then starts with "Error parsing response:".
                val obj = JSONObject(errorBody!!)
                obj.getJSONObject("status").getString("message")
            } catch (e: Exception) {
                "Error parsing response: ${e.message}"
            }
            throw Exception(message)
        } else {
            throw Exception("Something went wrong")
        }
    }

    suspend fun getAemDataFromApiOrDb(): PlaceNewBidPageAemEntity? {
        // When isPlaceNewBidPageAemDataOlder returns true, the stored entity is returned with no
        // network call; otherwise labels are fetched, mapped and saved so later calls can read
        // them from storage.
        return if (placeNewBidRepository.isPlaceNewBidPageAemDataOlder()) {
            placeNewBidRepository.getPlaceNewBidPageEntity()
        } else {
            val response = placeNewBidRepository.fetchFlightRequestDataAem()
            val labels = response.body()?.labelsBiddingTimeOffFlightRequest
            // A missing body or missing labels section throws ApiException with the HTTP status
            // text; nothing is saved in that case, so any stored entity stays as it was.
            if (labels != null) {
                val entity = placeNewBidMapper.mapTimeOffRequestToAemEntity(labels)
                placeNewBidRepository.savePlaceNewBidPage(entity)
                entity
            } else throw ApiException("Failed to fetch AEM data: ${response.raw().message}")
        }
    }

    suspend fun getAemDataFromApiOrDbForFlightMatchScreen(): FlightMatchAemEntity? {
        // When the stored labels are fresh, the stored entity is read. Otherwise labels are
        // fetched and saved.
        return if (placeNewBidRepository.isFlightMatchAemDataOlder()) {
            placeNewBidRepository.getFlightMatchEntity()
        } else {
            val response = placeNewBidRepository.fetchMatchingFlightsAem()
            val labels = response.body()?.labelsBiddingMatchingFlights
            if (labels != null) {
                val entity = placeNewBidMapper.mapMatchingFlightsToAemEntity(labels)
                placeNewBidRepository.saveFlightMatchEntity(entity)
                entity
            } else throw ApiException("Failed to fetch AEM data: ${response.raw().message}")
        }
    }

    override suspend fun getPlaceNewBidUiData(
        startDate: String?,
        endDate: String?,
        employeeId: String?,
    ): PlaceNewBidUiData {
        if (!connectivityMonitor.isConnected()) throw InternetException()
        // Label and crew-activity failures are absorbed so the screen can still render: labels
        // become null and activity becomes an empty list, leaving the offline check and the mapper
        // as the only sources of an exception here.
        val matchingFlightsAemData: PlaceNewBidPageAemEntity? =
            try { getAemDataFromApiOrDb() } catch (e: Exception) { null }
        val crewActivity = try {
            // getCrewActivityData checks connectivity again; if the connection drops between the
            // two checks, that exception is caught below and shows up as no activity.
            getCrewActivityData(startDate, endDate, employeeId)
        } catch (e: Exception) {
            emptyList()
        }
        return placeNewBidMapper.mapToPlaceNewBidUiData(matchingFlightsAemData, crewActivity)
    }

    override suspend fun placeNewBid(
        lifestyleBidRequest: LifeStyleBidRequest?,
        isEdit: Boolean
    ): PlaceBidCommonBottomSheetUiData {
        if (!connectivityMonitor.isConnected()) throw InternetException()
        // isEdit is forwarded unchanged to addOrUpdateBid.
        val bottomSheetResponse = placeNewBidRepository.addOrUpdateBid(lifestyleBidRequest, isEdit)
        if (bottomSheetResponse.raw().isSuccessful) {
            // Labels are loaded only after the bid call has returned success; a label failure does
            // not fail the bid, it just gives the mapper null labels.
            val aemDataResponse: PlaceNewBidPageAemEntity? = try {
                getAemDataFromApiOrDb()
            } catch (e: Exception) {
                null
            }
            // A successful response with no body still throws "Data not available", after the
            // server has already returned success for the bid.
            return placeNewBidMapper.mapToBottomSheetUiData(
                aemDataResponse,
                bottomSheetResponse.body() ?: throw Exception("Data not available")
            )
        } else if (bottomSheetResponse.raw().code == 400) {
            val errorBody = bottomSheetResponse.errorBody()?.string()
            val message = try {
                val obj = JSONObject(errorBody!!)
                obj.getJSONObject("status").getString("message")
            } catch (e: Exception) {
                "Error parsing response: ${e.message}"
            }
            throw Exception(message)
        } else {
            throw Exception("Something went wrong ${bottomSheetResponse.raw().message} ${bottomSheetResponse.raw().message}")
        }
    }

    @SuppressLint("SimpleDateFormat")
    suspend fun getCrewActivityData(
        startDate: String?,
        endDate: String?,
        employeeId: String?
    ): List<CrewActivityResponseItem> {
        if (!connectivityMonitor.isConnected()) throw InternetException()
        // Only the employee id is sent to the server; the date window is applied locally by the
        // filter below.
        val crewActivityResponse = placeNewBidRepository.fetchCrewActivity(employeeId)
        if (crewActivityResponse.raw().isSuccessful) {
            val activities =
                crewActivityResponse.body() ?: throw Exception("Data not available")
            val sdf = DateFormat.DD_MM_YYYY
            // The pattern has no zone field, so bounds and activity times are all parsed in the
            // device's default time zone, which keeps the comparisons consistent. A bound that
            // does not match the pattern throws ParseException, which getPlaceNewBidUiData turns
            // into an empty list.
            val parserFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
            val apiStart = startDate?.let { parserFormat.parse(it) }
            val apiEnd = endDate?.let { parserFormat.parse(it) }
            // An activity is kept when its start or its end lies strictly between the two bounds
            // (a time equal to a bound does not count), or when it covers the whole window. With a
            // window of 10:00 to 18:00, an activity from 08:00 to 12:00 is kept because it ends
            // inside. If either bound is null, nothing is kept. A missing activity time is parsed
            // as "", which throws a ParseException.
            return activities.filter { item ->
                val activityStart = parserFormat.parse(item.activityStartTime ?: "")
                val activityEnd = parserFormat.parse(item.activityEndTime ?: "")
                val overlap =
                    (apiStart != null && apiEnd != null) && (
                            (activityStart.after(apiStart) && activityStart.before(apiEnd)) ||
                                    (activityEnd.after(apiStart) && activityEnd.before(apiEnd)) ||
                                    (!activityStart.after(apiStart) && !activityEnd.before(apiEnd))
                            )
                overlap
            }
        } else if (crewActivityResponse.raw().code == 400) {
            val errorBody = crewActivityResponse.errorBody()?.string()
            val message = try {
                val obj = JSONObject(errorBody!!)
                obj.getJSONObject("status").getString("message")
            } catch (e: Exception) {
                "Error parsing response: ${e.message}"
            }
            throw Exception(message)
        } else {
            throw Exception("Something went wrong")
        }
    }

    override suspend fun fetchBidStatus(
        employeeId: String?,
        startDate: String?,
        endDate: String?,
        flightNumber: String?
    ): List<String> {
        if (!connectivityMonitor.isConnected()) throw InternetException()
        val updatedStartDate = appendUtcOffset(startDate)
        val updatedEndDate = appendUtcOffset(endDate)
        val flightListRequest = FlightListRequest(employeeId, updatedStartDate, updatedEndDate, flightNumber)
        // The body is used whatever the status code; only a null body throws ApiException, and a
        // body without data or flights yields an empty list.
        val response = placeNewBidRepository.fetchFlightList(flightListRequest)
        val dashboardResponse =
            response.body() ?: throw ApiException("Failed to fetch dashboard data: ${response.raw().message}")
        val flights = dashboardResponse.data?.flights ?: emptyList()
        // Each entry is the airline code and flight id plus a trailing space, e.g. "AI 101 ";
        // matchFlights splits this same format on spaces to recover both parts.
        return flights.map { "${it.airlineCode} ${it.flightId} " }
    }

    override suspend fun matchFlights(
        flight: String?,
        startDate: String?,
        endDate: String?,
        departureDate: String?,
        arrivalDate: String?,
        localFromAirport: String?,
        localToAirport: String?
    ): FlightMatchUiData {
        if (!connectivityMonitor.isConnected()) throw InternetException()
        // The departure and arrival dates become the bidding window bounds, while startDate and
        // endDate become the request's own start and end dates.
        val updatedStartDate = appendUtcOffset(departureDate)
        val updatedEndDate = appendUtcOffset(arrivalDate)
        val airlineCode: String
        val flightNumber: String
        // Splitting on spaces takes the first two parts: "AI 101 " gives airlineCode "AI" and
        // flightNumber "101", and the trailing empty part is ignored.
        if (flight?.contains(" ") == true) {
            if (flight.split(" ").size > 1) {
                airlineCode = flight.split(" ")[0]
                flightNumber = flight.split(" ")[1]
            } else {
                airlineCode = ""
                flightNumber = ""
            }
        } else {
            // Without a space the airline is taken as "AI" and every "AI" in the text is removed,
            // so "AI101" gives "101". A null flight also reaches this branch and gives an empty
            // flight number.
            airlineCode = "AI"
            flightNumber = flight?.replace("AI", "") ?: ""
        }
        val rawDepDate = appendUtcOffset(startDate)
        val rawArrDate = appendUtcOffset(endDate)
        val flightMatchRequest = FlightMatchRequest(
            biddingWindowStartTime = updatedStartDate,
            biddingWindowEndTime = updatedEndDate,
            crewGroupName = localFromAirport,
            startDate = rawDepDate,
            endDate = rawArrDate,
            airlineCode = airlineCode,
            flightId = flightNumber,
            crewId = localToAirport
        )
        val response = placeNewBidRepository.fetchFlightMatches(flightMatchRequest)
        // Labels are loaded after the match request. Unlike getPlaceNewBidUiData, a label
        // ApiException is not caught here, so it fails the whole call even when the matches were
        // fetched.
        val labelsData = getAemDataFromApiOrDbForFlightMatchScreen()
        // The match response's status is not checked; a failed call gives the mapper null data.
        return placeNewBidMapper.mapToFlightMatchUiData(response.body()?.data, labelsData)
    }

    override suspend fun deleteBid(lifeStyleBidRequest: LifeStyleBidRequest?): Boolean {
        if (!connectivityMonitor.isConnected()) {
            throw InternetException()
        } else {
            // The request goes through the repository's placeNewBid call. Success needs both a
            // successful raw status and a non-null body, and the body is discarded once it has
            // been checked.
            val response = placeNewBidRepository.placeNewBid(lifeStyleBidRequest)
            return if (response.raw().isSuccessful) {
                response.body() ?: throw Exception("Data not available")
                true
            } else if (response.raw().code == 400) {
                val errorBody = response.errorBody()?.string()
                val message = try {
                    val obj = JSONObject(errorBody!!)
                    obj.getJSONObject("status").getString("message")
                } catch (e: Exception) {
                    "Error parsing response: ${e.message}"
                }
                throw Exception(message)
            } else {
                throw Exception("Something went wrong")
            }

        }
    }

    override fun copyDocumentFile(data: DocumentFileData): DocumentFileData? {
        // The duplicate check looks under filePath/myai/folderName; the write below goes through
        // createDocumentFile with cacheDirectoryPath.
        val isDuplicate =
            fileUtilImpl.isDuplicateFile(data.fileName ?: "", "${data.filePath}/myai/${data.folderName}")
        // A duplicate name always stops the copy here with no override; processDocumentFile is the
        // variant that can let it through.
        if (isDuplicate) throw DuplicateFileException()
        return createDocumentFile(
            data.fileName ?: "",
            data.cacheDirectoryPath,
            data.folderName ?: "",
            data.byteArray,
            data.isViewFile,
            data.fileType
        )
    }

    override fun processDocumentFile(
        data: DocumentFileData,
        allowDuplicate: Boolean,
        isViewOnly: Boolean
    ): DocumentFileData? {
        val isDuplicate =
            fileUtilImpl.isDuplicateFile(
                data.fileName ?: "",
                "${data.filePath}/myai/${data.folderName}"
            )
        // With allowDuplicate true, an existing file of the same name does not stop the write;
        // what happens to that file is up to createDocumentFileAtPath. The final false argument is
        // passed on every call.
        if (isDuplicate && !allowDuplicate) throw DuplicateFileException()
        return createDocumentFileAtPath(
            data.fileName ?: "",
            data.filePath ?: "",
            data.folderName ?: "",
            data.byteArray,
            data.isViewFile,
            data.fileType,
            false
        )
    }

    /**
     * Both tracking methods forward their arguments unchanged to trackPageLoading and trackClick.
     */
    override fun trackScreen(screenType: AIScreenType) = trackPageLoading(screenType)
    override fun trackCta(screenType: AIScreenType, ctaValue: MyAIEventCTA) =
        trackClick(screenType, ctaValue)
}
