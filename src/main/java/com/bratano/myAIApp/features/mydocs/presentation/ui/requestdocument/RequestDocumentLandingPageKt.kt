/*
 * Shows the landing screen for requested documents and routes every user action on it through
 * handler objects. RequestDocumentLandingPage collects state flows from three Hilt view models and
 * the lifecycle state, builds a navigation handler and an action handler, and picks a shimmer,
 * error, offline or content view from the current UI state. NewRequestLandingPageContent draws the
 * pull-to-refresh list, the footer sections, an already-downloaded popup and two bottom sheets. It
 * hands each click back to the action handler, whose view model updates flow back into this screen
 * and recompose it. The selected request id, card data and comment are kept as remembered state:
 * list callbacks write them and the sheets read them later.
 */
package com.bratano.myAIApp.features.mydocs.presentation.ui.requestdocument

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.NavController
import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.features.base.AdobeBaseUseCase
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.common.MyAiApiErrorAnimView
import com.bratano.myAIApp.features.common.MyAiOfflineAnimView
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.footer.presentation.ui.FooterSection
import com.bratano.myAIApp.features.footer.presentation.ui.FooterStateHandler
import com.bratano.myAIApp.features.footerInfo.presentation.ui.FooterInfoSection
import com.bratano.myAIApp.features.mydocs.domain.model.RequestDocumentLandingPageUIData
import com.bratano.myAIApp.features.mydocs.presentation.analytics.MyDocsCTAType
import com.bratano.myAIApp.features.mydocs.presentation.ui.handler.MyDocsFileActionHandler
import com.bratano.myAIApp.features.mydocs.presentation.ui.handler.RequestDocumentLandingScreenHandler
import com.bratano.myAIApp.features.mydocs.presentation.ui.newrequestdocument.businessnoc.detail.NocLetterDetailScreen
import com.bratano.myAIApp.features.mydocs.presentation.ui.newrequestdocument.businessnoc.edit.VisaWithdrawScreen
import com.bratano.myAIApp.features.mydocs.presentation.ui.newrequestdocument.personalVisaNoc.detail.PersonalNocLetterDetailScreen
import com.bratano.myAIApp.features.mydocs.presentation.viewmodel.MyDocsHrSharedViewModel
import com.bratano.myAIApp.features.mydocs.presentation.viewmodel.MyDocsRequestDocumentLandingViewModel
import com.bratano.myAIApp.features.mydocs.presentation.viewmodel.MyDocsViewModel
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.MyAIBottomSheet
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.mydoc.RequestDocCardData
import com.bratano.myaiappcomponents.pdfviewer.AlreadyDownloadPopup
import com.bratano.myaiappcomponents.shimmer.MyDocsRequestedDocsTabShimmer
import com.bratano.myaiappcomponents.theme.LocalColors

