/*
 * Carries a resource card's title, description and media; the video, play-icon and image fields
 * default to empty instances rather than null.
 */
package com.bratano.myAIApp.features.lifestylebidding.data.model.response

import com.google.gson.annotations.SerializedName

data class Resources(
    @SerializedName("labelTitle")
    val labelTitle: String? = null,
    @SerializedName("labelDescription")
    val labelDescription: String? = null,
    @SerializedName("videoUrl")
    val videoUrl: VideoUrl? = VideoUrl(),
    @SerializedName("iconPlay")
    val iconPlay: IconPlay? = IconPlay(),
    @SerializedName("imageUrl")
    val imageUrl: ImageUrl? = ImageUrl(),
)
