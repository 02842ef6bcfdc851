/*
 * Defines the callback set and the screen state for a personal NOC detail screen; getActionHandler
 * builds the callbacks from a detail view model and a tracking use case.
 */
package com.bratano.myAIApp.features.mydocs.presentation.ui.handler

import com.bratano.myAIApp.features.base.AdobeBaseUseCase
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.mydocs.domain.model.PersonalNocViewDetailUI
import com.bratano.myAIApp.features.mydocs.presentation.viewmodel.PersonalNocDetailViewModel

object PersonalNocDetailActionHandler {

    fun getActionHandler(
        model: PersonalNocDetailViewModel,
        adobeBaseUseCase: AdobeBaseUseCase
    ): ActionHandler {
        return ActionHandler(
            onHideLoader = {}
        )
    }

    /**
     * Holds one callback, invoked without arguments when the screen hides its loader.
     */
    data class ActionHandler(
        val onHideLoader: () -> Unit
    )

    /**
     * Both states start Idle and the detail data is null by default.
     */
    data class PersonalNocViewDetailState(
        val uiState: UIState = UIState.Idle,
        val actionUIState: ActionUIState = ActionUIState.Idle,
        val personalNocViewDetailUI: PersonalNocViewDetailUI? = null
    )

}
