/*
 * Renders the upload area for editing a business visa request: an upload prompt, one row per
 * attached document, and a document-type picker sheet. Label and icon text comes from
 * LabelsUploadDocumentData, and each user action is passed to the
 * MyDocsEditRequestActionHandler.ActionHandler lambdas rather than handled here. Control runs from
 * the upload prompt, which opens the sheet, to a sheet item click, which closes the sheet and
 * calls pickPdf with the chosen document id. A non-null uri from that call goes to
 * onAddNewDocumentClick. The only local state is the sheet visibility flag.
 */
package com.bratano.myAIApp.features.mydocs.presentation.ui.newrequestdocument.businessnoc.edit

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.bratano.myAIApp.features.mydocs.domain.model.LabelsUploadDocumentData
import com.bratano.myAIApp.features.mydocs.presentation.ui.handler.MyDocsEditRequestActionHandler
import com.bratano.myAIApp.utils.ExternalIntentHandler
import com.bratano.myaiappcomponents.acm.bottomsheetacmcontent.SelectDocumentBottomSheet
import com.bratano.myaiappcomponents.common.AttachedDocumentItemView
import com.bratano.myaiappcomponents.common.DocumentDataItem
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.common.getString
import com.bratano.myaiappcomponents.mydoc.MyDocBusinessVisaUploadDocView
import com.bratano.myaiappcomponents.mydoc.NocLetterUploadDocInfo
import com.bratano.myaiappcomponents.theme.localColors

/** Upload section of the business visa edit request with the attached documents and a document picker sheet */
@Composable
fun BusinessVisaEditUploadDocumentSection(
    modifier: Modifier = Modifier,
    enabled: Boolean,
    listDocuments: List<DocumentDataItem>,
    labelsUploadDocuments: LabelsUploadDocumentData,
    actionHandler: MyDocsEditRequestActionHandler.ActionHandler,
    title:String?
) {

    // Held with remember so the sheet's open or closed state survives recomposition. It is set
    // true by the upload tap and false by both a sheet item click and a dismiss.
    var bottomSheetVisible by remember { mutableStateOf(false) }
    Column(
        modifier = Modifier.background(
            localColors.current.white,
            RectangleShape
        )
        ,verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Each info field is copied straight from the labels object; only labelUpload is a Label,
        // so it is turned into a string here. A tap sets the sheet flag first and then calls
        // getDocumentFromDevice.
        MyDocBusinessVisaUploadDocView(
            info = NocLetterUploadDocInfo(
                uploadDoc = labelsUploadDocuments.labelUploadDocuments,
                optional = labelsUploadDocuments.labelOptional,
                uploadDocIcon = labelsUploadDocuments.iconUpload,
                typesAndSize = labelsUploadDocuments.labelUploadSupportingDocuments,
                uploadCtaText = labelsUploadDocuments.labelUpload.getString()
            ),
            onClickUpload = {
                bottomSheetVisible = true
                actionHandler.getDocumentFromDevice.invoke()
            }
        )

        // Rows follow the order of listDocuments, and all of them share the same title for their
        // IconData. Each row's view, remove and retry callbacks pass their argument unchanged to
        // the matching handler method.
        listDocuments.forEach { document ->
            AttachedDocumentItemView(
                data = document,
                iconData = IconData(title),
                onViewDocumentClick = {actionHandler.onViewDocumentClick(it)},
                onRemoveDocumentClick = {actionHandler.onRemoveDocumentClick(it)},
                onRetryUploadClick = {actionHandler.onRetryUploadClick(it)},
            )
        }
    }

    // The sheet is composed outside the Column, so it is not one of the Column's spaced children.
    if (bottomSheetVisible) {
        SelectDocumentBottomSheet(
            onItemClick = { documentId: String ->
                bottomSheetVisible = false
                ExternalIntentHandler.pickPdf(documentId) { uri, type ->
                    uri?.let {
                        // A null uri from pickPdf is dropped, so no document is added. Otherwise
                        // the uri is passed on together with the type reported by the same
                        // callback.
                        actionHandler.onAddNewDocumentClick(it, type)
                    }
                }
            },
            onDismiss = {
                bottomSheetVisible = false
            }
        )
    }
}

@Preview(name = "Light Mode", showBackground = true)
@Preview(name = "Dark Mode", showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Preview(name = "Tablet", showBackground = true, device = Devices.TABLET)
@Composable
private fun BusinessVisaEditDocumentSectionPreview() {
    // The preview shows a single document row with blank name and download url.
    val documents = listOf(
        DocumentDataItem(documentName = "", downloadUrl = "")
    )
    // Fixed English labels fill every field of LabelsUploadDocumentData so the prompt and rows
    // have text to show.
    val labels = LabelsUploadDocumentData(
        labelUploadTitle = Label("Upload Documents"),
        labelUpload = Label("Upload"),
        labelUploadSupportingDocuments = "Accepted Documents Info",
        labelOptional = "Optional",
        labelUploadDocuments = "Documents",
        labelAcceptedDocumentsInfo = "Size",
        iconUpload = "Upload",
        iconCross = "Remove",
        iconDocument = "View",
        labelUploadError = "Retry Upload"
    )

    // The handler is built with only onHideLoader, supplied through hiltViewModel. The section is
    // then shown with enabled set to false.
    val actionHandler = MyDocsEditRequestActionHandler.ActionHandler(
        onHideLoader = hiltViewModel()
    )
    BusinessVisaEditUploadDocumentSection(
        enabled = false,
        listDocuments = documents,
        labelsUploadDocuments = labels,
        actionHandler = actionHandler,
        title = ""
    )
}
