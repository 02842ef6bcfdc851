/*
 * Holds the upload screen's text and icon values; only the title and upload label are Label
 * objects, the rest are plain strings.
 */
package com.bratano.myAIApp.features.mydocs.domain.model

import com.bratano.myaiappcomponents.common.Label

data class LabelsUploadDocumentData(
    val labelUploadTitle : Label,
    val labelUpload: Label,
    val iconUpload: String,
    val labelUploadDocuments: String,
    val labelOptional: String,
    val labelAcceptedDocumentsInfo: String,
    val labelUploadSupportingDocuments: String,
    val iconDocument: String,
    val iconCross: String,
    val labelUploadError: String
)
