package com.bratano.myAIApp.features.allapps.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Most-used and recently-used app lists.
 */
data class AnalyzeAppData(
    @SerializedName("mostUsedApps") val mostUsedApps: List<String>? = null,
    @SerializedName("recentUsedApps") val recentUsedApps: List<String>? = null
)
