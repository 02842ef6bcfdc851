/*
 * Holds the server-supplied prompt, continue-button text and close icon for a date-selection
 * dialog, read from JSON through Gson.
 */
package com.bratano.myAIApp.features.acm.data.model.response

import com.bratano.myAIApp.features.common.response.Icon
import com.google.gson.annotations.SerializedName

data class LabelsCalendarDialog(
    @SerializedName("labelSelectDate")
    val labelSelectDate: String? = null,
    @SerializedName("labelContinue")
    val labelContinue: String? = null,
    @SerializedName("iconClose")
    val iconClose: Icon? = null
)
