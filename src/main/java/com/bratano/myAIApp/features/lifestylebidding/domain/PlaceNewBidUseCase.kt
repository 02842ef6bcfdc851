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
import java.io.Serializable

/**
 * The network methods are suspend functions, while copyDocumentFile and processDocumentFile are
 * plain functions and run on the caller's thread. fetchBidStatus returns Serializable, so callers
 * must check the concrete type before using it.
 */
interface PlaceNewBidUseCase : AdobeBaseUseCase {

    @Throws(InternetException::class)
    suspend fun getPlaceNewBidUiData(
        aemPage: String?, staffId: String?, year: String?
    ): PlaceNewBidUiData?

    @Throws(InternetException::class)
    suspend fun getBidReportUiData(
        staffId: String, year: String
    ): BidReportUiData?

    @Throws(InternetException::class)
    suspend fun getPlaceBidBottomSheetUiData(
        lifeStyleBidRequest: LifeStyleBidRequest?, showLoader: Boolean
    ): PlaceBidCommonBottomSheetUiData?

    @Throws(InternetException::class)
    suspend fun isBidValid(
        lifeStyleBidRequest: LifeStyleBidRequest?
    ): Boolean?

    @Throws(ApiException::class, InternetException::class)
    suspend fun matchFlights(
        depTime: String?,
        entNo: String?,
        sector: String?,
        depDate: String?,
        cabinClass: String?,
        depLocTime: String?,
        destDate: String?
    ): FlightMatchUiData?

    @Throws(ApiException::class, InternetException::class)
    suspend fun fetchBidStatus(
        drc: String?, bidMonth: String?, staffId: String?, token: String?
    ): Serializable?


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
        drc: String?,
        doctype: String?,
        vmId: Int?
    ): DocumentFileData?
}
