package com.bratano.myAIApp.features.mydocs.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults, so Gson uses the no-arg constructor and absent keys keep these
 * values.
 */
data class DocumentVisa(
    @SerializedName("docId")
    val docId: String? = "234",
    @SerializedName("file")
    val file: String? = "file",
    @SerializedName("fileName")
    val fileName: String? = "fileName",
    @SerializedName("fileSize")
    val fileSize: String? = ""
)
