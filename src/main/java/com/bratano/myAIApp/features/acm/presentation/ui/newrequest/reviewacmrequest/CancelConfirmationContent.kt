package com.bratano.myAIApp.features.acm.presentation.ui.newrequest.reviewacmrequest

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.bratano.myAIApp.features.acm.data.model.entity.LabelsCancelRequestConfirmationDialog
import com.bratano.myAIApp.features.acm.presentation.state.AcmReviewRequestScreenHandler
import com.bratano.myAIApp.features.acm.presentation.viewmodel.AcmNewRequestViewModel
import com.bratano.myaiappcomponents.R
import com.bratano.myaiappcomponents.acm.bottomsheetacmcontent.CommonConfirmationDialog

/**
 * Cancel-confirmation dialog. All text comes from the dialog labels.
 */
private class CancelConfirmationContent(
    private val dialog: LabelsCancelRequestConfirmationDialog,
    private val actionHandler: AcmReviewRequestScreenHandler.ActionHandler,
    private val confirmationState: MutableState<Boolean>,
    private val viewModel: AcmNewRequestViewModel,
    private val navigationHandler: AcmReviewRequestScreenHandler.NavigationHandler
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // "Not now" runs ConfirmationDismissAction with the shared confirmation flag. "Continue"
        // resets the new-request view model and goes to landing.
        CommonConfirmationDialog(
            logo = R.raw.confirm_cancellation,
            title = dialog.labelTitle,
            description = dialog.labelDescription,
            cancelButtonText = dialog.labelNotNow,
            confirmButtonText = dialog.labelContinue,
            onCancel = remember(actionHandler) { ConfirmationDismissAction(confirmationState, actionHandler) },
            onConfirm = ResetAndNavigateToLanding(viewModel, navigationHandler)
        )
    }
}
