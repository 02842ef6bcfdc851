/*
 * Bundles the ACM history screen's state with the callbacks the screen fires, and builds those
 * callbacks from an AcmHistoryViewModel. getActionHandler maps each action onto the view model.
 * Download and view-more go straight to view model methods. Hiding the loader copies the view
 * model's uiState value with actionUIState set to Idle, leaving its other fields as they were.
 * getNavHandler supplies back navigation through a NavController.
 */
package com.bratano.myAIApp.features.acm.presentation.state

import androidx.navigation.NavController
import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.features.acm.domain.model.AcmHistoryUiData
import com.bratano.myAIApp.features.acm.presentation.viewmodel.AcmHistoryViewModel
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myaiappcomponents.acm.acmcard.AcmTripCardItem

object AcmHistoryScreenHandler {

    /**
     * Defaults describe an empty screen: no data, an empty card list and totalCount 0. The two
     * ActionUIState fields sit apart from the screen-wide uiState, so each can change without
     * resetting the others.
     */
    data class AcmHistoryState(
        val uiState: UIState = UIState.Idle,
        val tabsUiStateData: ActionUIState = ActionUIState.Idle,
        val actionUIState: ActionUIState = ActionUIState.Idle,
        val acmHistoryUiData: AcmHistoryUiData? = null,
        val acmHistory: List<AcmTripCardItem> = listOf(),
        val totalCount: Int = 0
    )

    /**
     * The back callback receives the CTAType of the tap; by default it does nothing.
     */
    data class NavigationHandler(
        val onBackClick: (CTAType) -> Unit = {},
    )

    /**
     * Every callback except onHideLoader has a no-op default, so code building an ActionHandler
     * directly must pass onHideLoader. The lambdas built by getActionHandler ignore their CTAType
     * and filter id arguments.
     */
    data class ActionHandler(
        val onViewDetails: (String, CTAType) -> Unit = { requestId, ctaType -> },
        val onHideViewDetails: (CTAType) -> Unit = { ctaType -> },
        val onFilterClick: (Int, String, CTAType) -> Unit = { id, status, ctaType -> },
        val onDownloadClick: (String, CTAType) -> Unit = { requestId, ctaType -> },
        val onHideLoader: () -> Unit,
        val onViewMore: (String, CTAType) -> Unit = { text, ctaType -> }
    )

    /**
     * Whether details show depends on viewDetailsRequestId: a request id shows them and null hides
     * them. A filter click resets pageNumber to 0 before fetchRequests runs.
     */
    fun getActionHandler(
        viewModel: AcmHistoryViewModel,
    ) = ActionHandler(
        onViewDetails = { requestId, ctaType ->
            viewModel.viewDetailsRequestId.value = requestId
        },
        onHideViewDetails = { ctaType ->
            viewModel.viewDetailsRequestId.value = null
        },
        onFilterClick = { id, status, ctaType ->
            // reset before applying the new status filter
            viewModel.pageNumber.value = 0
            viewModel.fetchRequests(status)
        },
        onDownloadClick = { requestId, ctaType ->
            viewModel.downloadAcm(requestId)
        },
        onHideLoader = {
            viewModel.uiState.value =
                viewModel.uiState.value.copy(actionUIState = ActionUIState.Idle)
        },
        onViewMore = { text, ctaType ->
            viewModel.viewMore(text)
        },
    )

    /**
     * Returns the landing screen's NavigationHandler type rather than this object's, with back
     * calling popBackStack on the controller.
     */
    fun getNavHandler(
        navHostController: NavController
    ) = AcmLandingScreenHandler.NavigationHandler(
        back = { navHostController.popBackStack() }
    )


}
