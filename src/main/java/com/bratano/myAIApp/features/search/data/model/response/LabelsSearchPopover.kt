/*
 * Gson model for the search popover's text labels and icon objects. Each property binds to the
 * JSON key of the same name through @SerializedName and defaults to null, so a key missing from
 * the response leaves that property null.
 */
package com.bratano.myAIApp.features.search.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * String labels sit beside nested icon objects. Callers must null-check every one, because none is
 * required at construction or in the JSON.
 */
data class LabelsSearchPopover(
    @SerializedName("labelsNoResultsFound")
    val labelsNoResultsFound: LabelsNoResultsFound? = null,
    @SerializedName("labelsPopularSearch")
    val labelsPopularSearch: LabelsPopularSearch? = null,
    @SerializedName("labelActions")
    val labelActions: String? = null,
    @SerializedName("iconAddCircle")
    val iconAddCircle: IconAddCircle? = null,
    @SerializedName("labelEmployees")
    val labelEmployees: String? = null,
    @SerializedName("iconPerson")
    val iconPerson: IconPerson? = null,
    @SerializedName("labelPolicies")
    val labelPolicies: String? = null,
    @SerializedName("iconArticle")
    val iconArticle: IconArticle? = null,
    @SerializedName("labelBenefits")
    val labelBenefits: String? = null,
    @SerializedName("iconDescriptionStarred")
    val iconDescriptionStarred: IconDescriptionStarred? = null,
    @SerializedName("labelViewAll")
    val labelViewAll: String? = null
)
