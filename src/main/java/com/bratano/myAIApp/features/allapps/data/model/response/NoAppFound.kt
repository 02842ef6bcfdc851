/*
 * Gson model for an empty result: an image banner, a title and a subtitle, all nullable and null
 * when their JSON key is missing.
 */
package com.bratano.myAIApp.features.allapps.data.model.response

import com.google.gson.annotations.SerializedName

data class NoAppFound (
    @SerializedName ("imageNoAppFound")
    val imageNoAppFound  : ImageBanner?    = null,
    @SerializedName ("labelNoAppFoundTitle")
    val labelNoAppFoundTitle  : String?    = null,
    @SerializedName ("labelSubtitle")
    val labelSubtitle  : String?    = null
)
