/*
 * Holds the state type and builds the callback holders for a My Docs new-request screen. The back
 * callback pops the navigation stack. Each action reads the current value from screenState and
 * writes a changed copy to mutableScreenState.
 */
package com.bratano.myAIApp.features.mydocs.presentation.ui.handler

import androidx.navigation.NavController
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.mydocs.domain.model.MyDocsNewRequestUIData
import com.bratano.myAIApp.features.mydocs.presentation.viewmodel.MyDocsNewRequestViewModel
import com.bratano.myAIApp.features.mydocs.presentation.viewmodel.MyDocsVerificationSharedViewModel

object MyDocsNewRequestActionHandler {

    /**
     * The defaults describe a screen with nothing in progress and no data.
     */
    data class MyDocsNewRequestScreenState(
        val uiState: UIState = UIState.Idle,
        val actionUIState: ActionUIState = ActionUIState.Idle,
        val myDocsUIData: MyDocsNewRequestUIData? = null
    )

    data class NavigationHandler(
        val back : () -> Unit = {}
    )

    data class ActionHandler(
        val onHideLoader : () -> Unit,
        val updateSelectedTab : (Int) -> Unit
    )

    fun getNavHandler(navHostController: NavController) : NavigationHandler {
        // The Boolean result of popBackStack is ignored, so an empty back stack goes unreported.
        return NavigationHandler(
            back = {navHostController.popBackStack()}
        )
    }
    fun getActionHandler(model: MyDocsNewRequestViewModel, viewModel: MyDocsVerificationSharedViewModel) : ActionHandler {
        // If myDocsUIData is null, updateSelectedTab keeps it null and drops the index; for
        // example, tab 2 on an empty state changes nothing.
        return ActionHandler(
            onHideLoader = { model.mutableScreenState.value = model.screenState.value.copy(actionUIState = ActionUIState.Idle);  viewModel.resetScreenState()},
            updateSelectedTab = { index ->
                model.mutableScreenState.value =
                    model.screenState.value.copy(
                        myDocsUIData = model.screenState.value.myDocsUIData?.copy(
                            selectedTab = index
                        )
                    )

            }
        )
    }
}
