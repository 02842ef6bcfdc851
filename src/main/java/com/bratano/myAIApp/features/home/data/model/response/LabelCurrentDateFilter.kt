/*
 * Pairs the current month label with a down-arrow icon for the date filter.
 */
package com.bratano.myAIApp.features.home.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * The arrow uses IconDownArrow, not the shared Icon type.
 */
data class LabelCurrentDateFilter(
    @SerializedName("iconDownArrow")
    val iconDownArrow: IconDownArrow? = null,
    @SerializedName("labelCurrentMonth")
    val labelCurrentMonth: String? = null
)
