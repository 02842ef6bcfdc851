/*
 * Holds the optional labels and strings for a history card. Every field defaults to null except
 * pendingRequestValue, which callers must always pass, though null is allowed.
 */
package com.bratano.myaiappcomponents.todo

import com.bratano.myaiappcomponents.common.Label

data class HistoryCardData(
    val labelStartDate: Label? = null,
    val labelEndDate: Label? = null,
    val labelDuration: Label? = null,
    val labelDay: Label? = null,
    val labelDays: Label? = null,
    val labelSubmittedOn: Label? = null,
    val labelViewDetail: Label? = null,
    val startDate: String? = null,
    val endDate: String? = null,
    val duration: String? = null,
    val submittedOn: String? = null,
    val requestId: String? = null,
    val status: String? = null,
    val pendingRequestValue: String?,
    val viewDetailIcon: String? = null
)
