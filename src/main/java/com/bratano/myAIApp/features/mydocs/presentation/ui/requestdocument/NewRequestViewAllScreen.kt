/*
 * Shows a tabbed list of request-document cards, driven by MyDocsNewRequestViewAllViewModel.
 * NewRequestViewAllScreen collects the view model's flows and builds navigation and action
 * handlers from the NavController and the view model. It then picks a shimmer, an error view, an
 * offline view or the content, according to the UI state. On success it wraps
 * NewRequestDocumentViewAllContent in a top bar with pull-to-refresh. The content draws tabs,
 * cards, a view-more entry, a duplicate-download popup, file-action toasts and two bottom sheets,
 * and it sends every user action back through the action handler. Lifecycle changes also feed the
 * view model: each new lifecycle state runs the resume effect, and DESTROYED stops auto refresh.
 */
package com.bratano.myAIApp.features.mydocs.presentation.ui.requestdocument

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.NavController
import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.common.EmptyDataAnimView
import com.bratano.myAIApp.features.common.MyAiApiErrorAnimView
import com.bratano.myAIApp.features.common.MyAiOfflineAnimView
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.mydocs.domain.model.RequestDocumentViewAllUiData
import com.bratano.myAIApp.features.mydocs.presentation.ui.handler.MyDocsFileActionHandler
import com.bratano.myAIApp.features.mydocs.presentation.ui.handler.MyDocsRequestDocumentViewAllScreenHandler
import com.bratano.myAIApp.features.mydocs.presentation.ui.newrequestdocument.businessnoc.edit.VisaWithdrawScreen
import com.bratano.myAIApp.features.mydocs.presentation.viewmodel.MyDocsNewRequestViewAllViewModel
import com.bratano.myaiappcomponents.R
import com.bratano.myaiappcomponents.common.CustomToastMessage
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.common.MyAILoader
import com.bratano.myaiappcomponents.common.MyAIBottomSheet
import com.bratano.myaiappcomponents.common.MyAiTopBar
import com.bratano.myaiappcomponents.common.getString
import com.bratano.myaiappcomponents.common.rememberScreenHeight
import com.bratano.myaiappcomponents.common.textStyleCustomToast
import com.bratano.myaiappcomponents.mydoc.RequestDocCardData
import com.bratano.myaiappcomponents.pdfviewer.AlreadyDownloadPopup
import com.bratano.myaiappcomponents.shimmer.CardListing
import com.bratano.myaiappcomponents.shimmer.MyDocShimmer
import com.bratano.myaiappcomponents.tab.ScrollableTabView
import com.bratano.myaiappcomponents.theme.LocalColors

