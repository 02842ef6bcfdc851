/*
 * Builds the callback bundles that a leave requests screen uses, and defines the state that screen
 * shows. Navigation callbacks move the NavController first and then send a CTA analytics event
 * through the analytics use case. Action callbacks pass approve, undo and loader-dismiss taps to
 * LeaveRequestsViewModel. Each event is tagged with the leave requests screen type and the fixed
 * section and subsection name "Leave Requests".
 */
package com.bratano.myAIApp.features.todo.presentation.state.leaverequests

import androidx.navigation.NavController
import com.bratano.myAIApp.analytics.EventClickData
import com.bratano.myAIApp.analytics.MyAIEventCTA
import com.bratano.myAIApp.features.base.AdobeBaseUseCase
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.todo.domain.model.ToDoRequestsUIData
import com.bratano.myAIApp.features.todo.presentation.analytics.ToDoCTAType
import com.bratano.myAIApp.features.todo.presentation.analytics.ToDoScreenType
import com.bratano.myAIApp.features.todo.presentation.viewmodel.leaverequests.LeaveRequestsViewModel

object LeaveRequestsActionHandler {
    /**
     * back and onViewAllClick default to no-ops, so callers can leave them out; the detail and
     * reject callbacks have no default and must always be given.
     */
    data class NavigationHandler(
        val back: () -> Unit = {},
        val onViewAllClick:() -> Unit = {},
        val onViewDetailsClick: (requestId: String, leaveType: String) -> Unit,
        val onRejectButtonClick: (requestId: String, empName: String, listingPageType:String, currentLeaveStatus: String, leaveType: String) -> Unit
    )

    /**
     * Back and view all log a CTA type object through EventCTA. Detail and reject log
     * EventCTADirect with a built string, the CTA raw value plus "_" plus leaveType. For example,
     * onViewDetailsClick("42", "Sick") navigates to "leaveDetail/42" and logs the view-details raw
     * value followed by "_Sick".
     */
    fun getNavHandler(
        navHostController: NavController,
        adobeBaseUseCase: AdobeBaseUseCase
    ): NavigationHandler {
        return NavigationHandler(
            back = {
                navHostController.navigateUp()
                adobeBaseUseCase.trackCta(
                    ToDoScreenType.leaveRequestsScreen(),
                    MyAIEventCTA.EventCTA(
                        ToDoCTAType.backButtonCta(),
                        EventClickData(sectionName = "Leave Requests", subSectionName = "Leave Requests")
                    )
                )
            },
            onViewAllClick = {
                navHostController.navigate("leaveRequests")
                adobeBaseUseCase.trackCta(
                    ToDoScreenType.leaveRequestsScreen(),
                    MyAIEventCTA.EventCTA(
                        ToDoCTAType.viewAllCta(),
                        EventClickData(sectionName = "Leave Requests", subSectionName = "Leave Requests")
                    )
                )
            },
            onViewDetailsClick = { requestId, leaveType ->
                navHostController.navigate("leaveDetail/$requestId")
                adobeBaseUseCase.trackCta(
                    ToDoScreenType.leaveRequestsScreen(),
                    MyAIEventCTA.EventCTADirect(
                        ToDoCTAType.viewDetailsCta().rawValue+"_"+leaveType,
                        EventClickData(sectionName = "Leave Requests", subSectionName = "Leave Requests")
                    )
                )
            },
            onRejectButtonClick = { requestId, empName, listingPageType, currentLeaveStatus, leaveType ->
                navHostController.navigate("rejectScreen/$requestId/$listingPageType//$empName/$currentLeaveStatus")
                adobeBaseUseCase.trackCta(
                    ToDoScreenType.leaveRequestsScreen(),
                    MyAIEventCTA.EventCTADirect(
                        ToDoCTAType.rejectCta().rawValue+"_"+leaveType,
                        EventClickData(sectionName = "Leave Requests", subSectionName = "Leave Requests")
                    )
                )

            },
        )
    }

    /**
     * None of these callbacks has a default, so every ActionHandler must supply all three.
     */
    data class ActionHandler(
        val onApproveClick: (requestId: String, userName: String, currentLeaveStatus: String, leaveType: String) -> Unit,
        val onUndoClick:() -> Unit,
        val onHideLoader:() -> Unit
    )


    /**
     * onApproveClick passes requestId, userName and currentLeaveStatus to approveRequest and uses
     * leaveType only as the analytics suffix, logged after the approve call. onHideLoader writes
     * the view model's mutable state directly, copying the current value so that only
     * actionUIState goes back to Idle.
     */
    fun getActionHandler(
        viewModel: LeaveRequestsViewModel
    ): ActionHandler {
        return ActionHandler(
            onApproveClick = { requestId, userName, currentLeaveStatus, leaveType ->
                viewModel.approveRequest(
                    requestId,
                    userName,
                    currentLeaveStatus
                )

                viewModel.screenUseCase.trackCta(
                    ToDoScreenType.leaveRequestsScreen(),
                    MyAIEventCTA.EventCTADirect(
                        ToDoCTAType.approveCta().rawValue+"_"+leaveType,
                        EventClickData(sectionName = "Leave Requests", subSectionName = "Leave Requests")
                    )
                )
            },
            onUndoClick = {
                viewModel.clearHighlight()
            },
            onHideLoader = {
                viewModel._mutableState.value = viewModel._mutableState.value.copy(
                    actionUIState = ActionUIState.Idle
                )
            }
        )
    }

    /**
     * The defaults describe an idle screen with no data loaded; approvedReqId and userName stay
     * null until something sets them.
     */
    data class LeaveRequestsScreenState(
        val uiState: UIState = UIState.Idle,
        val actionUIState: ActionUIState = ActionUIState.Idle,
        val leaveRequestsUIData: ToDoRequestsUIData? = null,
        val approvedReqId: String? = null,
        val userName: String? = null,
    )
}
