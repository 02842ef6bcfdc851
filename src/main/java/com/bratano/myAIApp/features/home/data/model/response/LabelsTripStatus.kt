/*
 * Gson-mapped display texts for trip booking states, such as accepted, confirmed, standby and
 * waitlisted, plus their partial variants.
 */
package com.bratano.myAIApp.features.home.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null, so callers must handle any state whose label the
 * JSON leaves out.
 */
data class LabelsTripStatus(
    @SerializedName("labelAccepted")
    val labelAccepted: String? = null,

    @SerializedName("labelAvailability")
    val labelAvailability: String? = null,

    @SerializedName("labelConfirmed")
    val labelConfirmed: String? = null,

    @SerializedName("labelNotAccepted")
    val labelNotAccepted: String? = null,

    @SerializedName("labelNotTravelled")
    val labelNotTravelled: String? = null,

    @SerializedName("labelPartiallyAccepted")
    val labelPartiallyAccepted: String? = null,

    @SerializedName("labelPartiallyConfirmed")
    val labelPartiallyConfirmed: String? = null,

    @SerializedName("labelPartiallyStandby")
    val labelPartiallyStandby: String? = null,

    @SerializedName("labelStandby")
    val labelStandby: String? = null,

    @SerializedName("labelWaitlisted")
    val labelWaitlisted: String? = null
)
