/*
 * Holds a document's id, file name and MIME type, read by Gson from JSON.
 */
package com.bratano.myAIApp.features.home.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * All three fields default to null when their keys are absent.
 */
data class Document(
    @SerializedName("docId")
    val docId: String? = null,
    @SerializedName("originalFileName")
    val originalFileName: String? = null,
    @SerializedName("docMimeType")
    val docMimeType: String? = null
)
