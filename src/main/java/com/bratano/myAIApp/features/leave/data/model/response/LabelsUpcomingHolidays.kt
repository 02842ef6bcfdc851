/*
 * Holds the Gson-parsed icons and label strings for the upcoming-holidays screen.
 */
package com.bratano.myAIApp.features.leave.data.model.response

import com.bratano.myAIApp.features.common.response.Icon
import com.google.gson.annotations.SerializedName

/**
 * A missing icon key leaves that icon null. A missing select-region or title label falls back to
 * an empty string, but a missing labelSearchForRegion stays null.
 */
data class LabelsUpcomingHolidays(
    @SerializedName("iconClose")
    val iconClose: Icon? = null,
    @SerializedName("iconDownArrow")
    val iconDownArrow: Icon? = null,
    @SerializedName("iconHolidays")
    val iconHolidays: Icon? = null,
    @SerializedName("iconLocation")
    val iconLocation: Icon? = null,
    @SerializedName("iconSearch")
    val iconSearch: Icon? = null,
    @SerializedName("iconUpArrow")
    val iconUpArrow: Icon? = null,
    @SerializedName("labelSelectRegion")
    val labelSelectRegion: String? = "",
    @SerializedName("labelTitle")
    val labelTitle: String? = "",
    @SerializedName("labelSearchForRegion")
    val labelSearchForRegion: String? = null
)
