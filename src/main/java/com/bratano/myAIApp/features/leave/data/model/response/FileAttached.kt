/*
 * Gson model holding one attachment ID, which defaults to an empty string rather than null.
 */
package com.bratano.myAIApp.features.leave.data.model.response

import com.google.gson.annotations.SerializedName

data class FileAttached(
    @SerializedName("attachmentId")
    val attachmentId: String? = ""
)
