/*
 * Supplies the labels and icons for a city search dialog: prompts for departure and destination, a
 * search placeholder, and search and back-arrow icons.
 */
package com.bratano.myAIApp.features.acm.data.model.response

import com.bratano.myAIApp.features.common.response.Icon
import com.google.gson.annotations.SerializedName

/**
 * Each field stays null when its JSON key is absent.
 */
data class LabelsSearchCityDialog(
    @SerializedName("labelSelectDeparture")
    val labelSelectDeparture: String? = null,

    @SerializedName("labelSelectDestination")
    val labelSelectDestination: String? = null,

    @SerializedName("iconSearch")
    val iconSearch: Icon? = null,

    @SerializedName("iconArrowLeft")
    val iconArrowLeft: Icon? = null,

    @SerializedName("labelSearchPlaceholder")
    val labelSearchPlaceholder: String? = null
)
