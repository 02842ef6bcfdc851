package com.bratano.myAIApp.features.home.presentation.ui

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import com.bratano.myAIApp.features.home.presentation.viewmodel.HomeACMViewModel
import com.bratano.myaiappcomponents.pdfviewer.DocumentFileData

@Composable
fun HomeDocumentSaveEffect(
    selectedFileState: State<DocumentFileData?>,
    acmViewModel: HomeACMViewModel,
    context: Context
) {
    // Re-runs only when the selected file changes.
    LaunchedEffect(selectedFileState.value) {
        val file = selectedFileState.value
        // Null or view-marked files are skipped, and so is the saved file the view model stores back
        // (without its bytes). Others are saved for viewing with duplicates disallowed.
        if (file != null && !file.isViewFile && !file.isSaved) {
            acmViewModel.savePayslipsToLocal(
                context = context,
                file = file,
                allowDuplicate = false,
                isViewFile = true,
                contentResolver = context.contentResolver,
            )
        }
    }
}
