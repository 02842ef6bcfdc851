/*
 * Image and text for the empty-results state, both nullable.
 */
package com.bratano.myAIApp.features.search.data.model.entity

data class LabelsNoResultsFound(
    val imageNoResultsFound: String?,
    val labelNoResultsFound: String?
)
