/*
 * Holds the web and mobile strings for one image, keyed as in JSON.
 */
package com.bratano.myAIApp.features.ood.data.model.response

import com.google.gson.annotations.SerializedName

data class ImageSuccess(
    @SerializedName("web") val web: String,
    @SerializedName("mobile") val mobile: String
)
