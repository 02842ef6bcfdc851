/*
 * Carries one privacy-policy consent record parsed by Gson, in which every field is nullable and
 * defaults to null.
 */
package com.bratano.myAIApp.features.privacypolicy.domain.model

import com.google.gson.annotations.SerializedName

/**
 * employeeId is a String here but an Int in PrivacyEmployeeData, so matching the two needs a
 * conversion.
 */
data class PrivacyPolicy(
    @SerializedName("employeeId")val employeeId: String? = null,
    @SerializedName("version")val version: String? = null,
    @SerializedName("consent")val consent: Boolean? = null,
    @SerializedName("createdBy")val createdBy: Int? = null,
    @SerializedName("createdDate")val createdDate: String? = null,
    @SerializedName("lastUpdatedDate")val lastUpdatedDate: String? = null
)
