/*
 * Carries the texts and icons for a document upload section, including its error messages.
 */
package com.bratano.myAIApp.features.mydocs.data.model.entity

import com.bratano.myAIApp.features.common.response.Icon

/**
 * Errors cover file type, size limit and double extension, and every field is nullable.
 */
data class LabelsUploadDocument(
    val labelUploadDocuments: String?,
    val labelOptional: String?,
    val labelSupportedDocuments: String?,
    val labelErrorFileType: String?,
    val labelErrorFileSizeLimit: String?,
    val labelErrorFileDoubleExtension: String?,
    val iconUpload: Icon?,
    val iconClose: Icon?,
    val iconPDFAttachment: Icon?,
    val iconImageAttachment: Icon?,
    val labelUpload: String?
)
