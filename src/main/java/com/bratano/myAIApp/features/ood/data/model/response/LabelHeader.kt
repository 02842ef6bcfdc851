/*
 * Gson reads a back URL, a nested ImageBanner and two arrow icons into this header.
 */
package com.bratano.myAIApp.features.ood.data.model.response

import com.bratano.myAIApp.features.common.response.Icon
import com.google.gson.annotations.SerializedName

data class LabelHeader(
    @SerializedName("backUrl") val backUrl: String,
    @SerializedName("imageBanner") val imageBanner: ImageBanner,
    @SerializedName("iconArrowLeft") val iconArrowLeft: Icon,
    @SerializedName("iconArrowDown") val iconArrowDown: Icon
)
