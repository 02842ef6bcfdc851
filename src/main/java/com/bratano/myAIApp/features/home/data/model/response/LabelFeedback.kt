/*
 * Holds the feedback entry's icon, title and navigation URL, which Gson reads from JSON.
 */
package com.bratano.myAIApp.features.home.data.model.response

import com.bratano.myAIApp.features.common.response.Icon
import com.google.gson.annotations.SerializedName

/**
 * Only the icon key differs from the download app and chat support entries.
 */
data class LabelFeedback(
    @SerializedName("iconFeedback")
    val iconFeedback: Icon? = null,
    @SerializedName("labelTitle")
    val labelTitle: String? = null,
    @SerializedName("navigationUrl")
    val navigationUrl: String? = null
)
