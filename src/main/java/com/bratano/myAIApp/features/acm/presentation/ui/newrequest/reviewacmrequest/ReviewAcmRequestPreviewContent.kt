/*
 * Renders the review-request content with mock screen data and default-constructed navigation and
 * action handlers, so the layout can be shown without any view model.
 */
package com.bratano.myAIApp.features.acm.presentation.ui.newrequest.reviewacmrequest

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.bratano.myAIApp.features.acm.data.repository.mockdata.mockReviewRequestUiData
import com.bratano.myAIApp.features.acm.presentation.state.AcmReviewRequestScreenHandler

@Composable
private fun ReviewAcmRequestPreviewContent() {
        // A plain Modifier adds no size, padding or other changes.
        ReviewAcmRequestContent(
            modifier = Modifier,
            screenData = mockReviewRequestUiData(),
            navigationHandler = AcmReviewRequestScreenHandler.NavigationHandler(),
            actionHandler = AcmReviewRequestScreenHandler.ActionHandler()
        )
}
