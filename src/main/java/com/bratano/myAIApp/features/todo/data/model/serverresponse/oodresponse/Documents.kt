/*
 * Uses the same four JSON keys as DocumentItem, but fileSize is an Int, so a non-numeric size
 * makes Gson parsing fail.
 */
package com.bratano.myAIApp.features.todo.data.model.serverresponse.oodresponse

import com.google.gson.annotations.SerializedName

data class Documents(

    @SerializedName("docId")
    val docId: String? = null,

    @SerializedName("docName")
    val docName: String? = null,

    @SerializedName("docMimeType")
    val docMimeType: String? = null,

    @SerializedName("fileSize")
    val fileSize: Int? = null
)
