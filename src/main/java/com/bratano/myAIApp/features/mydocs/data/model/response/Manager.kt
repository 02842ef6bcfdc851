package com.bratano.myAIApp.features.mydocs.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * The reporting manager of the employment info.
 */
data class Manager(
    @SerializedName("employeeId")
    val employeeId: Long? = null,
    @SerializedName("firstName")
    val firstName: String? = null,
    @SerializedName("middleName")
    val middleName: String? = null,
    @SerializedName("lastName")
    val lastName: String? = null,
    @SerializedName("jobTitle")
    val jobTitle: String? = null,
    @SerializedName("email")
    val email: String? = null
)
