/*
 * Builds a tappable card for one attached document. A data item carries the document's identity,
 * name, size, upload state and error state, and Compose functions draw it as an icon, its details
 * and one action. AttachedDocumentItemView resolves its many alias parameters into one item, one
 * icon and three callbacks. It then lays out DocumentIcon, DocumentDetails and DocumentActions in
 * a row inside a bordered box, and tapping the box calls the view callback. DocumentDetails reads
 * isUploading, error and progress to decide whether the size, an error label and a progress bar
 * appear, while DocumentActions reads error to choose between retry and remove.
 */
package com.bratano.myaiappcomponents.common

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.bratano.myaiappcomponents.R
import com.bratano.myaiappcomponents.theme.localColors

/**
 * Holds one document's display state. Every field but isUploading and documentType may be null,
 * and the views treat a null error as no error and a null progress as 0.
 */
data class  DocumentDataItem(
    val docId : String? = null,
    val uri: String? = null,
    val fileSize: String? = null,
    val isUploading : Boolean = false,
    val fileName: String? = null,
    val progress: Float? = null,
    val error: Boolean? = null,
    val documentNumber: String? = null,
    val documentType: String = "Files",
    val allowRemoveOnError: Boolean? = null,
    val isCompleted: Boolean? = null
) {
    /**
     * Each target field takes the first non-null alias, so passing docId = "a" and id = "b" gives
     * docId "a". isUploading is true if either isUploading is true or isLocal == true, so isLocal
     * = null leaves it false. documentType falls back to "Files", and isCompleted is not set here,
     * so it keeps its null default.
     */
    companion object {
        /**
         * An item from the other names callers give its parts; the first given wins, in the order
         * declared.
         */
        operator fun invoke(
            docId: String? = null,
            id: String? = null,
            documentId: String? = null,
            documentID: String? = null,
            fileId: String? = null,
            tvDocId: String? = null,
            associationId: String? = null,
            uri: String? = null,
            fileLocation: String? = null,
            downloadUrl: String? = null,
            documentUri: String? = null,
            fileImage: String? = null,
            documentUrl: String? = null,
            attachmentUri: String? = null,
            srouceUrl: String? = null,
            fileDownloadUrl: String? = null,
            fileSize: String? = null,
            size: String? = null,
            txtSubscript: String? = null,
            tvFileSize: String? = null,
            isUploading: Boolean = false,
            fileName: String? = null,
            documentName: String? = null,
            name: String? = null,
            docName: String? = null,
            title: String? = null,
            txt: String? = null,
            originalFileName: String? = null,
            labelName: String? = null,
            fileNameKey: String? = null,
            progress: Float? = null,
            documentProgress: Float? = null,
            error: Boolean? = null,
            isFailed: Boolean? = null,
            documentNumber: String? = null,
            documentType: String? = null,
            fileType: String? = null,
            tvFileType: String? = null,
            allowRemoveOnError: Boolean? = null,
            isLocal: Boolean? = null,
            label: String? = null,
        ) = DocumentDataItem(
            docId = docId ?: id ?: documentId ?: documentID ?: fileId ?: tvDocId ?: associationId,
            uri = uri ?: fileLocation ?: downloadUrl ?: documentUri ?: fileImage ?: documentUrl
                ?: attachmentUri ?: srouceUrl ?: fileDownloadUrl,
            fileSize = fileSize ?: size ?: txtSubscript ?: tvFileSize,
            isUploading = isUploading || isLocal == true,
            fileName = fileName ?: documentName ?: name ?: docName ?: title ?: txt ?: originalFileName
                ?: labelName ?: fileNameKey,
            progress = progress ?: documentProgress,
            error = error ?: isFailed,
            documentNumber = documentNumber,
            documentType = documentType ?: fileType ?: tvFileType ?: label ?: "Files",
            allowRemoveOnError = allowRemoveOnError,
        )
    }
}

/**
 * Forwards the icon data unchanged, including null, so what a missing icon looks like is decided
 * by MyAIAsyncIconOrImage.
 */
@Composable
fun DocumentIcon(
    modifier: Modifier,
    iconData: IconData?
) {
    MyAIAsyncIconOrImage(
        data = iconData,
        modifier = modifier
    )
}

/**
 * The click here keeps the default indication, unlike the card's own tap, which turns it off.
 */
@Composable
fun ActionIcon(
    onClick: () -> Unit,
    @DrawableRes iconRes: Int,
    modifier: Modifier
) {
    MyAiIcon(
        modifier = modifier.clickable(
            onClick = { onClick() }
        ),
        painter = painterResource(iconRes),
        contentDescription = null,
    )
}

