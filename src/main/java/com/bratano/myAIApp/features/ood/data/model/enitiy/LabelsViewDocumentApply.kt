/*
 * Same four required strings as LabelsViewDocument, as a separate type.
 */
package com.bratano.myAIApp.features.ood.data.model.enitiy

data class LabelsViewDocumentApply(
    val labelViewDocuments: String,
    val iconClose: String,
    val iconPdfAttachment: String,
    val iconImageAttachment: String
)
