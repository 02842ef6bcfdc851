/*
 * Builds the callback bundles and the state holder for the learning approval details screen. Each
 * action callback first reports a CTA to the analytics use case under the details-page screen
 * type, then calls into LearningDetailsViewModel or rewrites its state flow. The dialog callback
 * edits the view model's state directly, so getActionHandler needs the same view model instance
 * that the screen observes.
 */
package com.bratano.myAIApp.features.todo.presentation.state.learningrequests

import androidx.navigation.NavController
import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.analytics.EventClickData
import com.bratano.myAIApp.analytics.MyAIEventCTA
import com.bratano.myAIApp.features.base.AdobeBaseUseCase
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.todo.domain.model.LearningDetailUIData
import com.bratano.myAIApp.features.todo.presentation.analytics.ToDoCTAType
import com.bratano.myAIApp.features.todo.presentation.analytics.ToDoScreenType
import com.bratano.myAIApp.features.todo.presentation.ui.learningrequests.components.PersonalDetailsData
import com.bratano.myAIApp.features.todo.presentation.viewmodel.learningrequests.LearningDetailsViewModel
import kotlinx.coroutines.flow.update

object LearningDetailsScreenHandler {
    /**
     * Approve and reject use the course name only for the analytics label. The request id, comment
     * and optional personal details go to the view model.
     */
    data class ActionHandler(
        val onShowDialog: (ctaType: CTAType) -> Unit,
        val onApproveButtonClick: (
            requestId: String,
            comment: String,
            personalData: PersonalDetailsData?,
            courseName: String
        ) -> Unit,
        val onRejectButtonClick: (
            requestId: String,
            comment: String,
            personalData: PersonalDetailsData?,
            courseName: String
        ) -> Unit,
        val onCommentBoxClick: (ctaType: CTAType) -> Unit,
    )

    /**
     * Both callbacks default to no-ops, so a default NavigationHandler ignores back and result
     * navigation.
     */
    data class NavigationHandler(
        val onBackClick: (ctaType: CTAType) -> Unit = {},
        val onNavigateBackWithResult: (
            approvedBy: String?,
            ctaType: CTAType
        ) -> Unit = { _, _ -> },
    )

    /**
     * Approve and reject label their CTA as the action plus the course name, so course "Intro"
     * gives "Approve_Intro". Dialog and comment-box clicks pass the caller's CTA type through
     * unchanged. The dialog update leaves null detail data as null.
     */
    fun getActionHandler(
        adobeUseCase: AdobeBaseUseCase,
        model: LearningDetailsViewModel
    ): ActionHandler = ActionHandler(
        onRejectButtonClick = { requestId, comment, personalData, courseName ->
            val screenType = ToDoScreenType.detailsPageScreen()
            ToDoCTAType.rejectCta()
            adobeUseCase.trackCta(
                screenType,
                MyAIEventCTA.EventCTA(
                    CTAType("Reject_$courseName"),
                    EventClickData("Learning Approval", "Learning Approval")
                )
            )
            model.rejectRequest(requestId, comment, personalData)
        },
        onShowDialog = { ctaType ->
            adobeUseCase.trackCta(
                ToDoScreenType.detailsPageScreen(),
                MyAIEventCTA.EventCTA(
                    ctaType,
                    EventClickData("Learning Approval", "Learning Approval")
                )
            )
            model._uiState.update { state ->
                state.copy(
                    learningDetailUIData = state.learningDetailUIData?.withShowTeamRequests(true)
                )
            }
        },
        onApproveButtonClick = { requestId, comment, personalData, courseName ->
            val screenType = ToDoScreenType.detailsPageScreen()
            ToDoCTAType.approveCta()
            adobeUseCase.trackCta(
                screenType,
                MyAIEventCTA.EventCTA(
                    CTAType("Approve_$courseName"),
                    EventClickData("Learning Approval", "Learning Approval")
                )
            )
            model.approveRequest(requestId, comment, personalData)
        },
        onCommentBoxClick = { ctaType ->
            adobeUseCase.trackCta(
                ToDoScreenType.detailsPageScreen(),
                MyAIEventCTA.EventCTA(
                    ctaType,
                    EventClickData("Learning Approval", "Learning Approval")
                )
            )
        },

    )

    /**
     * The result callback writes approvedBy under the key "requestId" into the previous entry's
     * saved state before navigateUp, because after the pop previousBackStackEntry no longer refers
     * to the calling screen. With no previous entry the write is skipped, but navigation still
     * happens. Unlike onBackClick, it sends no analytics event.
     */
    fun getNavHandler(
        navHostController: NavController,
        adobeUseCase: AdobeBaseUseCase
    ): NavigationHandler = NavigationHandler(
        onBackClick = { ctaType ->
            adobeUseCase.trackCta(
                ToDoScreenType.detailsPageScreen(),
                MyAIEventCTA.EventCTA(
                    ctaType,
                    EventClickData("Learning Approval", "Learning Approval")
                )
            )
            navHostController.navigateUp()
        },
        onNavigateBackWithResult = { approvedBy, ctaType ->
            navHostController.previousBackStackEntry?.savedStateHandle?.set("requestId", approvedBy)
            navHostController.navigateUp()
        },
    )

    /**
     * The defaults describe the screen before loading: both UI states are idle and there is no
     * detail data.
     */
    data class LearningDetailsState(
        val uiState: UIState = UIState.Idle,
        val actionUIState: ActionUIState = ActionUIState.Idle,
        val learningDetailUIData: LearningDetailUIData? = null,
    )
}
