/*
 * Tests InternationalLeaveLandingViewModel with a fake LeaveUseCase; an unconfined main dispatcher
 * makes the loads started at construction finish before the first assertion. The first test checks
 * that the landing data is filled from the user statistics, the leave cards and one holiday parsed
 * from JSON, and that all four shimmer flags end false. The second test checks filtering the cards
 * by status and resetting the filter with All.
 */
package com.bratano.myAIApp.features.internationalLeave.presentation.viewModel

import com.bratano.myAIApp.analytics.AIScreenType
import com.bratano.myAIApp.analytics.MyAIEventCTA
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.internationalLeave.domain.model.ILLandingUIData
import com.bratano.myAIApp.features.leave.data.model.response.ReturnToWorkResponse
import com.bratano.myAIApp.features.leave.data.model.response.UpcomingHolidayResponse
import com.bratano.myAIApp.features.leave.data.model.response.WithdrawRequestResponse
import com.bratano.myAIApp.features.leave.domain.model.LeaveUIData
import com.bratano.myAIApp.features.leave.domain.usecase.leavelanding.LeaveUseCase
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.hamburger.UserStatisticsCard
import com.bratano.myaiappcomponents.leaves.LeaveCardDetail
import com.bratano.myaiappcomponents.leaves.LeaveDetails
import com.bratano.myaiappcomponents.leaves.ReturnToWorkRequestCard
import com.bratano.myaiappcomponents.pdfviewer.DocumentFileData
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test

@OptIn(ExperimentalCoroutinesApi::class)
class InternationalLeaveLandingViewModelTest {

    @Before
    fun setUp() = Dispatchers.setMain(UnconfinedTestDispatcher())

    @After
    fun tearDown() = Dispatchers.resetMain()

    /**
     * Builds a leave card in which only the id and status vary between cards.
     */
    private fun card(id: String, status: String) = LeaveCardDetail(
        null, null,
        LeaveDetails(
            id, "AL", "Annual", null, "01 Apr 24", "02 Apr 24", "2", null, null,
            Label(), Label(), Label(), Label(), Label(), Label(), Label(), Label(), Label()
        ),
        status, false, Label(), Label(), Label(), null, Label(), null,
    )

    /**
     * Inner so that its methods can call the enclosing test's card builder.
     */
    private inner class UseCase : LeaveUseCase {
        // The landing UI supplies only the holiday icon, which the holiday card must reuse.
        override suspend fun getInternationalLandingUI() = ILLandingUIData(iconHolidays = "holiday.svg")
        override suspend fun getLeaveUI() = LeaveUIData()
        // One holiday in the calendar-view JSON shape: a start date, plus a name with the Holiday
        // - prefix, a day and a one-day duration.
        override suspend fun refreshLeaveItem(leaveId: String?): UpcomingHolidayResponse = Gson().fromJson(
            """{"upcomingHolidayLeavesCalendarView":[{"start":"2025-05-13","extendedProps":{"name":"Holiday - Budh Purnima","day":"Tue","duration":"1"}}]}""",
            UpcomingHolidayResponse::class.java
        )
        override fun readDocumentFile(file: DocumentFileData) = file
        override suspend fun submitReturnToWork(returnItem: List<ReturnToWorkRequestCard>?) = ReturnToWorkResponse()
        override suspend fun getDocumentFile(id: String) = DocumentFileData()
        // The leave cards come from clearLeaveLandingCache: a is Pending and b is Approved.
        override suspend fun clearLeaveLandingCache() = arrayListOf(card("a", "Pending"), card("b", "Approved"))
        // One balance card, whose title Annual is what listOfLeaves must expose.
        override suspend fun getUserStatistics() = listOf(UserStatisticsCard("", "Annual", "till March", "12 days"))
        override suspend fun fetchLeaveMessage(langId: String): String? = null
        override suspend fun withdrawLeaveRequest(leaveId: String, employeeId: String) = WithdrawRequestResponse()
        override fun trackCta(screenType: AIScreenType, cta: MyAIEventCTA) {}
        override fun trackScreen(screenType: AIScreenType) {}
    }

    @Test
    fun `the landing page fills its balance, leave cards and holidays and then drops every placeholder`() {
        val data = InternationalLeaveLandingViewModel(UseCase()).leaveState.value.also {
            assertEquals(UIState.Success, it.uiState)
        }.leaveLandingPageUiData!!

        assertEquals("Annual", data.listOfLeaves!!.single().title)
        assertEquals(listOf("a", "b"), data.leaveStatusCardList!!.map { it.leaveDetails.id })
        val holiday = data.upcomingHolidayList!!.single()
        // The expected holiday card takes its icon from the landing UI, drops the Holiday - prefix
        // from the name, joins the day and duration as Tue | 1 Day, and shows the start date as
        // day and short month.
        assertEquals(UserStatisticsCard("holiday.svg", "Budh Purnima", "Tue | 1 Day", "13 May"), holiday)
        assertFalse(data.showShimmerLeaveBalance || data.showShimmerLeaveStatus || data.showShimmerLeaveList || data.showShimmerUpcomingHolidays)
    }

    @Test
    fun `the status filter narrows the cards from the full list and All brings them back`() {
        val viewModel = InternationalLeaveLandingViewModel(UseCase())

        // The lowercase approved matches the Approved status and keeps only b.
        viewModel.filterLeavesByStatus("approved")
        assertEquals(listOf("b"), viewModel.leaveState.value.leaveLandingPageUiData!!.leaveStatusCardList!!.map { it.leaveDetails.id })

        // All restores both cards, so each filter starts from the full list.
        viewModel.filterLeavesByStatus("All")
        assertEquals(2, viewModel.leaveState.value.leaveLandingPageUiData!!.leaveStatusCardList!!.size)
    }
}
