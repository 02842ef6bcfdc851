/*
 * Holds the state and callback bundles for the past learning requests screen, and builds that
 * screen's action callbacks. LearningPastRequestState carries the screen's load and action status
 * plus the selected detail and request data, which stay null until set. NavigationHandler defaults
 * to callbacks that do nothing, so a screen can be built without wiring navigation.
 * getActionHandler links the details-dialog callback to analytics tracking and then to the view
 * model's bottom sheet.
 */
package com.bratano.myAIApp.features.todo.presentation.state.learningrequests

import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.analytics.EventClickData
import com.bratano.myAIApp.analytics.MyAIEventCTA
import com.bratano.myAIApp.features.base.AdobeBaseUseCase
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.todo.domain.model.LearningDetailUIData
import com.bratano.myAIApp.features.todo.domain.model.ToDoRequestsUIData
import com.bratano.myAIApp.features.todo.presentation.analytics.ToDoCTAType
import com.bratano.myAIApp.features.todo.presentation.analytics.ToDoScreenType
import com.bratano.myAIApp.features.todo.presentation.ui.learningrequests.components.LearningDetailsData
import com.bratano.myAIApp.features.todo.presentation.viewmodel.learningrequests.LearningPastRequestViewModel

object LearningPastRequestScreenHandler {

    /**
     * The defaults describe an idle screen with no data loaded; later states are built as modified
     * copies of this class.
     */
    data class LearningPastRequestState(
        val uiState: UIState = UIState.Idle,
        val actionUIState: ActionUIState = ActionUIState.Idle,
        val learningDetailsData: LearningDetailUIData? = null,
        val toDoRequestsUIData: ToDoRequestsUIData? = null
    )

    data class NavigationHandler(
        val onBackClick: (CTAType) -> Unit = { },
        val onNavigateBackWithResult: (String, CTAType) -> Unit = { _, _ -> }
    )

    /**
     * Unlike NavigationHandler, this class has no defaults, so every callback must be passed in.
     */
    data class ActionHandler(
        val onAcceptClick: (String, CTAType) -> Unit,
        val onRejectClick: (String, String, CTAType) -> Unit,
        val onShowDialog: (LearningDetailsData, String) -> Unit
    )

    fun getActionHandler(adobeUseCase: AdobeBaseUseCase, model: LearningPastRequestViewModel): ActionHandler {
        // In onShowDialog, the CTA label joins "View Details" and the course name with an
        // underscore, so a course named "Kotlin Basics" is tracked as "View Details_Kotlin
        // Basics". The event is sent before model.showBottomSheet receives the selected data.
        return ActionHandler(
            onAcceptClick = { requestId, _ -> },
            onRejectClick = { requestId, comment, _ -> },
            onShowDialog = { data, courseName ->
                val screenType = ToDoScreenType.pastRequestsScreen()
                ToDoCTAType.viewDetailsCta()
                adobeUseCase.trackCta(
                    screenType,
                    cta = MyAIEventCTA.EventCTA(
                        CTAType("View Details" + "_" + courseName),
                        eventClickData = EventClickData(
                            sectionName = "Learning Approval",
                            subSectionName = "Learning Approval"
                        )
                    )
                )
                model.showBottomSheet(learningDetailsData = data)
            }
        )
    }
}
