/*
 * Holds the screen state: labels plus trip search entries and flags.
 */
package com.bratano.myAIApp.features.acm.domain.model.newrequest

/**
 * Only labels is required; the others start false, empty, or "One Way".
 */
data class AcmNewRequestUiData(
    val labels: AcmNewRequestScreenLabels,
    val isMulticity: Boolean = false,
    val isEditMode : Boolean = false,
    val isValid: Boolean = false,
    val searchData: List<TripSearchData> = emptyList(),
    val tripType: String = "One Way"
)
