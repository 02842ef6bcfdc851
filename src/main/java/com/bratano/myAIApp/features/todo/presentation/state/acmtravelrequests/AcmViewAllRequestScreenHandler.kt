/*
 * Holds the state model and callback bundles for the screen that lists all ACM requests.
 * getNavHandler maps UI events to route strings on a NavController. getActionHandler forwards
 * accept and search events to AcmViewAllRequestViewModel. Neither handler keeps state of its own,
 * so the screen reads the state class and invokes the lambdas.
 */
package com.bratano.myAIApp.features.todo.presentation.state.acmtravelrequests

import androidx.navigation.NavController
import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.todo.domain.model.AcmViewAllRequestsUIData
import com.bratano.myAIApp.features.todo.presentation.viewmodel.acmtravelrequests.AcmViewAllRequestViewModel

object AcmViewAllRequestScreenHandler {

    /**
     * Every field defaults to Idle or null, so a new screen has no data to render until the view
     * model supplies it.
     */
    data class AcmViewAllRequestScreenState(
        val uiState: UIState = UIState.Idle,
        val actionUIState: ActionUIState = ActionUIState.Idle,
        val acmViewAllRequestsUIData: AcmViewAllRequestsUIData? = null,
        val approvedReqId: String? = null,
        val userName: String? = null

    )

    /**
     * back and onViewDetailsClick default to no-ops, while onViewAllClick and onRejectButtonClick
     * must be passed explicitly.
     */
    data class NavigationHandler(
        val back: () -> Unit = {},
        val onViewAllClick: (baseManagerId: String, ctaType: CTAType) -> Unit,
        val onViewDetailsClick: (requestId: String) -> Unit = {},
        val onRejectButtonClick: (requestId : String,  userName :String,  listingPageType: String) -> Unit
    )

    data class ActionHandler(
        val onAcceptClick: (requestId: String, userName: String, requesterSapId: String, ctaType: CTAType) -> Unit,
        val onSearchValueChange: (value: String, ctaType: CTAType) -> Unit
    )

    fun getNavHandler(
        navHostController: NavController
    ): NavigationHandler {
        // Arguments are interpolated into routes unescaped; for example requestId "42",
        // listingPageType "all" and userName "Ann" produce "rejectScreen/42/all//Ann/".
        return NavigationHandler(
            back = { navHostController.navigateUp() },
            onViewAllClick = { baseManagerId, ctaType ->
                navHostController.navigate("viewAllRequests/$baseManagerId")
            },
            onViewDetailsClick = { requestId ->
                navHostController.navigate("acmDetails/$requestId")
            },
            onRejectButtonClick = { requestId, userName, listingPageType ->
                navHostController.navigate("rejectScreen/$requestId/$listingPageType//$userName/")
            }

        )
    }

    fun getActionHandler(
        viewModel: AcmViewAllRequestViewModel
    ): ActionHandler {
        // The search query is written before filterRequests runs so filtering sees the new value;
        // swapping the two calls would filter with the previous query.
        return ActionHandler(
            onAcceptClick = { requestId, userName, requesterSapId, ctaType ->

                viewModel.acceptRequest(
                    reqId = requestId,
                    fullName = userName,
                    requesterSapId = requesterSapId
                )

            },
            onSearchValueChange = { value, ctaType ->
                viewModel.searchQuery.value = value

                viewModel.filterRequests(
                    viewModel.requestsData
                )
            }
        )
    }


}
