/*
 * Builds the keep-both callback for the duplicate-file dialog: it saves the selected file as a
 * regular (non-view) file, then closes the dialog.
 */
package com.bratano.myAIApp.features.home.presentation.ui

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.bratano.myAIApp.features.home.presentation.viewmodel.HomeACMViewModel
import com.bratano.myaiappcomponents.pdfviewer.DocumentFileData

@Composable
fun KeepBothPayslipsAction(
    acmViewModel: HomeACMViewModel,
    selectedFileState: State<DocumentFileData?>,
    context: Context
): () -> Unit {
    return {
        // The selection is read when the callback runs, not when it is built, so it always uses
        // the current file.
        val file = selectedFileState.value
        if (file != null) {
            // Differs from ReplacePayslipAction only in allowDuplicate = true, so a duplicate copy
            // is permitted.
            acmViewModel.savePayslipsToLocal(
                context = context,
                file = file,
                allowDuplicate = true,
                isViewFile = false,
                contentResolver = context.contentResolver,
            )
        }
        // Outside the null check, so the dialog closes even when nothing is selected.
        acmViewModel.dismissDuplicateFileDialog()
    }
}
