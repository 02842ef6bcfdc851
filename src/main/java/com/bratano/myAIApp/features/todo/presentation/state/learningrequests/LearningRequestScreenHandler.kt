/*
 * Builds the callback bundles and the state holder for a screen that lists learning requests to
 * approve or reject. Most callbacks first record a CTA event through the AdobeBaseUseCase on the
 * approvals screen type, then either ask LearningRequestsViewModel to approve a request or move
 * the NavController along a route string. The CTA name is the CTA's raw value followed by an
 * underscore and the course name. LearningRequestState carries the loading state, the action state
 * and the loaded request data.
 */
package com.bratano.myAIApp.features.todo.presentation.state.learningrequests

import androidx.navigation.NavController
import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.analytics.EventClickData
import com.bratano.myAIApp.analytics.MyAIEventCTA
import com.bratano.myAIApp.features.base.AdobeBaseUseCase
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.todo.domain.model.ToDoRequestsUIData
import com.bratano.myAIApp.features.todo.presentation.analytics.ToDoCTAType
import com.bratano.myAIApp.features.todo.presentation.analytics.ToDoScreenType
import com.bratano.myAIApp.features.todo.presentation.viewmodel.learningrequests.LearningRequestsViewModel
import com.bratano.myaiappcomponents.todo.ToDoUserDetailsItem

object LearningRequestScreenHandler {
    /**
     * Actions that change request data. onHideLoader is built as a no-op by getActionHandler.
     */
    data class ActionHandler(
        val onHideLoader: () -> Unit,
        val onApproveButtonClick: (requestId: String, requestData: ToDoUserDetailsItem?, courseName: String, tabTitle: String) -> Unit
    )

    /**
     * Navigation callbacks. The back callbacks default to no-ops, so a caller can leave them out.
     */
    data class NavigationHandler(
        val onBackClick: (CTAType) -> Unit = {},
        val onRejectClick: (requestId: String, listingPageType: String, empId: String, empName: String, courseName: String, tabTitle: String) -> Unit,
        val onViewAllClick: (ctaType: CTAType, tabTitle: String) -> Unit,
        val onViewDetailsClick: (courseId: String, empId: String, courseName: String, tabTitle: String) -> Unit,
        val onNavigateBackWithResult: (requestId: String, ctaType: CTAType) -> Unit = { _, _ -> },
    )

    /**
     * The approve callback tracks the click before it calls approveAcmRequest with the same
     * request id and item. The tab title becomes both the section and the subsection of the event.
     */
    fun getActionHandler(
        adobeUseCase: AdobeBaseUseCase,
        model: LearningRequestsViewModel
    ): ActionHandler {
        return ActionHandler(
            onHideLoader = {},
            onApproveButtonClick = { requestId, requestData, courseName, tabTitle ->
                adobeUseCase.trackCta(
                    screenType = ToDoScreenType.approvalsScreen(),
                    MyAIEventCTA.EventCTA(
                        ctaType = CTAType("${ToDoCTAType.approveCta().rawValue}_$courseName"),
                        eventData = EventClickData(sectionName = tabTitle, subSectionName = tabTitle)
                    )
                )
                model.approveAcmRequest(requestId, requestData)
            }
        )
    }

    /**
     * Each callback in the built handler drives the same navHostController, so routes resolve
     * against that controller's graph.
     */
    fun getNavHandler(
        navHostController: NavController,
        adobeUseCase: AdobeBaseUseCase,
    ): NavigationHandler {
        // The reject callback ignores tabTitle and reports the fixed section "Learning Approval".
        // Its route ends with a slash, so requestId "42", listingPageType "pending", empId "7" and
        // empName "N" give "rejectScreen/42/pending/7/N/". onBackClick pops the stack without
        // tracking.
        return NavigationHandler(
            onBackClick = { navHostController.popBackStack() },
            onRejectClick = { requestId, listingPageType, empId, empName, courseName, tabTitle ->
                adobeUseCase.trackCta(
                    screenType = ToDoScreenType.approvalsScreen(),
                    MyAIEventCTA.EventCTA(
                        ctaType = CTAType("${ToDoCTAType.rejectCta().rawValue}_$courseName"),
                        eventData = EventClickData(
                            sectionName = "Learning Approval",
                            subSectionName = "Learning Approval"
                        )
                    )
                )
                navHostController.navigate("rejectScreen/${requestId}/${listingPageType}/${empId}/${empName}/")
            },
            onViewDetailsClick = { courseId, empId, courseName, tabTitle ->
                adobeUseCase.trackCta(
                    screenType = ToDoScreenType.approvalsScreen(),
                    MyAIEventCTA.EventCTA(
                        ctaType = CTAType("${ToDoCTAType.viewDetailsCta().rawValue}_$courseName"),
                        eventData = EventClickData(sectionName = tabTitle, subSectionName = tabTitle)
                    )
                )
                navHostController.navigate("learningDetails/${courseId}/$empId")
            },
            onViewAllClick = { ctaType, tabTitle ->
                adobeUseCase.trackCta(
                    screenType = ToDoScreenType.approvalsScreen(),
                    cta = MyAIEventCTA.EventCTA(
                        ctaType = ctaType,
                        eventData = EventClickData(
                            sectionName = tabTitle,
                            subSectionName = tabTitle
                        )
                    )
                )
                navHostController.navigate("learningDetailsViewAll")
            },
            onNavigateBackWithResult = { requestId, ctaType ->
                navHostController.previousBackStackEntry?.savedStateHandle?.set("requestId", requestId)
                navHostController.popBackStack()
            }
        )
    }

    data class LearningRequestState(
        val uiState: UIState = UIState.Idle,
        val actionUIState: ActionUIState = ActionUIState.Idle,
        val toDoRequestsUIData: ToDoRequestsUIData? = null,
        val approvedReqId: String? = null,
        val userName: String? = null,
    )
}
