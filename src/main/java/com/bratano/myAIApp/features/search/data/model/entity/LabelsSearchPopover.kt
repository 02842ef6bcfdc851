/*
 * Nests two label groups and pairs a label with an icon string for each of four sections, plus a
 * view-all label; every field is nullable.
 */
package com.bratano.myAIApp.features.search.data.model.entity

data class LabelsSearchPopover(
    val labelsNoResultsFound: LabelsNoResultsFound?,
    val labelsPopularSearch: LabelsPopularSearch?,
    val labelActions: String?,
    val iconAddCircle: String?,
    val labelEmployees: String?,
    val iconPerson: String?,
    val labelPolicies: String?,
    val iconArticle: String?,
    val labelBenefits: String?,
    val iconDescriptionStarred: String?,
    val labelViewAll: String?,
)
