/*
 * Describes one team member entry from JSON, with every field nullable so any absent key simply
 * stays null.
 */
package com.bratano.myAIApp.features.home.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Dates such as dateOfJoining and dob remain unparsed strings, and employeeId is the only numeric
 * field, which Gson reads as an Int.
 */
data class Team(

    @SerializedName("dateOfJoining")
    val dateOfJoining: String? = null,

    @SerializedName("dob")
    val dob: String? = null,

    @SerializedName("email")
    val email: String? = null,

    @SerializedName("employeeId")
    val employeeId: Int? = null,

    @SerializedName("firstName")
    val firstName: String? = null,

    @SerializedName("jobTitle")
    val jobTitle: String? = null,

    @SerializedName("lastName")
    val lastName: String? = null,

    @SerializedName("middleName")
    val middleName: String? = null,

    @SerializedName("month")
    val month: String? = null,

    @SerializedName("type")
    val type: String? = null,

    @SerializedName("userType")
    val userType: String? = null
)
