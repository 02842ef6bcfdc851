/*
 * Response model that Gson fills from JSON, holding two nested icon objects and one label string.
 */
package com.bratano.myAIApp.features.lifestylebidding.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Missing icon keys yield default-constructed objects rather than null.
 */
data class LabelsSearchBar(
    @SerializedName("iconSearch")
    val iconSearch: IconSearch? = IconSearch(),
    @SerializedName("labelSearch")
    val labelSearch: String? = null,
    @SerializedName("iconCross")
    val iconCross: IconCross? = IconCross()
)
