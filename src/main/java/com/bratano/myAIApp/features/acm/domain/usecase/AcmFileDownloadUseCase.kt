/*
 * Declares the contract for downloading and saving documents. The @Throws annotations list the
 * checked failures for Java callers, since Kotlin does not enforce them.
 */
package com.bratano.myAIApp.features.acm.domain.usecase

import com.bratano.myAIApp.features.base.AdobeBaseUseCase
import com.bratano.myAIApp.features.common.DuplicateFileException
import com.bratano.myAIApp.features.common.InternetException
import com.bratano.myaiappcomponents.pdfviewer.DocumentFileData
import java.io.FileNotFoundException
import java.io.IOException

interface AcmFileDownloadUseCase : AdobeBaseUseCase {

    @Throws(InternetException::class, IOException::class)
    suspend fun downloadAcmDocument(documentNo: String, isViewFile: Boolean): DocumentFileData

    /**
     * This function does not suspend, so the file write runs on whatever thread calls it.
     */
    @Throws(DuplicateFileException::class, FileNotFoundException::class)
    fun saveDocumentFile(
        data: DocumentFileData,
        checkForDuplicateFile: Boolean,
        overWriteIfDuplicate: Boolean
    ): DocumentFileData
}
