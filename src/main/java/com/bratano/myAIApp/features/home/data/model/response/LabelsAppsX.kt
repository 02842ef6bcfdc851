/*
 * Holds one string and two nested objects, all optional and read by Gson from the annotated JSON
 * keys, defaulting to null.
 */
package com.bratano.myAIApp.features.home.data.model.response

import com.google.gson.annotations.SerializedName

data class LabelsAppsX(
    @SerializedName("labelAppNotFound") val labelAppNotFound: String? = null,
    @SerializedName("labelFrequentlyUsedApps") val labelFrequentlyUsedApps: LabelFrequentlyUsedApps? = null,
    @SerializedName("labelOtherApps") val labelOtherApps: LabelOtherApps? = null
)
