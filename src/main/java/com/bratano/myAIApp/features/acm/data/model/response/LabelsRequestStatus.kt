/*
 * Groups the labels for a request status screen, read from JSON by Gson: a title, lists of filter
 * and action pills, and label objects for several card kinds.
 */
package com.bratano.myAIApp.features.acm.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * A null pill list means its key was absent, which differs from an empty list sent in the JSON.
 */
data class LabelsRequestStatus(
    @SerializedName("labelTitle")
    val labelTitle: String? = null,

    @SerializedName("labelsFilterPills")
    val labelsFilterPills: List<FilterPill>? = null,

    @SerializedName("labelsActionPills")
    val labelsActionPills: List<ActionPill>? = null,

    @SerializedName("labelsEmptyCard")
    val labelsEmptyCard: EmptyCard? = null,

    @SerializedName("labelsFlightCard")
    val labelsFlightCard: FlightCard? = null,

    @SerializedName("labelsViewAllCard")
    val labelsViewAllCard: ViewAllCard? = null,

    @SerializedName("labelsSecondaryEmptyCard")
    val labelsSecondaryEmptyCard: LabelsSecondaryEmptyCard? = null
)
