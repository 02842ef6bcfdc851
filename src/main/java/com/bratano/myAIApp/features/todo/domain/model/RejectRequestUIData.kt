package com.bratano.myAIApp.features.todo.domain.model

import com.bratano.myaiappcomponents.common.Label

/**
 * Holds one rejection message per request type. maxCharCount is a Label holding the limit as text,
 * not a number.
 */
data class RejectRequestUIData(
    val labelPageTitle: Label?,
    val backIcon: String?,
    val labelRejectRequestDesc: Label?,
    val labelComment: Label?,
    val labelCancel: Label?,
    val labelSubmit: Label?,
    val maxCharCount: Label?,
    val tickIcon: String?,
    val leaveRequestRejectedMsg: Label?,
    val businessRequestRejectedMsg: Label?,
    val learningRequestRejectedMsg: Label?,
    val acmRequestRejectedMsg: Label?,
    val personalVisaRequestRejectedMsg: Label?,
    val oodRequestRejectedMsg: Label?
)
