/*
 * A titled list of Resource question-and-answer entries, plus icon and banner strings without
 * SerializedName annotations.
 */
package com.bratano.myAIApp.features.common.response

import com.google.gson.annotations.SerializedName

data class LabelsFaqs(
    @SerializedName("labelTitle")
    val labelTitle: String? = null,

    @SerializedName("resources")
    val resources: List<Resource>? = null,

    val iconSvg: String? = null,

    val imageBanner: String? = null
)
