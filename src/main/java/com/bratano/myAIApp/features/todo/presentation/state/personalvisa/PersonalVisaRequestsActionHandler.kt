/*
 * Builds the callbacks and state model for the personal visa requests screen. getNavHandler pairs
 * each navigation callback with a NavController route and then records a CTA event through
 * AdobeBaseUseCase. getActionHandler forwards approve, undo and loader actions to
 * PersonalVisaRequestsViewModel and tracks approvals through that view model's useCase. The object
 * keeps no state of its own, so each call returns handlers bound only to the controller or view
 * model passed in.
 */
package com.bratano.myAIApp.features.todo.presentation.state.personalvisa

import androidx.navigation.NavController
import com.bratano.myAIApp.analytics.EventClickData
import com.bratano.myAIApp.analytics.MyAIEventCTA
import com.bratano.myAIApp.features.base.AdobeBaseUseCase
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.todo.domain.model.ToDoRequestsUIData
import com.bratano.myAIApp.features.todo.presentation.analytics.ToDoCTAType
import com.bratano.myAIApp.features.todo.presentation.analytics.ToDoScreenType
import com.bratano.myAIApp.features.todo.presentation.viewmodel.personalvisa.PersonalVisaRequestsViewModel

object PersonalVisaRequestsActionHandler {

    /**
     * Starts Idle on both state fields with no request data, approved id or user name until the
     * view model fills them in.
     */
    data class PersonalVisaRequestsScreenState(
        val uiState: UIState = UIState.Idle,
        val actionUIState: ActionUIState = ActionUIState.Idle,
        val personalVisaRequestsUIData: ToDoRequestsUIData? = null,

        val approvedReqId: String? = null,
        val userName: String? = null,
    )

    /**
     * The lambda parameters arrive in positional order, so callers must pass values in the order
     * the handler's lambdas destructure them, since all are plain Strings and a swap would still
     * compile.
     */
    data class NavigationHandler(
        val back: () -> Unit,
        val onViewAllClick: () -> Unit,
        val onViewDetailsClick: (String, String) -> Unit,
        val onRejectButtonClick: (String, String, String,String) -> Unit
    )

    /**
     * Every callback here navigates first and then tracks, all under the same screen type and the
     * same click data labels.
     */
    fun getNavHandler(
        navHostController: NavController,
        adobeBaseUseCase: AdobeBaseUseCase
    ): NavigationHandler {
        /**
         * Routes are built by string interpolation: requestId "42" opens "personalDetail/42", and
         * reject with requestId "42", listingPageType "all" and userName "u1" opens
         * "rejectScreen/42/all//u1/". Values containing "/" would change the route's segment
         * count.
         */
        return NavigationHandler(
            back = {
                navHostController.popBackStack()
                adobeBaseUseCase.trackCta(
                    ToDoScreenType.personalVisaRequestsScreen(),
                    MyAIEventCTA.EventCTA(
                        ToDoCTAType.backButtonCta(),
                        EventClickData("Personal Visa Requests", "Personal Visa Requests")
                    )
                )
            },
            onViewAllClick = {
                navHostController.navigate("personalRequests/false")
                adobeBaseUseCase.trackCta(
                    ToDoScreenType.personalVisaRequestsScreen(),
                    MyAIEventCTA.EventCTA(
                        ToDoCTAType.viewAllCta(),
                        EventClickData("Personal Visa Requests", "Personal Visa Requests")
                    )
                )
            },
            onViewDetailsClick = { requestId, personalVisaType ->
                navHostController.navigate("personalDetail/$requestId")
                ToDoCTAType.viewDetailsCta()
                adobeBaseUseCase.trackCta(
                     ToDoScreenType.personalVisaRequestsScreen(),
                    MyAIEventCTA.EventCTADirect(
                        "View Details_$personalVisaType",
                        EventClickData("Personal Visa Requests", "Personal Visa Requests")
                    )
                )

            },
            onRejectButtonClick = { requestId, userName, listingPageType, personalVisaType ->
                navHostController.navigate("rejectScreen/$requestId/$listingPageType//$userName/")
                ToDoCTAType.rejectCta()
                adobeBaseUseCase.trackCta(
                    ToDoScreenType.personalVisaRequestsScreen(),
                    MyAIEventCTA.EventCTADirect(
                        "Reject_$personalVisaType",
                        EventClickData("Personal Visa Requests", "Personal Visa Requests")
                    )
                )

            }
        )
    }

    /**
     * Each field is a plain lambda, so a screen can invoke these without holding a reference to
     * the view model.
     */
    data class ActionHandler(
        val onApproveClick: (String, String,String) -> Unit,  // (requestId, userName, personalVisaType)
        val onUndoClick: () -> Unit,
        val onHideLoader: () -> Unit
    )

    /**
     * Approval hands only requestId and userName to the view model; personalVisaType is used
     * solely in the analytics label, so type "X" is sent as "Approve_X".
     */
    fun getActionHandler(viewModel: PersonalVisaRequestsViewModel): ActionHandler {
        /**
         * Undo maps to deselectApprovedRequest and hiding the loader maps to dismissToast, neither
         * of which sends an analytics event.
         */
        return ActionHandler(
            onApproveClick = { requestId, userName, personalVisaType ->
                // Call approve action on viewModel
                viewModel.approveRequest(
                    requestId,
                    userName,
                )
                ToDoCTAType.approveCta()
                viewModel.useCase.trackCta(
                    ToDoScreenType.personalVisaRequestsScreen(),
                    MyAIEventCTA.EventCTADirect(
                        "Approve_$personalVisaType",
                        EventClickData("Personal Visa Requests", "Personal Visa Requests")
                    )
                )
            },
            onUndoClick = {
                // Call undo action on viewModel
                viewModel.deselectApprovedRequest()
            },
            onHideLoader = {
                // Hide loader action on viewModel
                viewModel.dismissToast()
            }
        )
    }
}
