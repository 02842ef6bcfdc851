/*
 * Holds the display values for one approval request card as Label texts, plain strings and icon
 * strings, with every property nullable and defaulting to null except isItemRemoved, which
 * defaults to false.
 */
package com.bratano.myaiappcomponents.todo

import com.bratano.myaiappcomponents.common.Label

/**
 * isItemRemoved is the only var and sits in the constructor, so it feeds the generated equals,
 * hashCode and copy; setting it in place changes how this card compares with an otherwise
 * identical one.
 */
data class AcmApprovalsFlightCardData(
    val requestId: String? = null,
    val userName: String? = null,
    val userMail: String? = null,
    val sapIdLabel: Label? = null,
    val sapValue: String? = null,
    val pendingRequestValue: String? = null,
    val pendingForLabel: Label? = null,
    val viewDetailLabel: Label? = null,
    val viewDetailRightIcon: String? = null,
    val firstButtonLabel: Label? = null,
    val secondButtonLabel: Label? = null,

    val delegatedBy: Label? = null,
    val delegatedByIcon: String? = null,
    val viewTeamApprovalLabel: Label? = null,
    val rightIcon: String?=null,

    val fromLabel: Label? = null,
    val toLabel: Label? = null,

    val approvalBalancePrivilegeLabel: Label? = null,
    val approvalBalanceValue: String? = null,
    val reasonLabel: Label? = null,
    val reasonValue: String? = null,
    var isItemRemoved: Boolean? = false,
    val submittedOnLabel: Label? = null,
    val submittedOnDate: String? = null,
    val delegatedByEmail: String? = null,
)
