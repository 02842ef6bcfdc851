/*
 * Shows an approval detail screen with a top bar, two tabs (current request and history) and a
 * loader drawn over them while an action is loading. ApprovalDetailScreen collects the view
 * model's state, gets navigation and action handlers from OodViewDetailHandler, and passes them to
 * OodApprovalDetailTab along with a shared selected-tab index. The screen owns that index as a
 * MutableState. A tap on a tab rewrites it to switch the content below the tabs, and the back
 * button passes its current value to the navigation handler. Two preview composables render the
 * screen and the tab section with fixed labels.
 */
package com.bratano.myAIApp.features.todo.presentation.ui.ood.approvaldetail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController
import com.bratano.myAIApp.R
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.leave.presentation.anlytics.LeaveCtaType
import com.bratano.myAIApp.features.todo.domain.model.OodViewDetailUiData
import com.bratano.myAIApp.features.todo.presentation.state.oodrequesthandler.OodViewDetailHandler
import com.bratano.myAIApp.features.todo.presentation.viewmodel.oodrequest.OodViewDetailViewModel
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.common.MyAILoader
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.common.MyAiTopBar
import com.bratano.myaiappcomponents.common.getString
import com.bratano.myaiappcomponents.dividers.HorizontalDivider
import com.bratano.myaiappcomponents.theme.localColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles

@Composable
fun ApprovalDetailScreen(
    modifier: Modifier = Modifier,
    navController: NavController,
    viewModel: OodViewDetailViewModel = hiltViewModel(),
) {
    // Selected tab index, where 0 is the current request tab and 1 is history. It is remembered so
    // it survives recomposition, and it is shared with the tab row and the back handler.
    val state = remember { mutableStateOf(0) }
    val navHandler =
        OodViewDetailHandler.getNavHandler(navController, viewModel)
    val actionHandler =
        OodViewDetailHandler.getActionHandler(viewModel, viewModel.secondaryUseCase)
    // collectAsState recomposes the screen each time the view model's state emits. Until the
    // landing page data is present, data is null, so the title label and back icon receive null.
    val uiState by viewModel.state.collectAsState()
    val data = uiState.oodViewDetailLandingPageUiData

    MyAiTopBar(
        title = Label(data?.labelTitle?.let { getString(it) }),
        icon = IconData(data?.iconBack),
        showBackButton = true,
        onBackClick = {
            navHandler.back(
                LeaveCtaType.backButtonType(),
                state.value
            )
        },
        content = { innerPadding ->
        Box(
            modifier = modifier
                .background(localColors.current.background, RectangleShape)
                .padding(innerPadding)
                .fillMaxSize()
        ) {
            // This shadows the outer data and holds only the two tab labels, resolved from
            // resource ids. A label stays null when its id is null, and the tab then shows empty
            // text.
            val data = OodViewDetailUiData(
                labelCurrentRequest = uiState.oodViewDetailLandingPageUiData?.labelTabCurrentRequest?.let { getString(it) },
                labelHistory = uiState.oodViewDetailLandingPageUiData?.labelTabHistory?.let {
                    getString(
                        it
                    )
                },
            )
            // The tabs are placed before the loader in the same Box, so the loader draws on top of
            // them.
            OodApprovalDetailTab(
                navController,
                data,
                state,
                navHandler,
                actionHandler,
                viewModel
            )
            // Only Loading draws anything here. Success and every other state leave just the tabs
            // visible.
            when (uiState.actionUIState) {
                is ActionUIState.Loading -> {
                    MyAILoader(text = stringResource(R.string.ood_loading))
                }

                is ActionUIState.Success -> {
                }

                else -> {}
            }

        }
    }
    )
}

@Composable
fun OodApprovalDetailTab(
    navController: NavController,
    data: OodViewDetailUiData,
    selectedTabIndex: MutableState<Int>,
    navigationHandler: OodViewDetailHandler.NavigationHandler,
    actionHandler: OodViewDetailHandler.ActionHandler,
    viewModel: OodViewDetailViewModel = hiltViewModel(),
) {
    // The list is rebuilt only when data is unequal to the previous value. Its order fixes index 0
    // as the current request tab and index 1 as history, which the when below depends on.
    val tabs = remember(data) { listOf(data.labelCurrentRequest, data.labelHistory) }
    val colors = localColors.current
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colors.background, RectangleShape)
    ) {
        // The fixed 50dp Box stacks a divider at its bottom edge behind the TabRow. The line
        // therefore spans the full width while the tabs are inset by 20dp.
        Box(modifier = Modifier.height(50.dp)) {
            HorizontalDivider(
                modifier = Modifier.align(Alignment.BottomCenter),
                color = localColors.current.borderColor
            )
            TabRow(
                selectedTabIndex = selectedTabIndex.value,
                modifier = Modifier.padding(horizontal = 20.dp),
                backgroundColor = localColors.current.transparent,
                // The bottom line is drawn by the divider above
                divider = {}
            ) {
                // Each tab writes its own index into the shared state on click. That recomposes
                // this row and changes the value the screen's back handler will receive.
                tabs.forEachIndexed { index, title ->
                    Tab(
                        selected = selectedTabIndex.value == index,
                        onClick = { selectedTabIndex.value = index },
                        text = {
                            val textColor = if (selectedTabIndex.value == index) {
                                // The selected tab uses the primary text color and the others use
                                // gray800.
                                localColors.current.textPrimary
                            } else {
                                localColors.current.gray800
                            }
                            MyAiText(
                                text = title ?: "",
                                style = nunitoSansTypographyStyles.font14W700,
                                color = textColor
                            )
                        }
                    )
                }
            }
        }
        // Only indices 0 and 1 map to a tab body. Any other value leaves the area below the tabs
        // empty.
        when (selectedTabIndex.value) {
            0 -> CurrentRequestTab(
                navController = navController,
                model = viewModel,
                handler = navigationHandler,
                actionHandler = actionHandler
            )

            1 -> HistoryTab(navController, viewModel)

            else -> {}
        }
    }
}

@Composable
internal fun ApprovalDetailScreenPreview() {
    // The view model comes from the default hiltViewModel() argument.
    ApprovalDetailScreen(navController = rememberNavController())
}

@Composable
internal fun OodApprovalDetailTabPreview() {
    // The preview starts on the first tab.
    val initialScreen = remember { mutableStateOf(0) }
    // Both handlers are built with no-argument constructors, and the view model falls back to the
    // default hiltViewModel().
    OodApprovalDetailTab(
        navController = rememberNavController(),
        data = OodViewDetailUiData(
            labelCurrentRequest = "Current Request",
            labelHistory = "History"),
        selectedTabIndex = initialScreen,
        navigationHandler = OodViewDetailHandler.NavigationHandler(),
        actionHandler = OodViewDetailHandler.ActionHandler(),
    )
}
