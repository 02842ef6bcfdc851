/*
 * Maps an employee's career level, country and location fields from JSON, with profile details
 * nested as a ProfileInfo object.
 */
package com.bratano.myAIApp.features.search.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null, so an absent key stays null.
 */
data class EmployeeBasicDetails(
    @SerializedName("careerLevelCode") val careerLevelCode: String? = null,
    @SerializedName("careerLevelDesc") val careerLevelDesc: String? = null,
    @SerializedName("country") val country: String? = null,
    @SerializedName("location") val location: String? = null,
    @SerializedName("locationDesc") val locationDesc: String? = null,
    @SerializedName("locationGroupDesc") val locationGroupDesc: String? = null,
    @SerializedName("profileInfo") val profileInfo: ProfileInfo? = null
)
