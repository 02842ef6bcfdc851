package com.bratano.myAIApp.features.acm.presentation.ui.newrequest.reviewacmrequest

import com.bratano.myAIApp.features.acm.presentation.viewmodel.ReviewAcmRequestViewModel

private class ClearPreviewDocumentAction(
    private val reviewViewModel: ReviewAcmRequestViewModel
) : () -> Unit {
    override fun invoke() {
        // Null means no preview document for observers of previewDocument.
        reviewViewModel.previewDocument.value = null
    }
}
