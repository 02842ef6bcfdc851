/*
 * Groups the labels for an events view into one object that Gson decodes. It holds four nested
 * label lists, doc names, an icon list, a crew alert list and three plain title and no-data
 * strings.
 */
package com.bratano.myAIApp.features.home.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Gson decodes each nested type as its own object under the given key. Every parameter defaults to
 * null, so a payload without a section yields null for that section, and readers must null-check
 * each part.
 */
data class LabelsEvents(
    @SerializedName("crewAlertList")
    val crewAlertList: CrewAlertList? = null,
    @SerializedName("iconList")
    val iconList: IconList? = null,
    @SerializedName("labelCrewList")
    val labelCrewList: LabelCrewList? = null,
    @SerializedName("labelDocNames")
    val labelDocNames: LabelDocNames? = null,
    @SerializedName("labelHolidaysList")
    val labelHolidaysList: LabelHolidaysList? = null,
    @SerializedName("labelLearningCalendarList")
    val labelLearningCalendarList: LabelLearningCalendarList? = null,
    @SerializedName("labelNoDataDesc")
    val labelNoDataDesc: String? = null,
    @SerializedName("labelNoDataTitle")
    val labelNoDataTitle: String? = null,
    @SerializedName("labelTeamBirthdaysList")
    val labelTeamBirthdaysList: LabelTeamBirthdaysList? = null,
    @SerializedName("labelTitle")
    val labelTitle: String? = null
)
