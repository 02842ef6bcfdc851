/*
 * Groups thirteen nullable strings with three nested entities (LabelsTabCurrentEntity,
 * LabelsTabHistoryEntity, LabelsEmptyCardEntity); every property defaults to null.
 */
package com.bratano.myAIApp.features.todo.data.model.entity

/**
 * As a data class, its copy is shallow, so the nested entity references are shared between copies
 * rather than duplicated.
 */
data class LabelsACMTravelEntity(
    val iconBlackPlane: String? = null,
    val iconLongArrowRight: String? = null,
    val imageAroundWorld: String? = null,
    val labelDepartureDate: String? = null,
    val labelFlightNumber: String? = null,
    val labelMultiCity: String? = null,
    val labelNonStop: String? = null,
    val labelOneWay: String? = null,
    val labelPrimary: String? = null,
    val labelRoundTrip: String? = null,
    val labelSecondary: String? = null,
    val labelStop: String? = null,
    val labelStops: String? = null,
    val labelsTabCurrent: LabelsTabCurrentEntity? = null,
    val labelsTabHistory: LabelsTabHistoryEntity? = null,
    val labelsEmptyCard: LabelsEmptyCardEntity? = null
)
