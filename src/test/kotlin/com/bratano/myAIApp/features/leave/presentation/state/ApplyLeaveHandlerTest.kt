/*
 * Drives the apply-leave action handler against a real ApplyLeaveViewModel. The view model is
 * backed by an in-file use case whose answers are fixed, except for the leave-duration call, which
 * each test supplies as a lambda. Every test starts through loaded, which builds the view model,
 * wraps it in the handler and runs the initial load, so the page already holds its two tabs. The
 * tests then call handler actions in sequence and read the view model's flows to see the tab code
 * and index, dates, duration, failure state and which sheets or flags are visible.
 */
package com.bratano.myAIApp.features.leave.presentation.state

import com.bratano.myAIApp.analytics.AIScreenType
import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.analytics.MyAIEventCTA
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.common.InternetException
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.internationalLeave.domain.model.ILApplyUIData
import com.bratano.myAIApp.features.leave.data.model.request.ApplyLeaveRequest
import com.bratano.myAIApp.features.leave.data.model.request.LeaveDurationRequest
import com.bratano.myAIApp.features.leave.data.model.request.LeaveEditRequest
import com.bratano.myAIApp.features.leave.domain.model.ApplyLeaveUIData
import com.bratano.myAIApp.features.leave.domain.model.LeaveTabData
import com.bratano.myAIApp.features.leave.domain.usecase.applyleave.ApplyLeaveUseCase
import com.bratano.myAIApp.features.leave.presentation.ui.component.WithdrawScreen
import com.bratano.myAIApp.features.leave.presentation.viewmodel.ApplyLeaveViewModel
import com.bratano.myAIApp.features.leave.presentation.ui.applyleave.onCasualClick
import com.bratano.myAIApp.features.leave.presentation.ui.applyleave.onExpectedDateClick
import com.bratano.myaiappcomponents.pdfviewer.DocumentFileData
import java.time.LocalDate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import okhttp3.MultipartBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

@OptIn(ExperimentalCoroutinesApi::class)
class ApplyLeaveHandlerTest {

    /**
     * UnconfinedTestDispatcher as main runs the view model's main-dispatcher coroutines at once
     * inside the calling action, so an assertion right after a handler call sees the updated
     * state.
     */
    @Before
    fun setUp() = Dispatchers.setMain(UnconfinedTestDispatcher())

    /**
     * Restores the real main dispatcher so the test dispatcher set in setUp does not carry over
     * into other test classes.
     */
    @After
    fun tearDown() = Dispatchers.resetMain()

    /**
     * duration is invoked on every getLeaveDuration call, so a test can return page data or throw
     * from it; the other overrides return empty data, null or their own input.
     */
    private class UseCase(val duration: () -> ApplyLeaveUIData) : ApplyLeaveUseCase {
        override fun trackScreen(screenType: AIScreenType) {}
        override fun trackCta(screenType: AIScreenType, cta: MyAIEventCTA) {}
        override suspend fun getILBalance(): List<LeaveTabData>? = null
        // Two tabs, CL at index 0 and SL at index 1; the tab-click test depends on SL sitting at
        // index 1.
        override suspend fun getApplyLeaveAemData(leaveRequestId: String) = ApplyLeaveUIData(
            leaveCode = "CL",
            leaveTabs = listOf(LeaveTabData(id = "CL", type = "Casual Leave"), LeaveTabData(id = "SL", type = "Sick Leave"))
        )
        override suspend fun getApplyILAemData(leaveRequestId: String) = ILApplyUIData()
        override suspend fun getMultipartApi(multipart: MultipartBody.Part) = null
        override suspend fun applyLeaveApi(
            applyLeaveRequest: ApplyLeaveRequest,
            leaveManageApiRequest: LeaveEditRequest,
            isEdit: Boolean?
        ) = WithdrawScreen()
        override fun readDocumentFile(viewAttachmentData: DocumentFileData) = viewAttachmentData
        override suspend fun getDocumentAttachment(fileId: String) = null
        override suspend fun callWithdrawApi(leaveRequestNumber: String) = null
        override suspend fun getLeaveDuration(request: LeaveDurationRequest) = duration()
        override suspend fun getILDuration(request: LeaveDurationRequest) = ILApplyUIData()
    }

