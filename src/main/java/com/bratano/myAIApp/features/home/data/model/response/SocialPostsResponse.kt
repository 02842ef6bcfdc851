/*
 * Holds one social post as Gson maps it (header, image, channel, description, update time and
 * redirect link), all as optional strings.
 */
package com.bratano.myAIApp.features.home.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * lastUpdatedTime stays raw text because no date parsing happens here, so consumers must parse it
 * themselves.
 */
data class SocialPostsResponse(

    @SerializedName("headerLabel")
    val headerLabel: String? = null,

    @SerializedName("headerIcon")
    val headerIcon: String? = null,

    @SerializedName("centerImageUrl")
    val centerImageUrl: String? = null,

    @SerializedName("channelLabel")
    val channelLabel: String? = null,

    @SerializedName("description")
    val description: String? = null,

    @SerializedName("lastUpdatedTime")
    val lastUpdatedTime: String? = null,

    @SerializedName("redirectUrl")
    val redirectUrl: String? = null

)
