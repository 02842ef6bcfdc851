/*
 * Groups the header's icon objects as Gson parses them from the labelsHeader JSON object.
 */
package com.bratano.myAIApp.features.dashboard.data.model

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a missing JSON key leaves that field null.
 */
data class LabelsHeader(
    @SerializedName("iconAirIndiaLogo")
    val iconAirIndiaLogo: IconAirIndiaLogo?,
    @SerializedName("iconMenu")
    val iconMenu: IconMenu?,
    @SerializedName("iconNotification")
    val iconNotification: IconNotification?,
    @SerializedName("iconSearch")
    val iconSearch: IconSearch?,
    @SerializedName("iconAvatar")
    val iconAvatar: IconAvatar?
)
