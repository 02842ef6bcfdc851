/*
 * Internal rather than private, so other files in the module can construct it; it takes a nullable
 * url, LeavePageUIData and a CTAType, and does nothing.
 */
package com.bratano.myAIApp.features.home.presentation.state

import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.features.home.domain.model.LeavePageUIData

internal class DefaultOnOpenCommentDialog : (String?, LeavePageUIData, CTAType) -> Unit {
    override fun invoke(url: String?, leavePageUIData: LeavePageUIData, ctaType: CTAType) {
    }
}
