/*
 * Holds report and release airport details; both terminal numbers default to null when omitted.
 */
package com.bratano.myaiappcomponents.roster.cards

data class ReportAndReleaseLocation(
    val reportCityCode: String,
    val reportTerminalNo: String? = null,
    val reportAirportName: String,
    val releaseCityCode: String,
    val releaseTerminalNo: String? = null,
    val releaseAirportName: String,
)
