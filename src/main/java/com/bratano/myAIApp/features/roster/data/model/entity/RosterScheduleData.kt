/*
 * Holds the label strings, icon strings and nested label groups for a roster schedule view as one
 * immutable value. Every property defaults to null, so a caller may fill only the fields it has
 * and must handle any that are absent.
 */
package com.bratano.myAIApp.features.roster.data.model.entity

import com.bratano.myAIApp.features.acm.data.model.entity.FilterPill

/**
 * Equality and copy cover all seventeen properties. The email and download calendar groups share
 * the LabelsEmailCalenderDB type, and the filter pills reuse FilterPill from the acm feature
 * package.
 */
data class RosterScheduleData(
    val labelTitle: String? = null,
    val labelsFilterPills: List<FilterPill>? = null,
    val iconMoreVert: String? = null,
    val labelDownloadRoster: String? = null,
    val labelEmailRoster: String? = null,
    val iconArrowLeft: String? = null,
    val iconArrowRight: String? = null,
    val iconCached: String? = null,
    val iconMail: String? = null,
    val iconDownload: String? = null,
    val labelDutyTime: String? = null,
    val labelTo: String? = null,
    val iconClock: String? = null,
    val labelsTime: LabelsTimeDB? = null,
    val labelsActivityCards: ActivitiesCardDB? = null,
    val labelsEmailCalender: LabelsEmailCalenderDB? = null,
    val labelsDownloadCalendar: LabelsEmailCalenderDB? = null
)
