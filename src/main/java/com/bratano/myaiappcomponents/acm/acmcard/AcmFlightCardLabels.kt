/*
 * Bundles the text labels and icon strings a flight card needs, covering trip types, status,
 * flight details, stops and actions, with every field defaulting to an empty string or a default
 * Label.
 */
package com.bratano.myaiappcomponents.acm.acmcard

import com.bratano.myaiappcomponents.common.Label

/**
 * Because every parameter has a default, callers can set just the entries they need by name, and
 * copy() can change single fields while keeping the rest.
 */
data class AcmFlightCardLabels(
    val imageAroundWorld: String = "",
    val labelPrimary: Label = Label(),
    val labelSecondary: Label = Label(),
    val labelOneWay: Label = Label(),
    val labelRoundTrip: Label = Label(),
    val labelMultiCity: Label = Label(),
    val iconArrowDown: String = "",
    val labelStatus: Label = Label(),
    val iconWithdraw: String = "",
    val labelFlightNumber: Label = Label(),
    val labelDepartureDate: Label = Label(),
    val labelTerminal: Label = Label(),
    val labelNonStop: Label = Label(),
    val labelStop: Label = Label(),
    val labelStops: Label = Label(),
    val iconBlackPlane: String = "",
    val iconDownload: String = "",
    val iconArrowRight: String = "",
    val labelViewDetails: Label = Label(),
    val labelDownload: Label = Label(),
    val labelEditRequest: Label = Label(),
    val labelChangeFlight: Label = Label(),
    val iconArrowUp: String = "",
    val iconLongArrowRight: String = "",
    val labelDomestic: Label = Label(),
    val labelInternational: Label = Label()
)
