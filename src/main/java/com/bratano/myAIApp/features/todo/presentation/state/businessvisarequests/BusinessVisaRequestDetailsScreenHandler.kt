/*
 * Wires a business visa request details screen to its view model, navigation controller and
 * analytics tracking. The screen's state, click callbacks and navigation callbacks are bundled
 * into data classes, which the two factory methods fill with lambdas. Approve and reject forward
 * the request id and comment to the view model and then record a CTA event. The comment box click
 * and the back click also record a CTA event. onHideLoader and onNavigateUp only reach the view
 * model or controller, with no tracking.
 */
package com.bratano.myAIApp.features.todo.presentation.state.businessvisarequests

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
import com.bratano.myAIApp.features.todo.presentation.viewmodel.businessvisarequests.BusinessRequestDetailViewModel

object BusinessVisaRequestDetailsScreenHandler {
    /**
     * A default instance holds Idle for both the screen and the action state and has no detail
     * data, so the screen can render before anything is loaded.
     */
    data class BusinessRequestDetailsState(
        val uiState: UIState = UIState.Idle,
        val actionUIState: ActionUIState = ActionUIState.Idle,
        val businessDetailsUiData: ToDoCardDetailUIData? = null
    )

    // Define action handlers
    data class ActionHandler(
        val onApproveClick: (String, String, String) -> Unit,
        val onRejectClick: (String, String, String) -> Unit,
        val onCommentBoxClick: (String) -> Unit,
        val onHideLoader: () -> Unit,
    )

    /**
     * Both callbacks default to no-op lambdas, so a handler built without arguments ignores
     * clicks.
     */
    data class NavigationHandler(
        val onBackClick: () -> Unit = {},
        val onNavigateUp: () -> Unit = {}
    )

    /**
     * onBackClick navigates up first and then tracks the back-button CTA, with both section and
     * subsection set to the details page name. onNavigateUp navigates without tracking, so exits
     * that should not count as a back-button click go through it.
     */
    fun getNavHandler(navHostController: NavController, adobeBaseUseCase: AdobeBaseUseCase): NavigationHandler {
        return NavigationHandler(
            onBackClick = {
                navHostController.navigateUp()
                adobeBaseUseCase.trackCta(
                    ToDoScreenType.detailsPageScreen(),
                    MyAIEventCTA.EventCTA(
                        ToDoCTAType.backButtonCta(),
                        EventClickData(
                            sectionName = ToDoScreenType.detailsPageScreen().pageName,
                            subSectionName = ToDoScreenType.detailsPageScreen().pageName
                        )
                    )
                )

            },
            onNavigateUp = {
                navHostController.navigateUp()
            }
        )
    }

    /**
     * businessType never reaches the view model and only suffixes the CTA name after an
     * underscore. For example, type "travel" on a comment box click gives "Comments_travel", and
     * an empty type leaves a trailing underscore. Approve and reject call the view model before
     * tracking, so a throw from the view model call skips the event. The comment box click only
     * tracks.
     */
    fun getActionHandler(businessRequestDetailViewModel:BusinessRequestDetailViewModel):ActionHandler{
        // onHideLoader calls resetActionState on the view model, which is presumably how the
        // action state returns to Idle after an action finishes.
        return ActionHandler(
            onApproveClick = { requestId: String, comment: String, businessType: String ->
                businessRequestDetailViewModel.approveRequest(
                    requestId,
                    comment,
                )
                businessRequestDetailViewModel.useCaseImpl.trackCta(
                    screenType = ToDoScreenType.detailsPageScreen(),
                    cta = MyAIEventCTA.EventCTADirect(
                        ToDoCTAType.approveCta().rawValue + "_"+businessType,
                        EventClickData(
                            sectionName = ToDoScreenType.detailsPageScreen().pageName,
                            subSectionName = ToDoScreenType.detailsPageScreen().pageName
                        )
                    )
                )
            },
            onRejectClick = { requestId: String, comment: String, businessType: String ->
                businessRequestDetailViewModel.rejectRequest(
                    requestId,
                    comment,
                )
                businessRequestDetailViewModel.useCaseImpl.trackCta(
                    screenType = ToDoScreenType.detailsPageScreen(),
                    cta = MyAIEventCTA.EventCTADirect(
                        ToDoCTAType.rejectCta().rawValue + "_"+businessType,
                        EventClickData(
                            sectionName = ToDoScreenType.detailsPageScreen().pageName,
                            subSectionName = ToDoScreenType.detailsPageScreen().pageName
                        )
                    )
                )
            },
            onCommentBoxClick = { businessType: String ->
                businessRequestDetailViewModel.useCaseImpl.trackCta(
                    screenType = ToDoScreenType.detailsPageScreen(),
                    cta = MyAIEventCTA.EventCTADirect(
                        CTAType("Comments").rawValue + "_"+businessType,
                        EventClickData(
                            sectionName = ToDoScreenType.detailsPageScreen().pageName,
                            subSectionName = ToDoScreenType.detailsPageScreen().pageName
                        )
                    )
                )
            },
            onHideLoader = {
                businessRequestDetailViewModel.resetActionState()
            }

        )
    }


}
