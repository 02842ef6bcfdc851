/*
 * Declares downloading a to-do document by id and type as a DocumentFileData and saving one to
 * storage, with an optional duplicate check, on top of AdobeBaseUseCase's analytics tracking.
 */
package com.bratano.myAIApp.features.todo.domain.usecase

import com.bratano.myAIApp.features.base.AdobeBaseUseCase
import com.bratano.myAIApp.features.common.DuplicateFileException
import com.bratano.myAIApp.features.common.InternetException
import com.bratano.myaiappcomponents.pdfviewer.DocumentFileData
import java.io.FileNotFoundException

interface DocumentUseCase : AdobeBaseUseCase {
    @Throws(InternetException::class)
    suspend fun downloadDocument(documentId: String, documentType: String): DocumentFileData
    @Throws(DuplicateFileException::class, FileNotFoundException::class)
    fun saveDocument(
        data: DocumentFileData,
        checkDuplicate: Boolean,
        replaceExisting: Boolean
    ): DocumentFileData?
}
