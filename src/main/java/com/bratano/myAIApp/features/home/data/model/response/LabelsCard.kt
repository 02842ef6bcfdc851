/*
 * Holds a card's labels, id, play icon and media data as Gson reads them from JSON.
 */
package com.bratano.myAIApp.features.home.data.model.response

import com.bratano.myAIApp.features.common.response.Icon
import com.google.gson.annotations.SerializedName

/**
 * The "videoUrl" key fills videoData and "thumbnail" fills thumbNailData, so those keys must carry
 * objects shaped like VideoData and ThumbnailData, not plain strings.
 */
data class LabelsCard(
    @SerializedName("iconPlay") val iconPlay: Icon? = null,
    @SerializedName("id") val id: String? = null,
    @SerializedName("labelDescription") val labelDescription: String? = null,
    @SerializedName("labelTitle") val labelTitle: String? = null,
    @SerializedName("thumbnail") val thumbNailData: ThumbnailData? = null,
    @SerializedName("videoUrl") val videoData: VideoData? = null,
)
