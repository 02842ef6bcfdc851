/*
 * Builds the callback bundles that the out-of-office-duty requests screen calls when the user
 * acts. getActionHandler ties the approve and hide-loader actions to the view model. getNavHandler
 * ties view-all, reject and view-details to NavController routes. Each click handler except
 * onHideLoader also sends an analytics CTA event through a use case's trackCta.
 * OodRequestsScreenState is the immutable snapshot of what the screen shows.
 */
package com.bratano.myAIApp.features.todo.presentation.state.oodrequesthandler

import androidx.navigation.NavController
import com.bratano.myAIApp.analytics.EventClickData
import com.bratano.myAIApp.analytics.MyAIEventCTA
import com.bratano.myAIApp.features.base.AdobeBaseUseCase
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.todo.domain.model.ToDoRequestsUIData
import com.bratano.myAIApp.features.todo.presentation.analytics.ToDoCTAType
import com.bratano.myAIApp.features.todo.presentation.analytics.ToDoScreenType
import com.bratano.myAIApp.features.todo.presentation.viewmodel.oodrequest.OodRequestViewModel

object OodRequestsActionHandler {

    /**
     * Every callback defaults to a no-op, so an instance built without arguments ignores every
     * click.
     */
    data class ActionHandler(
        val onHideLoader: () -> Unit = {},
        val onApproveClick: (requestId: String, userName: String, currentLeaveStatus: String, type: String, tabTitle: String) -> Unit = { _, _, _, _, _ -> },
    )

    /**
     * getNavHandler never sets back, so back keeps its no-op default.
     */
    data class NavigationHandler(
        val back: () -> Unit = {},
        val onViewAllClick: (String) -> Unit = {},
        val onRejectButtonClick: (requestId: String, listingPageType: String, empid: String, type: String, tabTitle: String, useName: String) -> Unit = { _, _, _, _, _, _ -> },
        val onViewDetailsClick: (String, String, String) -> Unit = { _, _, _ -> }
    )

    /**
     * With every default in place, this describes a screen that is idle, has no request data and
     * has no approved request or user name yet.
     */
    data class OodRequestsScreenState(
        val uiState: UIState = UIState.Idle,
        val actionUIState: ActionUIState = ActionUIState.Idle,
        val oodRequestsUIData: ToDoRequestsUIData? = null,
        val approvedReqId: String? = null,
        val userName: String? = null
    )

    /**
     * The handler reaches into the view model's mutable state and its oodUseCase directly, so the
     * view model must expose both.
     */
    fun getActionHandler(
        viewModel: OodRequestViewModel
    ): ActionHandler {
        // onHideLoader rebuilds the current state with copy, so only actionUIState returns to Idle
        // and every other field keeps its value. onApproveClick receives type but does not use it,
        // and always sends the event name "Approve_OOD" labelled with tabTitle.
        return ActionHandler(
            onHideLoader = {
                viewModel.mutableScreenState.value = viewModel.mutableScreenState.value.copy(actionUIState = ActionUIState.Idle)
            },
            onApproveClick = { requestId, userName, currentLeaveStatus, type, tabTitle ->
                viewModel.approveRequest(requestId, userName, currentLeaveStatus)
                val screenType = ToDoScreenType.approvalsScreen()
                ToDoCTAType.approveCta()
                viewModel.oodUseCase.trackCta(
                    screenType,
                    MyAIEventCTA.EventCTADirect("Approve_OOD", EventClickData(tabTitle, tabTitle))
                )
            },
        )
    }

    /**
     * Route arguments are interpolated as raw path segments. For example, requestId "42",
     * listingPageType "ood", empid "E7" and useName "Ann" produce "rejectScreen/42/ood/E7/Ann/".
     */
    fun getNavHandler(
        navHostController: NavController,
        adobeBaseUseCase: AdobeBaseUseCase
    ): NavigationHandler {
        // Each callback navigates before it tracks. The reject and view-details event names append
        // type, for example "Reject_OOD". View-all and view-details always send the fixed label
        // "Out Of Office Duty".
        return NavigationHandler(
            onViewAllClick = { tabTitle ->
                navHostController.navigate("oodViewAll")
                adobeBaseUseCase.trackCta(
                    ToDoScreenType.approvalsScreen(),
                    MyAIEventCTA.EventCTA(
                        ToDoCTAType.viewAllCta(),
                        EventClickData("Out Of Office Duty", "Out Of Office Duty")
                    )
                )
            },
            onRejectButtonClick = { requestId, listingPageType, empid, type, tabTitle, useName ->
                navHostController.navigate("rejectScreen/$requestId/$listingPageType/$empid/$useName/")
                val screenType = ToDoScreenType.approvalsScreen()
                ToDoCTAType.rejectCta()
                adobeBaseUseCase.trackCta(
                    screenType,
                    MyAIEventCTA.EventCTADirect("Reject_${type}", EventClickData(tabTitle, tabTitle))
                )
            },
            onViewDetailsClick = { requestId, type, tabTitle ->
                navHostController.navigate("oodViewDetail/$requestId")
                val screenType = ToDoScreenType.approvalsScreen()
                ToDoCTAType.viewDetailsCta()
                adobeBaseUseCase.trackCta(
                    screenType,
                    MyAIEventCTA.EventCTADirect(
                        "View Details_${type}",
                        EventClickData("Out Of Office Duty", "Out Of Office Duty")
                    )
                )
            }
        )
    }

}
