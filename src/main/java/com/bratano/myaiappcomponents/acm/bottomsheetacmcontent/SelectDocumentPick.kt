package com.bratano.myaiappcomponents.acm.bottomsheetacmcontent

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The document source sheet, for callers that name its pick callback [onImagePick]; it gets the
 * picked option ("Camera", "Photo" or "Files"). The callback comes first, so the two forms differ
 * in their parameter types.
 */
@Composable
fun SelectDocumentBottomSheet(
    onImagePick: (item: String) -> Unit,
    modifier: Modifier = Modifier,
    onDismiss: () -> Unit = {}
) {
    SelectDocumentBottomSheet(modifier = modifier, onItemClick = onImagePick, onDismiss = onDismiss)
}
