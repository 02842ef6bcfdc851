/*
 * Gson model joining a title string with nested label objects and a LabelsFilterPillX list, each
 * read from its @SerializedName key.
 */
package com.bratano.myAIApp.features.mydocs.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Any absent key, the list included, stays null rather than empty.
 */
data class LabelsWork(
    @SerializedName("labelTitle")
    val labelTitle : String? = null,
    @SerializedName("labelsEelc")
    val labelsEelc : LabelsEelc? = null,
    @SerializedName("labelsFilterPills")
    val labelsFilterPills : List<LabelsFilterPillX>? = null,
    @SerializedName("labelsFilters")
    val labelsFilters : LabelsFilters? = null,
    @SerializedName("labelsLicenses")
    val labelsLicenses : LabelsLicenses? = null,
    @SerializedName("labelsQualifications")
    val labelsQualifications : LabelsQualifications? = null,
)
