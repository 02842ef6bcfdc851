/*
 * Shows the cancel-request confirmation dialog on the review screen, taking its texts from the
 * supplied label entity and its animation from the components library's raw resource. The "not
 * now" handler is remembered with actionHandler as its only key, so it is rebuilt only when that
 * handler changes, while the confirm handler is a new object on every composition.
 */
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
 * confirmationState is captured only when the remembered dismiss action is built, so a different
 * state object passed later with the same actionHandler is not used.
 */
@Composable
internal fun cancelConfirmationContent(
    dialog: LabelsCancelRequestConfirmationDialog,
    actionHandler: AcmReviewRequestScreenHandler.ActionHandler,
    confirmationState: MutableState<Boolean>,
    viewModel: AcmNewRequestViewModel,
    navigationHandler: AcmReviewRequestScreenHandler.NavigationHandler
) {
        // "Not now" runs DismissConfirmCancelAction with the shared confirmation flag. "Continue"
        // resets the new-request view model and goes to landing.
        CommonConfirmationDialog(
            lottieRes = R.raw.confirm_cancellation,
            title = dialog.labelTitle,
            desc = dialog.labelDescription,
            firstButtonLabel = dialog.labelNotNow,
            secondButtonLabel = dialog.labelContinue,
            onCancelClick = remember(actionHandler) { DismissConfirmCancelAction(confirmationState, actionHandler) },
            onConfirmClick = ResetAndNavigateToLanding(viewModel, navigationHandler)
        )
}
