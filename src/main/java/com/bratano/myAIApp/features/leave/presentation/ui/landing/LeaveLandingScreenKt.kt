/*
 * Renders the leave landing page from the view model's UI state. While loading it shows a shimmer,
 * on success a top bar over the scrolling content, and on error or offline a retry view. Action
 * toasts and three bottom sheets (withdraw, reason and comment) are drawn on top, each shown or
 * hidden by its own state flag. Keyed LaunchedEffects open or save documents, launch the policy
 * URL, and react to values other screens leave in the saved state of the "leaves" back-stack
 * entry. LeaveScreenContent stacks the banner, tabs, status list, guide and footer in one vertical
 * scroll.
 */
package com.bratano.myAIApp.features.leave.presentation.ui.landing

import android.content.Intent
import android.net.Uri
import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.features.holidaycalander.domain.model.RegionCallback
import com.bratano.myAIApp.features.leave.presentation.anlytics.LeaveCtaType
import com.bratano.myAIApp.features.leave.presentation.ui.component.WithdrawScreenContent
import com.bratano.myAIApp.features.leave.presentation.ui.history.ViewCommentBs
import com.bratano.myAIApp.utils.GsonUtils
import com.bratano.myAIApp.utils.openFile
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles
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

/**
 * Collects the view model's flows as Compose state and builds the navigation and action handlers
 * from the view model's use-case alias. The sheet flag, reason text, tab and filter are held in
 * remembered MutableStates, so they survive recomposition.
 */
