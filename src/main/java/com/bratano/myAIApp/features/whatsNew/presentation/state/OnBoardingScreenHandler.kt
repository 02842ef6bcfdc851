/*
 * Groups the what's-new screen's state holder and its navigation callbacks in one object.
 */
package com.bratano.myAIApp.features.whatsNew.presentation.state

import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.whatsNew.domain.model.OnBoardingUiData

object OnBoardingScreenHandler {
    /**
     * Defaults give Idle states and no data.
     */
    data class WhatsNewState(
        val uiState: UIState = UIState.Idle,
        val actionUIState: ActionUIState = ActionUIState.Idle,
        val whatsNewUiData: OnBoardingUiData? = null
    )

    /**
     * back defaults to a no-op.
     */
    data class NavigationHandler(
        val back: () -> Unit = {},
    )

}
