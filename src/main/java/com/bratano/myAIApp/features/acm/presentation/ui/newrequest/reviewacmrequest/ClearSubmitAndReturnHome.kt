package com.bratano.myAIApp.features.acm.presentation.ui.newrequest.reviewacmrequest

import com.bratano.myAIApp.features.acm.presentation.state.AcmReviewRequestScreenHandler
import com.bratano.myAIApp.features.acm.presentation.viewmodel.AcmNewRequestViewModel
import com.bratano.myAIApp.features.acm.presentation.viewmodel.ReviewAcmRequestViewModel

private class ClearSubmitAndReturnHome(
    private val navigationHandler: AcmReviewRequestScreenHandler.NavigationHandler,
    private val viewModel: AcmNewRequestViewModel,
    private val reviewViewModel: ReviewAcmRequestViewModel
) : () -> Unit {
    override fun invoke() {
        // Order: clear submitSucceeded, reset the view model, then navigate.
        // ClearSubmitAndReturnHomeAfterReset navigates before resetting.
        reviewViewModel.submitSucceeded.value = false
        viewModel.reset()
        navigationHandler.navigateToAcmLandingScreen()
    }
}
