/*
 * Carries one tax document entry with the same JSON keys as ItemsGoal except cutOffDate, so Gson
 * reads both from similarly shaped items.
 */
package com.bratano.myAIApp.features.home.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Dates stay unparsed strings, and isExternal is a nullable Boolean, so callers must handle null
 * as well as true and false.
 */
data class ItemsTaxDocument(
    @SerializedName("criticality") val criticality: String? = null,
    @SerializedName("date") val date: String? = null,
    @SerializedName("endDate") val endDate: String? = null,
    @SerializedName("externalLink") val externalLink: String? = null,
    @SerializedName("icon") val icon: String? = null,
    @SerializedName("iconBgColor") val iconBgColor: String? = null,
    @SerializedName("iconColor") val iconColor: String? = null,
    @SerializedName("isExternal") val isExternal: Boolean? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("startDate") val startDate: String? = null,
    @SerializedName("summary") val summary: String? = null,
    @SerializedName("type") val type: String? = null
)
