/*
 * Declares the roster feature's suspend operations: screen data, duty cards and a summary for a
 * selected date, the PDF URL, downloading and saving the roster document, and crew details for one
 * flight leg. Callers must run these from a coroutine, and most return nullable results that
 * callers must handle.
 */
package com.bratano.myAIApp.features.roster.domain

import android.content.ContentResolver
import com.bratano.myAIApp.features.base.AdobeBaseUseCase
import com.bratano.myAIApp.features.common.ApiException
import com.bratano.myAIApp.features.common.DuplicateFileException
import com.bratano.myAIApp.features.common.InternetException
import com.bratano.myAIApp.features.roster.domain.model.RosterDutyAndCardData
import com.bratano.myAIApp.features.roster.domain.model.RosterUiData
import com.bratano.myAIApp.features.roster.presentation.ui.bottomSheet.PilotCrewBottomSheet
import com.bratano.myaiappcomponents.pdfviewer.DocumentFileData
import java.io.FileNotFoundException
import java.io.IOException

/**
 * Extends AdobeBaseUseCase, so implementations also carry whatever that base declares.
 */
interface RosterUseCase : AdobeBaseUseCase {
    @Throws(ApiException::class, InternetException::class)
    suspend fun fetchRosterUiData(): RosterUiData?
    @Throws(ApiException::class, InternetException::class)
    suspend fun fetchRosterDutyAndCard(
        loggedInUserId: Long,
        currentRosterId: Long,
        selectedDate: String
    ): RosterDutyAndCardData?
    @Throws(ApiException::class, InternetException::class)
    suspend fun fetchRosterSummary(
        loggedInUserId: Long,
        currentRosterId: Long,
        selectedDate: String
    ): String?
    suspend fun getRosterPdfUrl(selectedDate: Long, rosterId: Long): String
    /**
     * Download adds IOException to the network errors, while saving declares
     * DuplicateFileException and FileNotFoundException instead; getRosterPdfUrl declares none and
     * takes the date as a Long rather than a String.
     */
    @Throws(ApiException::class, InternetException::class, IOException::class)
    suspend fun downloadRosterDocument(
        employeeId: Long,
        loggedInRosterId: Long,
        rosterSelectedDate: String
    ): DocumentFileData?
    @Throws(DuplicateFileException::class, FileNotFoundException::class)
    suspend fun saveRosterDocument(
        context: ContentResolver,
        rosterDocumentFileData: DocumentFileData,
        useFileProviderForViewing: Boolean,
        showToast: Boolean
    ): Any?
    @Throws(ApiException::class, InternetException::class)
    suspend fun getPilotCrewBottomSheet(
        rosterSelectedDate: String,
        tripNumber: String,
        flightNumber: String,
        startAirportCode: String,
        endAirportCode: String,
        logicalStartDateTime: String,
        logicalEndDateTime: String
    ): PilotCrewBottomSheet?
}
