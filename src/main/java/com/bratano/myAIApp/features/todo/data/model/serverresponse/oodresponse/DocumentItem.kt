/*
 * Describes one document entry decoded by Gson; unlike Documents, its fileSize is read as a String
 * rather than an Int.
 */
package com.bratano.myAIApp.features.todo.data.model.serverresponse.oodresponse

import com.google.gson.annotations.SerializedName

data class DocumentItem(

    @SerializedName("docId")
    val docId: String? = null,

    @SerializedName("docName")
    val docName: String? = null,

    @SerializedName("docMimeType")
    val docMimeType: String? = null,

    @SerializedName("fileSize")
    val fileSize: String? = null
)
