/*
 * Shows a labelled list of attached documents, or a bordered empty-state box when there are none,
 * and handles downloading and opening a chosen file through a DocumentViewModel. A click on an
 * item goes to the action handler with the document id and the flow string. The view model then
 * publishes a document file, a duplicate flag, a saved flag and an action state, and this
 * composable collects each one and reacts. A newly published non-view file is saved, a duplicate
 * brings up a popup that can save again and then clears the flag, a true saved flag opens the file
 * outside the app and clears it, and success or failure shows a toast.
 */
package com.bratano.myAIApp.features.todo.presentation.ui

import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.todo.presentation.state.DocumentStateHandler
import com.bratano.myAIApp.features.todo.presentation.viewmodel.DocumentViewModel
import com.bratano.myAIApp.utils.ExternalIntentHandler
import com.bratano.myaiappcomponents.R
import com.bratano.myaiappcomponents.common.AttachedDocumentItemView
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.common.MyAITweenAnimView
import com.bratano.myaiappcomponents.common.MyAIToastMessage
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.common.NoAttachmentsView
import com.bratano.myaiappcomponents.common.DocumentDataItem
import com.bratano.myaiappcomponents.common.getString
import com.bratano.myaiappcomponents.pdfviewer.AlreadyDownloadPopup
import com.bratano.myaiappcomponents.theme.localColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles
import java.net.URI

