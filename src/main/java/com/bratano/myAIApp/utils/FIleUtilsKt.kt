/*
 * Builds document files from PDF data and returns each one as a DocumentFileData. Several base64
 * PDFs can go into one zip inserted through MediaStore Downloads, or a single byte array can be
 * written to a cache directory or to a public storage directory, where an existing name can be
 * avoided by numbering. extractBase64 and decodeBase64 turn a data URI into bytes for these
 * writers. Existence checks and openFile, which hands a FileProvider URI to a viewer chooser,
 * complete the flow.
 */
package com.bratano.myAIApp.utils

import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore

import androidx.core.content.FileProvider

import com.bratano.myaiappcomponents.pdfviewer.DocumentFileData

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.net.URI
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/**
 * Writes all PDFs into one zip through MediaStore Downloads. base64pdfList must have at least as
 * many items as pdfFileNames, since items are matched by index.
 */
fun createMultiPartDocument(
    fileName: String,
    filePath: String,
    folderName: String,
    pdfFileNames: List<String>,
    base64pdfList: List<String>,
    contentResolver: ContentResolver,
    isViewFile: Boolean,
    fileType: String?
): DocumentFileData {
    // An empty fileName becomes a timestamped name, so the MediaStore row has a display name.
    val zipName = fileName.ifEmpty { "myai_" + System.currentTimeMillis() + ".zip" }
    val basePath = filePath.ifEmpty { Environment.DIRECTORY_DOWNLOADS }
    // For example, filePath "" and folderName "trips" give "Download/myai/trips/".
    val relativePath = "$basePath/myai/$folderName/"

    val contentValues = ContentValues().apply {
        put(MediaStore.MediaColumns.DISPLAY_NAME, zipName)
        put(MediaStore.MediaColumns.MIME_TYPE, "application/zip")
        put(MediaStore.MediaColumns.RELATIVE_PATH, relativePath)
    }

    // insert returns null when the row can't be created; that case throws FileNotFoundException,
    // so no DocumentFileData is returned for a missing file.
    val uri = contentResolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues)
        ?: throw FileNotFoundException("Unable to create file in MediaStore")

    // The zip stream is closed by use inside the outer use, so the zip's closing directory is
    // written before the MediaStore stream closes.
    contentResolver.openOutputStream(uri)?.use { outputStream ->
        ZipOutputStream(outputStream).use { zipOut ->
            pdfFileNames.forEachIndexed { index, name ->
                val data = decodeBase64(base64pdfList[index])
                // Each entry name carries a 1-based index, so repeated names stay distinct:
                // "invoice" at index 0 becomes "invoice(1).pdf" and at index 1 "invoice(2).pdf".
                val entryName = "$name(${index + 1}).pdf"
                val entry = ZipEntry(entryName)
                // Each entry must be opened, written and closed in this order before the next
                // putNextEntry.
                zipOut.putNextEntry(entry)
                zipOut.write(data)
                zipOut.closeEntry()
            }
        }
    }

    return DocumentFileData(
        fileName = zipName,
        fileUri = uri.toString(),
        fileType = fileType,
        isViewFile = isViewFile,
    )
}

/**
 * Returns the text after the first "base64," marker, so "data:application/pdf;base64,AAAA" gives
 * "AAAA"; input without the marker gives null.
 */
