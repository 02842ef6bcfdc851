/*
 * Builds the callback bundles that the Ood requests screen uses for navigation and for approve,
 * undo and loader actions. getNavHandler wraps a NavController, and getActionHandler wraps an
 * OodViewAllRequestsViewModel. Most callbacks do their work first and then record an analytics CTA
 * event through AdobeBaseUseCase, tagged with the oodRequest screen, section and subsection.
 * OodRequestsScreenState is the screen state that onHideLoader updates in the view model.
 */
package com.bratano.myAIApp.features.todo.presentation.state.oodrequesthandler

import androidx.navigation.NavController
import com.bratano.myAIApp.analytics.AIScreenType
import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.analytics.EventClickData
import com.bratano.myAIApp.analytics.MyAIEventCTA
import com.bratano.myAIApp.features.base.AdobeBaseUseCase
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.todo.domain.model.ToDoRequestsUIData
import com.bratano.myAIApp.features.todo.presentation.analytics.ToDoCTAType
import com.bratano.myAIApp.features.todo.presentation.analytics.ToDoScreenType
import com.bratano.myAIApp.features.todo.presentation.viewmodel.oodrequest.OodViewAllRequestsViewModel

/**
 * Holds no state of its own; each call to a factory method returns a fresh handler that captures
 * the objects passed in.
 */
object OodViewAllRequestActionHandler {

    /**
     * The defaults describe a screen with nothing loaded yet: both UI states are Idle and every
     * nullable field is null.
     */
    data class OodRequestsScreenState(
        val uiState: UIState = UIState.Idle,
        val actionUIState: ActionUIState = ActionUIState.Idle,
        val oodViewAllRequestsUIData: ToDoRequestsUIData? = null,
        val approvedReqId: String? = null,
        val userName: String?= null
    )
    /**
     * Every callback defaults to a no-op, so a caller can set only the handlers it needs;
     * getNavHandler leaves onViewAllClick at that default.
     */
    data class NavigationHandler(

        val back: () -> Unit = { },

        val onViewAllClick: () -> Unit = { },

        val onViewDetailsClick: (String, String) -> Unit = { _, _ -> },

        val onRejectButtonClick: (
            requestID: String,
            listingPageType: String,
            employeeID: String,
            leaveType: String
        ) -> Unit = { _, _, _, _ -> }
    )
    /**
     * Each callback navigates before it tracks, so the analytics event is sent only after navigate
     * returns; back only pops the stack and sends no event.
     */
    fun getNavHandler(
        navHostController: NavController,
        adobeBaseUseCase: AdobeBaseUseCase,
    ): NavigationHandler {
        // Example routes: requestId "42" opens "oodViewDetail/42", and a reject with ("42",
        // "list", "E7", type) builds "rejectScreen/42/list/E7//".
        return NavigationHandler(
            back = { navHostController.popBackStack() },
            onViewDetailsClick = { requestId,leaveType ->
                navHostController.navigate(
                    "oodViewDetail/${requestId}"
                )

                adobeBaseUseCase.trackCta(
                    screenType = AIScreenType(ToDoScreenType.oodRequest),
                    cta = MyAIEventCTA.EventCTA(
                        ctaType = ToDoCTAType.viewDetailsCta(),
                        eventClickData = EventClickData(
                            sectionName = ToDoScreenType.oodRequest,
                            subSectionName = ToDoScreenType.oodRequest,
                        ),
                    ),
                )
                        },
            onRejectButtonClick = { requestId, listingPageType, empid, leaveType ->
                navHostController.navigate(
                    "rejectScreen/${requestId}/${listingPageType}/${empid}//"
                )

                adobeBaseUseCase.trackCta(
                    screenType = AIScreenType(ToDoScreenType.oodRequest),
                    cta = MyAIEventCTA.EventCTA(
                        ctaType = ToDoCTAType.rejectCta(),
                        eventClickData = EventClickData(
                            sectionName = ToDoScreenType.oodRequest,
                            subSectionName = ToDoScreenType.oodRequest,
                        ),
                    ),
                )
                        },
        )
    }
    /**
     * getActionHandler passes the currentLeaveStatus argument on to the view model as
     * currentOodStatus; onUndoClick and onHideLoader take no arguments.
     */
    data class ActionHandler(

        val onApproveClick: (
            requestID: String,
            userName : String,
            currentLeaveStatus : String,
            leaveType : String
        ) -> Unit,

        val onUndoClick: () -> Unit,

        val onHideLoader: () -> Unit,

        )
    /**
     * Return instance of action handler
     */
    fun getActionHandler(
        viewModel: OodViewAllRequestsViewModel,
        adobeUseCase: AdobeBaseUseCase
    ): ActionHandler {
        /**
         * Approval is sent to the view model before the approve CTA is tracked. onHideLoader
         * copies the current screen state with only actionUIState reset to Idle, so the loaded
         * data and the approval fields stay as they were.
         */
        return ActionHandler(
            onApproveClick = { requestId,userName, currentLeaveStatus,leaveType ->
                viewModel.approveRequest(
                    requestId = requestId,
                    userName = userName,
                    currentOodStatus = currentLeaveStatus
                )

                adobeUseCase.trackCta(
                    screenType = AIScreenType(ToDoScreenType.oodRequest),
                    cta = MyAIEventCTA.EventCTA(
                        ctaType = ToDoCTAType.approveCta(),
                        eventClickData = EventClickData(
                            sectionName = ToDoScreenType.oodRequest,
                            subSectionName = ToDoScreenType.oodRequest,
                        ),
                    ),
                )

            },
            onHideLoader = {
                viewModel._screenState.value = viewModel._screenState.value.copy(
                    actionUIState = ActionUIState.Idle
                )
            },
            onUndoClick = {
                viewModel.clearSelection()

            },
        )
    }
}
