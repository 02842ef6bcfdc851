/*
 * Combines an optional title, empty-card and card models, and a nullable list of status pills.
 */
package com.bratano.myAIApp.features.ood.data.model.enitiy

data class LabelOodStatus(
    val title: String? = null,
    val labelEmptyCard: OodEmptyCard? = null,
    val labelOodCard: OodCard? = null,
    val leaveStatusPill: List<OodStatusPill>? = null
)
