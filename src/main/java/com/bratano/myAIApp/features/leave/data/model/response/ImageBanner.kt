/*
 * Carries the mobile and web image strings of a banner, read from the JSON keys "mobile" and
 * "web".
 */
package com.bratano.myAIApp.features.leave.data.model.response

import com.google.gson.annotations.SerializedName

data class ImageBanner(@SerializedName("mobile"     ) val mobile    : String? = null,
                       @SerializedName("web"        ) val web       : String? = null)