@Composable
fun LeaveLandingScreen(
    navController: NavController,
    modifier: Modifier? = Modifier, viewModel: LeaveLandingViewModel? = null
) {

    // The screen works with the instance Hilt supplies for the current ViewModelStoreOwner. This
    // local declaration shadows the viewModel parameter of the same name.
    val viewModel = hiltViewModel<LeaveLandingViewModel>()
    val uiState = viewModel.uiStateFlow.collectAsState()
    val isLoading = viewModel.isLoadingFlow.collectAsState()
    val isRefreshing = viewModel.isRefreshingFlow.collectAsState()
    val alias = viewModel.useCaseAlias
    // Both navigation handlers and the action handler share the same alias, so every handler is
    // bound to the same use case.
    val navigationHandler = LeaveStateHandler.getNavHandler(navController, alias)
    val footerNavHandler = FooterStateHandler.getNavHandler(navController, alias)

    val actionHandler = LeaveStateHandler.getActionHandler(alias, viewModel)
    val context = LocalContext.current
    val documentFileValue = viewModel.documentFileFlow.collectAsState()
    val showBottomSheet = remember { mutableStateOf(false) }
    val bottomSheetTitle = remember { mutableStateOf("") }
    // remember has no keys, so the tab is read from selectedTabState only on first composition.
    // Later changes to that value do not reset it.
    val leaveApplySelectedTab = remember { mutableStateOf(viewModel.selectedTabState.value.toInt()) }
    val leaveApplyFilter = remember { mutableStateOf(viewModel.selectedFilterState.value.toInt()) }
    // Only the page body depends on uiState; the toasts and sheets below are composed in every
    // state.
    when (uiState.value.uiState) {

        is UIState.Loading -> {
            LeaveLandingPageShimmer(
                modifier = Modifier.systemBarsPadding()
                    .background(LocalColors.current.background, shape = RectangleShape),
            )
        }

        is UIState.Success -> {
            // The back action passes the current status tab index, or 0 when the page data is
            // missing.
            MyAiTopBar(
                title = uiState.value.leaveLandingPageUiData?.title,
                iconData = IconData(uiState.value.leaveLandingPageUiData?.backArrow),
                showBack = true,
                onLeftIconClick = {
                    navigationHandler.back(
                        LeaveCtaType.backButtonType(),
                        uiState.value.leaveLandingPageUiData?.selectedTabIndexStatus ?: 0
                    )
                }
            ) { innerPadding ->
                LeaveScreenContent(
                    modifier = (modifier ?: Modifier).padding(innerPadding),
                    navigationHandler = navigationHandler,
                    footerNavigationHandler = footerNavHandler,
                    selectedTabIndex = leaveApplySelectedTab,
                    selectedTabIndexStatus = leaveApplyFilter,
                    actionHandler = actionHandler,
                    data = uiState.value.leaveLandingPageUiData,
                    navController = navController
                ) { remarks ->
                    bottomSheetTitle.value = remarks
                    // A reason tapped in the status list is stored as the sheet's text before the
                    // sheet is shown, so the sheet opens with that reason already set.
                    showBottomSheet.value = true
                }
            }
        }

        is UIState.Error -> {
            // Retrying refetches the whole page through fetchLeaveData.
            MyAiApiErrorAnimView(onTryAgainClick = {
                viewModel.fetchLeaveData()
            })
            // resetActionState is called on every composition of this branch, not just once when
            // the error first appears.
            viewModel.resetActionState()
        }

        is UIState.Offline -> {
            MyAiOfflineAnimView(onTryAgainClick = {
                viewModel.fetchLeaveData()
            })
            viewModel.resetActionState()
        }

        is UIState.Idle -> {}
    }

    // The action state is handled separately from the page state, so a toast or loader is drawn
    // over whatever page branch is showing.
    when(uiState.value.actionUIState){
        is ActionUIState.Loading -> {
            MyAILoader()
        }
        is ActionUIState.Success -> {
            // A successful action sets isLoadingState to false before the confirmation toast is
            // drawn.
            viewModel.isLoadingState.value = false
            Box(
                modifier = Modifier.fillMaxSize().padding(bottom = 16.dp).navigationBarsPadding(),
                contentAlignment = Alignment.TopCenter
            ) {
                // The toast text falls back to an empty string when there is no page data. Its
                // trailing lambda refetches the leave data.
                CustomToastMessage(
                    modifier = Modifier.align(alignment = Alignment.BottomEnd),
                    iconData = R.drawable.ic_toast_icon,
                    message = uiState.value.leaveLandingPageUiData?.withdrawRequestMessage
                        ?: "",
                    textStyle = getTextStyleCustomToast().copy(color = LocalColors.current.white),
                    containerColor = LocalColors.current.lightGreen,
                ) {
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
                    viewModel.fetchLeaveData()

                }
            }
        }

        else -> {}
    }

    // The withdraw sheet shows the leave's banner as its image. Confirming withdraws the stored
    // leave card id (read when the user confirms) and then hides the sheet.
    MyAIBottomSheet(
        isVisible = isLoading.value,
        iconData = IconData(uiState.value.leaveLandingPageUiData?.withdrawCloseIcon),
        onCloseClick = {
            viewModel.isLoadingState.value = false
        },
        content = {
            val withdrawScreen = uiState.value.leaveLandingPageUiData?.withdrawScreen
            WithdrawScreenContent(
                Modifier.padding(top = 24.dp),
                withdrawScreen?.copy(image = uiState.value.leaveLandingPageUiData?.withdrawBanner),
                { text ->
                    viewModel.callWithdrawApi(uiState.value.leaveLandingPageUiData?.leaveCardId ?: "", text)
                    // The withdraw call gets the leave card id, or an empty string, plus the text
                    // typed in the sheet. The sheet is then hidden and "Yes, Withdraw" is reported
                    // as the CTA.
                    actionHandler.hideWidthDrawBottomSheet(CTAType("Yes, Withdraw"))
                },
                { actionHandler.hideWidthDrawBottomSheet(CTAType("Cancel")) },
                R.raw.lottie_withdraw,
                Int.MAX_VALUE,
                withdrawScreen?.leftCtaText,
                withdrawScreen?.rightCtaText
            )
        }
    )

    // The reason sheet shows whatever text onReasonClick last stored. Dismissing it only clears
    // the visibility flag and keeps the old text until the next tap replaces it.
    MyAiCustomBottomSheet(
        modifier = Modifier,
        isVisible = showBottomSheet.value,
        title = uiState.value.leaveLandingPageUiData?.labelReason,
        closeIcon = uiState.value.leaveLandingPageUiData?.withdrawCloseIcon,
        onDismissRequest = {
            showBottomSheet.value = false
        }, content = {
            Column(
                Modifier.padding(horizontal = 1.dp)
            ) {
                MyAiText(
                    text = bottomSheetTitle.value,
                    style = nunitoSansTypographyStyles.font16W600,
                    color = LocalColors.current.darkGray,
                    modifier = Modifier.padding(bottom = 40.dp)
                )
            }
        }
    )

    // The comment sheet's visibility follows isRefreshingFlow. Closing it goes through
    // actionHandler.viewCommentBs(false) rather than a local flag.
    MyAIBottomSheet(
        isVisible = isRefreshing.value,
        title = Label(uiState.value.leaveLandingPageUiData?.approveComment),
        iconData = IconData(uiState.value.leaveLandingPageUiData?.withdrawCloseIcon ?: ""),
        onCloseClick = { actionHandler.viewCommentBs(false) },
        modifier = Modifier.safeDrawingPadding(),
        content = {
            ViewCommentBs(
                modifier = Modifier.padding(bottom = 40.dp),
                initialComment = uiState.value.leaveLandingPageUiData?.leaveCardId
            )
        }
    )

    // Keyed on the file value. A file for viewing is opened and then cleared, which stops the same
    // file from reopening; any other file is handed over for saving.
    LaunchedEffect(documentFileValue.value) {
        documentFileValue.value?.let { file ->
            if (file.isViewFile) {
                openFile(context, file.uri, file.fileType.orEmpty())
                // Setting the state to null changes the effect's key, so the effect runs again
                // with null and the let block is skipped. Without this, the same file would stay
                // as the key.
                viewModel.documentFileState.value = null
            } else {
                actionHandler.onSaveToCachedStorage(file)
            }
        }
    }

    // Runs while the screen is composed: a screen that changed leaves sets "RefreshData" to "true"
    // on this entry, and the list is then refreshed.
    LaunchedEffect(Unit) {
        // The saved state of the "leaves" entry lets another screen pass a value back. The initial
        // value "" never triggers a refresh.
        navController.getBackStackEntry("leaves").savedStateHandle
            .getStateFlow(key = "RefreshData", initialValue = "")
            .collect { value ->
                if (value.equals("true", ignoreCase = true)) {
                    // The match ignores case, so "TRUE" refreshes too. The stored value is left as
                    // it is after the refresh.
                    viewModel.refreshList(true)
                }
            }
    }

    // The key is a Boolean, so the effect runs again only when the URL flips between empty and
    // non-empty. If one non-empty URL is replaced by another, the key stays true and the new link
    // is not opened.
    LaunchedEffect(!uiState.value.leaveLandingPageUiData?.policyUrl.isNullOrEmpty()) {
        val policyUrl = uiState.value.leaveLandingPageUiData?.policyUrl
        if (!policyUrl.isNullOrEmpty()) {
            // Opens the link in whichever app handles ACTION_VIEW for that URI.
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(policyUrl)))
            // After the link is launched, the policy CTA is reported through openUrl with an empty
            // URL and index -1.
            actionHandler.openUrl("", LeaveCtaType.leavePolicyType(), -1)
        }
    }

    // The region search screen returns its selection as JSON under "search_region": the region is
    // applied, its holidays loaded, and the value reset so the same selection is not handled again.
    LaunchedEffect(Unit) {
        navController.getBackStackEntry("leaves").savedStateHandle
            .getStateFlow(key = "search_region", initialValue = "")
            .collect { jsonRegion ->
                if (jsonRegion.isNotEmpty()) {
                    // Gson maps the JSON onto RegionCallback. Its regionCode and regionName are
                    // then used to build the CTA label, for example code "KA" and name "North"
                    // give "Drop Down_KA North".
                    val region = GsonUtils.gson.fromJson(jsonRegion, RegionCallback::class.java)
                    actionHandler.updateRegion(
                        region,
                        CTAType("Drop Down_" + region.regionCode + " " + region.regionName)
                    )
                    // The holiday calendar is loaded for the chosen region's code, or for an empty
                    // string when the code is null.
                    viewModel.getHolidayCalendar(region.regionCode ?: "")
                    // Writing "" makes the flow emit an empty string, which the isNotEmpty check
                    // skips. A later selection of the same region still counts as a new value.
                    navController.getBackStackEntry("leaves").savedStateHandle["search_region"] = ""
                }
            }
    }
}

