/*
 * Carries one goal entry from a home response as Gson reads it: display text, icon styling, dates
 * kept as raw strings and an optional external link.
 */
package com.bratano.myAIApp.features.home.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so a no-argument constructor exists and any key missing from
 * the JSON stays null.
 */
data class ItemsGoal(
    @SerializedName("criticality") val criticality: String? = null,
    @SerializedName("cutOffDate") val cutOffDate: String? = null,
    @SerializedName("date") val date: String? = null,
    @SerializedName("icon") val icon: String? = null,
    @SerializedName("iconBgColor") val iconBgColor: String? = null,
    @SerializedName("iconColor") val iconColor: String? = null,
    @SerializedName("isExternal") val isExternal: Boolean? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("summary") val summary: String? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("endDate") val endDate: String? = null,
    @SerializedName("externalLink") val externalLink: String? = null,
    @SerializedName("startDate") val startDate: String? = null
)
