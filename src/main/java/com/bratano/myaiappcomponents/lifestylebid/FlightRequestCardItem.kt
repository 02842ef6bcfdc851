/*
 * Holds the text labels and optional values that make up one flight request card: flight number,
 * date range, sector endpoints, header, priority status, image references and an id.
 */
package com.bratano.myaiappcomponents.lifestylebid

import com.bratano.myaiappcomponents.common.Label

/**
 * Callers must pass every Label, priorityStatus and id, even if id is null; each other field
 * defaults to null when omitted.
 */
data class FlightRequestCardItem(
    val flightLabel: Label,
    val flightNo: String?= null,
    val startDateLabel: Label,
    val startDate: String?=null,
    val endDateLabel: Label,
    val endDate: String?=null,
    val sectorLabel: Label,
    val sectorStart: String?=null,
    val sectorEnd: String?=null,
    val cardHeader: Label,
    val priorityStatus: String,
    val editIcon: String? = null,
    val buttonLabel: Label,
    val underlineText: Label,
    val cardImage: String? = null,
    val planeImage: String? = null,
    val arrowIcon: String? = null,
    val id: Int?,
)
