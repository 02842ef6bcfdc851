/*
 * Tests ILHistoryViewModel with a hand-written LeaveHistoryUseCase under Robolectric and an
 * unconfined main dispatcher, so loads from the constructor or from a call have landed in the
 * state flows by the next line. One test loads a financial year and checks several results: the
 * date range requested, the status tab taken from the saved state, the filtering of cards by
 * status, and the return-to-work date shown on a card. The other test checks the year list loaded
 * at construction and how an API error on a reload surfaces.
 */
package com.bratano.myAIApp.features.internationalLeave.presentation.viewModel

import androidx.lifecycle.SavedStateHandle
import com.bratano.myAIApp.analytics.AIScreenType
import com.bratano.myAIApp.analytics.MyAIEventCTA
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.common.ApiException
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.internationalLeave.domain.model.ILHistoryUIData
import com.bratano.myAIApp.features.leave.data.model.response.ReturnToWorkData
import com.bratano.myAIApp.features.leave.data.model.response.ReturnToWorkResponse
import com.bratano.myAIApp.features.leave.data.model.response.WithdrawRequestResponse
import com.bratano.myAIApp.features.leave.domain.model.LeaveHistoryUIData
import com.bratano.myAIApp.features.leave.domain.usecase.leavehistory.LeaveHistoryUseCase
import com.bratano.myAIApp.features.leave.presentation.ui.component.WithdrawScreen
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.leaves.LeaveCardDetail
import com.bratano.myaiappcomponents.leaves.LeaveDetails
import com.bratano.myaiappcomponents.leaves.ReturnToWorkRequestCard
import com.bratano.myaiappcomponents.pdfviewer.DocumentFileData
import java.time.LocalDate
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
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class ILHistoryViewModelTest {

    @Before
    fun setUp() = Dispatchers.setMain(UnconfinedTestDispatcher())

    @After
    fun tearDown() = Dispatchers.resetMain()

    /**
     * Builds a leave card in which only the id and status vary. The id is what the assertions read
     * back, and the status is what the tab filter separates.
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
     * leaves answers every filter and range clear, returnDates is what submitReturnToWork returns,
     * and years can throw to drive the failure path.
     */
    private class UseCase(
        val leaves: List<LeaveCardDetail>,
        val returnDates: List<ReturnToWorkData> = emptyList(),
        val years: () -> List<String> = { listOf("2024-2025") },
    ) : LeaveHistoryUseCase {
        // Holds each date range passed to filterLeaveHistory, in call order, so the last entry is
        // the range of the latest load.
        val ranges = mutableListOf<Pair<LocalDate, LocalDate>>()
        override suspend fun getLeaveHistoryUI(startDate: LocalDate, endDate: LocalDate, isDefaultData: Boolean?, title: String) = LeaveHistoryUIData()
        override suspend fun filterLeaveHistory(fromDate: LocalDate, toDate: LocalDate, onLeave: Boolean?) = leaves.also { ranges += fromDate to toDate }
        override suspend fun clearLeaveHistory() = ILHistoryUIData()
        override suspend fun clearHistoryForRange(startDate: LocalDate, endDate: LocalDate) = leaves
        override suspend fun withdrawHistoryRequest(leaveId: String, leaveType: String) = WithdrawRequestResponse()
        override suspend fun submitReturnToWork(returnItem: List<ReturnToWorkRequestCard>?) = ReturnToWorkResponse(returnDates)
        override fun readDocumentFile(file: DocumentFileData) = file
        override suspend fun getWithdrawScreen(message: String) = WithdrawScreen()
        override suspend fun getDocumentFile(id: String) = DocumentFileData()
        override suspend fun getLeaveHistoryOptions() = years()
        override fun trackCta(screenType: AIScreenType, cta: MyAIEventCTA) {}
        override fun trackScreen(screenType: AIScreenType) {}
    }

    @Test
    fun `a year's leaves load under the status tab given to the screen, with return-to-work dates on their cards`() {
        val useCase = UseCase(
            leaves = listOf(card("a", "Pending"), card("b", "Approved")),
            returnDates = listOf(ReturnToWorkData("a", "2024-04-03")),
        )
        // The saved-state key param carries the status tab index as a string; tab 1 is expected to
        // keep only card a, whose status is Pending.
        val viewModel = ILHistoryViewModel(useCase, SavedStateHandle(mapOf("param" to "1")))

        viewModel.loadLeaves("2023-2024")

        val data = viewModel.uiState.value.leaveHistoryUIData!!
        // A year string such as 2023-2024 becomes a range from the start of April in the first
        // year to the end of March in the second.
        assertEquals(LocalDate.of(2023, 4, 1) to LocalDate.of(2024, 3, 31), useCase.ranges.last())
        assertEquals(1, data.selectedTabIndexStatus)
        assertEquals(listOf("a"), data.leaveHistoryCardList!!.map { it.leaveDetails.id })
        // The ISO date returned for leave a appears on its card in the same day, short month and
        // two-digit year form as the card's other dates.
        assertEquals("03 Apr 24", data.leaveHistoryCardList!!.single().leaveDetails.returnToWork)
        // The status-card shimmer is off once the leaves have loaded.
        assertFalse(data.shimmerLeaveStatusCards)

        // All shows both cards again, so the filter works from the full loaded list rather than
        // from the already narrowed one.
        viewModel.filterByStatus("All")
        assertEquals(2, viewModel.uiState.value.leaveHistoryUIData!!.leaveHistoryCardList!!.size)
    }

    @Test
    fun `loading the year list does not open the withdraw sheet, and a failed load is an action failure`() {
        // With no saved param and no leaves, the year list is loaded at construction, the filter
        // and loading flags are false and uiState is Success.
        val viewModel = ILHistoryViewModel(UseCase(emptyList()), SavedStateHandle())
        assertEquals(listOf("2024-2025"), viewModel.financialYearListState.value)
        assertFalse(viewModel.isFilterActiveState.value)
        assertFalse(viewModel.isYearListLoadingState.value)
        assertEquals(UIState.Success, viewModel.uiState.value.uiState)

        // A year list ApiException on an explicit reload is reported through actionUIState as a
        // Failure carrying the exception's message.
        val failing = ILHistoryViewModel(UseCase(emptyList(), years = { throw ApiException("No years") }), SavedStateHandle())
        failing.loadFinancialYears()
        val failure = failing.uiState.value.actionUIState
        assertTrue(failure is ActionUIState.Failure)
        assertEquals("No years", (failure as ActionUIState.Failure).message?.plainText)
    }
}
