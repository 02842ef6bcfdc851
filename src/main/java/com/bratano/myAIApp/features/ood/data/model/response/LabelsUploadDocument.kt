/*
 * Gson model of the texts and icons for a document upload section. It includes three error
 * messages for rejected files: wrong type, size over the limit and double extension.
 */
package com.bratano.myAIApp.features.ood.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Icon here has no import, so it resolves to this package's type, not the common one used by
 * LabelsPagination.
 */
data class LabelsUploadDocument(
    @SerializedName("labelUploadDocuments")
    var labelUploadDocuments: String,
    @SerializedName("labelOptional")
    var labelOptional: String,
    @SerializedName("labelSupportedDocuments")
    var labelSupportedDocuments: String,
    @SerializedName("labelErrorFileType")
    var labelErrorFileType: String,
    @SerializedName("labelErrorFileSizeLimit")
    var labelErrorFileSizeLimit: String,
    @SerializedName("labelErrorFileDoubleExtension")
    var labelErrorFileDoubleExtension: String,
    @SerializedName("iconUpload")
    var iconUpload: Icon,
    @SerializedName("iconClose")
    var iconClose: Icon,
    @SerializedName("iconPdfAttachment")
    var iconPdfAttachment: Icon,
    @SerializedName("iconImageAttachment")
    var iconImageAttachment: Icon
)
