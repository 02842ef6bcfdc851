/*
 * Defines the state and callbacks for a reject-request screen. getActionHandler connects UI events
 * to a RejectRequestViewModel: it calls the view model, edits its mutable state and records
 * analytics through its screenUseCase. getNavHandler returns callbacks that pop the NavController
 * back stack, most of them followed by a tracking call on an AdobeBaseUseCase. All analytics calls
 * use the "Reject Request" screen and the "Reject Pop Up" click data.
 */
package com.bratano.myAIApp.features.todo.presentation.state

import androidx.navigation.NavController
import com.bratano.myAIApp.analytics.AIScreenType
import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.analytics.EventClickData
import com.bratano.myAIApp.analytics.MyAIEventCTA
import com.bratano.myAIApp.features.base.AdobeBaseUseCase
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.todo.domain.model.RejectRequestUIData
import com.bratano.myAIApp.features.todo.presentation.analytics.ToDoCTAType
import com.bratano.myAIApp.features.todo.presentation.viewmodel.RejectRequestViewModel

object RejectRequestActionHandler {

    /**
     * The defaults describe an idle screen. rejectRequestsUIData stays null until the data is
     * loaded.
     */
    data class RejectRequestsScreenState(
        val uiState: UIState = UIState.Idle,
        val actionUIState: ActionUIState = ActionUIState.Idle,
        val rejectRequestsUIData: RejectRequestUIData? = null
    )

    /**
     * Every callback defaults to a no-op, so a caller can build the handler with only the actions
     * it needs.
     */
    data class NavigationHandler(
        val back: () -> Unit = {},
        val cancel: () -> Unit = {},
        val navigateUp: () -> Unit = {},
    )

    data class ActionHandler(
        val onRejectClick: (String) -> Unit,
        val onHideLoader: () -> Unit,
        val onCommentBoxClick: () -> Unit
    )

    /**
     * onRejectClick calls rejectRequest with the typed comment first and then tracks "Submit".
     * onHideLoader copies the current state and resets only actionUIState to Idle, so uiState and
     * the loaded data are kept. onCommentBoxClick only tracks the "Comment" event.
     */
    fun getActionHandler(viewModel: RejectRequestViewModel): RejectRequestActionHandler.ActionHandler {
        return ActionHandler(
            onRejectClick = { comment -> viewModel.rejectRequest(comment)
                viewModel.screenUseCase.trackCta(
                    AIScreenType("Reject Request"),
                    MyAIEventCTA.EventCTA(CTAType("Submit"), EventClickData("Reject Pop Up", "Reject Pop Up"))
                )
                              },
            onHideLoader = {
                viewModel.mutableState.value = viewModel.mutableState.value.copy(
                    actionUIState = ActionUIState.Idle
                )
            },
            onCommentBoxClick = {
                viewModel.screenUseCase.trackCta(
                    AIScreenType("Reject Request"),
                    MyAIEventCTA.EventCTA(CTAType("Comment"), EventClickData("Reject Pop Up", "Reject Pop Up"))
                )
            }
        )
    }

    /**
     * Each callback navigates before it tracks. back and cancel each pop one destination and
     * differ only in the CTA type they report. navigateUp pops without tracking anything.
     */
    fun getNavHandler(navHostController: NavController,
                      adobeBaseUseCase: AdobeBaseUseCase): RejectRequestActionHandler.NavigationHandler {
        return RejectRequestActionHandler.NavigationHandler(
            back = {
                navHostController.navigateUp()
                adobeBaseUseCase.trackCta(
                    AIScreenType("Reject Request"),
                    MyAIEventCTA.EventCTA(ToDoCTAType.backButtonCta(), EventClickData("Reject Pop Up", "Reject Pop Up"))
                )
            },
            cancel = {
                navHostController.navigateUp()
                adobeBaseUseCase.trackCta(
                    AIScreenType("Reject Request"),
                    MyAIEventCTA.EventCTA(CTAType("Cancel"), EventClickData("Reject Pop Up", "Reject Pop Up"))
                )
            },
            navigateUp = {
                navHostController.navigateUp()
            }
        )
    }
}
