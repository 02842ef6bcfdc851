/*
 * Carries the two labels and the close icon for a roster email dialog, read by Gson from JSON.
 */
package com.bratano.myAIApp.features.roster.data.model.response

import com.bratano.myAIApp.features.common.response.Icon
import com.google.gson.annotations.SerializedName

/**
 * Each of the three fields stays null when its key is absent.
 */
data class LabelsEmailRosterDialog(
    @SerializedName("labelSendToEmail")            val labelSendToEmail         : String? = null,
    @SerializedName("labelEmailSchedule")          val labelEmailSchedule       : String? = null,
    @SerializedName("iconClose")               val iconClose           : Icon? = null,
)
