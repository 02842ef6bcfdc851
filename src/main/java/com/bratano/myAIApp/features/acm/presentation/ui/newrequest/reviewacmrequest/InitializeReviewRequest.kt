/*
 * Seeds the review view model from the new-request view model, so the review screen shows what was
 * entered in the earlier step.
 */
package com.bratano.myAIApp.features.acm.presentation.ui.newrequest.reviewacmrequest

import com.bratano.myAIApp.features.acm.presentation.viewmodel.AcmNewRequestViewModel
import com.bratano.myAIApp.features.acm.presentation.viewmodel.ReviewAcmRequestViewModel
import com.bratano.myaiappcomponents.acm.TabsData

internal fun reviewScreenEffect(
    reviewViewModel: ReviewAcmRequestViewModel,
    newRequestViewModel: AcmNewRequestViewModel
) {
        // Only TabsData entries of items become tabs, and any other item type is dropped. The
        // reference number is passed in as the comment argument.
        reviewViewModel.init(
            tabs = newRequestViewModel.items.filterIsInstance<TabsData>(),
            onSubmitRequestNo = newRequestViewModel.requestNumber,
            comment = newRequestViewModel.referenceNumber,
            documentList = newRequestViewModel.documents
        )
}
