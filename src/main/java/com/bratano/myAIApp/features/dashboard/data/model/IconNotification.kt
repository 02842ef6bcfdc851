/*
 * Dark and light IconData variants parsed by Gson; either may be null.
 */
package com.bratano.myAIApp.features.dashboard.data.model

import com.google.gson.annotations.SerializedName

data class IconNotification(
    @SerializedName("iconDark")
    val iconDark: IconData?,
    @SerializedName("iconLight")
    val iconLight: IconData?
)
