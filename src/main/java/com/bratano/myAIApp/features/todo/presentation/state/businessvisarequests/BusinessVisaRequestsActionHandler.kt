/*
 * Builds the callback bundles for a business visa requests screen: one set of actions that act on
 * the view model, and one set of navigation callbacks that drive a NavController. Each approve or
 * navigation callback first does its work and then reports a click through trackCta, using the
 * same screen type and click data each time. Nested data classes hold the screen state and the
 * callback lambdas.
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
import com.bratano.myAIApp.features.todo.presentation.viewmodel.businessvisarequests.BusinessRequestsViewModel

/**
 * Holds no state of its own; each call returns new handler instances that capture the arguments
 * passed in.
 */
object BusinessVisaRequestsActionHandler {

    /**
     * Approve passes only the request id and user name to the view model; businessType only labels
     * the tracked event, so "Visit" gives "Approve_Visit". Hide loader writes back a copy of the
     * current screen state, so only actionUIState returns to Idle and the other fields are kept.
     */
    fun getActionHandler(viewModel: BusinessRequestsViewModel) : ActionHandler {
        return ActionHandler(
            onApproveClick = { requestId, userName, businessType ->
                viewModel.approveRequest(requestId, userName)
                val screenType = ToDoScreenType.businessVisaRequestsScreen()
                ToDoCTAType.approveCta()
                viewModel.backupUseCase.trackCta(screenType,
                    MyAIEventCTA.EventCTADirect( "Approve_$businessType",
                        EventClickData("Business Visa Requests", "Business Visa Requests")
                    )
                )
            },
            onUndoClick = {
                viewModel.cancelApproval()
            },
            onHideLoader = {
                viewModel.screenState.value = viewModel.screenState.value
                    .copy(actionUIState = ActionUIState.Idle)
            }
        )
    }

    /**
     * Back calls navigateUp before tracking. View details goes to "businessDetail/<requestId>".
     * Reject builds its route from request id, listing page type and user name, so "42", "L" and
     * "Ann" give "rejectScreen/42/L//Ann/". businessType again only names the event, as in
     * "Reject_Visit".
     */
    fun getNavHandler(navHostController: NavController, adobeBaseUseCase: AdobeBaseUseCase) : NavigationHandler {
        return NavigationHandler(
            back = {
                navHostController.navigateUp()
                adobeBaseUseCase.trackCta(ToDoScreenType.businessVisaRequestsScreen(),
                    MyAIEventCTA.EventCTA(ToDoCTAType.backButtonCta(),
                        EventClickData("Business Visa Requests", "Business Visa Requests")
                    )
                )
            },
            onViewAllClick = {
                navHostController.navigate("businessRequests")
                adobeBaseUseCase.trackCta(ToDoScreenType.businessVisaRequestsScreen(),
                    MyAIEventCTA.EventCTA(ToDoCTAType.viewAllCta(),
                        EventClickData("Business Visa Requests", "Business Visa Requests")
                    )
                )
            },
            onViewDetailsClick = { requestId, businessType ->
                navHostController.navigate("businessDetail/$requestId")
                val screenType = ToDoScreenType.businessVisaRequestsScreen()
                ToDoCTAType.viewDetailsCta()
                adobeBaseUseCase.trackCta(screenType,
                    MyAIEventCTA.EventCTADirect( "View Details_$businessType",
                        EventClickData("Business Visa Requests", "Business Visa Requests")
                    )
                )
            },
            onRejectButtonClick = { requestId, userName, listingPageType, businessType ->
                navHostController.navigate("rejectScreen/$requestId/$listingPageType//$userName/")
                val screenType = ToDoScreenType.businessVisaRequestsScreen()
                ToDoCTAType.rejectCta()
                adobeBaseUseCase.trackCta(screenType,
                    MyAIEventCTA.EventCTADirect( "Reject_$businessType",
                        EventClickData("Business Visa Requests", "Business Visa Requests")
                    )
                )
            }
        )
    }

    /**
     * With the defaults, a new state is Idle for both the screen and the action, with no data,
     * approved id or user name.
     */
    data class BusinessRequestsScreenState(
        val uiState: UIState = UIState.Idle,
        val actionUIState: ActionUIState = ActionUIState.Idle,
        val businessRequestsUIData: ToDoRequestsUIData? = null,
        val approvedReqId: String? = null,
        val userName: String? = null
    )

    /**
     * onApproveClick receives requestId, userName and businessType in that order, matching how
     * getActionHandler reads them.
     */
    data class ActionHandler(
        val onApproveClick : (String, String, String) -> Unit,
        val onUndoClick : () -> Unit,
        val onHideLoader : () -> Unit
    )

    /**
     * back and onViewAllClick default to no-ops, so a handler can be built with only the two
     * callbacks that take parameters. onRejectButtonClick takes requestId, userName,
     * listingPageType and businessType in that order.
     */
    data class NavigationHandler(
        val back : () -> Unit = {},
        val onViewAllClick : () -> Unit = {},
        val onViewDetailsClick : (String, String) -> Unit,
        val onRejectButtonClick : (String, String, String, String) -> Unit
    )

}
