/*
 * Renders the upload-documents block of the review screen: an upload prompt, one row per attached
 * document, and a bottom sheet for choosing a document source. Tapping the upload CTA sets a
 * remembered flag that composes the sheet and also reports the tap to the action handler. Picking
 * a source in the sheet clears the flag and calls ExternalIntentHandler.pickPdf, whose non-null
 * result goes to the handler's add-document action. View, remove and retry taps on each row go
 * straight to the handler, with CTA labels built from the row's file name.
 */
package com.bratano.myAIApp.features.acm.presentation.ui.newrequest.reviewacmrequest

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.features.acm.data.model.entity.LabelsUploadDocuments
import com.bratano.myAIApp.features.acm.presentation.state.AcmReviewRequestScreenHandler
import com.bratano.myAIApp.utils.ExternalIntentHandler
import com.bratano.myaiappcomponents.acm.UploadDocInfo
import com.bratano.myaiappcomponents.acm.UploadDocView
import com.bratano.myaiappcomponents.acm.bottomsheetacmcontent.SelectDocumentBottomSheet
import com.bratano.myaiappcomponents.common.AttachedDocumentItemView
import com.bratano.myaiappcomponents.common.DocumentDataItem
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.theme.localColors

@Composable
fun DocumentSection(modifier: Modifier = Modifier,
                    showSubtitle: Boolean,
                    listDocuments: List<DocumentDataItem>,
                    labelsUploadDocuments: LabelsUploadDocuments,
                    handler : AcmReviewRequestScreenHandler.ActionHandler) {


    // Kept in remember so the sheet's visibility survives recomposition; while false, the sheet is
    // not composed at all.
    var openBottomSheetUploadDocs by remember { mutableStateOf(false) }

    Column(
        modifier = modifier
            .background(localColors.current.white, RectangleShape)
            .padding(horizontal = 20.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start
    ) {
        UploadDocView(UploadDocInfo(
            iconUpload = IconData(
                labelsUploadDocuments.iconUpload,
            ),
            uploadDoc = labelsUploadDocuments.labelUploadDocuments,
            optional = if (showSubtitle==true){
                // The optional label is shown only when showSubtitle is true; otherwise the label
                // is blanked rather than hidden.
                labelsUploadDocuments.labelOptional
            }else{
                ""
            },
            typesAndSize = labelsUploadDocuments.labelAcceptedDocumentsInfo,
            uploadCtaText = labelsUploadDocuments.labelUpload
        )) {
            // One tap does two things: it opens the source sheet here and reports the tap through
            // getDocumentFromDevice with a fixed CTA label.
            openBottomSheetUploadDocs = true
            handler.getDocumentFromDevice(CTAType("Upload Documents"))
        }

        // Rows appear in list order, and each callback receives that row's item; an empty list
        // leaves only the upload prompt.
        listDocuments.forEach { item->
            AttachedDocumentItemView(
                iconData = IconData(labelsUploadDocuments.iconDocument),
                document = item,
                onViewDocumentCall = {
                    handler.onViewDocumentClick(it)
                },
                onRemoveCall = {
                    handler.onRemoveDocumentClick(it, CTAType("Cross-+${it.fileName}"))
                },
                onRetryCall = {
                    handler.onRetryUploadClick(it, CTAType("Retry-+${it.fileName}"))
                }
            )
        }
    }

    // Both exits from the sheet, picking a source or dismissing it, reset the flag, so it shows
    // again only after another upload tap.
    if (openBottomSheetUploadDocs){
        SelectDocumentBottomSheet (onItemClick = {
            openBottomSheetUploadDocs = false
            ExternalIntentHandler.instance.pickPdf(source = it) { uri, type ->
                if (uri!=null){
                    // The callback passes a nullable uri; when it is null, no document is added
                    // and the handler is not called.
                    handler.onAddNewDocumentClick(uri, type)
                }
            }
        }) {
            // Dismissing the sheet only closes it; no picker is launched.
            openBottomSheetUploadDocs = false
        }
    }

}
