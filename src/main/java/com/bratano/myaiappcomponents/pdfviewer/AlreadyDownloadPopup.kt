/*
 * Shows a modal dialog that asks whether a file with the same name should be replaced, with three
 * full-width rows: Replace, Keep Both and Stop. The composable first folds its many optional
 * parameters into one file name and three callbacks, then places them inside a Column in a rounded
 * Card in a Dialog. Colors come from LocalColors.current and text styles from
 * nunitoSansTypographyStyles. A preview shows the dialog with a sample name and no-op callbacks.
 */
package com.bratano.myaiappcomponents.pdfviewer

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.bratano.myaiappcomponents.theme.LocalColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles

/**
 * Holds no visible state, and none of the three callbacks hides the dialog. The caller must drop
 * it from composition after any choice, including dismissal.
 * Callers give the same things under several names: the first given wins, in the order declared
 * (e.g. [onReplace] before [onOpenFile], [onKeepBoth] before [onDownloadAgain], [onStop] before
 * [onDismiss]).
 */
@Composable
fun AlreadyDownloadPopup(
    fileName: String? = null,
    onReplace: (() -> Unit)? = null,
    onKeepBoth: (() -> Unit)? = null,
    onStop: (() -> Unit)? = null,
    existingFileName: String? = null,
    onOpen: (() -> Unit)? = null,
    onOpenFile: (() -> Unit)? = null,
    onOpenDocumentClick: (() -> Unit)? = null,
    onReplaceClick: (() -> Unit)? = null,
    replaceClick: (() -> Unit)? = null,
    onViewClick: (() -> Unit)? = null,
    onDownloadAgain: (() -> Unit)? = null,
    onDownloadNewClick: (() -> Unit)? = null,
    onRedownload: (() -> Unit)? = null,
    downloadClick: (() -> Unit)? = null,
    onDownload: (() -> Unit)? = null,
    onDismiss: (() -> Unit)? = null,
    closePopUp: (() -> Unit)? = null,
    viewClick: (() -> Unit)? = null,
) {
    // The local value shadows the parameter of the same name, so every later use reads this
    // resolved name. For example, with fileName null and existingFileName "a.pdf", the message
    // shows "a.pdf".
    val fileName: String = fileName ?: existingFileName ?: ""
    // Open, view and replace aliases all lead to the Replace row. If only onViewClick is given,
    // tapping Replace calls it. If none is given, the empty lambda keeps the row clickable, but a
    // tap does nothing.
    val onReplace: (() -> Unit) = onReplace ?: onOpen ?: onOpenFile ?: onOpenDocumentClick ?: onReplaceClick ?: replaceClick ?: onViewClick ?: {}
    // Every download-style alias resolves to the Keep Both row. It is never null, because the
    // empty lambda closes the chain.
    val onKeepBoth: (() -> Unit) = onKeepBoth ?: onDownloadAgain ?: onDownloadNewClick ?: onRedownload ?: downloadClick ?: onDownload ?: {}
    // viewClick sits in this chain, so it drives the Stop row and dismissal, not the Replace row.
    val onStop: (() -> Unit) = onStop ?: onDismiss ?: closePopUp ?: viewClick ?: {}

    // Back presses and outside taps call the same resolved onStop as the Stop row. Nothing closes
    // the dialog unless the caller reacts to that call.
    Dialog(
        onDismissRequest = onStop,
    ) {
        // The 8.dp rounded corners come from the Card shape. The inner RectangleShape background
        // is clipped to them.
        Card(modifier = Modifier.fillMaxWidth(), shape = RoundedCornerShape(8.dp)) {

            Column (
                modifier = Modifier
                    .background(LocalColors.current.white, RectangleShape)
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ){
                // The title text is fixed and does not depend on fileName.
                Text(
                    text = "Replace Existing items?",
                    modifier = Modifier.padding(top = 16.dp).padding(horizontal = 16.dp),
                    color = LocalColors.current.gray900,
                    style = nunitoSansTypographyStyles.font18W700
                )
                Spacer(modifier = Modifier.padding(top = 8.dp))
                // Only the resolved fileName is put into this message, while the rest of the
                // wording stays fixed.
                Text(
                    text = "The file $fileName already exists in this location. Do you want to replace it with the one you're copying?",
                    modifier = Modifier.padding(horizontal = 16.dp),
                    color = LocalColors.current.textPrimary,
                    style = nunitoSansTypographyStyles.font14W300
                )
                // A Spacer padded only at the top is 16.dp tall, which separates the message from
                // the first divider.
                Spacer(modifier = Modifier.padding(top = 16.dp))
                HorizontalDivider()
                // clickable comes after fillMaxWidth, so the touch target spans the full card
                // width and not just the label.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable(onClick = onReplace)
                ) {
                    Text(
                        text = "Replace",
                        modifier = Modifier
                            .padding(top = 10.dp, bottom = 10.dp)
                            .align(Alignment.Center), // Center-align the text
                        color = LocalColors.current.blue,
                        style = nunitoSansTypographyStyles.font14W300
                    )
                }
                // The dividers sit above each action row, so every row is set off from the content
                // above it.
                HorizontalDivider()
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable(onClick = onKeepBoth)
                ) {
                    Text(
                        text = "Keep Both",
                        modifier = Modifier
                            .padding(top = 10.dp, bottom = 10.dp)
                            .align(Alignment.Center), // Center-align the text
                        color = LocalColors.current.blue,
                        style = nunitoSansTypographyStyles.font14W300
                    )
                }
                HorizontalDivider()
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable(onClick = onStop)
                ) {
                    // This last row gets 16.dp bottom padding instead of the 10.dp used on the
                    // other rows, which adds space before the bottom edge of the card.
                    Text(
                        text = "Stop",
                        modifier = Modifier
                            .padding(top = 10.dp, bottom = 16.dp)
                            .align(Alignment.Center), // Center-align the text
                        color = LocalColors.current.blue,
                        style = nunitoSansTypographyStyles.font14W300
                    )
                }
            }
        }
    }
}

@Preview
@Composable
fun AlreadyDownloadPopupPreview(){
    // The preview uses only the primary parameter names, so it shows the first-choice path of each
    // chain.
    AlreadyDownloadPopup(
        fileName = "ACM_1234567_20Aug24",
        onReplace = {},
        onKeepBoth = {},
        onStop = {}
    )
}
