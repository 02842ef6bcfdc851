/*
 * Gives file-saving, existence-checking and Base64-decoding entry points that hold no logic of
 * their own. Byte inputs go straight to createDocumentFile, and Base64 inputs are first turned
 * into bytes by decodeBase64. Lists of Base64 parts, with their PDF names and a ContentResolver,
 * go to createMultiPartDocument. Arguments are passed on by position, so a flag's local name never
 * changes which parameter of the target it fills.
 */
package com.bratano.myAIApp.utils

import android.content.ContentResolver
import android.content.Context
import com.bratano.myaiappcomponents.pdfviewer.DocumentFileData
import java.io.File
import java.net.URI

// The names under which the features call the file helpers of FIleUtilsKt. Each keeps its
// caller's parameter names and hands on to createDocumentFile, createMultiPartDocument,
// isDuplicateFile, openFile or decodeBase64, so they all name, place and check files alike.

/**
 * One PDF from the first Base64 part of the list; an empty list gives an empty file error, as
 * createDocumentFile does.
 */
fun createSinglePartDocument(
    fileName: String,
    filePath: String,
    folderName: String,
    base64pdfList: List<String>,
    isViewFile: Boolean,
    fileType: String?,
    isPrePaidPure: Boolean
): DocumentFileData = createDocumentFile(
    fileName, filePath, folderName, decodeBase64(base64pdfList.firstOrNull()), isViewFile, fileType, isPrePaidPure
)

/**
 * Reorders its arguments for createSinglePartDocument: baseName becomes the file path,
 * subFolderName the folder and shouldFireAnalytics the last flag; only the first Base64 part is
 * decoded.
 */
fun buildDocumentFile(
    base64List: List<String>,
    fileName: String,
    baseName: String,
    subFolderName: String,
    shouldFireAnalytics: Boolean,
    isViewFile: Boolean,
    itemType: String?
): DocumentFileData =
    createSinglePartDocument(fileName, baseName, subFolderName, base64List, isViewFile, itemType, shouldFireAnalytics)

/**
 * Same parameters in the same order as createDocumentFile, for callers that already hold decoded
 * bytes; a null array is passed on as null.
 */
fun buildDocumentFile(
    fileName: String,
    filePath: String,
    folderName: String,
    byteArray: ByteArray?,
    isViewFile: Boolean,
    fileType: String?,
    isContains: Boolean
): DocumentFileData = createDocumentFile(fileName, filePath, folderName, byteArray, isViewFile, fileType, isContains)

/**
 * decodeBase64 takes a nullable string and always returns an array, so a null string still reaches
 * createDocumentFile as bytes.
 */
fun saveBase64File(
    filename: String,
    fileUrl: String,
    folderName: String,
    base64String: String?,
    isViewFile: Boolean,
    fileType: String?,
    usePreIndexedFileName: Boolean
): DocumentFileData = createDocumentFile(
    filename, fileUrl, folderName, decodeBase64(base64String), isViewFile, fileType, usePreIndexedFileName
)

/**
 * Passes its first three arguments to saveBase64File in the order given, so absolutePath fills
 * filename, destinationDir fills fileUrl and fileName fills folderName.
 */
fun createDocumentFileData(
    absolutePath: String,
    destinationDir: String,
    fileName: String,
    base64String: String?,
    isViewFile: Boolean,
    fileType: String?,
    saveAsNew: Boolean
): DocumentFileData =
    saveBase64File(absolutePath, destinationDir, fileName, base64String, isViewFile, fileType, saveAsNew)

/**
 * Passes the PDF names and the Base64 parts as two separate lists, with the ContentResolver, to
 * createMultiPartDocument; nothing is decoded here.
 */
fun saveMultipleBase64Files(
    filename: String,
    fileUrl: String,
    folderName: String,
    pdfFileNames: List<String>,
    base64Array: List<String>,
    resolver: ContentResolver,
    isViewFile: Boolean,
    fileType: String?
): DocumentFileData =
    createMultiPartDocument(filename, fileUrl, folderName, pdfFileNames, base64Array, resolver, isViewFile, fileType)

/**
 * Same forwarding as saveMultipleBase64Files, under the parameter names baseName, subFolderName
 * and itemType.
 */
fun buildZipDocumentFile(
    fileName: String,
    baseName: String,
    subFolderName: String,
    pdfFileNames: List<String>,
    base64List: List<String>,
    contentResolver: ContentResolver,
    isViewFile: Boolean,
    itemType: String?
): DocumentFileData =
    createMultiPartDocument(fileName, baseName, subFolderName, pdfFileNames, base64List, contentResolver, isViewFile, itemType)

/**
 * Forwards all seven arguments unchanged; fileExt fills createDocumentFile's sixth parameter and
 * replaceExisting its last.
 */
