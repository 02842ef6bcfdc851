/*
 * Holds one file's name, MIME type and image data as strings, each null when its key is absent
 * from the JSON.
 */
package com.bratano.myAIApp.features.mydocs.data.model.response

import com.google.gson.annotations.SerializedName

data class ViewBusinessVisaDocumentResponse(
    @SerializedName("fileMimeType")
    val fileMimeType: String? = null,
    @SerializedName("fileName")
    val fileName: String? = null,
    @SerializedName("imgData")
    val imgData: String? = null
)
