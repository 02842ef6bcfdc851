/*
 * Declares the business operations of the leave history screen. It builds the screen for a date
 * range, filters and clears leave cards, and withdraws a request. It also submits return to work,
 * opens attachments and lists the history options. It extends AdobeBaseUseCase, takes java.time
 * dates rather than strings, and hands back UI models and response objects.
 */
package com.bratano.myAIApp.features.leave.domain.usecase.leavehistory

import com.bratano.myAIApp.features.internationalLeave.domain.model.ILHistoryUIData
import com.bratano.myaiappcomponents.leaves.LeaveCardDetail
import com.bratano.myAIApp.features.base.AdobeBaseUseCase
import com.bratano.myAIApp.features.common.InternetException
import com.bratano.myAIApp.features.leave.data.model.response.ReturnToWorkResponse
import com.bratano.myAIApp.features.leave.data.model.response.WithdrawRequestResponse
import com.bratano.myAIApp.features.leave.domain.model.LeaveHistoryUIData
import com.bratano.myAIApp.features.leave.presentation.ui.component.WithdrawScreen
import com.bratano.myaiappcomponents.leaves.ReturnToWorkRequestCard
import com.bratano.myaiappcomponents.pdfviewer.DocumentFileData

import java.io.FileNotFoundException
import java.time.LocalDate

interface LeaveHistoryUseCase : AdobeBaseUseCase {
    /**
     * isDefaultData is nullable, so callers may leave it unset; the title is passed in by the
     * caller.
     */
    suspend fun getLeaveHistoryUI(startDate: LocalDate, endDate: LocalDate, isDefaultData: Boolean?, title: String): LeaveHistoryUIData
    suspend fun filterLeaveHistory(fromDate: LocalDate, toDate: LocalDate, onLeave: Boolean?): List<LeaveCardDetail>
    suspend fun clearLeaveHistory(): ILHistoryUIData
    /**
     * Unlike clearLeaveHistory, this returns only the cards for the given range rather than a
     * whole IL screen model.
     */
    suspend fun clearHistoryForRange(startDate: LocalDate, endDate: LocalDate): List<LeaveCardDetail>
    /**
     * Takes the leave type along with the id, whereas the landing use case's withdrawLeaveRequest
     * takes an employee id.
     */
    suspend fun withdrawHistoryRequest(leaveId: String, leaveType: String): WithdrawRequestResponse
    suspend fun submitReturnToWork(returnItem: List<ReturnToWorkRequestCard>?): ReturnToWorkResponse
    /**
     * Declared to throw FileNotFoundException and does not suspend, so it runs on the calling
     * thread.
     */
    @Throws(FileNotFoundException::class)
    fun readDocumentFile(file: DocumentFileData): DocumentFileData?
    @Throws(InternetException::class)
    suspend fun getWithdrawScreen(message: String): WithdrawScreen
    /**
     * Unlike the nullable results of the apply-leave use case, this declares a non-null document.
     */
    suspend fun getDocumentFile(id: String):DocumentFileData
    suspend fun getLeaveHistoryOptions(): List<String>


}
