/*
 * Reads the labels, cancel icon and options for a period selection dropdown from JSON.
 */
package com.bratano.myAIApp.features.home.data.model.response

import com.bratano.myAIApp.features.common.response.Icon
import com.google.gson.annotations.SerializedName

/**
 * The options list and each of its entries may be null.
 */
data class SelectPeriodDropdownLabels(
    @SerializedName("iconCancel")
    val iconCancel: Icon? = null,
    @SerializedName("labelButton")
    val labelButton: String? = null,
    @SerializedName("labelSelectPeriod")
    val labelSelectPeriod: String? = null,
    @SerializedName("selectPeriodOptions")
    val selectPeriodOptions: List<SelectPeriodOption?>? = null
)
