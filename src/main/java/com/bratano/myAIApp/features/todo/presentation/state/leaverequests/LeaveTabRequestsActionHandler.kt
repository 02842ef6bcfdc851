/*
 * Wires a leave-requests tab to its view model, its navigation controller and analytics through
 * two bundles of callbacks. Action callbacks change view model state, and navigation callbacks
 * move to a route string. Every click callback ends by sending a CTA event on the approvals
 * overview screen type, with the tab title as both section and sub-section name. Approve tracks
 * through the view model's screenUseCase, while the navigation callbacks track through the
 * AdobeBaseUseCase passed in. onHideLoader copies the current LeaveRequestsScreenState with
 * actionUIState set to Idle and keeps every other field.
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
import com.bratano.myAIApp.features.todo.presentation.viewmodel.leaverequests.LeaveTabRequestsViewModel

object LeaveTabRequestsActionHandler {

    /**
     * onApproveClick takes, in order, requestId, userName, currentLeaveStatus, leaveType and
     * tabTitle. Only the first three go to approveRequest, and leaveType only names the event, so
     * leaveType "Sick" gives "Approve_Sick". The approval call runs before tracking. onHideLoader
     * reads mutableScreenState.value and writes back a copy of it.
     */
    fun getActionHandler(viewModel: LeaveTabRequestsViewModel) = ActionHandler(
        onApproveClick = { requestId, userName, currentLeaveStatus, leaveType, tabTitle ->
            viewModel.approveRequest(requestId, userName, currentLeaveStatus)
            val screenType = ToDoScreenType.approvalsOverviewScreen()
            ToDoCTAType.approveCta()
            viewModel.screenUseCase.trackCta(
                screenType,
                MyAIEventCTA.EventCTADirect(
                    "Approve_$leaveType",
                    EventClickData(
                        sectionName = tabTitle,
                        subSectionName = tabTitle
                    )
                )
            )
        },
        onHideLoader = {
            viewModel.mutableScreenState.value =
                viewModel.mutableScreenState.value.copy(actionUIState = ActionUIState.Idle)
        }
    )

    /**
     * Each callback navigates first and tracks second. View all goes to "leaveRequests" and sends
     * an EventCTA built from viewAllCta(). View details and reject send EventCTADirect with a
     * fixed label plus leaveType, so leaveType "Annual" gives "View Details_Annual" or
     * "Reject_Annual". Their routes embed the request id and, for reject, listingPageType, empName
     * and currentLeaveStatus as raw path text.
     */
    fun getNavHandler(
        navHostController: NavController,
        adobeBaseUseCase: AdobeBaseUseCase
    ) = NavigationHandler(
        onViewAllClick = { tabTitle ->
            navHostController.navigate("leaveRequests")
            adobeBaseUseCase.trackCta(
                ToDoScreenType.approvalsOverviewScreen(),
                MyAIEventCTA.EventCTA(
                    ToDoCTAType.viewAllCta(),
                    EventClickData(
                        sectionName = tabTitle,
                        subSectionName = tabTitle
                    )
                )
            )
        },
        onViewDetailsClick = { requestId, leaveType, tabTitle ->
            navHostController.navigate("leaveDetail/${requestId}")
            val screenType = ToDoScreenType.approvalsOverviewScreen()
            ToDoCTAType.viewDetailsCta()
            adobeBaseUseCase.trackCta(
                screenType,
                MyAIEventCTA.EventCTADirect(
                    "View Details_$leaveType",
                    EventClickData(
                        sectionName = tabTitle,
                        subSectionName = tabTitle
                    )
                )
            )
        },
        onRejectButtonClick = { requestId, empName, listingPageType, currentLeaveStatus, leaveType, tabTitle ->
            navHostController.navigate("rejectScreen/$requestId/$listingPageType//$empName/${currentLeaveStatus}")
            val screenType = ToDoScreenType.approvalsOverviewScreen()
            ToDoCTAType.rejectCta()
            adobeBaseUseCase.trackCta(
                screenType,
                MyAIEventCTA.EventCTADirect(
                    "Reject_$leaveType",
                    EventClickData(
                        sectionName = tabTitle,
                        subSectionName = tabTitle
                    )
                )
            )
        }
    )

    /**
     * The callback types are positional, so the five Strings must keep the order used in
     * getActionHandler.
     */
    data class ActionHandler(
        val onApproveClick: (String, String, String, String, String) -> Unit,
        val onHideLoader: () -> Unit
    )

    /**
     * onViewAllClick defaults to a no-op, so callers may leave it out, but the other two callbacks
     * must be given. The reject arguments run in the order requestId, empName, listingPageType,
     * currentLeaveStatus, leaveType, tabTitle.
     */
    data class NavigationHandler(
        val onViewAllClick: (String) -> Unit = {},
        val onViewDetailsClick: (String, String, String) -> Unit,
        val onRejectButtonClick: (String, String, String, String, String, String) -> Unit
    )

    /**
     * Both UI states start Idle, and every data field starts null.
     */
    data class LeaveRequestsScreenState(
        val uiState: UIState = UIState.Idle,
        val actionUIState: ActionUIState = ActionUIState.Idle,
        val leaveRequestsUIData: ToDoRequestsUIData? = null,
        val approvedReqId: String? = null,
        val userName: String? = null
    )
}
