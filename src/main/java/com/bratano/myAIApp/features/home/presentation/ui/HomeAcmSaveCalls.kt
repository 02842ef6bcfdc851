package com.bratano.myAIApp.features.home.presentation.ui

import android.content.ContentResolver
import android.content.Context
import com.bratano.myAIApp.features.home.presentation.viewmodel.HomeACMViewModel
import com.bratano.myaiappcomponents.pdfviewer.DocumentFileData

/**
 * The named form the home screen's save effects call: a duplicate is allowed by overwriting it,
 * and a view file is opened once saved.
 */
internal fun HomeACMViewModel.savePayslipsToLocal(
    context: Context,
    file: DocumentFileData,
    allowDuplicate: Boolean,
    isViewFile: Boolean,
    contentResolver: ContentResolver,
) = savePayslipsToLocal(
    context = context,
    contentResolver = contentResolver,
    documentFileData = file,
    overwriteFile = allowDuplicate,
    fileOpen = isViewFile
)
