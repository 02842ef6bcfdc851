/*
 * Describes one media resource: a title, a description, a play icon and nested ImageUrl, Thumbnail
 * and VideoUrl objects. Each nested object defaults to a new empty instance, so a missing key
 * yields an empty object instead of null.
 */
package com.bratano.myAIApp.features.todo.data.model.serverresponse.todolanding

import com.google.gson.annotations.SerializedName

data class Resources(
    @SerializedName("iconPlay")
    val iconPlay: ToDoAemIcon? = ToDoAemIcon(),
    @SerializedName("imageUrl")
    val imageUrl: ImageUrl? = ImageUrl(),
    @SerializedName("labelDescription")
    val labelDescription: String? = "",
    @SerializedName("labelTitle")
    val labelTitle: String? = "",
    @SerializedName("thumbnail")
    val thumbnail: Thumbnail? = Thumbnail(),
    @SerializedName("videoUrl")
    val videoUrl: VideoUrl? = VideoUrl()
)
