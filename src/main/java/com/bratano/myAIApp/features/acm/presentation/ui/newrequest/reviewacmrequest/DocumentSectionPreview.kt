/*
 * Previews DocumentSection with the optional subtitle hidden, a single document row built from
 * blank strings, and fixed placeholder labels. The handler is a newly constructed ActionHandler.
 */
package com.bratano.myAIApp.features.acm.presentation.ui.newrequest.reviewacmrequest

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.bratano.myAIApp.features.acm.data.model.entity.LabelsUploadDocuments
import com.bratano.myAIApp.features.acm.presentation.state.AcmReviewRequestScreenHandler
import com.bratano.myaiappcomponents.common.DocumentDataItem

@Preview(showBackground = true)
@Composable
fun DocumentSectionPreview() {
    // LabelsUploadDocuments is built from positional arguments, so their order has to follow its
    // constructor.
    DocumentSection (
    showSubtitle = false,
    listDocuments = listOf(DocumentDataItem("", "")),
    labelsUploadDocuments = LabelsUploadDocuments(
        "Upload Documents", "Accepted Documents Info", "Optional", "Documents",
        "Size", "Upload", "Remove", "View", "Retry Upload", "Documents", "upload",
        0.0f, 5.0f, true, true, true
    ),
    handler = AcmReviewRequestScreenHandler.ActionHandler())
}
