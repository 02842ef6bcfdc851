/*
 * Pairs a status with the activity list; the list and each entry in it may be null.
 */
package com.bratano.myAIApp.features.roster.data.model.response

import com.bratano.myAIApp.features.common.Status
import com.google.gson.annotations.SerializedName

data class RosterActivityResponse(
    @SerializedName("status")
    val status: Status? = null,
    @SerializedName("data")
    val data: List<RosterActivityDetailsResponse?>? = null
)
