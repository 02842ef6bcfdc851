/*
 * Maps the nested JSON object that FlightCard holds in labelsAdditionalDetails: six optional
 * strings, each bound to its key through @SerializedName.
 */
package com.bratano.myAIApp.features.acm.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * A key absent from the JSON leaves its property null, and an absent object leaves FlightCard's
 * field null, so readers must check both levels.
 */
data class LabelAdditionalDetails (
    @SerializedName("labelAircraftType")
    val labelAircraftType : String? =null,
    @SerializedName("labelRegNo")
    val labelRegNo : String? =null,
    @SerializedName("labelTransportTimeBeforeDuty")
    val labelTransportTimeBeforeDuty : String? =null,
    @SerializedName("labelTransportTimeAfterDuty")
    val labelTransportTimeAfterDuty : String? =null,
    @SerializedName("labelDayOffCallout")
    val labelDayOffCallout : String? =null,
    @SerializedName("labelAppreciation")
    val labelAppreciation : String? =null

)