fun extractBase64(dataUri: String): String? {
    return try {
        val base64Marker = "base64,"
        // indexOf gives -1 when the marker is absent; takeIf turns that into null and the elvis
        // returns null from the whole function.
        val startIndex = dataUri.indexOf(base64Marker).takeIf { it != -1 }
            ?: return null

        dataUri.substring(startIndex + base64Marker.length)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

/**
 * A null input gives an empty array instead of an error; Android's Base64.decode throws
 * IllegalArgumentException on malformed input, and that is not caught here.
 */
fun decodeBase64(data: String?): ByteArray {
    if (data == null) return byteArrayOf()
    return android.util.Base64.decode(data, android.util.Base64.DEFAULT)
}

/**
 * Whether fileName already exists in destinationDir, a path below the public storage root such as
 * "Download/myai/trips".
 */
fun isDuplicateFile(fileName: String, destinationDir: String): Boolean {
    // getExternalStoragePublicDirectory resolves destinationDir under the public storage root, and
    // fileName is then checked inside it.
    val externalStorageDirectory = Environment.getExternalStoragePublicDirectory(destinationDir)
    val file = File(externalStorageDirectory, fileName)
    return file.exists()
}

/**
 * A null filesDir makes File treat fileName as a path of its own.
 */
fun isFileExists(filesDir: File?, fileName: String): Boolean {
    return File(filesDir, fileName).exists()
}

fun openFile(context: Context, uri: URI?, mimeType: String) {
    // A null uri returns without opening anything.
    uri ?: return

    val authority = "${context.packageName}.fileprovider"
    // getUriForFile needs a FileProvider registered under this authority with a path that covers
    // the file, and throws IllegalArgumentException otherwise.
    val fileUri = FileProvider.getUriForFile(context, authority, File(uri))

    val intent = Intent(Intent.ACTION_VIEW).apply {
        setDataAndType(fileUri, if (mimeType.contains("image")) "image/*" else "application/pdf")
        // The read grant lets the chosen app read the content URI it receives.
        flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
    }

    context.startActivity(Intent.createChooser(intent, "Open PDF"))
}

/**
 * Writes the bytes to cacheDirectoryPath/myai/folderName/fileName, replacing any file of that
 * name, and returns its file URI.
 */
@Throws(IOException::class)
fun createDocumentFile(
    fileName: String,
    cacheDirectoryPath: File?,
    folderName: String,
    byteArray: ByteArray?,
    isViewFile: Boolean,
    fileType: String?
): DocumentFileData {

    val fileName = fileName.ifEmpty { "myai_" + System.currentTimeMillis() + ".pdf" }

    // The check runs after the name default, so an empty byte array throws
    // IllegalArgumentException before any directory or file is created.
    if (byteArray == null || byteArray.isEmpty()) {
        throw IllegalArgumentException("PDF byte array cannot be null or empty")
    }

    val pdfDirectory = File(cacheDirectoryPath, "myai/$folderName/")
    if (!pdfDirectory.exists()) {
        // The result of mkdirs is not checked; if the directory is still missing, FileOutputStream
        // throws FileNotFoundException.
        pdfDirectory.mkdirs()
    }

    val pdfFile = File(pdfDirectory, fileName)
    FileOutputStream(pdfFile).use { outputStream ->
        outputStream.write(byteArray)
    }

    return DocumentFileData(
        fileName = fileName,
        fileUri = Uri.fromFile(pdfFile).toString(),
        fileType = fileType,
        isViewFile = isViewFile,
    )
}

/**
 * Writes into public storage under filePath/myai/folderName, with Downloads used when filePath is
 * empty; with isDuplicate it picks a free numbered name rather than replacing a file.
 */
@Throws(FileNotFoundException::class)
fun createDocumentFile(
    fileName: String,
    filePath: String,
    folderName: String,
    byteArray: ByteArray?,
    isViewFile: Boolean,
    fileType: String?,
    isDuplicate: Boolean
): DocumentFileData {

    val fileName = fileName.ifEmpty { "myai_" + System.currentTimeMillis() + ".pdf" }

    val externalStorageDirectory = Environment.getExternalStoragePublicDirectory(
        filePath.ifEmpty { Environment.DIRECTORY_DOWNLOADS }
    )

    if (byteArray == null || byteArray.isEmpty()) {
        throw IllegalArgumentException("PDF byte array cannot be null or empty")
    }

    val pdfDirectory = File(externalStorageDirectory, "myai/$folderName/")
    if (!pdfDirectory.exists()) {
        pdfDirectory.mkdirs()
    }

    var finalFile = File(pdfDirectory, fileName)

    // When isDuplicate is false, a file of the same name is overwritten.
    if (isDuplicate) {
        var suffix = 1

        finalFile = File(pdfDirectory, fileName)

        while (finalFile.exists()) {
            // The name splits at its first dot, so "a.b.pdf" gives base "a" and extension
            // ".b.pdf".
            val dotIndex = fileName.indexOf('.')
            val baseName = if (dotIndex != -1) fileName.substring(0, dotIndex) else fileName
            val extension = if (dotIndex != -1) fileName.substring(dotIndex) else ""

            // Bump an existing " (n)" suffix, otherwise append the running counter
            val match = Regex(" \\((\\d+)\\)$").find(baseName)
            // baseName is recomputed from the original name on each pass, so "report.pdf" tries
            // "report (1).pdf" and then "report (2).pdf", while "report (3).pdf" tries "report
            // (4).pdf" and then "report (5).pdf".
            val newBaseName = if (match != null) {
                val number = match.groupValues[1].toInt() + suffix
                baseName.substring(0, baseName.length - match.value.length) + " ($number)"
            } else {
                "$baseName ($suffix)"
            }

            finalFile = File(pdfDirectory, newBaseName + extension)
            suffix++
        }
    }

    FileOutputStream(finalFile).use { outputStream ->
        outputStream.write(byteArray)
    }

    // finalFile.toURI() fills the uri field, a java.net.URI that openFile accepts.
    return DocumentFileData(
        fileName = finalFile.name,
        fileUri = Uri.fromFile(finalFile).toString(),
        fileType = fileType,
        isViewFile = isViewFile,
        uri = finalFile.toURI(),
    )
}

/** The decoded bytes of a downloaded file, as they are written to it. */
fun ByteArray.prepareBytes(): ByteArray = this
