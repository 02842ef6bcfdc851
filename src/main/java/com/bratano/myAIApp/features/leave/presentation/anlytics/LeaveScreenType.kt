/*
 * Supplies analytics screen identifiers for the leave screens; each function builds an
 * AIScreenType from a fixed display name on every call.
 */
package com.bratano.myAIApp.features.leave.presentation.anlytics

import com.bratano.myAIApp.analytics.AIScreenType

object LeaveScreenType {
    fun leavesScreenType(): AIScreenType {
        return AIScreenType("Leaves")
    }


    fun leaveHistoryScreenType(): AIScreenType {
        return AIScreenType("Leave History")
    }

    fun applyLeaveScreenType(): AIScreenType {
        return AIScreenType("Apply for Leave")
    }

    fun editLeavesScreenType(): AIScreenType {
        return AIScreenType("Edit Leaves")
    }

}
