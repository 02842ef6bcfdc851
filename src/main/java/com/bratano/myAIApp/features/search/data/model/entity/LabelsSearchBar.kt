/*
 * Five nullable strings for the search bar's placeholder, its search text and three icons.
 */
package com.bratano.myAIApp.features.search.data.model.entity

data class LabelsSearchBar(
    val labelPlaceholder: String?,
    val labelSearch: String?,
    val iconSearch: String?,
    val iconClose: String?,
    val iconArrowLeft: String?,
)
