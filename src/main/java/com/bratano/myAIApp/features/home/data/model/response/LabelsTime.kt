/*
 * Holds the text pieces for writing elapsed or upcoming time, which Gson fills from the JSON keys
 * named in each @SerializedName.
 */
package com.bratano.myAIApp.features.home.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Each field is nullable and defaults to null, so a key missing from the JSON stays null. Singular
 * and plural forms are separate fields.
 */
data class LabelsTime(
    @SerializedName("labelAgo")
    val labelAgo: String? = null,

    @SerializedName("labelDay")
    val labelDay: String? = null,

    @SerializedName("labelDays")
    val labelDays: String? = null,

    @SerializedName("labelHour")
    val labelHour: String? = null,

    @SerializedName("labelHours")
    val labelHours: String? = null,

    @SerializedName("labelIn")
    val labelIn: String? = null,

    @SerializedName("labelMin")
    val labelMin: String? = null,

    @SerializedName("labelMins")
    val labelMins: String? = null,

    @SerializedName("labelMinute")
    val labelMinute: String? = null,

    @SerializedName("labelMinutes")
    val labelMinutes: String? = null
)
