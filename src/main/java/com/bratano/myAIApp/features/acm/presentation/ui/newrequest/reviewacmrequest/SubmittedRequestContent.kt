package com.bratano.myAIApp.features.acm.presentation.ui.newrequest.reviewacmrequest

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.bratano.myAIApp.features.acm.presentation.state.AcmReviewRequestScreenHandler
import com.bratano.myAIApp.features.acm.presentation.viewmodel.AcmNewRequestViewModel
import com.bratano.myAIApp.features.acm.presentation.viewmodel.ReviewAcmRequestViewModel
import com.bratano.myaiappcomponents.acm.bottomsheetacmcontent.AcmRequestSubmittedComponent

/**
 * Content shown after a successful submit. Edit goes to the edit screen with the submitted request
 * number. Home clears submitSucceeded and returns to landing.
 */
private class SubmittedRequestContent(
    private val screenState: State<AcmReviewRequestScreenHandler.ScreenState>,
    private val navigationHandler: AcmReviewRequestScreenHandler.NavigationHandler,
    private val viewModel: AcmNewRequestViewModel,
    private val reviewViewModel: ReviewAcmRequestViewModel
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Null UI data gives an empty flight list and an empty title.
        val flightData =
            screenState.value.acmReviewRequestUiData?.selectedFlightCard ?: emptyList()
        val submittedRequestTitle =
            screenState.value.acmReviewRequestUiData?.labelsSubmittedRequestDialog?.labelTitle
                ?: ""
        AcmRequestSubmittedComponent(
            selectedFlights = flightData,
            bottomContextLabel = submittedRequestTitle,
            onEditClick = SubmittedRequestEditAction(navigationHandler, viewModel, screenState),
            onHomeClick = ClearSubmitAndReturnHomeAfterReset(
                reviewViewModel,
                navigationHandler,
                viewModel
            )
        )
    }
}
