/*
 * Names the ACM analytics screens as AIScreenType values built from fixed titles. Each getter
 * builds its value again on every read. The function forms and upper-case aliases delegate to
 * those getters, so each title text appears only once.
 */
package com.bratano.myAIApp.features.acm.presentation.analytics

import com.bratano.myAIApp.analytics.AIScreenType

object AcmScreenType {
    val newSingleRoundRequestScreen get() = AIScreenType("New ACM Request- Single/Round Trip")
    val newMultiCityRequestScreen get() = AIScreenType("New ACM Request- Multi City Trip")
    val editAcmScreen get() = AIScreenType("Edit ACM Request")
    val acmScreen get() = AIScreenType("ACM")
    val requestStatusScreen get() = AIScreenType("Request Status")
    val reviewAcmRequestScreen get() = AIScreenType("Review ACM Request")

    /**
     * Call forms of the screens above, and the names some callers give them.
     */
    fun newSingleRoundRequestScreen() = newSingleRoundRequestScreen
    fun newMultiCityRequestScreen() = newMultiCityRequestScreen
    fun editAcmScreen() = editAcmScreen
    fun acmScreen() = acmScreen
    fun requestStatusScreen() = requestStatusScreen
    fun reviewAcmRequestScreen() = reviewAcmRequestScreen
    /**
     * ACM_REQUEST_SCREEN maps to the single/round-trip title, while the multi-city and edit
     * aliases map to their matching getters.
     */
    val ACM_REQUEST_SCREEN get() = newSingleRoundRequestScreen
    val ACM_REQUEST_MULTICITY_SCREEN get() = newMultiCityRequestScreen
    val ACM_EDIT_TRIP_DETAILS_DETAIL_SCREEN get() = editAcmScreen

}
