/*
 * Gson reads an image link from the nested object's mobile key.
 */
package com.bratano.myAIApp.features.common.response

import com.google.gson.annotations.SerializedName

data class UrlImage(
    @SerializedName("mobile") val mobile: String?=null
)