@Composable
fun DocumentView(
    modifier: Modifier = Modifier,
    list: List<DocumentDataItem>? = null,
    view: NoAttachmentsView? = null,
    label: Label? = null,
    flow: String? = null,
    model: DocumentViewModel = hiltViewModel(),
    items: List<DocumentDataItem>? = null,
    documentList: List<DocumentDataItem>? = null,
    documents: List<DocumentDataItem>? = null,
    docsList: List<DocumentDataItem>? = null,
    noAttachmentsView: NoAttachmentsView? = null,
    labelAttachments: Label? = null,
    screenName: String? = null,
    fromScreen: String? = null,
    contextText: String? = null,
    fileUploadFor: String? = null,
    navSource: String? = null,
) {
    // Callers give the same things under several names: the first given wins, in the order declared.
    val list: List<DocumentDataItem>? = list ?: items ?: documentList ?: documents ?: docsList
    val view: NoAttachmentsView? = view ?: noAttachmentsView
    val label: Label? = label ?: labelAttachments
    // If every alias is null, flow becomes the empty string, so the download handler always gets a
    // non-null flow.
    val flow: String = flow ?: screenName ?: fromScreen ?: contextText ?: fileUploadFor ?: navSource ?: ""
    val documentViewModel: DocumentViewModel = model
    val context = LocalContext.current

    // This local name aside, the value comes from duplicateFlag, and while it is true the
    // AlreadyDownloadPopup below is shown.
    val documentDownloadSuccessFlag = documentViewModel.duplicateFlag.collectAsState()
    val documentFile = documentViewModel.documentFile.collectAsState()
    val state = documentViewModel.documentState.collectAsState()
    // The explicit initial value of false means no file is opened before the first emission.
    val savedFlag = documentViewModel.savedFlag.collectAsState(false)

    val actionHandler = DocumentStateHandler.getActionHandler(documentViewModel)

    // The effect is keyed on the file, so it runs again each time a different file is published.
    // Null files and files with isViewFile set are skipped. The call passes false and true, while
    // the popup passes false/false and true/false; the view model decides what these flags mean.
    LaunchedEffect(documentFile.value) {
        val value = documentFile.value
        if (value != null && !value.isViewFile) {
            val contentResolver = context.contentResolver
            documentViewModel.saveDocumentToLocal(contentResolver, value, false, true)
        }
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // A null label gives empty text, but the 16dp spacer below is still drawn.
        MyAiText(
            text = label?.let { getString(it) } ?: "",
            style = nunitoSansTypographyStyles.font16W500.copy(color = localColors.current.textSecondary)
        )
        MyAiSpacer(Modifier.height(16.dp))
        // A non-empty list takes priority over the empty state. If the list is null or empty and
        // view is also null, only the label and spacer appear.
        if (!list.isNullOrEmpty()) {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.Start
            ) {
                for (docs in list) {
                    // Every row uses the empty-state icon taken from view, so with no view
                    // IconData gets null. Delete does nothing, and a missing docId is sent as "".
                    AttachedDocumentItemView(
                        docs = docs,
                        icon = IconData(view?.iconNoAttachments),
                        iconModifier = Modifier.size(20.dp),
                        onDownloadClick = { actionHandler.onDownloadClick(it.docId ?: "", flow) },
                        deleteCallback = {}
                    )
                }
            }
        } else if (view != null) {
            Column(
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .height(251.dp)
                    .border(
                        1.dp,
                        localColors.current.borderColor,
                        shape = RoundedCornerShape(6.dp)
                    ), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally
            ) {
                MyAITweenAnimView(
                    Modifier
                        .fillMaxWidth(1f)
                        .height(120.dp), resId = R.raw.no_data_retrieve_blank
                )
                MyAiText(
                    text = getString(view.labelNoAttachments),
                    style = nunitoSansTypographyStyles.font24W700.copy(
                        color = localColors.current.darkGray,
                        lineHeight = 32.74.sp
                    )
                )
            }
        }
        // This check runs during composition, not in an effect, so it repeats on each
        // recomposition while savedFlag is true. After the file is cleared, a later pass that
        // still sees savedFlag true reaches the null branch and logs the error.
        if (savedFlag.value) {
            val fileString = documentFile.value?.fileUri
            if (fileString != null) {
                // URI.create throws IllegalArgumentException if the stored string is not a valid
                // URI.
                val fileUri = URI.create(fileString)
                // When no file type is known, openFile gets "".
                val fileType = documentFile.value?.fileType ?: ""
                ExternalIntentHandler.openFile(fileUri, fileType)
                documentViewModel.mutableDocumentFile.value = null
            } else {
                Log.e("PdfViewer", "File URI is null")
            }
        }
        if (documentDownloadSuccessFlag.value) {
            // The three callbacks are, in order: save with the first flag false, save with it
            // true, and dismiss. Each one resets mutableDuplicateFlag, which hides the popup on
            // the next composition.
            AlreadyDownloadPopup(
                documentFile.value?.fileName ?: "",
                {
                    documentFile.value?.let {
                        documentViewModel.saveDocumentToLocal(
                            context.contentResolver,
                            it, false, false
                        )
                    }
                    documentViewModel.mutableDuplicateFlag.value = false
                },
                {
                    documentFile.value?.let {
                        documentViewModel.saveDocumentToLocal(
                            context.contentResolver,
                            it, true, false
                        )
                    }
                    documentViewModel.mutableDuplicateFlag.value = false
                },
                {
                    documentViewModel.mutableDuplicateFlag.value = false
                })
        }

        // Loading and any unlisted state draw nothing. Only the Failure toast passes onHide, which
        // tells the action handler to hide the loader; the Success toast is given no hide
        // callback.
        when (val actionUIState = state.value.actionUIState) {
            is ActionUIState.Loading -> {

            }

            is ActionUIState.Success -> {
                MyAIToastMessage(
                    Modifier.background(localColors.current.lightGreen),
                    message = actionUIState.message
                )
            }

            is ActionUIState.Failure -> {
                MyAIToastMessage(
                    Modifier.background(localColors.current.transparent),
                    message = actionUIState.message,
                    onHide = { actionHandler.onHideLoader() })
            }

            else -> {
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
fun DocumentViewPreview() {
    // Items are not keyed by id, so both entries with docId "2" are drawn as separate rows.
    val documentItems = listOf(
        DocumentDataItem(docId = "1", name = "Document 1"),
        DocumentDataItem(docId = "2", name = "Document 2"),
        DocumentDataItem(docId = "2", name = "Document 2")
    )
    val  label = Label(name = "No attachments available.")
    // model is not passed here, so it keeps its hiltViewModel() default.
    DocumentView(list = documentItems,
        view = NoAttachmentsView(labelNoAttachments = label
        ), label = Label(name = "Attachments"), flow = "exampleFlow")
}
