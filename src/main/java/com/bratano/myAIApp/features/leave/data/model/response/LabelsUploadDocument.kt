/*
 * Holds the icons and text labels for a document upload section, filled from JSON by Gson through
 * the @SerializedName keys. Every property has a default, so Kotlin generates a no-argument
 * constructor that Gson uses, and missing keys keep those defaults.
 */
package com.bratano.myAIApp.features.leave.data.model.response

import com.bratano.myAIApp.features.common.response.Icon
import com.google.gson.annotations.SerializedName

/**
 * If a key is missing from the JSON, an icon stays null and a label stays an empty string. An
 * explicit JSON null still replaces either default with null, so callers need null checks.
 */
data class LabelsUploadDocument(
    @SerializedName("iconClose")
    val iconClose: Icon? = null,

    @SerializedName("iconImageAttachment")
    val iconImageAttachment: Icon? = null,

    @SerializedName("iconPdfAttachment")
    val iconPdfAttachment: Icon? = null,

    @SerializedName("iconUpload")
    val iconUpload: Icon? = null,

    @SerializedName("labelErrorFileDoubleExtension")
    val labelErrorFileDoubleExtension: String? = "",

    @SerializedName("labelErrorFileSizeLimit")
    val labelErrorFileSizeLimit: String? = "",

    @SerializedName("labelErrorFileType")
    val labelErrorFileType: String? = "",

    @SerializedName("labelOptional")
    val labelOptional: String? = "",

    @SerializedName("labelSupportDocumentsMandatory")
    val labelSupportDocumentsMandatory: String? = "",

    @SerializedName("labelSupportedDocuments")
    val labelSupportedDocuments: String? = "",

    @SerializedName("labelUploadDocuments")
    val labelUploadDocuments: String? = "",

    @SerializedName("labelUpload")
    val labelUpload: String? = ""
)
