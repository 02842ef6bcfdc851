/*
 * Declares the suspend contract for requesting a new document: load an employee's verification
 * data, submit a document with duplicate-check flags and a title, and download a document file by
 * its ids. Every call suspends, so callers run them from a coroutine.
 */
package com.bratano.myAIApp.features.mydocs.domain.usecase.newrequestdocument

import com.bratano.myAIApp.features.base.AdobeBaseUseCase
import com.bratano.myAIApp.features.mydocs.domain.model.MyDocsNewRequestEmployeeVerificationUiData
import com.bratano.myAIApp.features.payroll.domain.model.SuccessFailureUIData
import com.bratano.myaiappcomponents.pdfviewer.DocumentFileData

/**
 * UseCase for MyDocs New Request Document flow.
 */
interface MyDocNewRequestDocumentUseCase : AdobeBaseUseCase {
    /**
     * The result is nullable, so callers must handle null in place of verification data.
     */
    suspend fun loadEmployeeVerification(employeeId: String): MyDocsNewRequestEmployeeVerificationUiData?
    suspend fun submitDocumentRequest(
        document: DocumentFileData,
        isDuplicateCheckNeeded: Boolean,
        isDuplicate: Boolean,
        title: String
    ): SuccessFailureUIData
    /**
     * Both ids are required but documentTypeDesc may be null; it returns the same DocumentFileData
     * type that submitDocumentRequest takes.
     */
    suspend fun downloadDocument(documentId: String, transactionId: String, documentTypeDesc: String?): DocumentFileData
}
