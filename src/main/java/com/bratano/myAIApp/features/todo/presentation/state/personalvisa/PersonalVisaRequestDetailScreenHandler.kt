/*
 * Builds the state model and callback bundles for the personal visa request detail screen.
 * Navigation callbacks go back through the given NavController. Action callbacks send approve and
 * reject calls to the view model and record an analytics CTA on the details page screen. Each
 * tracked action name joins the action label and the request type with an underscore. Hiding the
 * loader resets only the action state held in the view model's state.
 */
package com.bratano.myAIApp.features.todo.presentation.state.personalvisa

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
import com.bratano.myAIApp.features.todo.presentation.viewmodel.personalvisa.PersonalVisaRequestDetailViewModel

object PersonalVisaRequestDetailScreenHandler {

    /**
     * Defaults are Idle, Idle and null, so the screen starts with no detail data until something
     * supplies personalVisaDetailsUiData.
     */
    data class PersonalVisaRequestDetailsState(
        val uiState: UIState = UIState.Idle,
        val actionUIState: ActionUIState = ActionUIState.Idle,
        val personalVisaDetailsUiData: ToDoCardDetailUIData? = null
    )

    /**
     * Both callbacks default to no-op lambdas, so a NavigationHandler built without arguments does
     * nothing when clicked.
     */
    data class NavigationHandler(
        val onBackClick: () -> Unit = {},
        val onNavigateUp: () -> Unit = {}
    )

    /**
     * onBackClick navigates up first and then records the back-button CTA, while onNavigateUp only
     * navigates and records nothing.
     */
    fun getNavHandler(navHostController: NavController, adobeBaseUseCase: AdobeBaseUseCase) =
        NavigationHandler(
            onBackClick = {
                navHostController.navigateUp()
                adobeBaseUseCase.trackCta(
                    ToDoScreenType.detailsPageScreen(),
                    MyAIEventCTA.EventCTA(
                        ToDoCTAType.backButtonCta(), EventClickData(
                            "Details Page",
                            "Details Page"
                        )
                    )
                )
            },
            onNavigateUp = { navHostController.navigateUp() }
        )

    /**
     * requestType is used only to build the tracked event name. docId and comment go to the view
     * model for approve and reject.
     */
    data class ActionHandler(
        val onApproveClick: (docId: String, comment: String, requestType: String) -> Unit,
        val onRejectClick: (docId: String, comment: String, requestType: String) -> Unit,
        val onCommentBoxClick: (requestType: String) -> Unit,
        val onApprovedLeavesListClick: (requestType: String) -> Unit,
        val onHideLoader: () -> Unit
    )

    /**
     * For example, approving with request type "X" records the event "Approve_X". The comment box
     * and approved-leaves callbacks only record events, such as "Comments_X", and change no state
     * or navigation here.
     */
    fun getActionHandler(viewModel: PersonalVisaRequestDetailViewModel): ActionHandler {
        // The view model call runs before the CTA is recorded in onApproveClick and onRejectClick.
        // onHideLoader writes a copy of the current state value with actionUIState set to Idle, so
        // uiState and the detail data stay as they were.
        return ActionHandler(
            onApproveClick = { requestId, comment, personalVisaType ->
                viewModel.approveRequest(requestId, comment)
                val screenType = ToDoScreenType.detailsPageScreen()
                ToDoCTAType.approveCta()
                viewModel.useCaseImpl.trackCta(
                    screenType,
                    MyAIEventCTA.EventCTADirect(
                        "Approve_$personalVisaType",
                        EventClickData(
                            "Details Page",
                            "Details Page"
                        )
                    )
                )
            },
            onRejectClick = { requestId, comment, personalVisaType ->
                viewModel.rejectRequest(
                    requestId, comment
                )
                val screenType = ToDoScreenType.detailsPageScreen()
                ToDoCTAType.rejectCta()
                viewModel.useCaseImpl.trackCta(
                    screenType,
                    MyAIEventCTA.EventCTADirect(
                        "Reject_$personalVisaType",
                        EventClickData(
                            "Details Page",
                            "Details Page"
                        )
                    )
                )
            },
            onCommentBoxClick = { personalVisaType ->
                val screenType = ToDoScreenType.detailsPageScreen()
                CTAType("Comments")
                viewModel.useCaseImpl.trackCta(
                    screenType,
                    MyAIEventCTA.EventCTADirect(
                        "Comments_$personalVisaType",
                        EventClickData(
                            "Details Page",
                            "Details Page"
                        )
                    )
                )
            },
            onApprovedLeavesListClick = { personalVisaType ->
                val screenType = ToDoScreenType.detailsPageScreen()
                CTAType("View Approved Leaves")
                viewModel.useCaseImpl.trackCta(
                    screenType,
                    MyAIEventCTA.EventCTADirect(
                        "View Approved Leaves_$personalVisaType",
                        EventClickData(
                            "Details Page",
                            "Details Page"
                        )
                    )
                )
            },
            onHideLoader = {
                val currentState = viewModel.state
                currentState.value = currentState.value.copy(actionUIState = ActionUIState.Idle)
            }
        )
    }
}
