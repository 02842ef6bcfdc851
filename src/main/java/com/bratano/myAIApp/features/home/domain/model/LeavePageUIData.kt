/*
 * Gathers the selected leave, reason, icons, comments, an optional withdraw screen and labels for
 * withdrawal and comment actions.
 */
package com.bratano.myAIApp.features.home.domain.model

import com.bratano.myAIApp.features.leave.presentation.ui.component.WithdrawScreen
import com.bratano.myaiappcomponents.common.Label

data class LeavePageUIData(
    val selectedLeaveId: String?,
    val reason: String?,
    val iconCross: String?,
    val iconSuccessToast: String?,
    val approverComments: String?,
    val leaveWithdrawnUIData: WithdrawScreen?,
    val labelReason: Label,
    val labelWithdrawSuccessMessage: Label,
    val labelYesWithDraw: Label,
    val labelCancel: Label,
    val labelViewComment: Label,
    val labelViewDocument: Label,
    val labelWithdraw: Label,
    val labelApproverComment: Label
) {
    /**
     * Exposes leaveWithdrawnUIData under a second name; both read the same nullable value.
     */
    val withdrawScreen get() = leaveWithdrawnUIData
    /**
     * Plural alias that returns the single labelApproverComment value.
     */
    val labelApproverComments get() = labelApproverComment
}
