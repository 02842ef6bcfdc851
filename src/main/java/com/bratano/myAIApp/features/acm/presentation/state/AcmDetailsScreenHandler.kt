/*
 * Holds the ACM detail screen's state and its back callback; the state starts Idle with no detail
 * data.
 */
package com.bratano.myAIApp.features.acm.presentation.state

import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.features.acm.domain.model.AcmDetailUIData
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.common.UIState

object AcmDetailsScreenHandler {

    data class AcmDetailsState(
        val uiState: UIState = UIState.Idle,
        val eventUiState: ActionUIState = ActionUIState.Idle,
        val acmDetailsUiData: AcmDetailUIData? = null
    )

    /**
     * onBackClick receives the CTAType of the tap and defaults to a no-op.
     */
    data class NavigationHandler(
        val onBackClick: (CTAType) -> Unit = {},
    )
}