    /**
     * Checked precondition for every test: the initial load must end in UIState.Success, so a
     * broken load fails here and not in a later assertion.
     */
    private fun loaded(duration: () -> ApplyLeaveUIData): Pair<ApplyLeaveViewModel, ApplyLeaveHandler.ActionHandler> {
        val useCase = UseCase(duration)
        val viewModel = ApplyLeaveViewModel(useCase)
        // The second argument throws if the handler ever invokes it, so an unexpected call ends
        // the test with an error.
        val handler = ApplyLeaveHandler.createActionHandler(viewModel, { throw IllegalStateException() }, useCase)
        // getApplyLeaveAemData ignores its id here and always returns the two-tab data.
        handler.getInitData("")
        assertEquals(UIState.Success, viewModel.uiState.value.uiState)
        return viewModel to handler
    }

    @Test
    fun tabClickTakesTheTabCodeAndDatesEnableApplyAndAskForTheDuration() {
        val (viewModel, handler) = loaded { ApplyLeaveUIData(durationAem = "2 Days", toDate = "02 Apr 25") }

        // Index 1 takes code SL from the second tab; apply stays disabled because no dates are set
        // yet.
        handler.updateTabIndex(1, false, CTAType("Sick Leave"))
        assertEquals("SL", viewModel.uiState.value.leaveApplyPageUiData?.leaveCode)
        assertEquals(1, viewModel.uiState.value.leaveApplyPageUiData?.selectedTabIndex)
        assertFalse(viewModel.isButtonEnabled.value)

        // 1 Apr 2025 is stored as "01 Apr 25". getDuration then copies durationAem "2 Days" from
        // the use case answer, and that answer's toDate "02 Apr 25" shows up as returnToWorkValue.
        handler.setToDate(Pair(LocalDate.of(2025, 4, 1), LocalDate.of(2025, 4, 2)), false, CTAType("Calendar"), 1)
        handler.getDuration()
        val page = viewModel.uiState.value.leaveApplyPageUiData
        assertEquals("01 Apr 25", page?.fromDate)
        assertEquals("2 Days", page?.durationAem)
        assertEquals("02 Apr 25", page?.returnToWorkValue)
        assertTrue(viewModel.isButtonEnabled.value)
    }

    @Test
    fun durationOfflineIsAFailureAndKeepsTheDates() {
        // The duration lambda throws InternetException, so the failure comes from getDuration and
        // not from the initial load.
        val (viewModel, handler) = loaded { throw InternetException() }

        handler.setToDate(Pair(LocalDate.of(2025, 4, 1), LocalDate.of(2025, 4, 1)), false, CTAType("Calendar"), 0)
        handler.getDuration()
        // The failure lands on actionUIState rather than the page uiState, and the toDate stored
        // before the call is kept.
        assertTrue(viewModel.uiState.value.actionUIState is ActionUIState.Failure)
        assertEquals("01 Apr 25", viewModel.uiState.value.leaveApplyPageUiData?.toDate)
    }

    @Test
    fun fieldsOpenTheirSheetsAndApplyFollowsTheFormCheck() {
        val (viewModel, handler) = loaded { ApplyLeaveUIData() }

        // onCasualClick turns the upload-document flag on, and opening the calendar turns it off
        // again.
        handler.onCasualClick()
        assertTrue(viewModel.uploadDocVisibility.value)
        handler.openCalendar()
        assertFalse(viewModel.uploadDocVisibility.value)

        handler.openLeaveTypeBottomSheet(true)
        assertTrue(viewModel.uploadDocSheetVisibility.value)
        // Leave code MT sets displayViewBusinessTrip, while MotherAdoption instead sets
        // openMotherAdoptionBs on the page data.
        handler.onExpectedDateClick(ApplyLeaveUIData(leaveCode = "MT"))
        assertTrue(viewModel.displayViewBusinessTrip.value)
        handler.onExpectedDateClick(ApplyLeaveUIData(leaveCode = "MotherAdoption"))
        assertEquals(true, viewModel.uiState.value.leaveApplyPageUiData?.openMotherAdoptionBs)

        // This flow holds a Boolean: false after loading, and true once setToDate has stored a
        // date range.
        assertFalse(viewModel.selectedTabIndex.value)
        handler.setToDate(Pair(LocalDate.of(2025, 4, 1), LocalDate.of(2025, 4, 2)), false, CTAType("Calendar"), 0)
        assertTrue(viewModel.selectedTabIndex.value)
    }
}
