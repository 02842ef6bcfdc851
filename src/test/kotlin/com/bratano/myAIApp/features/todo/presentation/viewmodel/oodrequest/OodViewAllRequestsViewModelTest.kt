/*
 * Checks the undo window of the OOD view-all approvals view model. A StandardTestDispatcher is
 * installed as Main and also drives runTest, so the view model's delays move only when the test
 * advances virtual time. The fake use case serves a single card and records every id it is asked
 * to approve. Each test lets the initial load finish, approves the card, and then either waits out
 * the window or undoes inside it. It checks the card's removed flag, the approved id in state, and
 * what reached the use case.
 */
package com.bratano.myAIApp.features.todo.presentation.viewmodel.oodrequest

import androidx.compose.runtime.mutableStateListOf
import com.bratano.myAIApp.analytics.AIScreenType
import com.bratano.myAIApp.analytics.MyAIEventCTA
import com.bratano.myAIApp.features.todo.data.model.requests.ood.OodReturnToWorkRequest
import com.bratano.myAIApp.features.todo.domain.model.ReturnToWorkDate
import com.bratano.myAIApp.features.todo.domain.model.ToDoRequestsUIData
import com.bratano.myAIApp.features.todo.domain.usecase.oodrequest.OodRequestScreenUseCase
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.lifestylebid.EmptyRequestCardItem
import com.bratano.myaiappcomponents.todo.ToDoCommonCardItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.test.StandardTestDispatcher
import kotlinx.coroutines.test.advanceTimeBy
import kotlinx.coroutines.test.advanceUntilIdle
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.runTest
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * OOD approvals list: an approval waits three seconds before it is sent and leaves the list when
 * it is, and undoing it inside that window sends nothing and shows the card again.
 */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class OodViewAllRequestsViewModelTest {

    /**
     * Queues coroutines until the scheduler is advanced; sharing it between Main and runTest puts
     * viewModelScope delays on the test's virtual clock.
     */
    private val dispatcher = StandardTestDispatcher()

    private class UseCase : OodRequestScreenUseCase {
        // Each id passed to approveRequest, in call order.
        val approved = mutableListOf<String>()
        // Every call returns the same single card O-1, whatever the search, page number and size.
        override suspend fun getScreenData(searchString: String, pageNumber: Int, pageSize: Int) =
            ToDoRequestsUIData(
                labelPageTitle = null, backIcon = null, tickIcon = null, errorIcon = null,
                labelUndo = null, searchLabel = null, searchIcon = null, crossIcon = null,
                apiSuccessMessage = null, noRequestCard = EmptyRequestCardItem(Label()),
                viewAllRequestsCard = EmptyRequestCardItem(Label()),
                listItems = mutableStateListOf(ToDoCommonCardItem(requestId = "O-1", details = emptyList())),
            )
        override suspend fun getReturnToWorkDates(body: List<OodReturnToWorkRequest>) = emptyList<ReturnToWorkDate>()
        override suspend fun approveRequest(requestId: String, currentOodStatus: String): Pair<String, Boolean> {
            approved += requestId
            // Reports success with an empty message.
            return "" to true
        }
        override fun trackScreen(screenType: AIScreenType) = Unit
        override fun trackCta(screenType: AIScreenType, cta: MyAIEventCTA) = Unit
    }

    @Before
    fun setUp() = Dispatchers.setMain(dispatcher)

    @After
    fun tearDown() = Dispatchers.resetMain()

    @Test
    fun anApprovalIsSentAfterThreeSecondsAndLeavesTheList() = runTest(dispatcher) {
        val useCase = UseCase()
        val viewModel = OodViewAllRequestsViewModel(useCase)
        // Runs the load started by the constructor, so the card is in state before it is approved.
        advanceUntilIdle()

        // The card is flagged as removed and its id is recorded at once, before any time passes;
        // the list read here is checked again later.
        viewModel.approveRequest("O-1", "Asha", "PENDING")
        val items = viewModel.screenStateFlow.value.oodViewAllRequestsUIData!!.listItems!!
        assertEquals(true, items.single().isItemRemoved)
        assertEquals("O-1", viewModel.screenStateFlow.value.approvedReqId)

        // 2,900 ms is still inside the three-second window, so nothing has been sent yet.
        advanceTimeBy(2_900)
        assertEquals(emptyList<String>(), useCase.approved)
        // Once the window has passed, the approval is sent once, the card leaves the same list
        // instance read earlier, and approvedReqId is cleared.
        advanceUntilIdle()
        assertEquals(listOf("O-1"), useCase.approved)
        assertEquals(0, items.size)
        assertNull(viewModel.screenStateFlow.value.approvedReqId)
    }

    @Test
    fun undoingInsideTheWindowSendsNothingAndShowsTheCardAgain() = runTest(dispatcher) {
        val useCase = UseCase()
        val viewModel = OodViewAllRequestsViewModel(useCase)
        advanceUntilIdle()

        viewModel.approveRequest("O-1", "Asha", "PENDING")
        // clearSelection acts as the undo: called before the window ends, it drops the pending
        // approval, and advancing until idle shows nothing was sent later.
        viewModel.clearSelection()
        advanceUntilIdle()

        assertEquals(emptyList<String>(), useCase.approved)
        val item = viewModel.screenStateFlow.value.oodViewAllRequestsUIData!!.listItems!!.single()
        // The card stays in the list with its removed flag reset.
        assertEquals(false, item.isItemRemoved)
    }
}
