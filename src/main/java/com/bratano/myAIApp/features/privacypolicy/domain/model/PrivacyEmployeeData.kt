/*
 * Holds one employee's record parsed from JSON by Gson. Each field is bound to the JSON key of the
 * same name through @SerializedName. Every field is nullable, and all but two default to null;
 * timeInfo and privacyPolicy instead default to new TimeInfo and PrivacyPolicy instances. Dates
 * and flags such as dateOfJoining, lastWorkingDay, isManager and feedbackRequired stay raw
 * strings, so any parsing falls to the code that reads them; probationCompleted is the only field
 * typed Boolean.
 */
package com.bratano.myAIApp.features.privacypolicy.domain.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor that Gson can
 * call. A key missing from the JSON then keeps its default, while a key sent as an explicit null
 * overwrites the default with null.
 */
data class PrivacyEmployeeData(
    @SerializedName("employeeId")val employeeId: Int? = null,
    @SerializedName("firstName")val firstName: String? = null,
    @SerializedName("middleName")val middleName: String? = null,
    @SerializedName("lastName")val lastName: String? = null,
    @SerializedName("jobTitle")val jobTitle: String? = null,
    @SerializedName("email")val email: String? = null,
    @SerializedName("role")val role: String? = null,
    @SerializedName("department")val department: String? = null,
    @SerializedName("departmentDesc")val departmentDesc: String? = null,
    @SerializedName("function")val function: String? = null,
    @SerializedName("functionDesc")val functionDesc: String? = null,
    @SerializedName("designation")val designation: String? = null,
    @SerializedName("designationDesc")val designationDesc: String? = null,
    @SerializedName("location")val location: String? = null,
    @SerializedName("locationGroupDesc")val locationGroupDesc: String? = null,
    @SerializedName("hub")val hub: String? = null,
    @SerializedName("regionDesc")val regionDesc: String? = null,
    @SerializedName("country")val country: String? = null,
    @SerializedName("countryA2")val countryA2: String? = null,
    @SerializedName("lastWorkingDay")val lastWorkingDay: String? = null,
    @SerializedName("dateOfJoining")val dateOfJoining: String? = null,
    @SerializedName("timeInfo")val timeInfo: TimeInfo? = TimeInfo(),
    @SerializedName("feedbackRequired")val feedbackRequired: String? = null,
    @SerializedName("isManager")val isManager: String? = null,
    @SerializedName("managerId")val managerId: Int? = null,
    @SerializedName("probationCompleted")val probationCompleted: Boolean? = null,
    @SerializedName("gender")val gender: String? = null,
    @SerializedName("employmentType")val employmentType: String? = null,
    @SerializedName("company")val company: String? = null,
    @SerializedName("privacyPolicy")val privacyPolicy: PrivacyPolicy? = PrivacyPolicy()
)
