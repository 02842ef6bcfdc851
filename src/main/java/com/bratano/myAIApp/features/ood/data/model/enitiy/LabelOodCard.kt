/*
 * Wraps a single nullable list of OodStatusTab values, null when not supplied.
 */
package com.bratano.myAIApp.features.ood.data.model.enitiy

data class LabelOodCard(
    val leaveStatusTabs: List<OodStatusTab>? = null
)
