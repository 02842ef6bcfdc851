package com.bratano.myAIApp.features.leave.presentation.ui.landing

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.bratano.myAIApp.analytics.AIScreenType
import com.bratano.myAIApp.features.LeaveLandingPageShimmer
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.common.MyAiApiErrorAnimView
import com.bratano.myAIApp.features.common.MyAiOfflineAnimView
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.footer.presentation.ui.FooterSection
import com.bratano.myAIApp.features.footer.presentation.ui.FooterStateHandler
import com.bratano.myAIApp.features.leave.domain.model.LeaveUIData
import com.bratano.myAIApp.features.leave.presentation.state.LeaveStateHandler
import com.bratano.myAIApp.features.leave.presentation.viewmodel.LeaveLandingViewModel
import com.bratano.myaiappcomponents.R
import com.bratano.myaiappcomponents.common.CustomToastMessage
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.common.MyAILoader
import com.bratano.myaiappcomponents.common.MyAiAsyncImage
import com.bratano.myaiappcomponents.common.MyAiCustomBottomSheet
import com.bratano.myaiappcomponents.common.MyAIBottomSheet
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.common.MyAiTopBar
import com.bratano.myaiappcomponents.theme.LocalColors
import com.bratano.myaiappcomponents.common.getString
import com.bratano.myaiappcomponents.common.getTextStyleCustomToast

@Composable
fun LeaveLandingScreen(
    navController: NavController,
    modifier: Modifier? = Modifier, viewModel: LeaveLandingViewModel? = null
) {

    // This local shadows the viewModel parameter, so the screen always uses the Hilt-provided
    // instance and never the argument passed in.
    val viewModel = hiltViewModel<LeaveLandingViewModel>()
    val uiState = viewModel.uiStateFlow.collectAsState()
    val isLoading = viewModel.isLoadingFlow.collectAsState()
    val isRefreshing = viewModel.isRefreshingFlow.collectAsState()
    val alias = viewModel.useCaseAlias
    val navigationHandler = LeaveStateHandler.getNavHandler(navController, alias)
    val footerNavHandler = FooterStateHandler.getNavHandler(navController, alias)

    val actionHandler = LeaveStateHandler.getActionHandler(alias, viewModel)
    val context = LocalContext.current
    val documentFileValue = viewModel.documentFileFlow.collectAsState()
    val showBottomSheet = remember { mutableStateOf(false) }
    val bottomSheetTitle = remember { mutableStateOf("") }
    // Seeded once from the view model. Later changes to selectedTabState do not reach this copy
    // unless the screen leaves composition.
    val leaveApplySelectedTab = remember { mutableStateOf(viewModel.selectedTabState.value.toInt()) }
    val leaveApplyFilter = remember { mutableStateOf(viewModel.selectedFilterState.value.toInt()) }
    when (uiState.value.uiState) {

        is UIState.Loading -> {
            LeaveLandingPageShimmer(
                modifier = Modifier.systemBarsPadding()
                    .background(LocalColors.current.background, shape = RectangleShape),
            )
        }

        is UIState.Success -> {
            MyAiTopBar(
                title = uiState.value.leaveLandingPageUiData?.title,
                iconData = IconData(uiState.value.leaveLandingPageUiData?.backArrow),
                isBackVisible = true,
                onLeftClick = {
                    navigationHandler.onNavigate(
                        NavigationEvent.Back
                    )
                }
            ) {
                // The parameter is nullable, so a null modifier falls back to an empty Modifier.
                LeaveScreenContent(
                    modifier = modifier ?: Modifier,
                    navigationHandler = navigationHandler,
                    footerNavigationHandler = footerNavHandler,
                    selectedTabIndex = leaveApplySelectedTab,
                    selectedTabIndexStatus = leaveApplyFilter,
                    actionHandler = actionHandler,
                    data = uiState.value.leaveLandingPageUiData,
                    navController = navController
                ) { remarks ->
                    bottomSheetTitle.value = remarks
                    showBottomSheet.value = true
                }
            }
        }

        is UIState.Error -> {
            MyAiApiErrorAnimView(onTryAgainClick = {
                viewModel.fetchLeaveData()
            })
            // Called during composition, so it runs again on every recomposition while the state
            // stays Error.
            viewModel.onLoadFailed()
        }

        is UIState.Offline -> {
            MyAiOfflineAnimView(onTryAgainClick = {
                viewModel.fetchLeaveData()
            })
            // Same as the Error branch: it repeats on each recomposition while Offline.
            viewModel.onLoadFailed()
        }

        is UIState.Idle -> {}
    }

    when(uiState.value.actionUIState){
        is ActionUIState.Loading -> {
            MyAILoader()
        }
        is ActionUIState.Success -> {
            // Clears the same flag the withdraw sheet's close button clears, so the confirmation
            // sheet is dismissed once the action succeeds.
            viewModel.isLoadingState.value = false
            Box(
                modifier = Modifier.fillMaxSize().padding(bottom = 16.dp).navigationBarsPadding(),
                contentAlignment = Alignment.TopCenter
            ) {
                CustomToastMessage(
                    modifier = Modifier.align(alignment = Alignment.BottomEnd),
                    iconData = R.drawable.ic_toast_icon,
                    message = uiState.value.leaveLandingPageUiData?.withdrawRequestMessage
                        ?: "",
                    textStyle = getTextStyleCustomToast().copy(color = LocalColors.current.white),
                    containerColor = LocalColors.current.lightGreen,
                ) {
                    // Dismissing the success toast reloads the landing data so the withdrawn
                    // request's status is current.
                    viewModel.fetchLeaveData()
              }
            }
        }
        is ActionUIState.Failure -> {
            Box(
                modifier = Modifier.fillMaxSize().padding(bottom = 16.dp).navigationBarsPadding(),
                contentAlignment = Alignment.TopCenter
            ) {
                CustomToastMessage(
                    modifier = Modifier.align(alignment = Alignment.BottomEnd),                    iconData = R.drawable.ic_warning,
                    message = (uiState.value.actionUIState as? ActionUIState.Failure)?.message?.getString() ?: "",
                    textStyle = getTextStyleCustomToast().copy(color = LocalColors.current.white),
                    containerColor = LocalColors.current.red450,
                ) {
                    // A failed action also triggers a reload when its toast is dismissed.
                    viewModel.fetchLeaveData()

                }
            }
        }

        else -> {}
    }

    // The description slot dispatches WithdrawRequest each time it composes. A missing withdraw
    // URL is sent as an empty string, together with the stored policyListId.
    MyAIBottomSheet(
        isVisible = isLoading.value,
        iconData = IconData(uiState.value.leaveLandingPageUiData?.withdrawCloseIcon),
        onCloseClick = {
            viewModel.isLoadingState.value = false
        },
        description = {
            actionHandler.onAction(
                ActionEvent.WithdrawRequest(
                    uiState.value.leaveLandingPageUiData?.withdrawUrl ?: "",
                    viewModel.policyListId
                )
            )
        }
    )

    MyAiCustomBottomSheet(
        modifier = Modifier,
        isVisible = showBottomSheet.value,
        descriptionData = uiState.value.leaveLandingPageUiData?.approveComment,
        closeIcon = uiState.value.leaveLandingPageUiData?.withdrawCloseIcon,
        onCloseClick = {
            showBottomSheet.value = false
        }, content = {
            Column(
                Modifier.padding(horizontal = 1.dp)
            ) {
                MyAiLabelWithDescription(
                    label = bottomSheetTitle.value
                )
                MyAiSpacer(Modifier.height(24.dp))
            }
        }
    )

    MyAIBottomSheet(
        isVisible = isRefreshing.value,
        title = Label(uiState.value.leaveLandingPageUiData?.refreshSheetTitle),
        iconData = IconData(uiState.value.leaveLandingPageUiData?.withdrawCloseIcon ?: ""),
        onCloseClick = { actionHandler.onAction(ActionEvent.ClearRefreshFlag) },
        modifier = Modifier.safeDrawingPadding(),
        description = {
            MyAiLabelWithDescription(
                label = uiState.value.leaveLandingPageUiData?.refreshSheetDescription ?: ""
            )
        }
    )

    // Keyed on the file value. Resetting the download state after opening the PDF stops the same
    // file from reopening. The relaunch that follows with a null value does nothing.
    LaunchedEffect(documentFileValue.value) {
        documentFileValue.value?.let { file ->
            actionHandler.onAction(ActionEvent.NavigateToViewPdf(context, file))
            viewModel.resetDownloadState()
            actionHandler.onAction(ActionEvent.ClearDownloadLoading)
        }
    }

    // Runs once when the screen enters composition. It either drops the cache and refetches, or
    // only clears a download spinner left from an earlier visit.
    LaunchedEffect(Unit) {
        if (navController.shouldClearLocalCache()) {
            viewModel.clearCache()
            viewModel.fetchLeaveData()
        } else {
            actionHandler.onAction(ActionEvent.ClearDownloadLoading)
        }
    }

    // Keyed on whether a policy URL exists, not on the URL itself. It fires when a URL first
    // appears, and a switch from one non-empty URL to another does not reopen it.
    LaunchedEffect(!uiState.value.leaveLandingPageUiData?.policyUrl.isNullOrEmpty()) {
        val policyUrl = uiState.value.leaveLandingPageUiData?.policyUrl
        if (!policyUrl.isNullOrEmpty()) {
            actionHandler.onAction(ActionEvent.OpenPolicyUrl(context, policyUrl))
        }
    }

    // Independent of the cache check above. When both navigation flags are set, fetchLeaveData is
    // called from each effect.
    LaunchedEffect(Unit) {
        if (navController.shouldClearLeaveReadToken()) {
            viewModel.fetchLeaveData()
        }
    }
}

