/*
 * Groups four optional error-message labels about leave and visit states; each defaults to null,
 * so any can be absent.
 */
package com.bratano.myAIApp.features.mydocs.domain.model

import com.bratano.myaiappcomponents.common.Label

data class LabelsErrorMessages(
    val labelLeavesAwaitingApproval: Label? = null,
    val labelLeavesCurrentFinancialYear: Label? = null,
    val labelLeavesNotApplied: Label? = null,
    val labelPreviousVisitAwaitingApproval: Label? = null
)
