/*
 * Models one entry of a team birthdays list as read from JSON.
 */
package com.bratano.myAIApp.features.home.data.model.response

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

/**
 * externalLink is typed Any, so Gson fills it with whatever JSON shape arrives, such as a string
 * or a map; icon is a plain string, not an Icon, and isExternal can be true, false or null.
 */
@StabilityInferred(parameters = 0)
data class LabelTeamBirthdaysList(
    @SerializedName("duration")
    val duration: Int? = null,
    @SerializedName("externalLink")
    val externalLink: Any? = null,
    @SerializedName("icon")
    val icon: String? = null,
    @SerializedName("isExternal")
    val isExternal: Boolean? = null,
    @SerializedName("labelCriticality")
    val labelCriticality: String? = null,
    @SerializedName("labelTitle")
    val labelTitle: String? = null
)
