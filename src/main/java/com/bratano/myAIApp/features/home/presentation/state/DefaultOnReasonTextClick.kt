/*
 * An internal callback over a reason string and LeavePageUIData; the empty invoke body makes every
 * call a no-op.
 */
package com.bratano.myAIApp.features.home.presentation.state

import com.bratano.myAIApp.features.home.domain.model.LeavePageUIData

internal class DefaultOnReasonTextClick : (String, LeavePageUIData) -> Unit {
    override fun invoke(reason: String, leavePageUIData: LeavePageUIData) {
    }
}
