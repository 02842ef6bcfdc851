/*
 * Holds the chat support entry's icon, its title and the URL it navigates to, all of which Gson
 * reads from JSON.
 */
package com.bratano.myAIApp.features.home.data.model.response

import com.bratano.myAIApp.features.common.response.Icon
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so callers must handle an absent URL.
 */
data class LabelChatSupport(
    @SerializedName("iconChatSupport")
    val iconChatSupport: Icon? = null,
    @SerializedName("labelTitle")
    val labelTitle: String? = null,
    @SerializedName("navigationUrl")
    val navigationUrl: String? = null
)
