/*
 * Turns the leave request details screen's user events into callbacks that first act on the
 * LeaveRequestDetailViewModel or NavController, and then record an analytics click through a
 * tracker's trackCta. Approve, reject, team absence and comment events are all tagged with the
 * details page screen type and a "Details Page" click label. The approve, reject and comment
 * labels end with the leave type, so "Annual" gives "Approve_Annual". The hide loader callback
 * only calls clearActionState and sends no event. Back navigates up and then tracks the back
 * button, while navigate up only moves the screen and records nothing.
 */
package com.bratano.myAIApp.features.todo.presentation.state.leaverequests

import androidx.navigation.NavController
import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.analytics.EventClickData
import com.bratano.myAIApp.analytics.MyAIEventCTA
import com.bratano.myAIApp.features.base.AdobeBaseUseCase
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.todo.domain.model.ToDoCardDetailUIData
import com.bratano.myAIApp.features.todo.presentation.analytics.ToDoCTAType
import com.bratano.myAIApp.features.todo.presentation.analytics.ToDoScreenType
import com.bratano.myAIApp.features.todo.presentation.viewmodel.leaverequests.LeaveRequestDetailViewModel

/**
 * Holds no state of its own. Each call to getActionHandler or getNavHandler builds a fresh handler
 * whose lambdas capture the view model, or the NavController and AdobeBaseUseCase, that were
 * passed in, so a screen should build its handlers from the same instances it displays. In every
 * callback, the state-changing or navigation call runs before the tracking call.
 */
object LeaveRequestDetailsScreenHandler {

    /**
     * All leave request details related action handlers (Approve/Reject/ViewTeamAbsence/CommentClick/HideLoader).
     */
    data class ActionHandler(
        val onApproveClick: (approvId: String, comment: String, currentLeaveStatus: String,leaveType: String) -> Unit,
        val onRejectClick: (approvId: String, comment: String, currentLeaveStatus: String,leaveType: String ) -> Unit,
        val onViewTeamAbsenceClick: (reporterId: String, leaveStartDate: String, leaveEndDate: String) -> Unit = { _, _, _ -> },
        val onCommentBoxClick: (String) -> Unit,
        val onHideLoader: () -> Unit,
    )

    /**
     * Leave request details related navigation handlers Navigate back/Navigate up.
     */
    data class NavigationHandler(
        val onBack: () -> Unit = {},
        val onNavigateUp: () -> Unit = {},
    )

    /**
     * The screen-load status in uiState and the approve or reject status in actionUIState are kept
     * as separate fields, so an action in progress can show a loader without replacing the loaded
     * details. With the default values, both statuses are Idle and leaveDetailsUiData is null.
     */
    data class LeaveRequestDetailsState(
        val uiState: UIState = UIState.Idle,
        val actionUIState: ActionUIState = ActionUIState.Idle,
        val leaveDetailsUiData: ToDoCardDetailUIData? = null,
    )

    /**
     * Factory that wires all LeaveRequestDetailViewModel actions into an ActionHandler.
     *
     * @param viewModel The LeaveRequestDetailViewModel instance from the screen
     */
    fun getActionHandler(
        viewModel: LeaveRequestDetailViewModel,
    ): ActionHandler = ActionHandler(
        onApproveClick = { requestId, comment, currentLeaveStatus, leaveType ->
            viewModel.approveRequest(requestId, comment, currentLeaveStatus)
            val screenType = ToDoScreenType.detailsPageScreen()
            ToDoCTAType.approveCta()
            viewModel.detailUseCase.trackCta(
                screenType,
                MyAIEventCTA.EventCTADirect("Approve_" + leaveType, EventClickData("Details Page", "Details Page")),
            )
        },
        onRejectClick = { requestId, comment, currentLeaveStatus, leaveType ->
            viewModel.rejectRequest(requestId, comment, currentLeaveStatus)
            val screenType = ToDoScreenType.detailsPageScreen()
            ToDoCTAType.rejectCta()
            viewModel.detailUseCase.trackCta(
                screenType,
                MyAIEventCTA.EventCTADirect("Reject_" + leaveType, EventClickData("Details Page", "Details Page")),
            )

        },
        onViewTeamAbsenceClick = { reporterId, startDate, endDate ->
            viewModel.getTeamAbsentsList(reporterId, startDate, endDate)
            val screenType = ToDoScreenType.detailsPageScreen()
            CTAType("View Team Absence")
            viewModel.detailUseCase.trackCta(
                screenType,
                MyAIEventCTA.EventCTADirect("View Team Absence", EventClickData("Details Page", "Details Page")),
            )
        },
        onCommentBoxClick =  {leaveType ->
            val tracker = viewModel.detailUseCase
            val screenType = ToDoScreenType.detailsPageScreen()
            CTAType("Comments")
            tracker.trackCta(
                screenType,
                MyAIEventCTA.EventCTADirect("Comments_" + leaveType, EventClickData("Details Page", "Details Page")),
            )
        },
        onHideLoader =  {
            viewModel.clearActionState()
        },
    )

    /**
     * Factory that wires the leave request details navigation events into a NavigationHandler.
     *
     * @param navHostController for navigation
     * @param adobeBaseUseCase for analytics tracking
     */
    fun getNavHandler(
        navHostController: NavController,
        adobeBaseUseCase: AdobeBaseUseCase,
    ): NavigationHandler = NavigationHandler(
        onBack = {
            navHostController.navigateUp()
            adobeBaseUseCase.trackCta(
                ToDoScreenType.detailsPageScreen(),
                MyAIEventCTA.EventCTA(ToDoCTAType.backButtonCta(), EventClickData("Details Page", "Details Page")),
            )
        },
        onNavigateUp = {
            navHostController.navigateUp()
        },
    )
}
