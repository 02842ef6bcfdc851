/*
 * Holds the heading, description and image for an empty-results state.
 */
package com.bratano.myAIApp.features.acm.data.model.entity

data class LabelsNoResults(
    val labelNoResults: String,
    val labelDescription: String,
    val imageNoResults: String
)
