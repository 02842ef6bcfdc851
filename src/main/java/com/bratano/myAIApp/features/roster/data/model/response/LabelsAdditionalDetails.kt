/*
 * Holds the captions for an activity's extra details, such as aircraft type, registration,
 * transport times around duty and yes/no answers, read from JSON by Gson.
 */
package com.bratano.myAIApp.features.roster.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Each caption is optional and stays null when its key is missing.
 */
data class LabelsAdditionalDetails(
    @SerializedName("labelAircraftType") val labelAircraftType: String? = null,
    @SerializedName("labelRegNo") val labelRegNo: String? = null,
    @SerializedName("labelTransportTimeBeforeDuty") val labelTransportTimeBeforeDuty: String? = null,
    @SerializedName("labelTransportTimeAfterDuty") val labelTransportTimeAfterDuty: String? = null,
    @SerializedName("labelDayOffCallout") val labelDayOffCallout: String? = null,
    @SerializedName("labelAppreciation") val labelAppreciation: String? = null,
    @SerializedName("labelYes") val labelYes: String? = null,
    @SerializedName("labelNo") val labelNo: String? = null,
)
