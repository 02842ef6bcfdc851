package com.bratano.myAIApp.features.mydocs.presentation.ui.handler

import androidx.navigation.NavController
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.mydocs.presentation.ui.newrequestdocument.businessnoc.SearchCountryData

object RequestDocNocLetterCountryScreenHandler {

    /**
     * The back action only calls popBackStack() on the controller passed in, and the handler keeps that
     * controller for as long as it lives.
     */
    fun getNavHandler(
        navHostController: NavController,
    ) = NavigationHandler(
        back = {
            navHostController.popBackStack()
        }
    )

    data class NavigationHandler(
        val back: () -> Unit = {},
    )

    /**
     * Starts idle with no country data; nocLetterCountrySelectionUIData stays null until a copy
     * sets it.
     */
    data class RequestDocSearchCountryNocLetterState(
        val uiState: UIState = UIState.Idle,
        val actionUIState: ActionUIState = ActionUIState.Idle,
        val nocLetterCountrySelectionUIData: SearchCountryData? = null
    )
}
