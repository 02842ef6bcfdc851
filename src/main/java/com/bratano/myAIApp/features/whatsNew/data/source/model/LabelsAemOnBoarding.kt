/*
 * Holds one title and subtitle pair, and each value defaults to null when omitted.
 */
package com.bratano.myAIApp.features.whatsNew.data.source.model

data class LabelsAemOnBoarding(
    val labelSubtitle: String? = null,
    val labelTitle: String? = null
)
