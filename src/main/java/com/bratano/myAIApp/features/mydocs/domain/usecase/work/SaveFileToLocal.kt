package com.bratano.myAIApp.features.mydocs.domain.usecase.work

import com.bratano.myAIApp.features.payroll.domain.model.SuccessFailureUIData
import com.bratano.myAIApp.features.common.DuplicateFileException
import com.bratano.myAIApp.utils.createDocumentFile
import com.bratano.myAIApp.utils.isFileExists
import com.bratano.myaiappcomponents.pdfviewer.DocumentFileData

/**
 * Writes the file below the cache directory and saves it with the AEM data.
 *
 * Throws [DuplicateFileException] when duplicate checking is on and the file already exists.
 */
suspend fun MyDocWorkUseCaseImpl.saveFileToLocal(
    file: DocumentFileData,
    isDuplicateFile: Boolean = false
): SuccessFailureUIData {
    // The AEM entity is read before the duplicate check, so it is fetched even when the call then
    // throws.
    val aemData = myDocsRepository.getAemEntity()
    // Existence is checked only when isDuplicateFile is true. Otherwise an existing file goes
    // straight to createDocumentFile.
    if (isDuplicateFile && isFileExists(file.cacheDirectoryPath, "/myai/${file.folderName}/${file.fileName}")) {
        throw DuplicateFileException()
    } else {
        // A null fileName or folderName is passed as an empty string.
        val documentFile = createDocumentFile(
            fileName = file.fileName ?: "",
            cacheDirectoryPath = file.cacheDirectoryPath,
            folderName = file.folderName ?: "",
            byteArray = file.byteArray,
            isViewFile = file.isViewFile,
            fileType = file.fileType
        )
        return myDocsWorkMapper.toDocumentUploadResultUiData(documentFile, aemData)
    }
}
