/*
 * Maps JSON labelTitle and labelDescription to title and description, which default to placeholder
 * text when a key is omitted.
 */
package com.bratano.myAIApp.features.dashboard.data.model

import com.google.gson.annotations.SerializedName

data class DashboardAemResponse(
    @SerializedName("labelTitle")
    val title: String? = "Title",
    @SerializedName("labelDescription")
    val description: String? = "Description"
)
