package com.bratano.myAIApp.features.mydocs.presentation.ui.newrequestdocument.businessnoc

import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.holidaycalander.presentation.ui.component.SelectRegionShimmer
import com.bratano.myAIApp.features.mydocs.presentation.ui.handler.RequestDocNocLetterCountryScreenHandler
import com.bratano.myAIApp.features.mydocs.presentation.viewmodel.SearchCountryViewModel
import com.bratano.myAIApp.utils.GsonUtils
import com.bratano.myaiappcomponents.common.CommonErrorComponent

// The passed modifier and model are not used; the screen always uses Modifier and a Hilt view model.
@Composable
fun SearchCountry(
    modifier: Modifier?,
    navController: NavController,
    model: SearchCountryViewModel?,
) {
    val viewModel = hiltViewModel<SearchCountryViewModel>()

    // Each new state emission recomposes this screen.
    val state by viewModel.state.collectAsState()
    val handler = RequestDocNocLetterCountryScreenHandler.getNavHandler(navController)


    // Idle and any other state draw nothing.
    when (val uiState = state.uiState) {
        is UIState.Loading -> {
            SelectRegionShimmer(Modifier.statusBarsPadding())
        }


        is UIState.Success -> {
            // On selection, the country is written as JSON under the key "Select Country" in the
            // previous entry's saved state. It is set before popping
            // so the previous screen can read it on return. If there is no previous entry, nothing
            // is stored but the pop still runs.
            SearchCountryScreenContent(
                modifier = Modifier,
                data = state.nocLetterCountrySelectionUIData,
                handler,
                onSelect = {
                    val annotationsJson = GsonUtils.gson.toJson(it)
                    navController.previousBackStackEntry
                        ?.savedStateHandle
                        ?.set(
                            key = "Select Country",
                            value = annotationsJson
                        )
                    navController.popBackStack()
                }
            )
        }

        is UIState.Offline -> {
            // Offline and Error show the same error component with that state's icon, title and
            // message.
            CommonErrorComponent(
                icon = uiState.icon,
                title = uiState.title,
                message = uiState.message
            )
        }

        is UIState.Error -> {
            CommonErrorComponent(
                icon = uiState.icon,
                title = uiState.title,
                message = uiState.message
            )
        }

        is UIState.Idle -> {}

        else -> {}
    }
}
