/*
 * Renders the business-visa upload area: an upload prompt built from the labels, one
 * attached-document row per list item, and a bottom sheet for choosing a document source. A local
 * boolean state links the upload button to the sheet. The sheet's choice goes through
 * ExternalIntentHandler.pickPdf, and all document actions are passed to the
 * RequestDocNocLetterScreenHandler.ActionHandler rather than handled here.
 */
package com.bratano.myAIApp.features.mydocs.presentation.ui.newrequestdocument.businessnoc

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp

import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.features.mydocs.domain.model.LabelsUploadDocumentData
import com.bratano.myAIApp.features.mydocs.presentation.ui.handler.RequestDocNocLetterScreenHandler
import com.bratano.myAIApp.utils.ExternalIntentHandler
import com.bratano.myaiappcomponents.acm.bottomsheetacmcontent.SelectDocumentBottomSheet
import com.bratano.myaiappcomponents.common.AttachedDocumentItemView
import com.bratano.myaiappcomponents.common.DocumentDataItem
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.getString
import com.bratano.myaiappcomponents.mydoc.MyDocBusinessVisaUploadDocView
import com.bratano.myaiappcomponents.mydoc.NocLetterUploadDocInfo
import com.bratano.myaiappcomponents.theme.LocalColors

@Composable
fun BusinessVisaUploadDocumentSection(
    modifier: Modifier?,
    enabled: Boolean,
    listDocuments: List<DocumentDataItem>,
    labelsUploadDocuments: LabelsUploadDocumentData,
    actionHandler: RequestDocNocLetterScreenHandler.ActionHandler,
    uploadDocIcon: String?
) {
    // Kept with remember, not rememberSaveable, so a configuration change hides the sheet again.
    val showSheetState = remember { mutableStateOf(false) }

    // The Column always uses a fresh Modifier; the nullable modifier parameter goes only to the
    // upload view below, and falls back to Modifier when null.
    Column(
        modifier = Modifier
            .background(LocalColors.current.white, shape = RectangleShape),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        //"Upload Document" block
        val nocLetterUploadDocInfo = NocLetterUploadDocInfo(
            uploadDoc = labelsUploadDocuments.labelUploadDocuments,
            optional = labelsUploadDocuments.labelOptional,
            uploadDocIcon = labelsUploadDocuments.iconUpload,
            typesAndSize = labelsUploadDocuments.labelUploadSupportingDocuments,
            uploadCtaText = labelsUploadDocuments.labelUpload.getString(),
        )

        // One click both shows the sheet and calls getDocumentFromDevice straight away, before any
        // source is chosen in the sheet.
        MyDocBusinessVisaUploadDocView(
            modifier = modifier ?: Modifier,
            info = nocLetterUploadDocInfo,
            onClickUpload = {
                showSheetState.value = true
                actionHandler.getDocumentFromDevice()
            })

        // Draws one row per item, in list order; an empty list shows only the upload block. Every
        // row uses the same uploadDocIcon, and each callback passes its argument to the handler
        // unchanged, so rows change only when the caller supplies a new list.
        listDocuments.forEach { documentDataItem ->
            AttachedDocumentItemView(iconUrl = IconData(uploadDocIcon),
                data = documentDataItem,
                onViewDocumentClick = {
                    actionHandler.onViewDocumentClick(it)
                },
                onRemoveDocumentClick = {
                    actionHandler.onRemoveDocumentClick(it)
                },
                onRetryUploadClick = {
                    actionHandler.onRetryUploadClick(it)
                },
            )
        }
    }

    // Composed outside the Column, so the sheet takes no part in the 12.dp spacing.
    if (showSheetState.value) {
        // Both a selection and a dismiss clear the flag, and a selection clears it before pickPdf
        // runs.
        SelectDocumentBottomSheet(onItemClick = {
            showSheetState.value = false
            ExternalIntentHandler.pickPdf(it) { uri, type ->
                uri?.let {
                    // A null uri adds nothing; otherwise the uri and type go to the handler,
                    // tagged with the "Upload" CTA type.
                    actionHandler.onAddNewDocumentClick(uri, type, CTAType("Upload"))
                }
            }
        }, onDismiss = {
            showSheetState.value = false
        })
    }
}
