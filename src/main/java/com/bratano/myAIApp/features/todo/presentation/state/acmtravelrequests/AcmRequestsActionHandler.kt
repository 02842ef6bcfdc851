/*
 * Builds the callback bundles that the ACM travel requests screens use for navigation and user
 * actions. getNavHandler binds clicks to a NavController and turns them into route strings that
 * carry request or manager ids. getActionHandler binds tab and approve clicks to the view model,
 * which updates its screen-state flow and starts a search or an approval. Each tracked click is
 * reported against the approvals screen type, with "ACM Travel" as the first click-data value.
 * AcmRequestsScreenState holds the state the view model exposes.
 */
package com.bratano.myAIApp.features.todo.presentation.state.acmtravelrequests

import androidx.navigation.NavController
import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.analytics.EventClickData
import com.bratano.myAIApp.analytics.MyAIEventCTA
import com.bratano.myAIApp.features.base.AdobeBaseUseCase
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.todo.domain.model.AcmRequestsUIData
import com.bratano.myAIApp.features.todo.presentation.analytics.ToDoCTAType
import com.bratano.myAIApp.features.todo.presentation.analytics.ToDoScreenType
import com.bratano.myAIApp.features.todo.presentation.viewmodel.acmtravelrequests.AcmRequestsViewModel
import kotlinx.coroutines.flow.update

object AcmRequestsActionHandler {

    /**
     * Each click lambda here tracks its event before it calls navigate, so the event is recorded
     * before the route changes.
     */
    fun getNavHandler(
        navController: NavController,
        adobeBaseUseCase: AdobeBaseUseCase
    ) = NavigationHandler(
        back = { navController.navigateUp() },
        onViewAllClick = { baseManagerId, ctaType ->
            val screenType = ToDoScreenType.approvalsScreen()
            val eventCta = MyAIEventCTA.EventCTA(ctaType, EventClickData("ACM Travel", "ACM Travel"))
            adobeBaseUseCase.trackCta(screenType, eventCta)
            navController.navigate("viewAllRequests/$baseManagerId")
        },
        onViewDetailsClick = { requestId, baseManagerName ->
            val screenType = ToDoScreenType.approvalsScreen()
            ToDoCTAType.viewDetailsCta()
            val ctaType = CTAType("View Details_Employee Card")
            val eventCta = MyAIEventCTA.EventCTA(ctaType, EventClickData("ACM Travel", baseManagerName))
            adobeBaseUseCase.trackCta(screenType, eventCta)
            navController.navigate("acmDetails/$requestId")
                },
        onRejectButtonClick = { requestId, listingPageType, userName, baseManagerName, requesterSapId ->
            val screenType = ToDoScreenType.approvalsScreen()
            ToDoCTAType.rejectCta()
            val ctaType = CTAType("Reject_Employee Card")
            val eventCta = MyAIEventCTA.EventCTA(ctaType, EventClickData("ACM Travel", baseManagerName))
            adobeBaseUseCase.trackCta(screenType, eventCta)
            navController.navigate("rejectScreen/$requestId/$listingPageType//$userName/")
        }
    )


    /**
     * Writes straight into the view model's mutable _screenState, while reading the current value
     * through screenState.
     */
    fun getActionHandler(
        viewModel: AcmRequestsViewModel,
        adobeBaseUseCase: AdobeBaseUseCase
    ) = ActionHandler(
        onTabClick = { index, baseManagerId, _ ->
            viewModel.selectedTabKey = baseManagerId
            viewModel._screenState.update { it.copy( acmRequestsUIData = viewModel.screenState.value.acmRequestsUIData?.copy(selectedTab = index)) }
            viewModel.searchAcmRequests("")
        },
        onApproveButtonClick = { requestId, userName, baseManagerName, requesterSapId, ctaType ->
            viewModel.approveAcmRequest(requestId, userName, requesterSapId)
            val screenType = ToDoScreenType.approvalsScreen()
            ToDoCTAType.approveCta()
            val ctaType = CTAType("Approve_Employee Card")
            val eventCta = MyAIEventCTA.EventCTA(ctaType, EventClickData("ACM Travel", baseManagerName))
            adobeBaseUseCase.trackCta(screenType, eventCta)
        }
    )

    /**
     * The callbacks take positional String parameters, so callers must pass them in the order the
     * lambdas above read them.
     */
    data class NavigationHandler(
        val back: () -> Unit,
        val onViewAllClick: (String, CTAType) -> Unit,
        val onViewDetailsClick: (String, String) -> Unit,
        val onRejectButtonClick: (String, String, String, String, String) -> Unit,
    )

    /**
     * The onTabClick arguments are the tab index, the base manager id and a CTA type. The handler
     * built above ignores the CTA type.
     */
    data class ActionHandler(
        val onTabClick: (Int, String, CTAType) -> Unit,
        val onApproveButtonClick: (String, String, String, String, CTAType) -> Unit,
    )

    /**
     * Starts as idle with no data. approvedReqId and userName stay null until they are set.
     */
    data class AcmRequestsScreenState(
        val uiState: UIState = UIState.Idle,
        val actionUIState: ActionUIState = ActionUIState.Idle,
        val acmRequestsUIData: AcmRequestsUIData? = null,
        val approvedReqId: String? = null,
        val userName: String? = null,
    )
}
