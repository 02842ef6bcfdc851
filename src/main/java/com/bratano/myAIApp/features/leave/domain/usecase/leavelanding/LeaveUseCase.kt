/*
 * Declares the business operations of the leave landing screen. It builds the regular and IL
 * landing screens, refreshes one leave item, submits return to work, opens attachments, clears
 * cached cards and reads user statistics. It also fetches a message by language id and withdraws a
 * leave. It extends AdobeBaseUseCase. Only loadLeaveDetails has a body, so implementations need
 * not override it.
 */
package com.bratano.myAIApp.features.leave.domain.usecase.leavelanding

import com.bratano.myaiappcomponents.leaves.LeaveCardDetail
import com.bratano.myAIApp.features.leave.data.model.response.UpcomingHolidayResponse
import com.bratano.myAIApp.features.base.AdobeBaseUseCase
import com.bratano.myAIApp.features.common.InternetException
import com.bratano.myAIApp.features.internationalLeave.domain.model.ILLandingUIData
import com.bratano.myAIApp.features.leave.data.model.response.ReturnToWorkResponse
import com.bratano.myAIApp.features.leave.data.model.response.WithdrawRequestResponse
import com.bratano.myAIApp.features.leave.domain.model.LeaveUIData
import com.bratano.myAIApp.features.leave.presentation.ui.component.WithdrawScreen
import com.bratano.myaiappcomponents.hamburger.UserStatisticsCard
import com.bratano.myaiappcomponents.leaves.ReturnToWorkRequestCard
import com.bratano.myaiappcomponents.pdfviewer.DocumentFileData

import java.io.FileNotFoundException

interface LeaveUseCase : AdobeBaseUseCase {
    suspend fun getInternationalLandingUI(): ILLandingUIData
    suspend fun getLeaveUI(): LeaveUIData
    /**
     * leaveId may be null, and the refreshed data comes back as an UpcomingHolidayResponse rather
     * than as a card.
     */
    suspend fun refreshLeaveItem(leaveId: String?): UpcomingHolidayResponse
    /**
     * This is the only member here that does not suspend, and it is declared to throw
     * FileNotFoundException.
     */
    @Throws(FileNotFoundException::class)
    fun readDocumentFile(file: DocumentFileData): DocumentFileData?
    suspend fun submitReturnToWork(returnItem: List<ReturnToWorkRequestCard>?): ReturnToWorkResponse
    suspend fun getDocumentFile(id:String): DocumentFileData
    /**
     * Returns a mutable ArrayList of cards, unlike the List results elsewhere in these use cases.
     */
    suspend fun clearLeaveLandingCache(): ArrayList<LeaveCardDetail>
    suspend fun getUserStatistics(): List<UserStatisticsCard>
    /**
     * Declared to throw InternetException, so Java callers must handle it; the message itself is
     * nullable.
     */
    @Throws(InternetException::class)
    suspend fun fetchLeaveMessage(langId: String): String?
    suspend fun withdrawLeaveRequest(leaveId: String, employeeId: String): WithdrawRequestResponse
    /**
     * The withdraw sheet filled with the details of the leave it names (leaveId); null stays null.
     * An implementation with no leave-details source hands the sheet back as it is.
     */
    suspend fun loadLeaveDetails(screen: WithdrawScreen?): WithdrawScreen? = screen
}
