package com.bratano.myaiappcomponents.pdfviewer

import java.io.File
import java.net.URI

/**
 * Every field is optional. Since byteArray is an array, the generated equals and hashCode compare
 * it by reference, so copies holding equal bytes are not equal.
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
    var cacheDirectoryPath: File?=null)
