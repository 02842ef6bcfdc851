/*
 * Holds contact details read by Gson from JSON, with the current and permanent addresses in
 * separate types.
 */
package com.bratano.myAIApp.features.mydocs.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Gson reads emergencyContactDetails, typed Any?, in its generic map, list or primitive form, so
 * callers must cast it.
 */
data class ContactInformationResponse(
    @SerializedName("email")
    val email: String? = null,
    @SerializedName("mobileNumber")
    val mobileNumber: String? = null,
    @SerializedName("currentAddress")
    val currentAddress: CurrentAddress? = null,
    @SerializedName("permanentAddress")
    val permanentAddress: Address? = null,
    @SerializedName("emergencyContactDetails")
    val emergencyContactDetails: Any? = null
)
