/*
 * Callable handler that clears the new-request view model and then navigates to the ACM landing
 * screen; the cancel dialog uses it as its confirm action.
 */
package com.bratano.myAIApp.features.acm.presentation.ui.newrequest.reviewacmrequest

import com.bratano.myAIApp.features.acm.presentation.state.AcmReviewRequestScreenHandler
import com.bratano.myAIApp.features.acm.presentation.viewmodel.AcmNewRequestViewModel

internal class ResetAndNavigateToLanding(
    private val viewModel: AcmNewRequestViewModel,
    private val navigationHandler: AcmReviewRequestScreenHandler.NavigationHandler
) : () -> Unit {
    override fun invoke() {
        viewModel.reset()

        navigationHandler.navigateToAcmLandingScreen()
    }
}
