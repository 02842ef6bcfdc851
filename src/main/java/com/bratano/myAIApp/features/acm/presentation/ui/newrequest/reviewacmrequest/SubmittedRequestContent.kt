/*
 * Shows the request-submitted component using the review screen state: the selected flights and
 * the dialog title are read from the current UI data, and both click handlers are built again on
 * each composition. Edit goes to the edit screen for the submitted request number. Done clears the
 * success flag, returns to landing and resets the new-request view model.
 */
package com.bratano.myAIApp.features.acm.presentation.ui.newrequest.reviewacmrequest

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.bratano.myAIApp.features.acm.presentation.state.AcmReviewRequestScreenHandler
import com.bratano.myAIApp.features.acm.presentation.viewmodel.AcmNewRequestViewModel
import com.bratano.myAIApp.features.acm.presentation.viewmodel.ReviewAcmRequestViewModel
import com.bratano.myaiappcomponents.acm.bottomsheetacmcontent.AcmRequestSubmittedComponent

@Composable
internal fun submittedDialogContent(
    screenState: State<AcmReviewRequestScreenHandler.ScreenState>,
    navigationHandler: AcmReviewRequestScreenHandler.NavigationHandler,
    viewModel: AcmNewRequestViewModel,
    reviewViewModel: ReviewAcmRequestViewModel
) {
        // While there is no UI data, the component gets an empty flight list and an empty title
        // instead of failing.
        val flightData =
            screenState.value.acmReviewRequestUiData?.selectedFlightCard ?: emptyList()
        val submittedRequestTitle =
            screenState.value.acmReviewRequestUiData?.labelsSubmittedRequestDialog?.labelTitle
                ?: ""
        AcmRequestSubmittedComponent(
            selectedFlights = flightData,
            title = submittedRequestTitle,
            onEditRequestClick = SubmittedRequestEditAction(navigationHandler, viewModel, screenState),
            onDoneClick = ClearSubmitAndReturnHomeAfterReset(
                reviewViewModel,
                navigationHandler,
                viewModel
            )
        )
}
