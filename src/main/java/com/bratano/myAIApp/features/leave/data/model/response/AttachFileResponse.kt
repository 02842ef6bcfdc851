/*
 * Gson model for an attach-file reply, with its attachment wrapped under data.
 */
package com.bratano.myAIApp.features.leave.data.model.response

import com.google.gson.annotations.SerializedName

data class AttachFileResponse(
    @SerializedName("data")
    val data: FileAttached? = FileAttached()
)
