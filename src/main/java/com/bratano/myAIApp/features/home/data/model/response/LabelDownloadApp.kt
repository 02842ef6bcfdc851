/*
 * Holds the download app entry's icon, title and navigation URL, which Gson reads from JSON.
 */
package com.bratano.myAIApp.features.home.data.model.response

import com.bratano.myAIApp.features.common.response.Icon
import com.google.gson.annotations.SerializedName

/**
 * It has the same fields as the chat support and feedback entries, but a different icon key.
 */
data class LabelDownloadApp(
    @SerializedName("iconDownloadApp")
    val iconDownloadApp: Icon? = null,
    @SerializedName("labelTitle")
    val labelTitle: String? = null,
    @SerializedName("navigationUrl")
    val navigationUrl: String? = null
)
