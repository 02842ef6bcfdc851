/*
 * Holds the title text for the pending label, mapped from JSON by Gson.
 */
package com.bratano.myAIApp.features.holidaycalander.data.model

import com.google.gson.annotations.SerializedName

data class LabelPending(
    @SerializedName("title") val title: String? = null
)
