/*
 * Renders the HR documents screen by choosing one of five views from the UI state held by the HR
 * view model. It collects four state flows from three Hilt view models and builds an action
 * handler and a navigation handler. Both handlers are passed into the success view. The error and
 * offline views retry by calling the action handler's refreshData.
 */
package com.bratano.myAIApp.features.mydocs.presentation.ui.hrdocs

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.bratano.myAIApp.features.common.MyAiApiErrorAnimView
import com.bratano.myAIApp.features.common.MyAiOfflineAnimView
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.mydocs.presentation.analytics.MyDocsCTAType
import com.bratano.myAIApp.features.mydocs.presentation.ui.handler.MyDocsHrActionHandler
import com.bratano.myAIApp.features.mydocs.presentation.viewmodel.MyDocsHrSharedViewModel
import com.bratano.myAIApp.features.mydocs.presentation.viewmodel.MyDocsHrViewModel
import com.bratano.myAIApp.features.mydocs.presentation.viewmodel.MyDocsViewModel
import com.bratano.myaiappcomponents.shimmer.MyDocsHrShimmer

@Composable
fun HrDocsScreen(
    modifier: Modifier = Modifier,
    navController: NavController,
    hrViewModel: MyDocsHrViewModel = hiltViewModel(),
    docsViewModel: MyDocsViewModel = hiltViewModel(),
    sharedViewModel: MyDocsHrSharedViewModel = hiltViewModel()
) {
    // Each collectAsState read recomposes this screen when its flow emits; screenState,
    // downloadSuccess and earliestYear feed only the success view.
    val uiDataWrapper by hrViewModel.uiState.collectAsState()
    val screenState by sharedViewModel.screenState.collectAsState()
    val downloadSuccess by sharedViewModel.downloadSuccess.collectAsState()
    val earliestYear by hrViewModel.earliestYear.collectAsState()
    
    // The HR view model's hrUseCase is passed to both handlers as adobeBaseUseCase. The success
    // view instead receives docsViewModel.myDocsUseCase.
    val actionHandler = MyDocsHrActionHandler.createActionHandler(
        hrViewModel = hrViewModel,
        myDocViewModel = docsViewModel,
        hrSharedViewModel = sharedViewModel,
        adobeBaseUseCase = hrViewModel.hrUseCase
    )
    val navigationHandler = MyDocsHrActionHandler.createNavigationHandler(
        navController = navController,
        adobeBaseUseCase = hrViewModel.hrUseCase
    )
    
    // Only uiDataWrapper.uiState picks the branch; hrUiData is checked separately inside Success.
    when (val currentUiState = uiDataWrapper.uiState) {
        is UIState.Loading -> {
            // The shimmer uses a fresh fillMaxSize modifier rather than the caller's modifier.
            MyDocsHrShimmer(modifier = Modifier.fillMaxSize())
        }
        is UIState.Success -> {
            // A Success state whose hrUiData is null draws nothing. Download clicks call
            // viewOrDownloadDocument with false and a download CTA.
            uiDataWrapper.hrUiData?.let { data ->
                HrDocsScreenUi(
                    modifier = modifier,
                    data = data,
                    navController = navController,
                    handler = actionHandler,
                    hrFileDataState = screenState,
                    showDownloadPopup = downloadSuccess,
                    adobeBaseUseCase = docsViewModel.myDocsUseCase,
                    navigationHandler = navigationHandler,
                    selectedYear = earliestYear,
                    onDownloadClick = { url ->
                        actionHandler.viewOrDownloadDocument(url, false, MyDocsCTAType.createDownloadCta())
                    }
                )
            }
        }
        is UIState.Error -> {
            // Retry goes through the same action handler in both the error and offline cases.
            MyAiApiErrorAnimView(
                onTryAgain = { actionHandler.refreshData() }
            )
        }
        is UIState.Offline -> {
            MyAiOfflineAnimView(
                onTryAgain = { actionHandler.refreshData() }
            )
        }
        is UIState.Idle -> {
            // No content during idle state
        }
    }
}
