/*
 * Gson model of four nullable string properties: day, month, duration and name. Unlike Data, it
 * holds duration as a string.
 */
package com.bratano.myAIApp.features.leave.data.model.response

import com.google.gson.annotations.SerializedName

data class ExtendedProps(
    @SerializedName("day")
    val day: String? = null,
    @SerializedName("duration")
    val duration: String? = null,
    @SerializedName("month")
    val month: String? = null,
    @SerializedName("name")
    val name: String? = null
)
