/*
 * Renders the new-request documents screen. NewRequestDocumentScreen collects the view model's
 * screen state and, from its uiState, shows a shimmer, a top bar with content, an API error view
 * or an offline view. In the success case, MyDocsNewRequestScreenContent lays out a tab pager
 * built from the tab list and overlays a loader or toast driven by the separate actionUIState. Tab
 * selection and toast dismissal go to an action handler built from both view models, and back
 * presses go to a nav handler. The retry buttons in the error and offline views call getMyDocsData
 * again.
 */
package com.bratano.myAIApp.features.mydocs.presentation.ui.newrequestdocument

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController

import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.common.ApiErrorAnimView
import com.bratano.myAIApp.features.common.MyAiOfflineAnimView
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.mydocs.domain.model.MyDocsNewRequestUIData
import com.bratano.myAIApp.features.mydocs.presentation.ui.handler.MyDocsNewRequestActionHandler
import com.bratano.myAIApp.features.mydocs.presentation.viewmodel.MyDocsNewRequestViewModel
import com.bratano.myAIApp.features.mydocs.presentation.viewmodel.MyDocsVerificationSharedViewModel
import com.bratano.myaiappcomponents.R
import com.bratano.myaiappcomponents.common.CustomToastMessage
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.common.MyAILoader
import com.bratano.myaiappcomponents.common.MyAITabWithPager
import com.bratano.myaiappcomponents.common.MyAiTopBar
import com.bratano.myaiappcomponents.common.getString
import com.bratano.myaiappcomponents.common.textStyleCustomToast
import com.bratano.myaiappcomponents.shimmer.MyDocShimmer
import com.bratano.myaiappcomponents.theme.localColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles

/**
 * Stacks the tab pager and a status overlay in one Box, so the loader or toast drawn after the
 * Column appears on top of the tabs.
 */
@Composable
fun MyDocsNewRequestScreenContent(
    modifier: Modifier,
    myDocsUiData: MyDocsNewRequestUIData,
    navController: NavController,
    handler: MyDocsNewRequestActionHandler.ActionHandler,
    actionUIState: ActionUIState
) {
    // The caller's modifier, which carries size, background and inner padding, goes to the Column
    // and not the Box. The toasts align to the Box's bottom center.
    Box (Modifier) {
        // Nothing above this layer blocks input, so the tabs remain interactive under a toast.
        Column(modifier) {
            // Tabs and pages for each document type
            val myDocsTabPager = getMyDocsNewRequestTabData(
                myDocsTabs = myDocsUiData.myDocsTabs,
                navController = navController
            )

            // The page count is read from the same tab list that builds myDocsTabPager, so pages
            // and tab data stay the same length. An empty list gives zero pages.
            val pagerState = rememberPagerState(pageCount = { myDocsUiData.myDocsTabs.size })

            // Main content
            MyAITabWithPager(
                modifier = Modifier.fillMaxWidth(),
                state = pagerState,
                pagerData = myDocsTabPager,
                paddingValues = PaddingValues(start = 20.dp),
                updateSelectedTab = { handler.updateSelectedTab(it) },
            )
        }

        // The action state is independent of the screen-level uiState. It only overlays content
        // that has already loaded, and any state not matched here draws nothing.
        when (actionUIState) {
            is ActionUIState.Loading -> MyAILoader(
                message = stringResource(com.bratano.myaiappcomponents.R.string.loader_loading),
            )
            is ActionUIState.Success -> {
                // A success message is optional. If it is null or resolves to an empty string, no
                // toast appears, so a success without text just leaves the tabs visible.
                val displayMessage = actionUIState.message?.getString()
                if (!displayMessage.isNullOrEmpty()) {
                    // Dismissing the toast calls handler.onHideLoader, the same callback the
                    // failure toast uses.
                    CustomToastMessage(
                        modifier = Modifier
                            .align(Alignment.BottomCenter)
                            .padding(bottom = 20.dp),
                        leadingIcon = com.bratano.myaiappcomponents.R.drawable.ic_toast_icon,
                        message = actionUIState.message?.getString() ?: "",
                        messageStyle = textStyleCustomToast.copy(color = localColors.current.white),
                        messageBgColor = localColors.current.lightGreen,
                        onDismissAction = handler.onHideLoader
                    )
                }

            }
            is ActionUIState.Failure -> {
                // Unlike success, a failure shows the toast whenever it is reached. A null message
                // yields empty text beside the warning icon on the red background.
                CustomToastMessage(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .padding(bottom = 20.dp),
                    leadingIcon = com.bratano.myaiappcomponents.R.drawable.ic_warning,
                    message = actionUIState.message?.getString() ?: "",
                    messageStyle = textStyleCustomToast.copy(color = localColors.current.white),
                    messageBgColor = localColors.current.red450,
                    onDismissAction = handler.onHideLoader
                )
            }
            else -> {  }
        }
    }

}

