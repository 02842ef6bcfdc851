package com.bratano.myaiappcomponents.pdfviewer

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File
import java.net.URI

/**
 * Opens a saved PDF in another app. A file path is shared through the app's FileProvider (the
 * authority must match the one declared as "<package>.fileprovider"); a content URI is handed on
 * as it is.
 */
fun openPdfOutsideAppFromURI(context: Context, uri: URI) {
    val contentUri = if (uri.scheme == null || uri.scheme == "file") {
        FileProvider.getUriForFile(
            context,
            "${context.packageName}.fileprovider",
            if (uri.scheme == null) File(uri.path) else File(uri)
        )
    } else {
        Uri.parse(uri.toString())
    }
    val intent = Intent(Intent.ACTION_VIEW).apply {
        setDataAndType(contentUri, "application/pdf")
        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NEW_TASK)
    }
    context.startActivity(intent)
}

/** The same as [openPdfOutsideAppFromURI], for callers that call it on the context. */
@JvmName("openPdfOutsideAppFromURIOf")
fun Context.openPdfOutsideAppFromURI(uri: URI) = openPdfOutsideAppFromURI(this, uri)
