/*
 * Has the same web and mobile string pair as ImageBanner, filled by Gson.
 */
package com.bratano.myAIApp.features.ood.data.model.response

import com.google.gson.annotations.SerializedName

data class ImageWithdrawLanding(
    @SerializedName("web") val web: String,
    @SerializedName("mobile") val mobile: String
)