/**
 * Entry composable for the screen. It reads every view-model flow here and passes plain values and
 * handlers down, so the content composable below does not touch the view models itself.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun RequestDocumentLandingPage(
    navController: NavController,
    modifier: Modifier = Modifier,
    mydocsViewModel: MyDocsViewModel = hiltViewModel(),
    myDocsRequestDocumentLandingViewModel: MyDocsRequestDocumentLandingViewModel = hiltViewModel(),
    myDocsHrSharedViewModel: MyDocsHrSharedViewModel = hiltViewModel(),
) {

    // Kept as a State object rather than a delegated value, so the refresh lambda below reads
    // `.value` when the refresh fires and gets the tab that is current at that moment.
    val uiData = myDocsRequestDocumentLandingViewModel.uiState.collectAsState()
    // Holds a nullable Pair of a visibility flag and a mode string. The content composable uses it
    // to decide whether its first bottom sheet is shown and which body it renders.
    val isExpandedForPolicy =
        myDocsRequestDocumentLandingViewModel.message.collectAsState()
    val isExpanded = myDocsRequestDocumentLandingViewModel.loading.collectAsState()
    val isSheetVisible = myDocsHrSharedViewModel.downloadSuccess.collectAsState()
    val visaNocFileDataState = myDocsHrSharedViewModel.screenState.collectAsState()
    val documentUseCase = myDocsRequestDocumentLandingViewModel.requestDocumentLandingUseCase
    // Neither handler is wrapped in remember, so a new handler object is built on every
    // recomposition from the same view models and use case.
    val screenHandler =
        RequestDocumentLandingScreenHandler.getNavHandler(navController, documentUseCase)

    val actionHandler = RequestDocumentLandingScreenHandler.getActionHandler(
        myDocsRequestDocumentLandingViewModel,
        myDocsHrSharedViewModel,
        mydocsViewModel,
        documentUseCase
    )
    val isRefreshing by myDocsRequestDocumentLandingViewModel.busy.collectAsState()

    // A pull refetches the tab that is currently selected. If the landing data is still null, as
    // before the first Success, it falls back to tab 0.
    val refreshState = rememberPullRefreshState(
        refreshing = isRefreshing,
        onRefresh = {
            myDocsRequestDocumentLandingViewModel.fetchData(
                uiData.value.rewRequestLandingPageUiData?.currentTab ?: 0
            )
        }
    )

    val lifecycleOwner = LocalLifecycleOwner.current
    // The lifecycle state is collected as Compose state, so the effect below restarts each time
    // the lifecycle moves, for example from STARTED to RESUMED.
    val state by lifecycleOwner.lifecycle.currentStateFlow.collectAsState()

    val visaWithdrawState by myDocsRequestDocumentLandingViewModel.submitting.collectAsState()
    val context = LocalContext.current

    // The withdraw screen data for the second bottom sheet. It stays null until the landing data
    // has loaded.
    val data = uiData.value.rewRequestLandingPageUiData?.visaWithdrawScreen

    // Runs silentUpdate on every transition into RESUMED, including the first composition when the
    // screen is already resumed and each return to this screen from another destination.
    LaunchedEffect(key1 = state) {
        if (state == Lifecycle.State.RESUMED) {
            myDocsRequestDocumentLandingViewModel.silentUpdate()
        }
    }

    // Downloads a freshly received file unless it is only meant to be viewed
    LaunchedEffect(visaNocFileDataState.value.documentFileData) {
        // Also runs on first composition and whenever the file data becomes null or view-only. In
        // those cases the else branch hides the already-exists dialog instead of saving anything.
        val file = visaNocFileDataState.value.documentFileData
        if (file != null && !file.isViewFile) {
            actionHandler.onSaveDocumentToLocal(
                context.contentResolver,
                file,
                false,
                true,
                MyDocsCTAType.createDownloadCta()
            )
        } else {
            actionHandler.onHideAlreadyExistsDialog()
        }
    }


    // Any UIState subtype other than these four renders nothing. A Success whose landing data is
    // null renders nothing as well.
    when (uiData.value.uiState) {
        is UIState.Loading -> {
            MyDocsRequestedDocsTabShimmer()
        }
        is UIState.Error -> {
            // The error and offline views retry the same way, through refreshData on the action
            // handler.
            MyAiApiErrorAnimView (onRetryClick = {
                actionHandler.refreshData()
            })
        }

        is UIState.Offline -> {
            MyAiOfflineAnimView(onRetryClick = {
                actionHandler.refreshData()
            })
        }
        is UIState.Success -> {
            // The lambda parameter shadows the outer uiData State, so inside this block uiData is
            // the non-null landing data.
            uiData.value.rewRequestLandingPageUiData?.let { uiData ->
                NewRequestLandingPageContent(
                    modifier = modifier.fillMaxSize(),
                    context = context,
                    data = uiData, navController = navController,
                    screenHandler = screenHandler,
                    actionHandler = actionHandler,
                    isExpanded = isExpanded.value,
                    visaNocFileDataState = visaNocFileDataState.value,
                    isExpandedForPolicy = isExpandedForPolicy.value,
                    isSheetVisible = isSheetVisible.value,
                    refreshState = refreshState,
                    adobeBaseUseCase = documentUseCase,
                    isRefreshing = isRefreshing,
                    VisaData = data,
                    isAlreadyDownloaded = visaWithdrawState
                )
            }
        }
        else -> {}
    }
}

/**
 * Holds no view-model references. Apart from three remembered values, everything it shows comes
 * from parameters, and every action goes out through screenHandler or actionHandler.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun NewRequestLandingPageContent(
    modifier: Modifier,
    context: Context,
    data: RequestDocumentLandingPageUIData,
    navController: NavController,
    screenHandler: RequestDocumentLandingScreenHandler.NavigationHandler,
    actionHandler: RequestDocumentLandingScreenHandler.ActionHandler,
    isExpanded: Boolean,
    visaNocFileDataState: MyDocsFileActionHandler.MyDocsFileScreenState,
    isExpandedForPolicy: Pair<Boolean, String>?,
    isSheetVisible: Boolean,
    refreshState: PullRefreshState,
    adobeBaseUseCase: AdobeBaseUseCase,
    isRefreshing: Boolean,
    VisaData: VisaWithdrawScreen?,
    isAlreadyDownloaded: Boolean
) {
    // These use remember, not rememberSaveable, so they start again as "", null and "" after a
    // configuration change. Sheets opened after that would see the empty id and comment.
    var selectedRequestId by remember { mutableStateOf("") }
    var selectedCardData by remember { mutableStateOf<RequestDocCardData?>(null) }
    var reTryComment by remember { mutableStateOf("") }

    Box(
        modifier = modifier
    ) {

        MyAiSpacer(Modifier.height(24.dp))

        // The pullRefresh modifier feeds drag gestures on this column into refreshState. The
        // indicator at the end of the Box reads the same state.
        Column(modifier = Modifier
            .fillMaxSize()
            .pullRefresh(refreshState)
            .background(LocalColors.current.white, RectangleShape)
        ) {

            MyAiSpacer(Modifier.height(24.dp))

            // A view-detail click stores the request id and its comment and ignores the second
            // argument. A withdraw click stores the id and the card data. The detail sheet and the
            // withdraw sheet read these values later.
            RequestListSection(
                data = data,
                isEnabled = isExpanded,
                navigationHandler = screenHandler,
                actionHandler = actionHandler,
                onViewDetailClick = { id, _, comment ->
                    selectedRequestId = id
                    reTryComment = comment
                },
                onWithdrawClick = { id, data ->
                    selectedRequestId = id
                    selectedCardData = data
                },
            )

            MyAiSpacer(Modifier.height(60.dp))
            FooterInfoSection(
                Modifier.padding(horizontal = 20.dp).fillMaxWidth(),
                navController,
                data.guideUiData,
                data.faqUiData,
            )

            MyAiSpacer(Modifier.height(60.dp))
            // The page name is the fixed string "Documents". The footer gets its own navigation
            // handler, built from the same use case that the landing handlers use.
            FooterSection(
                modifier = Modifier.padding(horizontal = 20.dp),
                pageName = "Documents",
                navigationHandler = FooterStateHandler.getNavHandler(navController, adobeBaseUseCase)
            )
        }

        // Shown while the downloadSuccess flow is true. The popup title falls back to an empty
        // file name when no file data is present.
        if (isSheetVisible) {
            AlreadyDownloadPopup(
                visaNocFileDataState.documentFileData?.fileName ?: "",
                onViewClick = {
                    visaNocFileDataState.documentFileData?.let {
                        // The view and download-again actions differ only in the third argument,
                        // false here and true below. Both pass false as the fourth argument, while
                        // the automatic save in the page effect passes true. Each action hides the
                        // dialog afterwards, even when there is no file data.
                        actionHandler.onSaveDocumentToLocal(
                            context.contentResolver,
                            it,
                            false,
                            false,
                            MyDocsCTAType.createDownloadCta()
                        )
                    }
                    actionHandler.onHideAlreadyExistsDialog()
                },
                onDownloadAgain = {
                    visaNocFileDataState.documentFileData?.let { actionHandler.onSaveDocumentToLocal(
                        context.contentResolver,
                        it,
                        true,
                        false,
                        MyDocsCTAType.createDownloadCta()
                    ) }
                    actionHandler.onHideAlreadyExistsDialog()
                },
                onDismiss = {
                    actionHandler.onHideAlreadyExistsDialog()
                }
            )
        }

        // This runs in an effect keyed on the action state, so the handler is called once each
        // time the action state changes to Loading, Success or Failure.
        LaunchedEffect(visaNocFileDataState.actionUIState) {
            // All three handled states make the same call with a fresh download CTA. Any other
            // action state produces no call.
            when (val actionState = visaNocFileDataState.actionUIState) {
                is ActionUIState.Loading ->
                    actionHandler.updateActionUIState(actionState, MyDocsCTAType.createDownloadCta())
                is ActionUIState.Success ->
                    actionHandler.updateActionUIState(actionState, MyDocsCTAType.createDownloadCta())
                is ActionUIState.Failure ->
                    actionHandler.updateActionUIState(actionState, MyDocsCTAType.createDownloadCta())
                else -> {}
            }
        }

        // Visible only when the pair's flag is true. The mode string picks the title: "IS_DETAIL"
        // gives the business NOC detail title, "Personal Visit" gives the personal one, and any
        // other string or a null pair gives the comment label.
        MyAIBottomSheet(
            showSheet = isExpandedForPolicy?.first == true,
            title = when (isExpandedForPolicy?.second) {
                "IS_DETAIL" -> data.labelBusinessVisaNocDetailTitle
                "Personal Visit" -> data.labelPersonalVisaNocDetailTitle
                else -> data.labelComment
            },
            iconData = IconData(
                icon = data.iconCross
            ),
            onClose = {
                if (isExpandedForPolicy?.second == "IS_DETAIL" || isExpandedForPolicy?.second == "Personal Visit") {
                    // The analytics label passed on close follows the same mode split as the
                    // title: "Hide Details" for the two detail modes and "Hide Comments"
                    // otherwise.
                    actionHandler.onViewDetailBottomSheetDismiss(CTAType("Hide Details"))
                } else {
                    actionHandler.onViewDetailBottomSheetDismiss(CTAType("Hide Comments"))
                }
            },
            content = {
                if (isExpandedForPolicy?.second == "Personal Visit") {
                    // Receives the request id stored by the last view-detail click. The done
                    // button dismisses the sheet with an empty CTA label.
                    PersonalNocLetterDetailScreen(
                        text = selectedRequestId,
                        navController = navController,
                        onDoneClick = { actionHandler.onViewDetailBottomSheetDismiss(CTAType("")) }
                    )
                } else if (isExpandedForPolicy?.second == "IS_DETAIL") {
                    NocLetterDetailScreen(
                        requestId = selectedRequestId,
                        navController = navController,
                        attachmentLabel = data.labelsAttachments,
                        onDoneClick = { actionHandler.onViewDetailBottomSheetDismiss(CTAType("")) }
                    )
                } else {

                    // Comment mode shows the comment saved by the last view-detail click, or an
                    // empty string if none has been clicked since this composable was first
                    // composed.
                    CommentText(reTryComment)
                }
            },
        )

        // Placed last in the Box so it is drawn above the list, centred at the top edge.
        PullRefreshIndicator(
            refreshing = isRefreshing,
            state = refreshState,
            modifier = Modifier
                .align(Alignment.TopCenter),
        )
    }

    // This withdraw sheet sits outside the Box and is visible while the submitting flow is true. A
    // null VisaData becomes a default VisaWithdrawScreen. isEnabled is true only when the selected
    // card's docTypeValue is "Personal Visit", so a null card gives false. Confirming closes the
    // sheet first and then withdraws with the stored id, the current tab and that tab's filter key
    // in upper case; for example, a key of "pending" is sent as "PENDING". currentTab must be a
    // valid index into filterTabs.
    MyAIBottomSheet(
        showSheet = isAlreadyDownloaded,
        onClose = {
            actionHandler.onWithdrawBottomSheetClose()
        },
        iconData = IconData(
            icon = data.iconCross
        ),
        content = {
            PersonalVisaWithdrawScreen(
                Modifier,
                screen = VisaData ?: VisaWithdrawScreen(),
                isEnabled = selectedCardData?.docTypeValue == "Personal Visit",
                onConfirmClick = {
                    actionHandler.onWithdrawBottomSheetClose()
                    actionHandler.onWithdraw(
                        selectedRequestId,
                        data.currentTab,
                        data.filterTabs[data.currentTab].key.uppercase()
                    )
                },
                onCancelClick = {
                    actionHandler.onWithdrawBottomSheetClose()
                }
            )
        }
    )
}
