/*
 * Hides the document viewer by setting the review view model's preview document to null.
 */
package com.bratano.myAIApp.features.acm.presentation.ui.newrequest.reviewacmrequest

import com.bratano.myAIApp.features.acm.presentation.viewmodel.ReviewAcmRequestViewModel

internal fun documentViewerDismiss(
    reviewViewModel: ReviewAcmRequestViewModel
) {
        reviewViewModel.previewDocument.value = null
}
