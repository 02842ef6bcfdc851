/*
 * Callable done-button handler that clears the review model's submit-success flag, navigates to
 * the ACM landing screen, and only then resets the new-request view model.
 */
package com.bratano.myAIApp.features.acm.presentation.ui.newrequest.reviewacmrequest

import com.bratano.myAIApp.features.acm.presentation.state.AcmReviewRequestScreenHandler
import com.bratano.myAIApp.features.acm.presentation.viewmodel.AcmNewRequestViewModel
import com.bratano.myAIApp.features.acm.presentation.viewmodel.ReviewAcmRequestViewModel

internal class ClearSubmitAndReturnHomeAfterReset(
    private val reviewViewModel: ReviewAcmRequestViewModel,
    private val navigationHandler: AcmReviewRequestScreenHandler.NavigationHandler,
    private val viewModel: AcmNewRequestViewModel
) : () -> Unit {
    override fun invoke() {
        reviewViewModel.submitSucceeded.value = false
        navigationHandler.navigateToAcmLandingScreen()
        // The reset runs after the navigation call returns, despite the class name suggesting the
        // opposite order.
        viewModel.reset()
    }
}
