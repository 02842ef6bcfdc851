/*
 * Pairs an optional question string with its answer; both default to null.
 */
package com.bratano.myAIApp.features.ood.data.model.enitiy

data class LabelFaqCardItem(
    val question: String? = null,
    val answer: String? = null
)
