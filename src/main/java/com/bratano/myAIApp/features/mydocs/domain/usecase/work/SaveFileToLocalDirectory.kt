/*
 * Extends MyDocWorkUseCaseImpl with a suspend save. It fetches the AEM entity, may check for an
 * existing file, writes the bytes through createDocumentFileWithPath and maps the result with
 * myDocsWorkMapper.
 */
package com.bratano.myAIApp.features.mydocs.domain.usecase.work

import com.bratano.myAIApp.features.payroll.domain.model.SuccessFailureUIData
import com.bratano.myAIApp.features.common.DuplicateFileException
import com.bratano.myAIApp.utils.createDocumentFileWithPath
import com.bratano.myaiappcomponents.pdfviewer.DocumentFileData

// Writes the file below its own file path and saves it with the AEM data.
suspend fun MyDocWorkUseCaseImpl.saveFileToLocalDirectory(
    isDuplicateFile: Boolean = false,
    file: DocumentFileData,
    isViewFile: Boolean = false
): SuccessFailureUIData {
    val aemData = myDocsRepository.getAemEntity()
    // The lookup runs only when isDuplicateFile is true, and it searches filePath + "/myai/" +
    // folderName for fileName.
    if (isDuplicateFile && com.bratano.myAIApp.utils.isDuplicateFile(
            file.fileName ?: "",
            file.filePath + "/myai/" + file.folderName
        )
    ) {
        throw DuplicateFileException()
    } else {
        // The function's isViewFile parameter goes to isFlightRecord, while the file's own
        // isViewFile flag goes to isViewFile. Null names and paths become empty strings.
        val documentFile = createDocumentFileWithPath(
            fileName = file.fileName ?: "",
            filePath = file.filePath ?: "",
            folderName = file.folderName ?: "",
            byteArray = file.byteArray,
            isViewFile = file.isViewFile,
            fileType = file.fileType,
            isFlightRecord = isViewFile,

            )
        return myDocsWorkMapper.toDocumentUploadResultUiData(documentFile, aemData)
    }
}
