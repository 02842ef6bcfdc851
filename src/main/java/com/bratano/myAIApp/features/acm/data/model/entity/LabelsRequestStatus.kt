/*
 * Bundles a title String with nested filter-pill, action-pill and card models in one immutable
 * data class.
 */
package com.bratano.myAIApp.features.acm.data.model.entity

data class LabelsRequestStatus(
    val labelTitle: String,

    val labelsFilterPills: List<FilterPill>,

    val newRequestPill: ActionPill,

    val pastRequestPill: ActionPill,

    val labelsEmptyCard: EmptyCard,

    val labelsFlightCard: FlightCard? = null,

    val labelsViewAllCard: ViewAllCard,

    val labelsSecondaryEmptyCard: LabelsSecondaryEmptyCard
)