/**
 * Stacks the page sections in a fixed order with 24 or 60 dp spacers between them. The tab and
 * filter MutableStates are passed through to the sections, so a section that writes to them
 * updates the state remembered by LeaveLandingScreen.
 */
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

    // The background is applied before verticalScroll, so it covers the column's viewport rather
    // than scrolling with the content.
    Column(
        modifier = modifier
            .background(LocalColors.current.background, shape = RectangleShape)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The fixed aspect ratio sets the banner height from the width: a 396 dp wide screen gives
        // a banner 150 dp tall. ContentScale.Fit keeps the whole image inside that box.
        MyAiAsyncImage(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(2.64f),
            contentScale = ContentScale.Fit,
            url = data?.imageBanner ?: ""
        )

        MyAiSpacer(Modifier.height(24.dp))
        // LeaveTab receives the tab state holder itself rather than its value, so it can both read
        // and change the selected tab.
        LeaveTab(data, selectedTabIndex, navigationHandler, actionHandler)

        MyAiSpacer(Modifier.height(60.dp))

        // The status section gets the filter state and the onReasonClick callback, through which a
        // tapped reason reaches the reason sheet.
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
            // The footer gets its own navigation handler built from the same alias, with the page
            // name "Leave".
            FooterSection(
                navigationHandler = footerNavigationHandler,
                pageName = "Leave",
            )
        }
    }
}
