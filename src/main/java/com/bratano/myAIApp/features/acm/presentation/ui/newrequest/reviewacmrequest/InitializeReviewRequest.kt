package com.bratano.myAIApp.features.acm.presentation.ui.newrequest.reviewacmrequest

import com.bratano.myAIApp.features.acm.presentation.viewmodel.AcmNewRequestViewModel
import com.bratano.myAIApp.features.acm.presentation.viewmodel.ReviewAcmRequestViewModel
import com.bratano.myaiappcomponents.acm.TabsData

internal class InitializeReviewRequest(
    private val reviewViewModel: ReviewAcmRequestViewModel,
    private val newRequestViewModel: AcmNewRequestViewModel
) {
    /**
     * The new-request values are read when this runs, so call it only after they are set.
     */
    operator fun invoke() {
        reviewViewModel.init(
            tabs = newRequestViewModel.items.filterIsInstance<TabsData>(),
            onSubmitRequestNo = newRequestViewModel.requestNumber,
            comment = newRequestViewModel.referenceNumber,
            documentList = newRequestViewModel.documents
        )
    }
}
