/*
 * Carries display state for an OOD history tab: filter pills, labels, user identity, holiday
 * totals kept as strings, and a paged list of history cards with a next-page flag.
 */
package com.bratano.myAIApp.features.todo.domain.model

import com.bratano.myAIApp.features.todo.data.model.entity.LabelsFilterPillEntity
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.todo.HistoryCardData

/**
 * No field has a default, so callers pass every value, nulls included; withHistoryPage replaces
 * the card list rather than appending to it.
 */
data class OodHistoryTabUiData(
    val labelsFilterPills: List<LabelsFilterPillEntity>?,
    val labelYearlyApprovedOODs: Label?,
    val labelApprovedOODsThisMonth: Label?,
    val labelDay: Label?,
    val labelDays: Label?,
    val username: String?,
    val email: String?,
    val yearlyHolidays: String?,
    val monthlyHolidays: String?,
    val historyCardDataList: List<HistoryCardData>?,
    val noOodIcon: String?,
    val noOodErrorMsg: Label?,
    val historyCalIcon: String?,
    val labelTitleHistory: Label?,
    val isNextPageAvailable: Boolean?
) {
    /**
     * The same tab data with another page of history cards and its next-page flag.
     */
    fun withHistoryPage(historyCardDataList: List<HistoryCardData>?, isNextPageAvailable: Boolean?) =
        copy(historyCardDataList = historyCardDataList, isNextPageAvailable = isNextPageAvailable)
}
