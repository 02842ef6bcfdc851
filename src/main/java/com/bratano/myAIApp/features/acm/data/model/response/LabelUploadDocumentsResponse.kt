/*
 * Holds the text, icons, limits and flags for a document-upload section, read from JSON through
 * Gson with each property bound to the key of the same name. The wording, the limits and the three
 * flags all share this one object, with no logic of their own.
 */
package com.bratano.myAIApp.features.acm.data.model.response

import com.bratano.myAIApp.features.common.response.Icon
import com.google.gson.annotations.SerializedName

/**
 * The three icons have no default and must be supplied when constructing in Kotlin, while the
 * other fields fall back to English text, a 10 MB size limit, a limit of 5 documents and all flags
 * true. labelAcceptedDocumentsInfo contains double-brace placeholders that this class never fills
 * in, so callers must substitute the limits before display.
 */
data class LabelUploadDocumentsResponse(
    @SerializedName("iconUpload") val iconUpload: Icon,
    @SerializedName("labelUploadDocuments") val labelUploadDocuments: String = "Upload Required Documents",
    @SerializedName("labelOptional") val labelOptional: String = "Optional",
    @SerializedName("labelAcceptedDocumentsInfo") val labelAcceptedDocumentsInfo: String = "Max size: {{ maxSize }} MB, Max: {{ maxDocument }} documents",
    @SerializedName("labelUploadSupportingDocuments") val labelUploadSupportingDocuments: String = "Upload supporting documents",
    @SerializedName("iconDocument") val iconDocument: Icon,
    @SerializedName("iconCross") val iconCross: Icon,
    @SerializedName("labelUploadError") val labelUploadError: String = "Upload Error",
    @SerializedName("labelUpload") val labelUpload: String = "Upload",
    @SerializedName("labelDocumentSizeExceed") val labelDocumentSizeExceed: String = "Document size exceeds limit",
    @SerializedName("labelRetry") val labelRetry: String = "Retry",
    @SerializedName("maxSize") val maxSize: Float = 10f,
    @SerializedName("maxDocuments") val maxDocuments: Float = 5f,
    @SerializedName("isRequired") val isRequired: Boolean = true,
    @SerializedName("isEnabled") val isEnabled: Boolean = true,
    @SerializedName("isActive") val isActive: Boolean = true
)
