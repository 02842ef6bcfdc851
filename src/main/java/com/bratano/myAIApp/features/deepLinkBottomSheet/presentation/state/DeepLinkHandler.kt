/*
 * Groups the state, navigation callbacks and action callbacks for the ACM home bottom sheet, and
 * builds the callback holders from a HomeACMViewModel or a NavController. getActionHandler turns
 * download, hide-details and hide-loader into writes on the view model and leaves withdraw as a
 * no-op; getNavHandler turns edit requests into a route string.
 */
package com.bratano.myAIApp.features.deepLinkBottomSheet.presentation.state

import androidx.navigation.NavController
import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.features.acm.presentation.ui.withdraw.WithdrawConfirmationBottomSheet
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.home.presentation.viewmodel.HomeACMViewModel
import com.bratano.myaiappcomponents.acm.acmcard.AcmTripCardItem

object DeepLinkHandler {

    data class AcmHomeScreenState(
            val acmUIData: WithdrawConfirmationBottomSheet? = null,
            val actionUIState: ActionUIState = ActionUIState.Idle)

    data class NavigationHandler(
            val navigateToEditAcmRequestScreen: (String, CTAType) -> Unit = NavigateToEditNoOp,
    )

    data class ActionHandler(
            val onDownload: (String, CTAType, String) -> Unit,
            val onWithdrawACMRequest: (
                    AcmTripCardItem,
                    WithdrawConfirmationBottomSheet?,
                    CTAType,
                    String) -> Unit = WithdrawRequestNoOp,
            val onHideViewDetails: (CTAType) -> Unit,
            val onHideLoaderAcm: () -> Unit
    ) {
        /**
         * For callers with no withdraw action; it fixes withdraw to the shared no-op object.
         */
        constructor(
                onDownload: (String, CTAType, String) -> Unit,
                onHideViewDetails: (CTAType) -> Unit,
                onHideLoaderAcm: () -> Unit
        ) : this(
                onDownload = onDownload,
                onWithdrawACMRequest = WithdrawRequestNoOp,
                onHideViewDetails = onHideViewDetails,
                onHideLoaderAcm = onHideLoaderAcm
        )
    }

    fun getActionHandler(viewModel: HomeACMViewModel) = ActionHandler(
            onDownload = { requestNo, _, _ ->
                viewModel.downloadRequest(requestNo)
            },
            onHideViewDetails = {
                viewModel.mutableRequestNo.value = null
            },
            onHideLoaderAcm = {
                viewModel.mutableHomeState.value = viewModel.mutableHomeState.value.copy(
                        actionUIState = ActionUIState.Idle)
            },
    )

    fun getNavHandler(navController: NavController) = NavigationHandler(
            navigateToEditAcmRequestScreen = { requestNo, _ ->
                navController.navigate("edit_acm_request/$requestNo")
            },
    )
}