fun saveFile(
    fileName: String,
    filePath: String,
    folderName: String,
    byteArray: ByteArray?,
    isViewFile: Boolean,
    fileExt: String?,
    replaceExisting: Boolean
): DocumentFileData = createDocumentFile(fileName, filePath, folderName, byteArray, isViewFile, fileExt, replaceExisting)

/**
 * documentName, folder_name, isNotify, mimeType and isDownload fill createDocumentFile's first,
 * third, fifth, sixth and seventh parameters.
 */
fun saveDocumentFile(
    documentName: String,
    filePath: String,
    folder_name: String,
    byteArray: ByteArray?,
    isNotify: Boolean,
    mimeType: String?,
    isDownload: Boolean
): DocumentFileData = createDocumentFile(documentName, filePath, folder_name, byteArray, isNotify, mimeType, isDownload)

/**
 * openAfterDownload goes in as createDocumentFile's fifth argument and isDuplicate as its seventh.
 */
fun createFile(
    fileName: String,
    filePath: String,
    folderName: String,
    byteArray: ByteArray?,
    openAfterDownload: Boolean,
    fileType: String?,
    isDuplicate: Boolean
): DocumentFileData = createDocumentFile(fileName, filePath, folderName, byteArray, openAfterDownload, fileType, isDuplicate)

fun createDocumentFileWithPath(
    fileName: String,
    filePath: String,
    folderName: String,
    byteArray: ByteArray?,
    isViewFile: Boolean,
    fileType: String?,
    isFlightRecord: Boolean
): DocumentFileData = createDocumentFile(fileName, filePath, folderName, byteArray, isViewFile, fileType, isFlightRecord)

/**
 * Forwards exactly as buildDocumentFileData and the byte-array buildDocumentFile do, so choosing
 * one of them over another changes nothing.
 */
fun createDocumentFileAtPath(
    fileName: String,
    filePath: String,
    folderName: String,
    byteArray: ByteArray?,
    isViewFile: Boolean,
    fileType: String?,
    isDuplicate: Boolean
): DocumentFileData = createDocumentFile(fileName, filePath, folderName, byteArray, isViewFile, fileType, isDuplicate)

fun buildDocumentFileData(
    fileName: String,
    filePath: String,
    folderName: String,
    byteArray: ByteArray?,
    isViewFile: Boolean,
    fileType: String?,
    isDuplicate: Boolean
): DocumentFileData = createDocumentFile(fileName, filePath, folderName, byteArray, isViewFile, fileType, isDuplicate)

/**
 * Both existence checks return isDuplicateFile's answer for the name within the directory path;
 * they differ only in their names.
 */
fun isFileExists(fileName: String, directoryPath: String): Boolean = isDuplicateFile(fileName, directoryPath)

fun isFileAlreadyExists(fileName: String, directoryPath: String): Boolean = isDuplicateFile(fileName, directoryPath)

/**
 * A null URI is handed to openFile as it is.
 */
fun viewFile(context: Context, uri: URI?, mimeType: String) = openFile(context, uri, mimeType)

/** The Base64 text after a "data:...;base64," prefix, or the text itself when it has none. */
fun normalizeBase64(data: String?): String? = data?.let { extractBase64(it) ?: it }

/**
 * Another name for normalizeBase64, so null in gives null out.
 */
fun sanitizeBase64(data: String?): String? = normalizeBase64(data)

/** One-element list of a Base64 part, or an empty list for null. */
fun toSingleBase64List(data: String?): List<String> = listOfNotNull(data)

/**
 * Extension form of toSingleBase64List: a null receiver gives an empty list, not a list holding
 * null.
 */
fun String?.toBase64List(): List<String> = toSingleBase64List(this)

/**
 * The one explicit argument makes this call resolve to the top-level decodeBase64, not to this
 * extension, so it does not call itself.
 */
fun String?.decodeBase64(): ByteArray = decodeBase64(this)

fun String?.fileContentToBytes(): ByteArray = decodeBase64(this)

fun String?.toFileBytes(): ByteArray = decodeBase64(this)

/**
 * This and the other one-argument decoders down to convertToByteArray are further names for
 * decodeBase64, with the same result for the same input.
 */
fun imageDataToBytes(data: String?): ByteArray = decodeBase64(data)

fun toBytes(data: String?): ByteArray = decodeBase64(data)

fun decodeImageData(data: String?): ByteArray = decodeBase64(data)

fun decodeFileContent(data: String?): ByteArray = decodeBase64(data)

fun convertToByteArray(data: String?): ByteArray = decodeBase64(data)

/**
 * Reads the whole file into memory at once; a missing or unreadable path makes File.readBytes
 * throw.
 */
fun readFileBytes(filePath: String): ByteArray = File(filePath).readBytes()
