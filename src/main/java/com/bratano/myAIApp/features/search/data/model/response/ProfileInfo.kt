/*
 * Carries an employee's profile fields (identifiers, names, job details and dates), mapped by Gson
 * under matching keys.
 */
package com.bratano.myAIApp.features.search.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * All properties are mutable. dateOfJoining and lastWorkingDay have no defaults, so Kotlin callers
 * must pass both; the rest default to null.
 */
data class ProfileInfo(
    @SerializedName("dateOfJoining")
    var dateOfJoining: String,
    @SerializedName("email")
    var email: String? = null,
    @SerializedName("employeeId")
    var employeeId: Int? = null,
    @SerializedName("firstName")
    var firstName: String? = null,
    @SerializedName("jobCode")
    var jobCode: String? = null,
    @SerializedName("jobTitle")
    var jobTitle: String? = null,
    @SerializedName("lastName")
    var lastName: String? = null,
    @SerializedName("lastWorkingDay")
    var lastWorkingDay: String?,
    @SerializedName("middleName")
    var middleName: String? = null
)
