/*
 * Composes CommentSection with fixed sample text, sample labels and a fresh ActionHandler, so the
 * comment box can be rendered on its own. onFocus keeps its null default.
 */
package com.bratano.myAIApp.features.acm.presentation.ui.newrequest.reviewacmrequest

import androidx.compose.runtime.Composable

import com.bratano.myAIApp.features.acm.data.model.entity.LabelsComment
import com.bratano.myAIApp.features.acm.presentation.state.AcmReviewRequestScreenHandler

@Composable
internal fun CommentSectionPreview() {
    CommentSection(
        comment = "textStyle",
        labels = LabelsComment("labelComment", 0.0f, 200.0f, true, true, true),
        handler = AcmReviewRequestScreenHandler.ActionHandler(),
    )
}
