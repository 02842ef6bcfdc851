/*
 * Holds optional image and label strings for an empty-state card.
 */
package com.bratano.myAIApp.features.ood.data.model.enitiy

data class OodEmptyCard(
    val image: String? = null,
    val labelDesc: String? = null,
    val labelNoOodRequested: String? = null
)