/**
 * Callers give the same things under several names: the first given wins, in the order declared
 * (e.g. [documentItem] before [document], [onView] before [onViewDocumentClick]).
 */
@Composable
fun AttachedDocumentItemView(
    modifier: Modifier = Modifier,
    documentItem: DocumentDataItem? = null,
    linkedIcon: IconData? = null,
    docIconModifier: Modifier = DefaultDocumentItemStyles.docIconModifier,
    crossIconModifier: Modifier = DefaultDocumentItemStyles.crossIconModifier,
    cardStyle: CardStyle = DefaultDocumentItemStyles.cardStyle(),
    textStyleFileName: TextStyle = DefaultDocumentItemStyles.textStyleFileName(),
    textStyleFileSize: TextStyle = DefaultDocumentItemStyles.textStyleFileSize(),
    onView: ((DocumentDataItem) -> Unit)? = null,
    onRemove: ((DocumentDataItem) -> Unit)? = null,
    onRetryUpload: ((DocumentDataItem) -> Unit)? = null,
    document: DocumentDataItem? = null,
    data: DocumentDataItem? = null,
    documentData: DocumentDataItem? = null,
    iconData: IconData? = null,
    iconUrl: IconData? = null,
    leadingIconData: IconData? = null,
    leftIconData: IconData? = null,
    pdfIcon: IconData? = null,
    icon: IconData? = null,
    onViewDocumentClick: ((DocumentDataItem) -> Unit)? = null,
    onClick: ((DocumentDataItem) -> Unit)? = null,
    onViewDocumentCall: ((DocumentDataItem) -> Unit)? = null,
    onAttachmentClick: ((DocumentDataItem) -> Unit)? = null,
    onViewDocument: ((DocumentDataItem) -> Unit)? = null,
    onViewClick: ((DocumentDataItem) -> Unit)? = null,
    onRemoveDocumentClick: ((DocumentDataItem) -> Unit)? = null,
    onDelete: ((DocumentDataItem) -> Unit)? = null,
    onRemoveCall: ((DocumentDataItem) -> Unit)? = null,
    onDeleteDocument: ((DocumentDataItem) -> Unit)? = null,
    onDeleteButtonClick: ((DocumentDataItem) -> Unit)? = null,
    onDeleteClick: ((DocumentDataItem) -> Unit)? = null,
    onRemoveClick: ((DocumentDataItem) -> Unit)? = null,
    deleteCallback: ((DocumentDataItem) -> Unit)? = null,
    onRetryUploadClick: ((DocumentDataItem) -> Unit)? = null,
    onRetryCall: ((DocumentDataItem) -> Unit)? = null,
    docs: DocumentDataItem? = null,
    iconModifier: Modifier? = null,
    deleteIcon: IconData? = null,
    onDownloadClick: ((DocumentDataItem) -> Unit)? = null,
    onRetryClick: ((DocumentDataItem) -> Unit)? = null,
) {
    // The first non-null item alias wins; with none given, an empty item is drawn, showing a blank
    // name with no size and no progress bar.
    val documentItem: DocumentDataItem = documentItem ?: document ?: data ?: documentData ?: docs ?: DocumentDataItem()
    // deleteIcon sits last in this chain, so it becomes the leading document icon only when no
    // other icon alias is given.
    val linkedIcon: IconData? = linkedIcon ?: iconData ?: iconUrl ?: leadingIconData ?: leftIconData ?: pdfIcon ?: icon ?: deleteIcon
    // A non-null iconModifier replaces docIconModifier entirely rather than being chained onto it.
    val docIconModifier: Modifier = iconModifier ?: docIconModifier
    // Falls back to a no-op, so the card stays clickable with no view callback; onDownloadClick
    // counts as one more view alias.
    val onView: ((DocumentDataItem) -> Unit) = onView ?: onViewDocumentClick ?: onClick ?: onViewDocumentCall ?: onAttachmentClick ?: onViewDocument ?: onViewClick ?: onDownloadClick ?: {}
    // Left nullable: when no remove alias is given, DocumentActions draws no cross icon at all.
    val onRemove: ((DocumentDataItem) -> Unit)? = onRemove ?: onRemoveDocumentClick ?: onDelete ?: onRemoveCall ?: onDeleteDocument ?: onDeleteButtonClick ?: onDeleteClick ?: onRemoveClick ?: deleteCallback
    // The no-op fallback means the retry icon still appears on error but does nothing when tapped.
    val onRetryUpload: ((DocumentDataItem) -> Unit) = onRetryUpload ?: onRetryUploadClick ?: onRetryCall ?: onRetryClick ?: {}

    Box(
        modifier = modifier
            // Click without ripple
            .composed {
                // composed gives this modifier a composition context, which remember needs, so the
                // interaction source survives recomposition; indication = null removes the ripple.
                clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) { onView(documentItem) }
            }
            .fillMaxWidth()
            .background(cardStyle.backgroundColor)
            .border(
                width = cardStyle.borderWidth,
                color = cardStyle.borderColor,
                shape = cardStyle.shape,
            )
            .padding(
                horizontal = 16.dp,
                vertical = 10.dp,
            )
    ) {
        // With 4dp between every pair of children plus the 16dp spacer, the details and the action
        // icon end up 4 + 16 + 4 = 24dp apart whenever an action icon is drawn.
        Row(
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            DocumentIcon(docIconModifier, linkedIcon)
            // DocumentDetails is a RowScope extension so that it can call weight inside this Row.
            DocumentDetails(documentItem, textStyleFileName,textStyleFileSize,cardStyle)
            Spacer(Modifier.width(16.dp))
            DocumentActions(crossIconModifier, documentItem, onRemove, onRetryUpload)
        }
    }
}

