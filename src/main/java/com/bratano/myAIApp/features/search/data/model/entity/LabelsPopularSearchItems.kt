/*
 * Immutable holder of four nullable strings, any of which may be absent.
 */
package com.bratano.myAIApp.features.search.data.model.entity

data class LabelsPopularSearchItems (
    val label: String?,
    val value: String?,
    val redirectUrl: String?,
    val icon: String?,
)
