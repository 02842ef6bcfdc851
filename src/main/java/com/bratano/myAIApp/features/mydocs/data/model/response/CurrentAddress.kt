/*
 * Holds the current-address block nested in ContactInformationResponse, where every JSON key
 * carries the curr prefix that @SerializedName matches exactly.
 */
package com.bratano.myAIApp.features.mydocs.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * All eight fields are nullable strings that default to null, and the pincode also stays a string.
 */
data class CurrentAddress(
    @SerializedName("currAddress1")
    val currAddress1: String? = null,
    @SerializedName("currAddress2")
    val currAddress2: String? = null,
    @SerializedName("currLandmark")
    val currLandmark: String? = null,
    @SerializedName("currDistrict")
    val currDistrict: String? = null,
    @SerializedName("currCity")
    val currCity: String? = null,
    @SerializedName("currState")
    val currState: String? = null,
    @SerializedName("currCountry")
    val currCountry: String? = null,
    @SerializedName("currPincode")
    val currPincode: String? = null
)
