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

/**
 * The named form the search mock data builds a reportee's details with; reporteeDetails is the
 * profile. function, functionDesc, grade and orgUnit have no field here and are not kept.
 */
fun EmployeeBasicDetailsReportee(
    reporteeDetails: ProfileInfoReportee?,
    function: String?,
    functionDesc: String?,
    grade: String?,
    orgUnit: String?,
    location: String?,
    locationDesc: String?
) = EmployeeBasicDetailsReportee(
    location = location,
    locationDesc = locationDesc,
    profileInfo = reporteeDetails
)
