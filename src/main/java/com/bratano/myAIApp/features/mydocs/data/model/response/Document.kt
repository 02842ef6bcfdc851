/*
 * Maps the JSON key _path to path. A missing key leaves an empty string, and an explicit null
 * gives null.
 */
package com.bratano.myAIApp.features.mydocs.data.model.response

import com.google.gson.annotations.SerializedName

data class Document(
    @SerializedName("_path")
    val path: String? = ""
)