/**
 * Stateless apart from three remembered holders: every piece of data and every flag arrives as a
 * parameter, and each user action is forwarded to actionHandler or navHandler. Children of the Box
 * are drawn in order, so the popup, toasts, sheets and refresh indicator placed after the Column
 * appear above the list.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun NewRequestDocumentViewAllContent(
    modifier: Modifier,
    context: Context,
    requestDocumentViewAllUiData: RequestDocumentViewAllUiData,
    actionHandler: MyDocsRequestDocumentViewAllScreenHandler.ActionHandler,
    messageState: Pair<Boolean, String>?,
    navController: NavController,
    navHandler: MyDocsRequestDocumentViewAllScreenHandler.NavigationHandler,
    visaNocFileDataState: MyDocsFileActionHandler.MyDocsFileScreenState,
    showAlreadyDownload: Boolean,
    loadTabData: UIState,
    refreshing: Boolean,
    refreshState: PullRefreshState,
    currentTab: Int,
    visaBusinessCardItem: List<Any>,
    visaWithdrawScreen: VisaWithdrawScreen?,
    showWithdrawBottomSheet: Boolean,
    totalCount: Int
) {
    // Only the width is used from the remembered screen size, and it is passed to each card for
    // sizing.
    val screenWidth = rememberScreenHeight().screenWidth
    // These three holders are the same MutableState objects handed to every card and to the bottom
    // sheets. A value set through one of them is therefore seen by the others, and it survives
    // recomposition but not leaving the composition.
    val selectedRequestId = remember { mutableStateOf("") }
    val comment = remember { mutableStateOf("") }
    val selectedItem = remember { mutableStateOf<RequestDocCardData?>(null) }

    Box(modifier = modifier) {
        Column(modifier = Modifier.fillMaxSize()) {
            // Only the tapped tab index is forwarded. The second lambda argument is ignored.
            ScrollableTabView(
                Modifier
                    .fillMaxWidth()
                    .padding(top = 12.dp),
                requestDocumentViewAllUiData.tabs,
                requestDocumentViewAllUiData.selectedTab
            ) { index, _ ->
                actionHandler.onTabSelected(index)
            }
            Spacer(Modifier.height(24.dp))
            // The skeleton listing is shown while a tab loads, but it does not replace the list.
            // If cards are already present, both the skeleton and the LazyColumn below it are
            // drawn.
            if (loadTabData == UIState.Loading) {
                CardListing(
                    Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 20.dp)
                )
            }
            // The empty view appears only once loading has finished and there are no cards. While
            // loading with no cards, the else branch still builds an empty LazyColumn, which may
            // show just the view-more entry.
            if (loadTabData != UIState.Loading && visaBusinessCardItem.isEmpty()) {
                EmptyDataAnimView(
                    title = requestDocumentViewAllUiData.labelEmptyTitle,
                    caption = requestDocumentViewAllUiData.labelEmptyDescription
                )
            } else {
                LazyColumn(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(horizontal = 20.dp)
                        .padding(bottom = 20.dp),
                    verticalArrangement = Arrangement.spacedBy(32.dp)
                ) {
                    // Items are typed as Any, and each one is passed to NewRequestDocumentCard as
                    // it is, together with the shared selection and comment holders.
                    items(visaBusinessCardItem) { item ->
                        NewRequestDocumentCard(
                            item = item,
                            currentTab = currentTab,
                            screenWidth = screenWidth,
                            actionHandler = actionHandler,
                            navHandler = navHandler,
                            selectedRequestId = selectedRequestId,
                            selectedItem = selectedItem,
                            comment = comment,
                            requestDocumentViewAllUiData = requestDocumentViewAllUiData
                        )
                    }
                    // The "View More" link follows the items while the tab holds more than are shown.
                    if (totalCount != visaBusinessCardItem.size) {
                        // ViewMoreItem returns a function that is invoked here with the LazyColumn
                        // item scope as its receiver. For example, with totalCount 12 and 10 cards
                        // shown, the entry appears. When the two are equal it is omitted.
                        item { ViewMoreItem(requestDocumentViewAllUiData, actionHandler)(this) }
                    }
                }
            }
        }

        // The popup shows an empty file name when the file state has no document data. Its first
        // action opens the downloaded copy, its second downloads again, and the trailing lambda
        // dismisses it.
        if (showAlreadyDownload) {
            AlreadyDownloadPopup(
                visaNocFileDataState.documentFileData?.fileName ?: "",
                { actionHandler.onOpenDownloadedFile(context, visaNocFileDataState) },
                { actionHandler.onDownloadFileAgain(context, visaNocFileDataState) }
            ) {
                actionHandler.onDismissAlreadyDownload()
            }
        }

        // File actions such as downloads report through actionUIState. Loading shows a full
        // loader, Failure shows a red warning toast and Success shows a green toast, both at the
        // bottom. Any other state draws nothing.
        when (val actionState = visaNocFileDataState.actionUIState) {
            is ActionUIState.Loading -> {
                MyAILoader(message = stringResource(id = 2131820940))
            }

            is ActionUIState.Failure -> {
                CustomToastMessage(
                    modifier = Modifier.align(Alignment.BottomCenter),
                    icon = R.drawable.ic_warning,
                    message = actionState.message?.getString() ?: "",
                    textStyle = textStyleCustomToast.copy(color = LocalColors.current.white),
                    backgroundColor = LocalColors.current.red800,
                    onDismiss = actionHandler.onToastDismiss
                )
            }

            is ActionUIState.Success -> {
                CustomToastMessage(
                    modifier = Modifier.align(Alignment.BottomCenter),
                    icon = R.drawable.ic_toast_icon,
                    message = actionState.message?.getString() ?: "",
                    textStyle = textStyleCustomToast.copy(color = LocalColors.current.white),
                    backgroundColor = LocalColors.current.lightGreen,
                    onDismiss = actionHandler.onToastDismiss
                )
            }

            else -> Unit
        }

        // The sheet title depends on the kind of sheet requested
        val sheetTitle = when (messageState?.second) {
            "IS_DETAIL" -> requestDocumentViewAllUiData.labelBusinessVisaNocDetailTitle
            "Personal Visit" -> requestDocumentViewAllUiData.labelPersonalVisaNocDetailTitle
            else -> requestDocumentViewAllUiData.labelBottomSheetTitle
        }
        // The sheet is visible only when messageState is non-null and its first value is true. A
        // null messageState, or a false first value, keeps it hidden while its content is still
        // passed the state.
        MyAIBottomSheet(
            isVisible = messageState != null && messageState.first,
            title = sheetTitle,
            icon = IconData(requestDocumentViewAllUiData.bottomSheetIcon),
            onDismiss = { actionHandler.onBottomSheetDismiss() }
        ) {
            NewRequestDocumentBottomSheetContent(
                messageState = messageState,
                navController = navController,
                actionHandler = actionHandler,
                requestDocumentViewAllUiData = requestDocumentViewAllUiData,
                selectedRequestId = selectedRequestId,
                comment = comment
            )
        }

        // The indicator is placed after the list so it draws over it at the top centre. It only
        // displays the refreshing flag; the pull gesture itself is attached through the modifier
        // by the caller.
        PullRefreshIndicator(refreshing, refreshState, Modifier.align(Alignment.TopCenter))

        // This second sheet has no title and is controlled only by showWithdrawBottomSheet. It
        // shares selectedItem and selectedRequestId with the cards.
        MyAIBottomSheet(
            isVisible = showWithdrawBottomSheet,
            icon = IconData(requestDocumentViewAllUiData.bottomSheetIcon),
            onDismiss = { actionHandler.onWithdrawBottomSheetDismiss() }
        ) {
            VisaWithdrawBottomSheetContent(
                visaWithdrawScreen = visaWithdrawScreen,
                actionHandler = actionHandler,
                selectedItem = selectedItem,
                requestDocumentViewAllUiData = requestDocumentViewAllUiData,
                selectedRequestId = selectedRequestId
            )
        }
    }
}

/**
 * The screen entry point: it turns view-model flows into Compose state and chooses what to draw
 * from viewAllState.uiState.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun NewRequestViewAllScreen(
    navController: NavController,
    modifier: Modifier? = null,
    viewModel: MyDocsNewRequestViewAllViewModel? = null
) {
    // An explicitly passed view model takes precedence; otherwise Hilt supplies one scoped to the
    // current navigation entry.
    val vm = viewModel ?: hiltViewModel<MyDocsNewRequestViewAllViewModel>()
    val viewAllState by vm.viewAllStateFlow.collectAsState()
    val messageState by vm.messageStateFlow.collectAsState()
    val showDuplicateDialog by vm.showDuplicateDialogFlow.collectAsState()

    // Both handlers are built anew on every recomposition, since they are not wrapped in remember.
    val navHandler = MyDocsRequestDocumentViewAllScreenHandler.getNavHandler(navController)
    val actionHandler = MyDocsRequestDocumentViewAllScreenHandler.getActionHandler(vm)
    val fileScreenState by vm.fileScreenStateFlow.collectAsState()
    val loadTabData by vm.isLoadingMoreFlow.collectAsState()
    val context = LocalContext.current

    val requestDocumentViewAllUiData = viewAllState.requestDocumentViewAllUiData
    val visaWithdrawScreenData = requestDocumentViewAllUiData?.visaWithdrawScreen

    // Keyed on documentFileData, so the effect restarts whenever that value changes. A null value
    // ends the effect at once, and a non-null one is handed to onDocumentFileReady with the
    // current context.
    LaunchedEffect(fileScreenState.documentFileData) {
        val docData = fileScreenState.documentFileData ?: return@LaunchedEffect
        actionHandler.onDocumentFileReady(context, docData)
    }

    val refreshing by vm.isBusyFlow.collectAsState()
    // The refreshing flag comes from isBusyFlow, so any busy state, not only a pull, shows the
    // indicator. A pull gesture calls onRefresh.
    val pullRefreshState = androidx.compose.material.pullrefresh.rememberPullRefreshState(
        refreshing = refreshing,
        onRefresh = { vm.onRefresh() }
    )

    val lifecycleOwner = LocalLifecycleOwner.current
    // The State holder is kept separately from the delegated value so that
    // ResumedSilentUpdateEffect can read the latest lifecycle state while it runs, not just the
    // value captured at launch.
    val lifecycleStateHolder = lifecycleOwner.lifecycle.currentStateFlow.collectAsState()
    val lifecycleState by lifecycleStateHolder

    // Each return to RESUMED, as from a resubmit, reloads the cards shown in the current tab.
    LaunchedEffect(lifecycleState, block = ResumedSilentUpdateEffect(vm, lifecycleStateHolder))

    // Only the DESTROYED state stops auto refresh.
    LaunchedEffect(lifecycleState) {
        when (lifecycleState) {
            Lifecycle.State.DESTROYED -> vm.stopAutoRefresh()
            else -> {}
        }
    }

    // Loading shows a full-screen shimmer and Success shows the top bar with content. Error and
    // Offline show retry views, and any other state draws nothing.
    when (viewAllState.uiState) {
        is UIState.Loading -> {
            MyDocShimmer(modifier = Modifier.fillMaxSize())
        }

        is UIState.Success -> {
            val uiData = viewAllState.requestDocumentViewAllUiData
            // A Success state with null UI data draws nothing at all, not even the top bar.
            if (uiData != null) {
                MyAiTopBar(
                    title = uiData.labelTitle,
                    icon = IconData(uiData.navigationIcon),
                    onBackClick = { navHandler.onBackClick(CTAType("Back")) }) { innerPadding ->
                    NewRequestDocumentViewAllContent(
                        modifier = (modifier ?: Modifier).padding(innerPadding).pullRefresh(pullRefreshState),
                        context = context,
                        requestDocumentViewAllUiData = uiData,
                        actionHandler = actionHandler,
                        messageState = messageState,
                        navController = navController,
                        navHandler = navHandler,
                        visaNocFileDataState = fileScreenState,
                        showAlreadyDownload = showDuplicateDialog,
                        loadTabData = viewAllState.loadTabData,
                        refreshing = refreshing,
                        refreshState = pullRefreshState,
                        currentTab = uiData.currentTab,
                        visaBusinessCardItem = viewAllState.visaRequest,
                        visaWithdrawScreen = visaWithdrawScreenData,
                        showWithdrawBottomSheet = visaWithdrawScreenData != null && refreshing,
                        totalCount = viewAllState.totalCount
                    )
                }
            }
        }

        is UIState.Error -> {
            // Retry after an API error calls clearState on the view model.
            MyAiApiErrorAnimView(onRetry = {
                vm.clearState()
            })
        }
        is UIState.Offline -> {
            // Retry while offline calls silentUpdate instead.
            MyAiOfflineAnimView(onRetry = {
                vm.silentUpdate()
            })
        }
        else -> Unit
    }
}
