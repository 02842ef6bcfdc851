package com.bratano.myAIApp.features.mydocs.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * The "personalInfo" section of the employee profile; every key may be missing.
 */
data class PersonalInfoResponse(
    @SerializedName("dob")
    val dob: String? = null,
    @SerializedName("gender")
    val gender: String? = null,
    @SerializedName("maritalStatus")
    val maritalStatus: String? = null,
    @SerializedName("nationality")
    val nationality: String? = null,
    @SerializedName("language")
    val language: String? = null,
    @SerializedName("challengeStatus")
    val challengeStatus: String? = null
)
