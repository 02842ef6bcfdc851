/*
 * Gson model of one attached file, where every field is nullable and defaults to null, so a key
 * missing from the JSON stays null.
 */
package com.bratano.myAIApp.features.todo.data.model.serverresponse.businessvissa

import com.google.gson.annotations.SerializedName

data class Document(
    @SerializedName(value = "docId")
    val docId: String? = null,

    @SerializedName(value = "file")
    val file: String? = null,

    @SerializedName(value = "fileName")
    val fileName: String? = null,

    @SerializedName(value = "fileUri")
    val fileUri: String? = null,
    )
