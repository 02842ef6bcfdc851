package com.bratano.myAIApp.features.acm.data.model.entity

/**
 * Labels related to Upload Documents.
 * Contains labels for titles, descriptions, button text, icons, document limits and state flags.
 */
data class LabelsUploadDocuments(
    val iconUpload: String,
    val labelUploadDocuments: String,
    val labelOptional: String,
    val labelAcceptedDocumentsInfo: String,
    val labelUploadSupportingDocuments: String,
    val iconDocument: String,
    val iconCross: String,
    val labelUploadError: String,
    val labelDocumentSizeExceed: String,
    val labelRetry: String,
    val labelUpload: String,
    val maxSize: Float,
    val maxDocuments: Float,
    val isRequired: Boolean,
    val isEnabled: Boolean,
    val isActive: Boolean,
)
