/*
 * Holds three video address variants, for web, mobile and mobile MP4, each a required mutable
 * string.
 */
package com.bratano.myAIApp.features.ood.data.model.response

import com.google.gson.annotations.SerializedName

data class VideoUrl(
    @SerializedName("web")
    var web: String,
    @SerializedName("mobile")
    var mobile: String,
    @SerializedName("mobileMp4")
    var mobileMp4: String
)
