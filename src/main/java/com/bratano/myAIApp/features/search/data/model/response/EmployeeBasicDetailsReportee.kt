package com.bratano.myAIApp.features.search.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Has the same keys as EmployeeBasicDetails, but profileInfo maps to ProfileInfoReportee instead.
 * Absent keys stay null.
 */
data class EmployeeBasicDetailsReportee(
    @SerializedName("careerLevelCode") val careerLevelCode: String? = null,
    @SerializedName("careerLevelDesc") val careerLevelDesc: String? = null,
    @SerializedName("country") val country: String? = null,
    @SerializedName("location") val location: String? = null,
    @SerializedName("locationDesc") val locationDesc: String? = null,
    @SerializedName("locationGroupDesc") val locationGroupDesc: String? = null,
    @SerializedName("profileInfo") val profileInfo: ProfileInfoReportee? = null
)