/**
 * Draws at most one icon: retry when error is true (even if onRemove is null), otherwise a cross
 * when onRemove is given, otherwise nothing.
 */
@Composable
fun DocumentActions(
    modifier: Modifier,
    documentItem: DocumentDataItem,
    onRemove: ((DocumentDataItem) -> Unit)? = null,
    onRetryUpload: (DocumentDataItem) -> Unit
) {
    // Only true counts here; a null or false error falls through to the remove branch.
    if (documentItem.error == true) {
        ActionIcon(
            onClick = { onRetryUpload(documentItem) },
            iconRes = R.drawable.icon_refresh,
            modifier = modifier
        )
    } else if (onRemove != null) {
        ActionIcon(
            onClick = { onRemove(documentItem) },
            iconRes = R.drawable.ic_cross,
            modifier = modifier
        )
    }
}

@Composable
fun RowScope.DocumentDetails(
    documentItem: DocumentDataItem,
    textStyleFileName: TextStyle,
    textStyleFileSize: TextStyle,
    cardStyle: CardStyle
) {
    // weight(1f) gives this column all the width left after the icon, spacer and action, so a long
    // name is ellipsized instead of pushing the action icon off the card.
    Column(
        modifier = Modifier.weight(1f),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            Column {
                // File name
                MyAiText(
                    text = documentItem.fileName ?: "",
                    style = textStyleFileName,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )

                // File size
                documentItem.fileSize?.takeIf { it.isNotEmpty() }?.let {
                    // The size is hidden while uploading even when known; for example, isUploading
                    // true with fileSize "20KB" shows only the name and the progress bar.
                    if (!documentItem.isUploading) {
                        MyAiText(
                            text = it,
                            style = textStyleFileSize,
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis
                        )
                    }
                }
            }

            // Error label if any
            if (documentItem.error == true) {
                Spacer(modifier = Modifier.width(4.dp))
                // The label sits beside the name rather than under it, coloured with the theme's
                // red800 from localColors.
                MyAiText(
                    text = stringResource(id = R.string.error),
                    color = localColors.current.red800
                )
            }
        }

        // Progress bar if needed
        if (documentItem.isUploading || documentItem.error == true) {
            // The bar shows in both the uploading and the error states, so a failed upload keeps
            // its last progress visible in the error colour.
            Spacer(modifier = Modifier.height(8.dp))

            // A null progress is drawn as 0, so an upload that has just started with no progress
            // yet shows an empty track. The track colour is used both as the shaped background and
            // as trackColor.
            MyAILinearProgressIndicator(
                progress= {documentItem.progress ?: 0.0f},
                modifier = Modifier
                    .fillMaxWidth()
                    .height(cardStyle.progressBarHeight)
                    .background(cardStyle.progressTrackColor, shape =  cardStyle.progressBarShape),
                color = if(documentItem.error == true)cardStyle.progressErrorColor else cardStyle.progressColor,
                trackColor = cardStyle.progressTrackColor)
        }
    }
}



@Composable
@Preview
fun DocumentItemViewPreview() {
    // This preview shows the error state, so the retry icon and an error-coloured bar at 0.9
    // appear.
    AttachedDocumentItemView(
        documentItem = DocumentDataItem(
            uri = null,
            fileName = "Test Document",
            fileSize = "20KB",
            isUploading = false,
            progress = 0.9f,
            error = true,
        ),
        onView = {  },
        onRemove = {},
        onRetryUpload = {}
    )
}
