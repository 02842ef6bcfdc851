/*
 * Holds the flight card's nullable labels, image and icon strings, and nests a
 * LabelsAdditionDetailsDB for the additional-details section; every field defaults to null.
 */
package com.bratano.myAIApp.features.roster.data.model.entity

/**
 * labelAdditionalDetails is a single string, while labelsAdditionalDetails, one letter longer, is
 * the nested details object.
 */
data class LabelFlightCardDB(
    val labelRoster: String?=null,
    val imageAroundWorld: String?=null,
    val labelDeadhead: String?=null,
    val labelDeparted: String?=null,
    val labelArrived: String?=null,
    val labelFlightNumber: String?=null,
    val labelDepartureDate: String?=null,
    val labelCrew: String?=null,
    val labelStop: String?=null,
    val labelNonStop: String?=null,
    val labelStops: String?=null,
    val labelTerminal: String?=null,
    val iconBlackPlane: String?=null,
    val iconArrowDown: String?=null,
    val labelAdditionalDetails: String?=null,
    val labelsAdditionalDetails: LabelsAdditionDetailsDB ?= null
)
