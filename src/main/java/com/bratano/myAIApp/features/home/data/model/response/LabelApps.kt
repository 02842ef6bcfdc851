/*
 * Holds the labels for the apps section, including its icon, title, search placeholder and nested
 * per-app labels, which Gson reads from JSON.
 */
package com.bratano.myAIApp.features.home.data.model.response

import com.bratano.myAIApp.features.common.response.Icon
import com.google.gson.annotations.SerializedName

/**
 * All fields default to null, so any key missing from the payload stays null.
 */
data class LabelApps(
    @SerializedName("iconApp")
    val iconApp: Icon? = null,
    @SerializedName("labelSearchAppPlaceHolder")
    val labelSearchAppPlaceHolder: String? = null,
    @SerializedName("labelTitle")
    val labelTitle: String? = null,
    @SerializedName("labelsApps")
    val labelsApps: LabelsAppsX? = null
)
