/*
 * Holds just the frequently used apps section title, which is null when the JSON lacks it.
 */
package com.bratano.myAIApp.features.home.data.model.response

import com.google.gson.annotations.SerializedName

data class LabelFrequentlyUsedApps(
    @SerializedName("labelTitle")
    val labelTitle: String? = null
)
