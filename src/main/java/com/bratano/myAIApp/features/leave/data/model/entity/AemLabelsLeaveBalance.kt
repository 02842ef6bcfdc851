/*
 * Leave balance label plus its list of balances, both null unless given.
 */
package com.bratano.myAIApp.features.leave.data.model.entity

data class AemLabelsLeaveBalance(
    val labelLeaveBalance: String? = null,
    val leaveBalance: List<LeaveBalance>? = null
)
