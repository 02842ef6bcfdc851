/*
 * Holds everything known about one document being viewed, shared, zipped or saved: its names and
 * locations, URIs, lists of page names, images and base64 strings, raw bytes, and status messages
 * and flags. Every field defaults to null or false, so a caller supplies only what it has. The
 * messages, the zip, view and share flags and the cache directory are vars, so the holder can
 * update them after the object is built. The companion invoke lets a call use alternate parameter
 * names for the same fields, and leaves isSaved, showToast, openedExternally, isShared,
 * description and downLoadDir at their defaults.
 */
package com.bratano.myaiappcomponents.pdfviewer

import java.io.File
import java.net.URI

/**
 * byteArray is an array, so the generated equals and hashCode compare it by identity: two
 * instances holding equal bytes in different arrays are unequal.
 */
data class DocumentFileData(
    val fileName: String? = null,
    val filePath: String? = null,
    val fileUri : String? =null,
    val folderName: String? = null,
    val pdfFileNames: List<String>? = null,
    val fileImages: List<String>? = null,
    val base64array: List<String>? = null,
    val fileType : String? = null,
    var successMessage: String? = null,
    var failureMessage: String? = null,
    var isZipFile: Boolean = false,
    var isViewFile: Boolean = false,
    val uri: URI? = null,
    val byteArray: ByteArray? = null,
    var cacheDirectoryPath: File?=null,
    val isSaved: Boolean = false,
    val showToast: Boolean = false,
    val openedExternally: Boolean = false,
    var isShared: Boolean = false,
    val description: String? = null,
    val downLoadDir: File? = null) {
    /**
     * Each field takes the first non-null of its aliases. For example, invoke(name = "a.pdf",
     * mimeType = "application/pdf") gives fileName "a.pdf" and fileType "application/pdf", because
     * fileType and fileAEMData are both null. isViewFile falls back to false when both of its
     * aliases are null. byteArray checks eight byte parameters in turn. fileImages, the messages
     * and isZipFile are passed through unchanged.
     */
    companion object {
        /**
         * File data from the other names callers give its parts; the first given wins, in the
         * order declared.
         */
        operator fun invoke(
            fileName: String? = null,
            name: String? = null,
            filePath: String? = null,
            path: String? = null,
            fileUri: String? = null,
            previewUri: String? = null,
            folderName: String? = null,
            downloadDirectory: String? = null,
            pdfFileNames: List<String>? = null,
            shareFileNames: List<String>? = null,
            fileUrls: List<String>? = null,
            fileImages: List<String>? = null,
            base64array: List<String>? = null,
            fileContent: List<String>? = null,
            fileType: String? = null,
            fileAEMData: String? = null,
            mimeType: String? = null,
            successMessage: String? = null,
            failureMessage: String? = null,
            isZipFile: Boolean = false,
            isViewFile: Boolean? = null,
            isViewerEnabled: Boolean? = null,
            uri: URI? = null,
            url: URI? = null,
            byteArray: ByteArray? = null,
            docData: ByteArray? = null,
            fileBytes: ByteArray? = null,
            bytes: ByteArray? = null,
            content: ByteArray? = null,
            fileStream: ByteArray? = null,
            fileByte: ByteArray? = null,
            data: ByteArray? = null,
            cacheDirectoryPath: File? = null,
            cacheDir: File? = null,
        ) = DocumentFileData(
            fileName = fileName ?: name,
            filePath = filePath ?: path,
            fileUri = fileUri ?: previewUri,
            folderName = folderName ?: downloadDirectory,
            pdfFileNames = pdfFileNames ?: shareFileNames ?: fileUrls,
            fileImages = fileImages,
            base64array = base64array ?: fileContent,
            fileType = fileType ?: fileAEMData ?: mimeType,
            successMessage = successMessage,
            failureMessage = failureMessage,
            isZipFile = isZipFile,
            isViewFile = isViewFile ?: isViewerEnabled ?: false,
            uri = uri ?: url,
            byteArray = byteArray ?: docData ?: fileBytes ?: bytes ?: content ?: fileStream ?: fileByte ?: data,
            cacheDirectoryPath = cacheDirectoryPath ?: cacheDir,
        )
    }
}
