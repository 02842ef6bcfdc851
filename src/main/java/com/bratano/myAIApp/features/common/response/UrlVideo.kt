/*
 * Gson reads a video link from the nested object's mobileMp4 key.
 */
package com.bratano.myAIApp.features.common.response

import com.google.gson.annotations.SerializedName

data class UrlVideo(
    @SerializedName("mobileMp4") val mobileMp4: String?=null
)
