/*
 * Describes one visa document from JSON. fileSize defaults to an empty string, and the other three
 * fields default to null.
 */
package com.bratano.myAIApp.features.mydocs.data.model.response

import com.google.gson.annotations.SerializedName

data class DocumentVisa(
    @SerializedName("docId")
    val docId: String? = null,
    @SerializedName("file")
    val file: String? = null,
    @SerializedName("fileName")
    val fileName: String? = null,
    @SerializedName("fileSize")
    val fileSize: String? = ""
)
