/*
 * Gson model carrying a document's image data as a string plus its MIME type.
 */
package com.bratano.myAIApp.features.acm.data.model.serverresponse

import com.google.gson.annotations.SerializedName

data class GetDocumentResponse (
    @SerializedName("imgData")
    val imgData: String? = null,
    @SerializedName("docMimeType")
    val docMimeType: String? = null
)
