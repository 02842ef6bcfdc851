/*
 * Nullable list of popular-search items nested in SearchLandingAemEntity.
 */
package com.bratano.myAIApp.features.search.data.model.entity

data class labelsLandingPopularSearch(
    val labelsPopularSearchItems: List<LabelsLandingPopularSearchItems>?,
)
