/*
 * Groups an employee record into sections, each a nullable object that Gson reads from its
 * matching key, so a missing section stays null and must be null-checked.
 */
package com.bratano.myAIApp.features.mydocs.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * feedbackRequired stays the raw JSON string, not a Boolean, so reading it as a flag is up to
 * callers.
 */
data class EmployeeDataResponse(
    @SerializedName("feedbackRequired")
    val feedbackRequired: String? = null,
    @SerializedName("profileInfo")
    val profileInfo: ProfileInfoResponse? = null,
    @SerializedName("personalInfo")
    val personalInfo: PersonalInfoResponse? = null,
    @SerializedName("contactInformation")
    val contactInformation: ContactInformationResponse? = null,
    @SerializedName("bankDetails")
    val bankDetails: BankDetailsResponse? = null,
    @SerializedName("employmentInfo")
    val employmentInfo: EmploymentInfoResponse? = null,
    @SerializedName("timeInfo")
    val timeInfo: TimeInfoResponse? = null
)
