/*
 * Gson model for a guide resource: a title label, a video link with its play icon, an image, and a
 * thumbnail.
 */
package com.bratano.myAIApp.features.ood.data.model.response

import com.bratano.myAIApp.features.common.response.Icon
import com.google.gson.annotations.SerializedName

/**
 * thumbnail uses the same ImageUrl type as imageUrl.
 */
data class GuideResources(
    @SerializedName("labelTitle")
    var labelTitle: String,
    @SerializedName("videoUrl")
    var videoUrl: VideoUrl,
    @SerializedName("iconPlay")
    var iconPlay: Icon,
    @SerializedName("imageUrl")
    var imageUrl: ImageUrl,
    @SerializedName("thumbnail")
    var thumbnail: ImageUrl
)