@Composable
fun LeaveScreenContent(
    modifier: Modifier,
    data: LeaveUIData?,
    navigationHandler: LeaveStateHandler.NavigationHandler,
    footerNavigationHandler: FooterStateHandler.NavigationHandler,
    selectedTabIndex: MutableState<Int>,
    selectedTabIndexStatus: MutableState<Int>,
    actionHandler: LeaveStateHandler.ActionHandler,
    navController: NavController,
    onReasonClick: (String) -> Unit
) {

    Column(
        modifier = modifier
            .background(LocalColors.current.background, shape = RectangleShape)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Width over height is 2.64. At 360dp wide the banner is about 136dp tall, and
        // ContentScale.Fit letterboxes images of other shapes.
        MyAiAsyncImage(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(2.64f),
            contentScale = ContentScale.Fit,
            data?.imageBanner ?: ""
        )

        MyAiSpacer(Modifier.height(24.dp))
        LeaveTab(data, selectedTabIndex, navigationHandler, actionHandler)

        MyAiSpacer(Modifier.height(60.dp))

        LeaveStatus(data, actionHandler, navigationHandler, selectedTabIndexStatus, onReasonClick)

        MyAiSpacer(Modifier.height(60.dp))

        GuideAndFaq(data, navController)
        MyAiSpacer(Modifier.height(60.dp))

        Column(
            modifier = Modifier.fillMaxSize().padding(horizontal = 20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            AIScreenType("Leave")
            // The alias here matches the screen type passed just above.
            FooterSection(
                onNavigate = footerNavigationHandler,
                alias = "Leave",
            )
        }
    }
}
