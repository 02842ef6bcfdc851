/*
 * Supplies the texts and icons for a document upload section, deserialized by Gson from the
 * SerializedName keys, with the icons in the shared Icon response type.
 */
package com.bratano.myAIApp.features.mydocs.data.model.response

import com.bratano.myAIApp.features.common.response.Icon
import com.google.gson.annotations.SerializedName

/**
 * The three labelError texts are the messages for a wrong file type, a file over the size limit
 * and a double extension; iconPDFAttachment reads the key iconPdfAttachment, and each property
 * stays null when its key is missing.
 */
data class LabelsUploadDocument(
    @SerializedName("labelUploadDocuments")
    val labelUploadDocuments: String? =  null,
    @SerializedName("labelOptional")
    val labelOptional: String? =  null,
    @SerializedName("labelSupportedDocuments")
    val labelSupportedDocuments: String? =  null,
    @SerializedName("labelErrorFileType")
    val labelErrorFileType: String? =  null,
    @SerializedName("labelErrorFileSizeLimit")
    val labelErrorFileSizeLimit: String? =  null,
    @SerializedName("labelErrorFileDoubleExtension")
    val labelErrorFileDoubleExtension: String? =  null,
    @SerializedName("iconUpload")
    val iconUpload: Icon? =  null,
    @SerializedName("iconClose")
    val iconClose: Icon? =  null,
    @SerializedName("iconPdfAttachment")
    val iconPDFAttachment: Icon? =  null,
    @SerializedName("iconImageAttachment")
    val iconImageAttachment: Icon? =  null,
    @SerializedName("labelUpload")
    val labelUpload: String? =  null,
)
