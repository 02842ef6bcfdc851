/*
 * Document payload as Gson reads it: file and document MIME types, a file name and imgData as a
 * string; fileSize is private and unreadable from Kotlin.
 */
package com.bratano.myAIApp.features.todo.data.model.serverresponse

import com.google.gson.annotations.SerializedName

data class ViewDocumentResponse(
    @SerializedName("fileMimeType") val fileMimeType: String? = null,
    @SerializedName("fileName") val fileName: String? = null,
    @SerializedName("imgData") val imgData: String? = null,
    @SerializedName("docMimeType") val docMimeType: String? = null,
    @SerializedName("fileSize") private val fileSize: String? = null
)
