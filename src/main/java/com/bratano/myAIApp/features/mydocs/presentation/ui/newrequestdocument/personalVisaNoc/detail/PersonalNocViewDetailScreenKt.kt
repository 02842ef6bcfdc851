/*
 * Shows the detail of a personal NOC letter request and drives the screen from the view model's
 * state. On first composition it asks the view model to load the detail for the given text. It
 * then collects the state flow, so each new state recomposes the screen. Loading shows a shimmer.
 * Success hands the detail, the action state and an action handler to the bottom sheet content.
 * Error and offline states show the common error component with their icon, title and message.
 */
package com.bratano.myAIApp.features.mydocs.presentation.ui.newrequestdocument.personalVisaNoc.detail

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.mydocs.presentation.ui.handler.PersonalNocDetailActionHandler
import com.bratano.myAIApp.features.mydocs.presentation.viewmodel.PersonalNocDetailViewModel
import com.bratano.myaiappcomponents.common.CommonErrorComponent
import com.bratano.myaiappcomponents.shimmer.PersonalViewDetailShimmer

@Composable
fun PersonalNocLetterDetailScreen(
    modifier: Modifier = Modifier,
    text: String?,
    navController: NavController,
    viewModel: PersonalNocDetailViewModel = hiltViewModel(),
    onDoneClick: () -> Unit

){

    // Call once when screen appears
    LaunchedEffect(Unit) {
        // Keyed on Unit, this runs once when the screen enters composition, so a later change of
        // text does not trigger a new load.
        viewModel.getPersonalViewDetailData(text ?: "")
    }

    val state by viewModel.state.collectAsState()

    // The handler is rebuilt on each recomposition from the view model and its business visa use
    // case.
    val handler = PersonalNocDetailActionHandler.getActionHandler(viewModel,viewModel.myDocBusinessVisaUseCase)
    when (state.uiState) {
        is UIState.Loading -> {
            PersonalViewDetailShimmer(
                modifier = Modifier.fillMaxSize()
            )
        }
        is UIState.Success -> {
            // A success state whose detail is null renders nothing.
            state.personalNocViewDetailUI?.let {
                // The done callback passes straight through to the sheet content.
                PersonalNocViewBottomSheetContent(
                    modifier = Modifier,
                    personalNocViewDetailUI = it,
                    actionState = state.actionUIState,
                    actionHandler = handler,
                    onDoneClick = onDoneClick

                )
            }
        }
        is UIState.Error -> {
            val error =state.uiState  as UIState.Error
            CommonErrorComponent(
                icon = error.icon,
                title = error.title,
                description = error.message,
            )
        }
        is UIState.Offline -> {
            val error = state.uiState as UIState.Offline
            CommonErrorComponent(
                icon = error.icon,
                title = error.title,
                description = error.message,
            )
        }

        else -> {}
    }
}
