/*
 * Gson model of an uploaded document's id, name, size and MIME type, all kept as strings; each
 * defaults to an empty string when its key is missing.
 */
package com.bratano.myAIApp.features.ood.data.model.response

import com.google.gson.annotations.SerializedName

data class OodFileAttached(
    @SerializedName("documentId") val documentId: String? = "",
    @SerializedName("documentName") val documentName: String? = "",
    @SerializedName("documentSize") val documentSize: String? = "",
    @SerializedName("documentMimeType") val documentMimeType: String? = "",
)
