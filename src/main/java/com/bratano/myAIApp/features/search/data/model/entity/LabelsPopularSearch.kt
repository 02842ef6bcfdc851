/*
 * Immutable value with one required title string and six optional icon strings; it has no
 * behaviour.
 */
package com.bratano.myAIApp.features.search.data.model.entity

data class LabelsPopularSearch (
    val labelTitle: String,
    val iconStar: String?,
    val iconSearch: String?,
    val iconEmployee: String?,
    val iconPolicy: String?,
    val iconBenefit: String?,
    val iconAction: String?,
)
