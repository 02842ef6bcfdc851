/*
 * Holds the labels, image and icon strings, and passenger icon data for a roster flight card as
 * one read-only value with no logic.
 */
package com.bratano.myaiappcomponents.roster

import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label

/**
 * As a data class, two instances with equal fields compare equal, and copy() can change single
 * fields.
 */
data class RosterFlightCardLabels(
    val labelRoster: Label,
    val imageAroundWorld: String,
    val labelFlightNumber: Label,
    val labelDepartureDate: Label,
    val iconBlackPlane: String,
    val labelTerminal: Label,
    val labelNonStop: Label,
    val labelStop: Label,
    val labelStops: Label,
    val labelCrew: Label,
    val labelAdditionalDetails: Label,
    val iconArrowDown: String,
    val passengerIcon: IconData
)
