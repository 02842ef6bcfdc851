/*
 * Gson model pairing dark and light IconData variants; either may be absent.
 */
package com.bratano.myAIApp.features.dashboard.data.model

import com.google.gson.annotations.SerializedName

data class IconMenu(
    @SerializedName("iconDark")
    val iconDark: IconData?,
    @SerializedName("iconLight")
    val iconLight: IconData?
)
