/*
 * FileHelper copies a content URI's document into the app's filesDir under its display name and
 * reports file sizes in megabytes.
 */
package com.bratano.myAIApp.utils

import android.content.Context
import android.net.Uri
import android.provider.DocumentsContract
import android.util.Log

import java.io.File
import java.io.FileOutputStream

import kotlin.math.min

object FileHelper {
    /**
     * Copies the document into filesDir under its display name. It returns the copy's path, or
     * null when copying failed.
     */
    fun getFileNameFromUri(context: Context, uri: Uri): String? {
        // The !! and this query sit outside the try, so a null cursor throws instead of returning
        // null.
        val returnCursor = context.contentResolver.query(uri, null, null, null, null)!!
        val nameIndex = returnCursor.getColumnIndex(DocumentsContract.Document.COLUMN_DISPLAY_NAME)
        returnCursor.moveToFirst()
        // Only the last path segment of the display name is kept, so "a/b.pdf" becomes "b.pdf".
        val name = File(returnCursor.getString(nameIndex)).name
        returnCursor.close()
        val file = File(context.filesDir, name)
        try {
            (context.contentResolver.openInputStream(uri) ?: return null).use { inputStream ->
            FileOutputStream(file).use { outputStream ->
            var read = 0
            val maxBufferSize = 1024 * 1024
            val bytesAvailable: Int = inputStream?.available() ?: 0

            // The buffer follows available() up to 1 MiB; for example, 300 available bytes give a
            // 300-byte buffer, and 0 gives the full 1 MiB.
            val bufferSize = if (bytesAvailable > 0) min(bytesAvailable, maxBufferSize) else maxBufferSize
            val buffers = ByteArray(bufferSize)
            // Reads repeat until read returns -1, and each pass writes only the read bytes, so a
            // short final read adds no stale data.
            while ((inputStream?.read(buffers).also {
                    if (it != null) {
                        read = it
                    }
                })!= -1) {
                outputStream.write(buffers, 0, read)
            }
            Log.e("File Size", "Size " + file.length())
            inputStream?.close()
            outputStream.close()
            } }
            Log.e("File Path", "Path " + file.path)
        } catch (e: Exception) {
            Log.e("Exception", e.message ?: e.toString())
            return null
        }
        return file.path
    }

    /**
     * Returns -1.0 for a missing file; for example, 2,097,152 bytes gives 2.0.
     */
    fun getFileSizeInMb(filePath: String): Double {
        val file = File(filePath)
        return if (file.exists()) {
            val fileSizeInBytes = file.length()
            fileSizeInBytes.toDouble() / (1024 * 1024)
        } else {
            -1.0
        }
    }
}
