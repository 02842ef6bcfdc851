/*
 * Maps one selectable period entry from JSON through Gson, with each field as nullable text.
 */
package com.bratano.myAIApp.features.home.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * isSelected is typed as a String, not a Boolean.
 */
data class SelectPeriodOption(

    @SerializedName("isSelected")
    val isSelected: String? = null,

    @SerializedName("labelTitle")
    val labelTitle: String? = null,

    @SerializedName("value")
    val value: String? = null
)
