/*
 * Holds the pill, icon and text labels a crew detail dialog shows, mapped from JSON keys by Gson.
 */
package com.bratano.myAIApp.features.roster.data.model.response

import com.bratano.myAIApp.features.acm.data.model.response.FilterPill
import com.bratano.myAIApp.features.common.response.Icon
import com.google.gson.annotations.SerializedName

/**
 * Only labelsCrewCard defaults to an empty LabelsCrewCard instead of null, which is kept when the
 * key is absent, though its type still allows null.
 */
data class RosterAemLabelsCrewDetailDialog(
    @SerializedName("labelsFilterPills")
    val labelsFilterPills: List<FilterPill>? = null,
    @SerializedName("iconPipe")
    val iconPipe: Icon? = null,
    @SerializedName("iconAddLocationFill")
    val iconAddLocationFill: Icon? = null,
    @SerializedName("labelPilot")
    val labelPilot: String? = null,
    @SerializedName("iconGlobe")
    val iconGlobe: Icon? = null,
    @SerializedName("labelCabinCrew")
    val labelCabinCrew: String? = null,
    @SerializedName("labelsCrewCard")
    val labelsCrewCard: LabelsCrewCard? = LabelsCrewCard()
)
