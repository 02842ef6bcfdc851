/*
 * Contract for the place-new-bid and bid-report screens: page UI data for month, year and bid id
 * strings that may be null, placing, updating or deleting bids, flight matching, bid status
 * lookup, and copying, processing or downloading bid documents. Failures are declared per method.
 * InternetException is declared on every suspend call, ApiException also on matchFlights and
 * fetchBidStatus, and DuplicateFileException with I/O exceptions on the file methods.
 */
package com.bratano.myAIApp.features.lifestylebidding.domain

import com.bratano.myAIApp.features.base.AdobeBaseUseCase
import com.bratano.myAIApp.features.common.ApiException
import com.bratano.myAIApp.features.common.DuplicateFileException
import com.bratano.myAIApp.features.common.InternetException
import com.bratano.myAIApp.features.lifestylebidding.data.model.requests.LifeStyleBidRequest
import com.bratano.myAIApp.features.lifestylebidding.domain.model.BidReportUiData
import com.bratano.myAIApp.features.lifestylebidding.domain.model.FlightMatchUiData
import com.bratano.myAIApp.features.lifestylebidding.domain.model.PlaceNewBidUiData
import com.bratano.myAIApp.features.lifestylebidding.presentation.ui.newbid.PlaceBidCommonBottomSheetUiData
import com.bratano.myaiappcomponents.pdfviewer.DocumentFileData
import java.io.FileNotFoundException
import java.io.IOException

/**
 * The network methods are suspend functions, while copyDocumentFile and processDocumentFile are
 * plain functions and run on the caller's thread.
 */
interface PlaceNewBidUseCase : AdobeBaseUseCase {

    @Throws(InternetException::class)
    suspend fun getPlaceNewBidUiData(
        month: String?, year: String?, bidId: String?
    ): PlaceNewBidUiData

    @Throws(InternetException::class)
    suspend fun getBidReportUiData(
        crewId: String, year: String
    ): BidReportUiData

    /**
     * The isUpdate flag distinguishes an edit of an existing bid from a new one. The result is
     * bottom-sheet UI data rather than the raw service response.
     */
    @Throws(InternetException::class)
    suspend fun placeNewBid(
        lifeStyleBidRequest: LifeStyleBidRequest?, isUpdate: Boolean
    ): PlaceBidCommonBottomSheetUiData

    @Throws(InternetException::class)
    suspend fun deleteBid(
        lifeStyleBidRequest: LifeStyleBidRequest?
    ): Boolean

    /**
     * All seven inputs are nullable strings, dates included, and ApiException is declared
     * alongside InternetException.
     */
    @Throws(ApiException::class, InternetException::class)
    suspend fun matchFlights(
        flight: String?,
        startDate: String?,
        endDate: String?,
        departureDate: String?,
        arrivalDate: String?,
        localFromAirport: String?,
        localToAirport: String?
    ): FlightMatchUiData

    @Throws(ApiException::class, InternetException::class)
    suspend fun fetchBidStatus(
        crewGroupName: String?, startDate: String?, endDate: String?, crewId: String?
    ): List<String>


    /**
     * Can return null and declares DuplicateFileException separately from IOException, so a name
     * clash can be handled apart from other write failures.
     */
    @Throws(DuplicateFileException::class, IOException::class)
    fun copyDocumentFile(documentFileData: DocumentFileData): DocumentFileData?

    @Throws(DuplicateFileException::class, FileNotFoundException::class)
    fun processDocumentFile(
        documentFileData: DocumentFileData,
        isReferralDoc: Boolean,
        isOcrErrorRequired: Boolean
    ): DocumentFileData?

    @Throws(InternetException::class, IOException::class)
    suspend fun downloadDocumentFile(
        empId: String?,
        url: String?,
        bidId: Int?
    ): DocumentFileData
}
