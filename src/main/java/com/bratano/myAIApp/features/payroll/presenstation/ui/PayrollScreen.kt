/*
 * Renders the payroll screen from the view model's flows for state, loading and payslip file,
 * choosing the layout from the UI state. Loading shows a shimmer, success shows the top bar
 * wrapping the form content, and error and offline each show an animation whose retry calls
 * fetchPayrollData. The action handler is built from the view model and its use case, and the
 * navigation handler from the nav controller. Both are then passed to the content and the back
 * button.
 */
package com.bratano.myAIApp.features.payroll.presenstation.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.features.common.MyAiApiErrorAnimView
import com.bratano.myAIApp.features.common.MyAiOfflineAnimView
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.payroll.presenstation.state.PayrollScreenHandler
import com.bratano.myAIApp.features.payroll.presenstation.ui.subcomponent.PayrollScreenUi
import com.bratano.myAIApp.features.payroll.presenstation.viewmodel.PayrollViewModel
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.MyAiTopBar
import com.bratano.myaiappcomponents.payroll.PayrollFormCardShimmer
import com.bratano.myaiappcomponents.theme.LocalColors

@Composable
fun PayrollScreen(
    modifier: Modifier = Modifier,
    navController: NavController,
    viewModel: PayrollViewModel = hiltViewModel()
) {
    // Remembered, so the scroll position survives recomposition. It is handed to PayrollScreenUi,
    // not used here.
    val scrollState = rememberScrollState()
    val payrollState = viewModel.state.collectAsState()
    // The loading flow is read as document visibility and passed to the content. It does not pick
    // the shimmer branch, which depends only on uiState.
    val isDocumentVisible = viewModel.loading.collectAsState()
    val documentFile = viewModel.payslipFile.collectAsState()
    // Neither handler is remembered, so both are rebuilt on every recomposition.
    val actionHandler = PayrollScreenHandler.getActionHandler(viewModel, viewModel.useCase)
    val navigationHandler = PayrollScreenHandler.getNavHandler(navController)
    when (payrollState.value.uiState) {
        is UIState.Loading -> {
            PayrollFormCardShimmer(
                modifier.statusBarsPadding()
                    .background(LocalColors.current.background)
            )
        }

        is UIState.Success -> {
            // Success with null payroll data draws nothing, not even the top bar.
            val data = payrollState.value.payrollUiData

            data?.let { payrollUIData ->
                MyAiTopBar(
                    title = payrollUIData.labelTitle,
                    icon = IconData(payrollUIData.navigationIcon),
                    actionIcon = payrollUIData.exploreIcon,
                    isTitleCentered = false,
                    showBack = true,
                    onNavigationClick = {
                        navigationHandler.onBackClick(CTAType("Back"))
                    }

                ) { innerPadding ->
                    PayrollScreenUi(
                        modifier =
                            modifier.padding(innerPadding)
                                .fillMaxSize(),
                        navController,
                        payrollUIData,
                        payrollState.value.actionUIState,
                        scrollState,
                        actionHandler,
                        isDocumentVisible.value,
                        viewModel.useCase,
                        documentFile.value

                    )
                }
            }
        }

        is UIState.Error -> {
            MyAiApiErrorAnimView(onRetry = { viewModel.fetchPayrollData() })
        }

        is UIState.Offline -> {
            // Offline retries the same fetch. Any other UIState falls to the empty else branch and
            // renders nothing.
            MyAiOfflineAnimView(onRetry = { viewModel.fetchPayrollData() })
        }

        else -> {}
    }

}
