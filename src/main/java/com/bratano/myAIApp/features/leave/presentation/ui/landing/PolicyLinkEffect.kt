/*
 * Opens the policy URL from the landing data with an ACTION_VIEW intent, then reports the policy
 * CTA to the action handler.
 */
package com.bratano.myAIApp.features.leave.presentation.ui.landing

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.State
import com.bratano.myAIApp.features.leave.presentation.anlytics.LeaveCtaType
import com.bratano.myAIApp.features.leave.presentation.state.LeaveStateHandler

class PolicyLinkEffect(
    private val context: Context,
    private val actionHandler: LeaveStateHandler.ActionHandler,
    private val leaveState: State<LeaveStateHandler.LeaveState>
) {
    suspend operator fun invoke() {
        // A null or empty URL skips both the launch and the report.
        if (!leaveState.value.leaveLandingPageUiData?.policyUrl.isNullOrEmpty()) {
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse(leaveState.value.leaveLandingPageUiData?.policyUrl)
            )
            context.startActivity(intent)
            // Runs only if startActivity returns; if no activity handles the intent, the thrown
            // ActivityNotFoundException skips this report.
            actionHandler.openUrl(
                "",
                LeaveCtaType.leavePolicyType(),
                -1
            )
        }
    }
}
