/*
 * Callable handler for editing a submitted request. It navigates to the edit screen with the
 * submit request number, read from the screen state at click time rather than when the handler was
 * built, and then resets the new-request view model.
 */
package com.bratano.myAIApp.features.acm.presentation.ui.newrequest.reviewacmrequest

import androidx.compose.runtime.State
import com.bratano.myAIApp.features.acm.presentation.state.AcmReviewRequestScreenHandler
import com.bratano.myAIApp.features.acm.presentation.viewmodel.AcmNewRequestViewModel

internal class SubmittedRequestEditAction(
    private val navigationHandler: AcmReviewRequestScreenHandler.NavigationHandler,
    private val viewModel: AcmNewRequestViewModel,
    private val screenState: State<AcmReviewRequestScreenHandler.ScreenState>
) : () -> Unit {
    override fun invoke() {
        // If there is no UI data, an empty string is passed as the request number.
        navigationHandler.navigateToEditAcmRequestScreen( screenState.value.acmReviewRequestUiData?.onSubmitRequestNo ?: "")
        viewModel.reset()
    }
}
