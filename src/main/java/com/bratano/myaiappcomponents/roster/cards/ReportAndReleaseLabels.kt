/*
 * Groups eight display fields, seven Label values and the imageDuty string, into an immutable data
 * class compared by value.
 */
package com.bratano.myaiappcomponents.roster.cards

import com.bratano.myaiappcomponents.common.Label

data class ReportAndReleaseLabels(
    val labelReportLocation: Label,
    val labelReleaseLocation: Label,
    val labelTerminal: Label,
    val labelDate: Label,
    val labelReport: Label,
    val labelRelease: Label,
    val imageDuty: String,
    val labelReporting: Label,
)
