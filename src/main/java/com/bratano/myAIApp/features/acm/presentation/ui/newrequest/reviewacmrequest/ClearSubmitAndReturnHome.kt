/*
 * Dismisses the submitted-request dialog by clearing the review model's success flag, resetting
 * the new-request view model and then going to the ACM landing screen.
 */
package com.bratano.myAIApp.features.acm.presentation.ui.newrequest.reviewacmrequest

import com.bratano.myAIApp.features.acm.presentation.state.AcmReviewRequestScreenHandler
import com.bratano.myAIApp.features.acm.presentation.viewmodel.AcmNewRequestViewModel
import com.bratano.myAIApp.features.acm.presentation.viewmodel.ReviewAcmRequestViewModel

internal fun submittedDialogDismiss(
    navigationHandler: AcmReviewRequestScreenHandler.NavigationHandler,
    viewModel: AcmNewRequestViewModel,
    reviewViewModel: ReviewAcmRequestViewModel
) {
        reviewViewModel.submitSucceeded.value = false
        // The reset runs before navigation here, while ClearSubmitAndReturnHomeAfterReset
        // navigates first.
        viewModel.reset()
        navigationHandler.navigateToAcmLandingScreen()
}
