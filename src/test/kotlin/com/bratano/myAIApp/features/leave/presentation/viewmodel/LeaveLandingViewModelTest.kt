/*
 * Builds LeaveLandingViewModel on a use case with fixed answers and checks the state reached from
 * construction alone, because no load method is called before reading uiStateFlow. With the
 * unconfined main dispatcher, the loading started by the view model has finished when the
 * constructor returns. The first test covers the leave cards, the balance statistics, the holiday
 * list, the shimmers and status filtering. The second test covers the offline state.
 */
package com.bratano.myAIApp.features.leave.presentation.viewmodel

import com.bratano.myAIApp.analytics.AIScreenType
import com.bratano.myAIApp.analytics.MyAIEventCTA
import com.bratano.myAIApp.features.common.InternetException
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
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

@OptIn(ExperimentalCoroutinesApi::class)
class LeaveLandingViewModelTest {

    @Before
    fun setUp() = Dispatchers.setMain(UnconfinedTestDispatcher())

    @After
    fun tearDown() = Dispatchers.resetMain()

    /**
     * Builds a LeaveCardDetail that differs from other cards only in id and status, which are the
     * two things the filter assertions look at.
     */
    private fun card(id: String, status: String) = LeaveCardDetail(
        null, null,
        LeaveDetails(
            id, "CL", "Casual", null, "01 Apr 24", "02 Apr 24", "2", null, null,
            Label(), Label(), Label(), Label(), Label(), Label(), Label(), Label(), Label()
        ),
        status, false, Label(), Label(), Label(), null, Label(), null,
    )

    /**
     * The default page answer carries iconHolidays "holiday.svg", which reappears as the icon of
     * each upcoming-holiday card. The offline test replaces it with a lambda that throws.
     */
    private inner class UseCase(val page: () -> LeaveUIData = { LeaveUIData(iconHolidays = "holiday.svg") }) : LeaveUseCase {
        override suspend fun getInternationalLandingUI() = ILLandingUIData()
        override suspend fun getLeaveUI() = page()
        // One holiday on 2025-03-14, a Friday, lasting 1. The expected card keeps only "Holi" from
        // the name and shows "Friday | 1 Day" and "14 Mar".
        override suspend fun refreshLeaveItem(leaveId: String?): UpcomingHolidayResponse = Gson().fromJson(
            """{"upcomingHolidayLeavesCalendarView":[{"start":"2025-03-14","extendedProps":{"name":"Holi - Festival","day":"Friday","duration":"1"}}]}""",
            UpcomingHolidayResponse::class.java
        )
        override fun readDocumentFile(file: DocumentFileData) = file
        override suspend fun submitReturnToWork(returnItem: List<ReturnToWorkRequestCard>?) = ReturnToWorkResponse()
        override suspend fun getDocumentFile(id: String) = DocumentFileData()
        // Two cards, a Pending and b Rejected, make up the full list that every filter call starts
        // from.
        override suspend fun clearLeaveLandingCache() = arrayListOf(card("a", "Pending"), card("b", "Rejected"))
        override suspend fun getUserStatistics() = listOf(UserStatisticsCard("", "Casual", "till December", "08 days"))
        override suspend fun fetchLeaveMessage(langId: String): String? = null
        override suspend fun withdrawLeaveRequest(leaveId: String, employeeId: String) = WithdrawRequestResponse()
        override fun trackCta(screenType: AIScreenType, cta: MyAIEventCTA) {}
        override fun trackScreen(screenType: AIScreenType) {}
    }

    @Test
    fun `the landing page loads its cards, balance and holidays, and the status filter works from the full list`() {
        val viewModel = LeaveLandingViewModel(UseCase())
        // Read straight after construction; no further call is needed for the data to be present.
        val data = viewModel.uiStateFlow.value.leaveLandingPageUiData!!

        assertEquals(UIState.Success, viewModel.uiStateFlow.value.uiState)
        assertEquals("Casual", data.listOfLeaves!!.single().title)
        assertEquals(UserStatisticsCard("holiday.svg", "Holi", "Friday | 1 Day", "14 Mar"), data.upcomingHolidayList!!.single())
        // Once loading succeeds, both the status and the balance shimmers are off.
        assertFalse(data.leaveStatusShimmer || data.leaveBalanceShimmer)

        // Lowercase "rejected" still matches the status "Rejected", leaving only card b. "All"
        // then brings back both cards, so filtering starts from the full list each time and not
        // from the last filtered result.
        viewModel.filterByStatus("rejected")
        assertEquals(listOf("b"), viewModel.uiStateFlow.value.leaveLandingPageUiData!!.leaveStatusCardList!!.map { it.leaveDetails.id })
        viewModel.filterByStatus("All")
        assertEquals(2, viewModel.uiStateFlow.value.leaveLandingPageUiData!!.leaveStatusCardList!!.size)
    }

    @Test
    fun `no network while loading the page shows the offline state`() {
        // An InternetException thrown from getLeaveUI gives UIState.Offline rather than a generic
        // failure.
        val viewModel = LeaveLandingViewModel(UseCase(page = { throw InternetException() }))
        assertTrue(viewModel.uiStateFlow.value.uiState is UIState.Offline)
    }
}
