package com.bratano.myAIApp.features.leave.data.model.request

import com.google.gson.annotations.SerializedName

/**
 * fileName and imgData have no defaults, so every call to the primary constructor must pass both.
 */
data class ViewAttachmentData(
    @SerializedName("fileName") val fileName: String?,
    @SerializedName("fileContent") val fileContent: String? = null,
    @SerializedName("imgData") val imgData: String?,
    @SerializedName("fileMimeType") val  fileMimeType: String? = null

) {
    // Builds an attachment from a name and image data only; content and MIME type stay unset
    constructor(fileName: String?, imgData: String?) : this(fileName, null, imgData, null)
}
