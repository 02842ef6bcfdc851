/*
 * Describes one attached document read from JSON, with id, name, MIME type and a Long file size,
 * all mutable and non-null. AwayFromOfficeData holds a list of these.
 */
package com.bratano.myAIApp.features.ood.data.model.response

import com.google.gson.annotations.SerializedName

data class Document(
    @SerializedName("docId") var docId: String,
    @SerializedName("docName") var docName: String,
    @SerializedName("docMimeType") var docMimeType: String,
    @SerializedName("fileSize") var fileSize: Long
)
