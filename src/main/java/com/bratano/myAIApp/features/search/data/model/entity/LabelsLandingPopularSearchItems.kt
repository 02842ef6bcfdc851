/*
 * One popular-search entry with its redirect target; even isActive and isExternal are nullable
 * Booleans.
 */
package com.bratano.myAIApp.features.search.data.model.entity

data class LabelsLandingPopularSearchItems(
    val label: String?,
    val value: String?,
    val redirectUrl: String?,
    val icon: String?,
    val isActive: Boolean?,
    val isExternal: Boolean?
)
