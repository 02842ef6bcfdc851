package com.bratano.myAIApp.features.leave.data.model.entity

/**
 * Immutable holder for the labels and icon references of the leave history.
 */
data class LeaveHistoryData(
    val iconClock: String? = null,
    val iconDownArrow: String? = null,
    val iconEye: String? = null,
    val iconUpArrow: String? = null,
    val labelDay: String? = null,
    val labelDays: String? = null,
    val labelFrom: String? = null,
    val labelLeaves: String? = null,
    val labelReason: String? = null,
    val labelReturnToWork: String? = null,
    val labelSubmittedDate: String? = null,
    val labelTo: String? = null,
    val labelApproverComment: String? = null,
    val labelType: String? = null,
    val labelViewComment: String? = null,
    val labelViewDocument: String? = null,
    val labelWithdraw: String? = null,
    val iconEdit: String? = null
)
