/*
 * Gson model holding three icon strings and nested dropdown labels, each read from the JSON key
 * named in its annotation.
 */
package com.bratano.myAIApp.features.home.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so keys the JSON omits stay null.
 */
data class IconDownArrow (
    @SerializedName("iconPdf")
    val iconPdf : String? = null,
    @SerializedName("iconPng")
    val iconPng : String? = null,
    @SerializedName("iconSvg")
    val iconSvg : String? = null,
    @SerializedName("selectPeriodDropdownLabels")
    val selectPeriodDropdownLabels : SelectPeriodDropdownLabels? = null
)
