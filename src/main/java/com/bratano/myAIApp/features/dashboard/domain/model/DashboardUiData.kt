/*
 * Dashboard entry for display: nullable label and text pairs, plus a favorite flag.
 */
package com.bratano.myAIApp.features.dashboard.domain.model

data class DashboardUiData(
    val labelTitle: String?,
    val title: String?,
    val labelDescription: String?,
    val description: String?,
    val isFavorite: Boolean
)
