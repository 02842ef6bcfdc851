/*
 * Holds optional icon and label strings, plus an optional filter pill list.
 */
package com.bratano.myAIApp.features.todo.data.model.entity

/**
 * All eight properties default to null, so callers must null-check each one.
 */
data class LabelsTabHistoryEntity(
    val iconArrowDown: String? = null,
    val iconRightArrow: String? = null,
    val labelPagination: String? = null,
    val labelTitle: String? = null,
    val labelViewDetails: String? = null,
    val labelsFilterPills: List<LabelsFilterPillEntity>? = null,
    val labelYearlyApprovedOODs: String? = null,
    val labelApprovedOODsThisMonth: String? = null
)
