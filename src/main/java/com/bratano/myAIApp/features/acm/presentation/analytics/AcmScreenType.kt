package com.bratano.myAIApp.features.acm.presentation.analytics

import com.bratano.myAIApp.analytics.AIScreenType

object AcmScreenType {
    /**
     * Getters, not stored values: each read creates a fresh AIScreenType carrying this label.
     */
    val newSingleRoundRequestScreen get() = AIScreenType("New ACM Request- Single/Round Trip")
    val newMultiCityRequestScreen get() = AIScreenType("New ACM Request- Multi City Trip")
    val editAcmScreen get() = AIScreenType("Edit ACM Request")
    val acmScreen get() = AIScreenType("ACM")
    val requestStatusScreen get() = AIScreenType("Request Status")
    val reviewAcmRequestScreen get() = AIScreenType("Review ACM Request")

}
