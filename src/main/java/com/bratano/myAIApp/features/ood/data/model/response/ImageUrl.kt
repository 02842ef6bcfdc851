/*
 * Gson maps the web and mobile JSON keys to two strings.
 */
package com.bratano.myAIApp.features.ood.data.model.response

import com.google.gson.annotations.SerializedName

data class ImageUrl(
    @SerializedName("web") val web: String,
    @SerializedName("mobile") val mobile: String
)
