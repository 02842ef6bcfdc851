/*
 * Gson model for one document's id, original file name and MIME type, each null when missing.
 */
package com.bratano.myAIApp.features.acm.data.model.serverresponse

import com.google.gson.annotations.SerializedName

data class Document (
    @SerializedName("docId")
    val docId: String? = null,
    @SerializedName("originalFileName")
    val originalFileName: String? = null,
    @SerializedName("docMimeType")
    val docMimeType: String? = null
)
