/*
 * Gives helpers for files picked or produced in the app: copying a content Uri into the cache
 * directory, writing bytes to a cache file, checking and splitting extensions, and opening a file
 * in another app. getFileFromUri uses queryName to name its copy and copyStream to fill it, and
 * openImageFile shares a file through a FileProvider. Failures in copying and in launching a
 * viewer are printed and swallowed, not thrown.
 */
package com.bratano.myaiappcomponents.common

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.OpenableColumns
import androidx.core.content.FileProvider
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

object FileUtil {

    /**
     * Copies in 1024-byte chunks until read returns -1, writing only the bytes read, since the
     * last chunk may be shorter. It closes neither stream; the caller owns both.
     */
    private fun copyStream(inputStream: InputStream, outputStream: FileOutputStream) {
        val buffer = ByteArray(1024)
        while (true) {
            val read = inputStream.read(buffer)
            if (read == -1) {
                return
            }
            outputStream.write(buffer, 0, read)
        }
    }

    fun getFileFromUri(context: Context, uri: Uri): File? {
        return try {
            val contentResolver = context.contentResolver
            // Taking .name keeps only the last path segment of the display name, so "a/b.pdf"
            // becomes "b.pdf".
            val fileName = File(queryName(context, uri)).name
            val cacheDir = context.cacheDir
            val tempFile = File(cacheDir, fileName)
            // The copy must sit directly in the cache directory. A display name of ".." resolves
            // to the cache directory's parent, fails this check, and returns null.
            if (tempFile.canonicalFile.parentFile != cacheDir.canonicalFile) {
                return null
            }
            // A provider that returns no stream gives null, not an empty file. Any existing file
            // with the same name is overwritten.
            val inputStream = contentResolver.openInputStream(uri) ?: return null
            inputStream.use {
                FileOutputStream(tempFile).use { outputStream ->
                    copyStream(it, outputStream)
                }
            }
            tempFile
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Reads the provider's display name from the first row. If the query returns no cursor, it
     * falls back to "unknown_file".
     */
    fun queryName(context: Context, uri: Uri): String {
        val returnCursor = context.contentResolver.query(uri, null, null, null, null)
        return returnCursor?.use {
            val nameIndex = it.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            it.moveToFirst()
            it.getString(nameIndex)
        } ?: "unknown_file"
    }
    /**
     * Overwrites any cache file that already has this name.
     */
    fun createTemporaryFile(context: Context, fileName: String, fileContent: ByteArray): File {
        val tempFile = File(context.cacheDir, fileName)
        FileOutputStream(tempFile).use { outputStream ->
            outputStream.write(fileContent)
        }
        return tempFile
    }

    /**
     * "scan.PDF" gives "PDF", keeping the case, and "README" with no dot returns the whole name.
     */
    fun getFileType(fileName: String): String {
        val lastDotIndex = fileName.lastIndexOf('.')
        return if (lastDotIndex != -1) {
            fileName.substring(lastDotIndex + 1)
        } else {
            fileName
        }
    }
    /**
     * Matches case-insensitively, so "A.JPG" passes but "a.gif" does not.
     */
    fun isValidFileExtension(fileName: String): Boolean {
       return fileName.endsWith(".pdf", ignoreCase = true) ||
                fileName.endsWith(".png", ignoreCase = true) ||
                fileName.endsWith(".jpeg", ignoreCase = true) ||
                fileName.endsWith(".jpg", ignoreCase = true)
    }

    fun openImageFile(context: Context, imageFile: File,mimeType: String) {
        // The authority is the package name plus ".fileprovider", so the manifest must declare a
        // provider with that authority.
        val uri = FileProvider.getUriForFile(
            context,
            "${context.packageName}.fileprovider",
            imageFile
        )

        val intent = Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(uri, mimeType)
            // Lets the receiving app read the content Uri, which it could not otherwise open.
            flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        }

        try {
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
