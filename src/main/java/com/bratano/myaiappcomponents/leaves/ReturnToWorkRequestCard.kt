/*
 * Holds leave details as optional strings, each defaulting to null.
 */
package com.bratano.myaiappcomponents.leaves

data class ReturnToWorkRequestCard(
    val leaveId: String? = null,
    val leaveType: String? = null,
    val startDate: String? = null,
    val endDate: String? = null
)
