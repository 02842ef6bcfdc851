/*
 * Holds the dark and light variants of a logo icon, each an optional IconData read from JSON.
 */
package com.bratano.myAIApp.features.dashboard.data.model

import com.google.gson.annotations.SerializedName

data class IconAirIndiaLogo(
    @SerializedName("iconDark")
    var iconDark: IconData? = null,
    @SerializedName("iconLight")
    var iconLight: IconData? = null
)
