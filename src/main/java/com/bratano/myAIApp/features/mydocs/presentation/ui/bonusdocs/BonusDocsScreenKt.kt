/*
 * Renders the bonus documents screen by choosing content from the bonus view model's UI state: a
 * shimmer while loading, the bonus content on success, and error or offline animations whose
 * button calls refreshData. Three Hilt view models feed it; the bonus one also supplies the use
 * case given to both handlers, and the shared one supplies the file and download state passed into
 * the content.
 */
package com.bratano.myAIApp.features.mydocs.presentation.ui.bonusdocs

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.bratano.myAIApp.features.common.MyAiApiErrorAnimView
import com.bratano.myAIApp.features.common.MyAiOfflineAnimView
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.mydocs.presentation.analytics.MyDocsCTAType
import com.bratano.myAIApp.features.mydocs.presentation.ui.handler.MyDocsBonusActionHandler
import com.bratano.myAIApp.features.mydocs.presentation.viewmodel.MyDocsBonusViewModel
import com.bratano.myAIApp.features.mydocs.presentation.viewmodel.MyDocsHrSharedViewModel
import com.bratano.myAIApp.features.mydocs.presentation.viewmodel.MyDocsViewModel
import com.bratano.myaiappcomponents.shimmer.MyDocsHrShimmer

@Composable
fun BonusDocsScreen(
    modifier: Modifier = Modifier,
    navController: NavController,
    bonusViewModel:MyDocsBonusViewModel = hiltViewModel<MyDocsBonusViewModel>(),
    docsViewModel:MyDocsViewModel = hiltViewModel<MyDocsViewModel>(),
    hrSharedViewModel:MyDocsHrSharedViewModel = hiltViewModel<MyDocsHrSharedViewModel>()
) {
    // Each collectAsState subscribes to its flow, so any new emission recomposes this function and
    // re-runs the when below.
    val bonusUiState = bonusViewModel.uiState.collectAsState()
    val fileUiState = hrSharedViewModel.screenState.collectAsState()
    val downloadSuccess = hrSharedViewModel.downloadSuccess.collectAsState()
    val earliestYear = bonusViewModel.earliestYear.collectAsState()
    // Both handlers are built on every recomposition, since they are not remembered.
    val actionHandler = MyDocsBonusActionHandler.getActionHandler(bonusViewModel, docsViewModel, hrSharedViewModel, bonusViewModel.bonusUseCase)
    val navigationHandler = MyDocsBonusActionHandler.getNavigationHandler(navController, bonusViewModel.bonusUseCase)
    when (bonusUiState.value.uiState) {
        is UIState.Loading -> {
            MyDocsHrShimmer(modifier = Modifier.fillMaxSize())
        }

        is UIState.Success -> {
            val bonusUiData = bonusUiState.value.bonusUiData
            // In Success with null bonusUiData nothing is drawn, because the let block is skipped.
            bonusUiData?.let {

                // The download callback calls viewOrDownloadDocument with false and a download
                // CTA. The file view state and the already-exists dialog flag come from the shared
                // view model, not the bonus one.
                BonusDocsScreenUi(
                    modifier = modifier,
                    data = it,
                    navController = navController,
                    handler = actionHandler,
                    bonusFileDataState = fileUiState.value,
                    showAlreadyExistsDialog = downloadSuccess.value,
                    adobeBaseUseCase = bonusViewModel.bonusUseCase,
                    navigationHandler = navigationHandler,
                    onDownloadClick = {year : String? ->
                        actionHandler.viewOrDownloadDocument(year,false,MyDocsCTAType.createDownloadCta())

                    },
                    initialFinancialYear = earliestYear.value
                )
            }
        }
        is UIState.Error -> {
           // Error and Offline both retry through refreshData, while Idle draws nothing.
           MyAiApiErrorAnimView(
                onButtonAction = {
                    actionHandler.refreshData()
                }
            )
        }

        is UIState.Offline -> {
            MyAiOfflineAnimView(
                onButtonAction = {
                    actionHandler.refreshData()
                }
            )
        }

        is UIState.Idle -> {}
    }
}