/**
 * Screen entry point. The screen and shared verification view models default to Hilt-provided
 * instances, and the shared one feeds the action handler.
 */
@Composable
fun NewRequestDocumentScreen(
    modifier: Modifier = Modifier,
    navController: NavController,
    viewModel: MyDocsNewRequestViewModel = hiltViewModel(),
    sharedViewModel: MyDocsVerificationSharedViewModel = hiltViewModel()
) {

    // Each new screenState value triggers recomposition. Both uiState and actionUIState are read
    // from this single state object.
    val state by viewModel.screenState.collectAsState()
    // The nav handler is obtained on every recomposition and is used only for the top bar's back
    // action.
    val navHandler = MyDocsNewRequestActionHandler.getNavHandler(navController)
    // The action handler combines the screen view model with the shared verification view model,
    // and is passed down for tab updates and toast dismissal.
    val actionHandler = MyDocsNewRequestActionHandler.getActionHandler(
        model = viewModel,
        viewModel = sharedViewModel
    )

    when (state.uiState) {
        is UIState.Loading -> {
            // While loading, only a shimmer is shown, padded to the safe drawing area, with no top
            // bar.
            MyDocShimmer(modifier = Modifier.safeDrawingPadding())
        }

        is UIState.Success -> {

            // The title and back icon read myDocsUIData, which may be null. The content lambda
            // draws only when the data is present, so a success with null data shows the top bar
            // alone.
            MyAiTopBar(
                modifier = modifier,
                title = state.myDocsUIData?.screenTitle,
                leadingIcon = IconData(state.myDocsUIData?.backIcon),
                onBackPressed = { navHandler.back() },
                content = { innerPadding ->
                    state.myDocsUIData?.let { data ->
                        MyDocsNewRequestScreenContent(
                            modifier = Modifier
                                .fillMaxSize()
                                .background(localColors.current.white)
                                .padding(innerPadding),
                            myDocsUiData = data,
                            navController = navController,
                            actionUIState = state.actionUIState,
                            handler = actionHandler,
                        )
                    }

                },
            )


        }

        is UIState.Error -> {
            // Retry re-requests the documents through getMyDocsData, which is expected to move
            // uiState back through loading.
            ApiErrorAnimView(
                title = Label(text = stringResource(R.string.my_ai_common_api_error_title)),
                message = Label(text = stringResource(R.string.my_ai_common_api_error_message)),
                titleStyle = nunitoSansTypographyStyles.font16W800.copy(
                    letterSpacing = 0.sp,
                    textAlign = TextAlign.Center
                ),
                messageStyle = nunitoSansTypographyStyles.font14W500.copy(
                    letterSpacing = 0.sp,
                    textAlign = TextAlign.Center
                ),
                onContinueButtonClick = { viewModel.getMyDocsData() }
            )
        }

        is UIState.Offline -> {
            // The offline view uses the same retry path as the error view.
            MyAiOfflineAnimView(
                modifier = Modifier.fillMaxSize(),
                onContinueButtonClick = { viewModel.getMyDocsData() },
            )
        }

        is UIState.Idle -> {

        }

        else -> {}
    }


}
