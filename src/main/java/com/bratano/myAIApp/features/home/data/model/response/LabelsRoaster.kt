/*
 * Carries the labels for LabelsRoaster: two icons, the activity-card labels and the crew-detail
 * dialog labels, all read by Gson from JSON.
 */
package com.bratano.myAIApp.features.home.data.model.response

import androidx.compose.runtime.internal.StabilityInferred
import com.bratano.myAIApp.features.common.response.Icon
import com.bratano.myAIApp.features.roster.data.model.response.RosterAemLabelsCrewDetailDialog
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin generates a no-argument constructor; missing keys then
 * keep the empty nested instances, but an explicit JSON null still overwrites them with null.
 */
@Suppress("MemberVisibilityCanBePrivate", "CanBeParameter", "PropertyName")
@StabilityInferred(parameters = 0)
data class LabelsRoaster
    (

    @SerializedName("iconCross")
    val iconCross: Icon? = null,

    @SerializedName("iconDownArrow")
    val iconDownArrow: Icon? = null,

    @SerializedName("labelsActivityCards")
    val labelsActivityCards: LabelsActivityCards? = LabelsActivityCards(),

    @SerializedName("labelsCrewDetailDialog")
    val labelsCrewDetailDialog: RosterAemLabelsCrewDetailDialog? = RosterAemLabelsCrewDetailDialog()
)
