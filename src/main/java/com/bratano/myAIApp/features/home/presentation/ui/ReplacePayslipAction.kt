/*
 * Builds the replace callback for the duplicate-file dialog: it saves the selected file with
 * duplicates disallowed, as a non-view file, then closes the dialog.
 */
package com.bratano.myAIApp.features.home.presentation.ui

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.bratano.myAIApp.features.home.presentation.viewmodel.HomeACMViewModel
import com.bratano.myaiappcomponents.pdfviewer.DocumentFileData

@Composable
fun ReplacePayslipAction(
    acmViewModel: HomeACMViewModel,
    selectedFileState: State<DocumentFileData?>,
    context: Context
): () -> Unit {
    return {
        // Read at invocation time, so a selection made after the callback was built is still used.
        val file = selectedFileState.value
        if (file != null) {
            acmViewModel.savePayslipsToLocal(
                context = context,
                file = file,
                allowDuplicate = false,
                isViewFile = false,
                contentResolver = context.contentResolver,
            )
        }
        // Runs after the save call and also when the selection is null.
        acmViewModel.dismissDuplicateFileDialog()
    }
}
