/*
 * Maps four statuses (approved, rejected, pending, withdrawn) to display text read from JSON; any
 * key the server omits stays null.
 */
package com.bratano.myAIApp.features.acm.data.model.response

import com.google.gson.annotations.SerializedName

data class StatusLabels(
    @SerializedName("labelApproved")
    val labelApproved: String? = null,
    @SerializedName("labelRejected")
    val labelRejected: String? = null,
    @SerializedName("labelPending")
    val labelPending: String? = null,
    @SerializedName("labelWithdrawn")
    val labelWithdrawn: String? = null
)
