package com.bratano.myAIApp.features.mydocs.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * The permanent address of the employee profile; unlike CurrentAddress its keys carry no prefix.
 */
data class Address(
    @SerializedName("address1")
    val address1: String? = null,
    @SerializedName("address2")
    val address2: String? = null,
    @SerializedName("landmark")
    val landmark: String? = null,
    @SerializedName("district")
    val district: String? = null,
    @SerializedName("city")
    val city: String? = null,
    @SerializedName("state")
    val state: String? = null,
    @SerializedName("country")
    val country: String? = null,
    @SerializedName("pincode")
    val pincode: String? = null
)
