/*
 * Pairs a report-and-release card's content with its display labels so both travel as one roster
 * card payload.
 */
package com.bratano.myAIApp.features.roster.domain.model

import com.bratano.myaiappcomponents.roster.cards.ReportAndReleaseCardInfo
import com.bratano.myaiappcomponents.roster.cards.ReportAndReleaseLabels

data class ReportReleaseCardData(
    val reportAndReleaseCardInfo: ReportAndReleaseCardInfo,
    val reportAndReleaseLabels: ReportAndReleaseLabels
)
