/*
 * Builds the callback bundles and the screen state for a list of learning requests.
 * getActionHandler wires search and approval to the view model, and getNavHandler wires reject,
 * view details, back and return-with-result to a NavController. The approve, reject and
 * view-details callbacks each also send an analytics CTA event named from the CTA raw value, an
 * underscore and the course name. LearningViewAllRequestRequestState holds what the screen
 * renders.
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
import com.bratano.myAIApp.features.todo.presentation.viewmodel.learningrequests.LearningViewAllRequestsViewModel
import com.bratano.myaiappcomponents.common.MyAICustomToastData
import com.bratano.myaiappcomponents.todo.ToDoUserDetailsItem

object LearningViewAllRequestScreenHandler {

    /**
     * The search callback writes the query into the view model before calling getLearningRequests,
     * so the fetch uses the new text. The event argument is ignored. Approval is requested before
     * it is tracked. For example, course name "Kotlin" yields the CTA "<approve raw
     * value>_Kotlin".
     */
    fun getActionHandler(
        viewModel: LearningViewAllRequestsViewModel,
        adobeUseCase: AdobeBaseUseCase
    ): ActionHandler {
        return ActionHandler(
            onSearchValueChange = { value, event ->
                viewModel.searchQuery.value = value
                viewModel.getLearningRequests()
            },
            onApproveButtonClick = { requestId, userDetailsItem, courseName ->
                viewModel.approveAcmRequest(requestId, userDetailsItem)
                adobeUseCase.trackCta(
                    ToDoScreenType.LEARNING_REQUESTS,
                    MyAIEventCTA.EventCTA(
                        CTAType(ToDoCTAType.approveCta().rawValue + "_" + courseName),
                        EventClickData("Learning Approval", "Learning Approval")
                    )
                )
            }
        )
    }

    /**
     * The reject route is "rejectScreen/{requestId}/{listingPageType}/{empId}/{empName}/" and
     * keeps the trailing slash. The course name only feeds analytics and never enters a route. The
     * result callback stores requestId under the key "requestId" in the previous entry's saved
     * state before navigateUp, because after navigating up previousBackStackEntry would point
     * elsewhere.
     */
    fun getNavHandler(
        navHostController: NavController,
        adobeUseCase: AdobeBaseUseCase
    ): NavigationHandler {
        return NavigationHandler(
            onRejectClick = { requestId, listingPageType, empId, empName, courseName ->
                navHostController.navigate("rejectScreen/$requestId/$listingPageType/$empId/$empName/")
                adobeUseCase.trackCta(
                    ToDoScreenType.LEARNING_REQUESTS,
                    MyAIEventCTA.EventCTA(
                        CTAType(ToDoCTAType.rejectCta().rawValue + "_" + courseName),
                        EventClickData("Learning Approval", "Learning Approval")
                    )
                )
            },
            onViewDetailsClick = { courseId, empId, courseName ->
                navHostController.navigate(
                    "learningDetails" + "/" + courseId + "/" + empId
                )
                adobeUseCase.trackCta(
                    ToDoScreenType.LEARNING_REQUESTS,
                    MyAIEventCTA.EventCTA(
                        CTAType(ToDoCTAType.viewDetailsCta().rawValue + "_" + courseName),
                        EventClickData("Learning Approval", "Learning Approval")
                    )
                )
            },
            onBackClick = {
                navHostController.navigateUp()
            },
            onViewAllClick = {

            },
            onNavigateBackWithResult = { requestId, event ->
                navHostController.previousBackStackEntry
                    ?.savedStateHandle?.set("requestId", requestId)
                navHostController.navigateUp()
            }
        )
    }

    /**
     * The approve callback takes the request id, the nullable user details and the course name, in
     * that order.
     */
    data class ActionHandler(
        val onSearchValueChange: (String, CTAType) -> Unit,
        val onApproveButtonClick: (String, ToDoUserDetailsItem?, String) -> Unit
    )

    /**
     * Back and return-with-result default to no-ops, so callers may omit them. Reject takes
     * requestId, listingPageType, empId, empName and courseName, in that order.
     */
    data class NavigationHandler(
        val onBackClick: (CTAType) -> Unit = {},
        val onRejectClick: (String, String, String, String, String) -> Unit,
        val onViewAllClick: (CTAType) -> Unit,
        val onViewDetailsClick: (String, String, String) -> Unit,
        val onNavigateBackWithResult: (String, CTAType) -> Unit = { _, _ -> }
    )

    /**
     * Defaults of Idle and null describe a screen where nothing has loaded, no action has run and
     * no toast is pending.
     */
    data class LearningViewAllRequestRequestState(
        val uiState: UIState = UIState.Idle,
        val actionUIState: ActionUIState = ActionUIState.Idle,
        val toDoRequestsUIData: ToDoRequestsUIData? = null,
        val myAICustomToastData: MyAICustomToastData? = null,
        val approvedReqId: String? = null,
        val userName: String? = null
    )

}
