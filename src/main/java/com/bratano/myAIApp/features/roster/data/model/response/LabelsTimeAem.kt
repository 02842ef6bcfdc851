/*
 * Gson model for time unit labels, each read from the JSON key that matches its property name.
 */
package com.bratano.myAIApp.features.roster.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Day, hour and minute each have a singular and a plural key, and minute also has a short pair;
 * any key missing from the JSON stays null through the defaults.
 */
data class LabelsTimeAem(
    @SerializedName("labelDay")
    val labelDay: String? = null,
    @SerializedName("labelDays")
    val labelDays: String? = null,
    @SerializedName("labelHour")
    val labelHour: String? = null,
    @SerializedName("labelHours")
    val labelHours: String? = null,
    @SerializedName("labelMinute")
    val labelMinute: String? = null,
    @SerializedName("labelMinutes")
    val labelMinutes: String? = null,
    @SerializedName("labelMin")
    val labelMin: String? = null,
    @SerializedName("labelMins")
    val labelMins: String? = null,
    @SerializedName("labelAgo")
    val labelAgo: String? = null,
    @SerializedName("labelIn")
    val labelIn: String? = null
)
