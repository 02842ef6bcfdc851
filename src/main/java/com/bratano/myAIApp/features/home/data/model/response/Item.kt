/*
 * Gson model for one entry carrying text, date, location, link and icon-styling fields, all kept
 * as raw values from the JSON.
 */
package com.bratano.myAIApp.features.home.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Fields such as date, startDate, endDate and cutOffDate stay unparsed strings, and this class
 * does no parsing or validation of them. isExternal is a nullable Boolean, so an absent key gives
 * null rather than false.
 */
data class Item (
    @SerializedName("criticality")
    val criticality : String? = null,
    @SerializedName("date")
    val date : String? = null,
    @SerializedName("endDate")
    val endDate : String? = null,
    @SerializedName("eventLocation")
    val eventLocation : String? = null,
    @SerializedName("externalLink")
    val externalLink : String? = null,
    @SerializedName("icon")
    val icon : String? = null,
    @SerializedName("iconBgColor")
    val iconBgColor : String? = null,
    @SerializedName("iconColor")
    val iconColor : String? = null,
    @SerializedName("isExternal")
    val isExternal : Boolean? = null,
    @SerializedName("name")
    val name : String? = null,
    @SerializedName("officeLocation")
    val officeLocation : String? = null,
    @SerializedName("startDate")
    val startDate : String? = null,
    @SerializedName("summary")
    val summary : String? = null,
    @SerializedName("type")
    val type : String? = null,
    @SerializedName("cutOffDate")
    val cutOffDate : String? = null
)
