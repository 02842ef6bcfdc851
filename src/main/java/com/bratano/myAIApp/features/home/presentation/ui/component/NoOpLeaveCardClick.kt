/*
 * Provides a single shared leave-card callback that does nothing, for places that require a
 * handler but need no action.
 */
package com.bratano.myAIApp.features.home.presentation.ui.component

import com.bratano.myaiappcomponents.leaves.LeaveCardDetail

internal object NoOpLeaveCardClick : (LeaveCardDetail) -> Unit {
    override fun invoke(leaveCard: LeaveCardDetail) = Unit

}
