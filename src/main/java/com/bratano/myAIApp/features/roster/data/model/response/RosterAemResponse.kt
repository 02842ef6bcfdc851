/*
 * Gson fills this from the JSON key labelsRoster, which stays null when absent.
 */
package com.bratano.myAIApp.features.roster.data.model.response

import com.google.gson.annotations.SerializedName

data class RosterAemResponse(
    @SerializedName("labelsRoster") val labelsRoster: LabelsRoster? = null
)
