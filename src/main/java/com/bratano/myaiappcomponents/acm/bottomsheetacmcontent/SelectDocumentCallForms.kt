package com.bratano.myaiappcomponents.acm.bottomsheetacmcontent

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The document source sheet under the names the leave screen gives its callbacks: the chosen
 * source, and the dismissal.
 */
@Composable
internal fun SelectDocumentBottomSheet(
    onOptionSelected: (item: String) -> Unit,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
) = SelectDocumentBottomSheet(modifier = modifier, onItemClick = onOptionSelected, onDismiss = onDismissRequest)
