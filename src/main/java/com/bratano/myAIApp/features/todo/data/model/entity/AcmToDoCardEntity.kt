package com.bratano.myAIApp.features.todo.data.model.entity

import androidx.compose.runtime.internal.StabilityInferred

/**
 * Fields the source leaves out stay null, so readers need their own fallback text or icon.
 */
@StabilityInferred(parameters = 0)
data class AcmToDoCardEntity(

    val imageAroundWorld: String? = null,
    val labelPrimary: String? = null,
    val labelSecondary: String? = null,
    val labelOneWay: String? = null,
    val labelRoundTrip: String? = null,
    val labelMultiCity: String? = null,
    val iconArrowDown: String? = null,
    val iconArrowUp: String? = null,
    val labelFlightNumber: String? = null,
    val labelDepartureDate: String? = null,
    val labelTerminal: String? = null,
    val labelNonStop: String? = null,
    val labelStop: String? = null,
    val labelStops: String? = null,
    val iconBlackPlane: String? = null,
    val labelNoRequests: String? = null,
    val iconNoRequest: String? = null,
    val labelPageTitle: String? = null,
    val labelDetailPageTitle: String? = null,
    val labelApiRejectMessage: String? = null,
    val labelApiSuccessMessage: String? = null,
    val commonLabels: ToDoCommonLabels?=null,
    val iconLongArrowRight: String? = null,
    val labelReason: String? = null,
    val labelMyList: String? = null,
    val labelDomestic: String? = null,
    val labelInternational: String? = null
)
