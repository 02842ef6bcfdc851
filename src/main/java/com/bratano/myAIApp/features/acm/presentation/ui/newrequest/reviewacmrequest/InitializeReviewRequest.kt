package com.bratano.myAIApp.features.acm.presentation.ui.newrequest.reviewacmrequest

import com.bratano.myAIApp.features.acm.presentation.viewmodel.AcmNewRequestViewModel
import com.bratano.myAIApp.features.acm.presentation.viewmodel.ReviewAcmRequestViewModel

internal class InitializeReviewRequest(
    private val reviewViewModel: ReviewAcmRequestViewModel,
    private val newRequestViewModel: AcmNewRequestViewModel
) {
    /**
     * The new-request values are read when this runs, so call it only after they are set.
     */
    operator fun invoke() {
        reviewViewModel.initialize(
            items = newRequestViewModel.items,
            requestNumber = newRequestViewModel.requestNumber,
            referenceNumber = newRequestViewModel.referenceNumber,
            documents = newRequestViewModel.documents
        )
    }
}
