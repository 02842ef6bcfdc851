/*
 * Describes one guide card read from JSON, with text, an image, a tag icon, a link and a nested
 * video object.
 */
package com.bratano.myAIApp.features.home.data.model.response

import com.bratano.myAIApp.features.common.response.Icon
import com.google.gson.annotations.SerializedName

/**
 * The redirectUrl property reads the JSON key redirectionUrl, so renaming either side alone breaks
 * the mapping. Absent keys are left null.
 */
data class LabelsGuideCard(
    @SerializedName("iconTag")
    val iconTag: Icon? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("imageUrl")
    val imageUrl: String? = null,
    @SerializedName("labelDescription")
    val labelDescription: String? = null,
    @SerializedName("labelTag")
    val labelTag: String? = null,
    @SerializedName("labelTitle")
    val labelTitle: String? = null,
    @SerializedName("redirectionUrl")
    val redirectUrl: String? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("videoUrl")
    val videoUrl: VideoUrl? = null
)
