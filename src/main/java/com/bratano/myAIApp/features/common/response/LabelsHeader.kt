/*
 * Header labels read by Gson: left and down arrow Icon objects, plus an optional ImageBanner
 * defaulting to null.
 */
package com.bratano.myAIApp.features.common.response

import com.google.gson.annotations.SerializedName

data class LabelsHeader(
    @SerializedName("iconArrowLeft")
    val iconArrowLeft: Icon?,

    @SerializedName("iconArrowDown")
    val iconArrowDown: Icon?,

    @SerializedName("imageBanner")
    val imageBanner: ImageBanner? = null
)
