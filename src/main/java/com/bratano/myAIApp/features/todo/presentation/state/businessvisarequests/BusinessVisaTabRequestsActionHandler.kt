/*
 * Holds the screen state for the business visa requests tab and builds the callbacks that its UI
 * invokes. getActionHandler ties approval and loader dismissal to BusinessRequestsTabViewModel,
 * reading and writing its screenState. getNavHandler needs only a NavController and an
 * AdobeBaseUseCase. Each click callback first performs its effect, whether approval or navigation,
 * and then records an analytics CTA on the approvals overview screen.
 */
package com.bratano.myAIApp.features.todo.presentation.state.businessvisarequests

import androidx.navigation.NavController
import com.bratano.myAIApp.analytics.EventClickData
import com.bratano.myAIApp.analytics.MyAIEventCTA
import com.bratano.myAIApp.features.base.AdobeBaseUseCase
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.todo.domain.model.ToDoRequestsUIData
import com.bratano.myAIApp.features.todo.presentation.analytics.ToDoCTAType
import com.bratano.myAIApp.features.todo.presentation.analytics.ToDoScreenType
import com.bratano.myAIApp.features.todo.presentation.viewmodel.businessvisarequests.BusinessRequestsTabViewModel

object BusinessVisaTabRequestsActionHandler {

    /**
     * Snapshot that the view model exposes through screenState; every field has a default, so the
     * no-argument constructor gives an idle state with no data loaded.
     */
    data class BusinessRequestsScreenState(
        val uiState: UIState = UIState.Idle,
        val actionUIState: ActionUIState = ActionUIState.Idle,
        val businessRequestsUIData: ToDoRequestsUIData? = null,
        val approvedReqId: String? = null,
        val userName: String? = null,
    )

    /**
     * onApproveClick takes its String arguments in the order requestId, userName, businessType,
     * tabTitle, as defined in getActionHandler; callers must keep that order because the types
     * cannot catch a swap.
     */
    data class ActionHandler(
        val onApproveClick: (String, String, String, String) -> Unit,
        val onHideLoader: () -> Unit
        )

    fun getActionHandler(viewModel: BusinessRequestsTabViewModel): ActionHandler {
        /**
         * Approval is started before tracking. The CTA name joins the approve CTA rawValue and
         * businessType with an underscore, so rawValue R and businessType "Visa" give "R_Visa".
         * tabTitle fills both EventClickData fields.
         */
        val onApproveClick: (requestId: String, userName: String, businessType: String, tabTitle: String) -> Unit = { requestId, userName, businessType, tabTitle ->
            viewModel.approveRequest(requestId, userName)

            viewModel.requestsUseCase.trackCta(
                screenType = ToDoScreenType.approvalsOverviewScreen(),
                cta = MyAIEventCTA.EventCTADirect("${ToDoCTAType.approveCta().rawValue}_$businessType",
                    EventClickData(tabTitle, tabTitle))
            )
        }

        /**
         * copy changes only actionUIState and keeps uiState, list data, approvedReqId and userName
         * as they were.
         */
        val onHideLoader: () -> Unit = {
            viewModel.screenState.value = viewModel.screenState.value.copy(actionUIState = ActionUIState.Idle)
        }

        return ActionHandler(
            onApproveClick = onApproveClick,
            onHideLoader = onHideLoader
        )
    }

    /**
     * onViewAllClick defaults to a no-op, but getNavHandler always supplies a real one.
     */
    data class NavigationHandler(
        val onViewAllClick: (tabTitle: String) -> Unit = {},
        val onViewDetailsClick: (requestId: String, businessType: String, tabTitle: String) -> Unit,
        val onRejectButtonClick: (requestId: String, userName: String, listingPageType: String, businessType: String, tabTitle: String) -> Unit,
    )

    fun getNavHandler(navController: NavController, adobeBaseUseCase: AdobeBaseUseCase): NavigationHandler {
        // The route is fixed, so tabTitle affects only the analytics event. This CTA passes the
        // CTA type itself instead of a businessType-suffixed name.
        val onViewAllClick: (tabTitle: String) -> Unit = { tabTitle ->
            navController.navigate("businessRequests")
            adobeBaseUseCase.trackCta(
                screenType = ToDoScreenType.approvalsOverviewScreen(),
                cta = MyAIEventCTA.EventCTA(ToDoCTAType.viewAllCta(),
                    EventClickData(tabTitle, tabTitle))
            )
        }

        // requestId becomes the last route segment, for example "42" gives "businessDetail/42".
        // businessType only shapes the tracked CTA name.
        val onViewDetailsClick: (requestId: String, businessType: String, tabTitle: String) -> Unit = { requestId, businessType, tabTitle ->
            navController.navigate("businessDetail/$requestId")
            adobeBaseUseCase.trackCta(
                screenType = ToDoScreenType.approvalsOverviewScreen(),
                cta = MyAIEventCTA.EventCTADirect("${ToDoCTAType.viewDetailsCta().rawValue}_$businessType",
                    EventClickData(tabTitle, tabTitle))
            )
        }

        val onRejectButtonClick: (requestId: String, userName: String, listingPageType: String, businessType: String, tabTitle: String) -> Unit = {
                requestId, userName, listingPageType, businessType, tabTitle ->
            // The route segment between listing page type and user name is left empty
            navController.navigate("rejectScreen/$requestId/$listingPageType//$userName/")
            adobeBaseUseCase.trackCta(
                screenType = ToDoScreenType.approvalsOverviewScreen(),
                cta = MyAIEventCTA.EventCTADirect("${ToDoCTAType.rejectCta().rawValue}_$businessType",
                    EventClickData(tabTitle, tabTitle))
            )
        }

        return NavigationHandler(
            onViewAllClick = onViewAllClick,
            onViewDetailsClick = onViewDetailsClick,
            onRejectButtonClick = onRejectButtonClick
        )
    }
}
