package com.bratano.myAIApp.features.payroll.data.model

import com.bratano.myAIApp.features.common.response.Icon
import com.google.gson.annotations.SerializedName

/**
 * backUrl is private, so it is parsed but not readable outside; every field defaults to null.
 */
data class LabelHeaders(

    // Back Navigation

    // Back Url
    @SerializedName("backUrl")
    private val backUrl: String? = null,

    // Left Arrow Icons
    @SerializedName("iconLeftArrow")
    val iconLeftArrow: Icon? = null,

    // Down Arrow Icon
    @SerializedName("iconDownArrow")
    val iconDownArrow: Icon? = null,

    // Image Banner
    @SerializedName("imageBanner")
    val imageBanner: ImageBanner? = null
)
