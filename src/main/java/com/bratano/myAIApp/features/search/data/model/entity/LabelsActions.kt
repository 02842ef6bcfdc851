/*
 * Groups the texts and icon for search actions; every field is nullable, so any may be missing.
 */
package com.bratano.myAIApp.features.search.data.model.entity

data class LabelsActions(
    val labelTitle: String?,
    val labelAction: String?,
    val labelApplication: String?,
    val labelOpenLink: String?,
    val labelOpenApplication: String?,
    val labelViewResults: String?,
    val iconOpenInNew: String?
)
