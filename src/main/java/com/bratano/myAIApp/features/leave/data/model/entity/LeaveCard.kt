/*
 * Groups nullable icon and label strings under one type. Each defaults to null, so a partly filled
 * source still builds an instance, and callers must cope with absent text.
 */
package com.bratano.myAIApp.features.leave.data.model.entity

data class LeaveCard(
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
    val labelType: String? = null,
    val labelViewComment: String? = null,
    val labelApproverComment: String? = null,
    val labelViewDocument: String? = null,
    val labelWithdraw: String? = null,
    val iconEdit: String? = null
)
