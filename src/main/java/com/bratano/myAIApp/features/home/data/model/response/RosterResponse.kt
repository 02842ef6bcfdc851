/*
 * Pairs a staff ID with its roster entries read from JSON.
 */
package com.bratano.myAIApp.features.home.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * The roster list and each entry in it may be null.
 */
data class RosterResponse(
    @SerializedName("staffID")
    var staffID: String,
    @SerializedName("roster")
    var roster: List<RosterItem?>? = null
)
