package com.bratano.myAIApp.features.holidaycalander.data.model

import com.google.gson.annotations.SerializedName

/**
 * Labels for the upcoming holidays screen.
 */
data class LabelsUpcomingHolidays(
    @SerializedName("labelTitle") var labelTitle: String? = null,
    @SerializedName("iconHolidays") var iconHolidays: IconHolidays? = IconHolidays(),
    @SerializedName("iconLocation") var iconLocation: IconLocation? = IconLocation(),
    @SerializedName("iconUpArrow") var iconUpArrow: IconUpArrow? = IconUpArrow(),
    @SerializedName("iconDownArrow") var iconDownArrow: IconDownArrow? = IconDownArrow(),
    @SerializedName("iconClose") var iconClose: IconClose? = IconClose(),
    @SerializedName("labelSelectRegion") var labelSelectRegion: String? = null,
    @SerializedName("iconSearch") var iconSearch: IconSearch? = IconSearch(),
    @SerializedName("labelSearchForRegion") var labelSearchForRegion: String? = null
)
