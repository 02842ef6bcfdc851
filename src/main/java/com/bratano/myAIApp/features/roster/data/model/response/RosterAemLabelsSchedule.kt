package com.bratano.myAIApp.features.roster.data.model.response

import com.bratano.myAIApp.features.acm.data.model.response.FilterPill
import com.bratano.myAIApp.features.common.response.Icon
import com.google.gson.annotations.SerializedName

//Schedule
data class RosterAemLabelsSchedule(
    @SerializedName("labelTitle") val labelTitle: String? = null,
    @SerializedName("labelsFilterPills") val labelsFilterPills: List<FilterPill>? = null,
    @SerializedName("iconAddLocationFill") val iconAddLocationFill: Icon? = null,
    @SerializedName("labelLocal") val labelLocal: String? = null,
    @SerializedName("iconGlobe") val iconGlobe: Icon? = null,
    @SerializedName("labelUtc") val labelUtc: String? = null,
    @SerializedName("iconMoreVert") val iconMoreVert: Icon? = null,
    @SerializedName("labelDownloadRoster") val labelDownloadRoster: String? = null,
    @SerializedName("labelEmailRoster") val labelEmailRoster: String? = null,
    @SerializedName("iconArrowLeft") val iconArrowLeft: Icon? = null,
    @SerializedName("iconArrowRight") val iconArrowRight: Icon? = null,
    @SerializedName("labelDay") val labelDay: String? = null,
    @SerializedName("labelDays") val labelDays: String? = null,
    @SerializedName("labelHour") val labelHour: String? = null,
    @SerializedName("labelHours") val labelHours: String? = null,
    @SerializedName("labelMinute") val labelMinute: String? = null,
    @SerializedName("labelMinutes") val labelMinutes: String? = null,
    @SerializedName("labelMin") val labelMin: String? = null,
    @SerializedName("labelMins") val labelMins: String? = null,
    @SerializedName("labelAgo") val labelAgo: String? = null,
    @SerializedName("labelIn") val labelIn: String? = null,
    @SerializedName("iconCached") val iconCached: Icon? = null,
    @SerializedName("iconMail") val iconMail: Icon? = null,
    @SerializedName("iconDownload") val iconDownload: Icon? = null,
    @SerializedName("labelDutyTime") val labelDutyTime: String? = null,
    @SerializedName("labelTo") val labelTo: String? = null,
    @SerializedName("iconClock") val iconClock: Icon? = null,
    @SerializedName("labelsTime") val labelsTime: LabelsTimeAem? = null,
    @SerializedName("labelsActivityCards") val labelsActivityCards: LabelsActivityCards? = null,
    @SerializedName("labelsEmailCalendar") val labelsEmailCalendar: LabelEmailAndCalender? = null,
    @SerializedName("labelsDownloadCalendar") val labelsDownloadCalendar: LabelEmailAndCalender? = null,
)
