/*
 * Gets a URI's display name from the content resolver, falling back to the URI path after its
 * first slash.
 */
package com.bratano.myAIApp.utils

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.DocumentsContract

fun Uri.getDisplayName(context: Context): String? {
    var displayName: String? = null
    try {
        val cursor: Cursor? = context.contentResolver.query(this, null, null, null, null)
        cursor?.use {
            val nameIndex = it.getColumnIndex(DocumentsContract.Document.COLUMN_DISPLAY_NAME)
            it.moveToFirst()
            displayName = it.getString(nameIndex)
        }

        if (displayName == null) {
            // A null path throws here, and the catch below turns that into a null result.
            val path = this.path!!
            val startIndex = path.indexOf('/')
            if (startIndex != -1) {
                // For example, the path "/document/x.pdf" gives "document/x.pdf".
                displayName = this.path!!.substring(startIndex + 1)
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return displayName
}
