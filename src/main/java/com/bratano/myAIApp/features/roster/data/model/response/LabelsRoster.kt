/*
 * Maps the roster page's label JSON onto one Gson data class. It holds the page title plus one
 * nested object for each label group, and each @SerializedName key equals its property name.
 */
package com.bratano.myAIApp.features.roster.data.model.response

import com.bratano.myAIApp.features.common.response.LabelsFaqs
import com.bratano.myAIApp.features.common.response.LabelsGuides
import com.bratano.myAIApp.features.common.response.LabelsHeader
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so Kotlin also generates a no-argument
 * constructor. A key missing from the JSON leaves that group null, so readers must null-check a
 * group before reading its nested labels.
 */
data class LabelsRoster(
    @SerializedName("pageTitle")
    val pageTitle: String? = null,
    @SerializedName("labelsHeader")
    val labelsHeader: LabelsHeader? = null,
    @SerializedName("labelsSchedule")
    val labelsSchedule: RosterAemLabelsSchedule? = null,
    @SerializedName("labelsEmptyCard")
    val labelsEmptyCard: LabelsEmptyCard? = null,
    @SerializedName("labelsCrewDetailDialog")
    val labelsCrewDetailDialog: RosterAemLabelsCrewDetailDialog? = null,
    @SerializedName("labelsDownloadRosterDialog")
    val labelsDownloadRosterDialog: LabelsDownloadRosterDialog? = null,
    @SerializedName("labelsEmailRosterDialog")
    val labelsEmailRosterDialog: LabelsEmailRosterDialog? = null,
    @SerializedName("labelsToastMessage")
    val labelsToastMessage: LabelsToastMessage? = null,
    @SerializedName("labelsGuides")
    val labelsGuides: LabelsGuides? = null,
    @SerializedName("labelsFaqs")
    val labelsFaqs: LabelsFaqs? = null
)
