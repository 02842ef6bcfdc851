/*
 * Holds label and icon values for a document upload view as nullable strings, so any subset may be
 * absent.
 */
package com.bratano.myAIApp.features.ood.data.model.enitiy

/**
 * Every field defaults to null, so LabelsUploadDocument() is valid.
 */
data class LabelsUploadDocument(
    val labelUploadDocuments: String? = null,
    val labelOptional: String? = null,
    val labelSupportedDocuments : String ? = null,
    val labelErrorFileType : String ? = null,
    val labelErrorFileSizeLimit : String ? = null,
    val labelErrorFileDoubleExtension : String ? = null,
    val labelSameFileExisted : String ? = null,
    val iconUpload: String? = null,
    val iconClose: String? = null,
    val iconPdfAttachment: String? = null,
    val iconImageAttachment: String? = null
)
