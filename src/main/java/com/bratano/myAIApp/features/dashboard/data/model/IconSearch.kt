/*
 * Gson model with nullable dark and light IconData for the search icon.
 */
package com.bratano.myAIApp.features.dashboard.data.model

import com.google.gson.annotations.SerializedName

data class IconSearch(
    @SerializedName("iconDark")
    val iconDark: IconData?,
    @SerializedName("iconLight")
    val iconLight: IconData?
)
