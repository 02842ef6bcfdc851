/*
 * Reads the JSON key documentId into the Kotlin property documentNo.
 */
package com.bratano.myAIApp.features.mydocs.data.model.response

import com.google.gson.annotations.SerializedName

data class UploadDocResponse(
    @SerializedName("documentId")
    val documentNo: String?=null
)
