/*
 * Describes one media item as Gson reads it from JSON: title and description text, a thumbnail, a
 * main image, a video and a play icon.
 */
package com.bratano.myAIApp.features.mydocs.data.model.response

import com.bratano.myAIApp.features.common.response.Icon
import com.bratano.myAIApp.features.common.response.UrlImage
import com.bratano.myAIApp.features.common.response.UrlVideo
import com.google.gson.annotations.SerializedName

/**
 * An absent key falls back to empty text, a new Icon, or a UrlImage or UrlVideo built from null,
 * so the wrapper object exists even without its value; an explicit JSON null still replaces it.
 */
data class Resources(

    @field:SerializedName("iconPlay")
    val iconPlay: Icon? = Icon(),

    @field:SerializedName("imageUrl")
    val imageUrl: UrlImage? = UrlImage(null),

    @field:SerializedName("labelDescription")
    val labelDescription: String? = "",

    @field:SerializedName("labelTitle")
    val labelTitle: String? = "",

    @field:SerializedName("thumbnail")
    val thumbnail: UrlImage? = UrlImage(null),

    @field:SerializedName("videoUrl")
    val videoUrl: UrlVideo? = UrlVideo(null)
)
