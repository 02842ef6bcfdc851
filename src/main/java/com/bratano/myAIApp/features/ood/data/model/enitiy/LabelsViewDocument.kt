/*
 * Four required strings, a title and three icons, with no defaults.
 */
package com.bratano.myAIApp.features.ood.data.model.enitiy

data class LabelsViewDocument(
    val labelViewDocuments: String,
    val iconClose: String,
    val iconPdfAttachment: String,
    val iconImageAttachment: String
)
