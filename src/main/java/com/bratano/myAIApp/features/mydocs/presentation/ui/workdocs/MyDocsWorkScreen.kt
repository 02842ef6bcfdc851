/*
 * Renders the Work area of My Docs, a three-tab screen for qualifications, licences and EELC
 * documents, using state held in MyDocsWorkViewModel. MyDocsWorkScreen collects the view model's
 * flows and picks a loading, error or content view from the screen state. MyDocsWorkScreenContent
 * draws the tabs, the list for the selected tab, the footers and an already-downloaded popup. User
 * actions go through a single action handler built from both view models and the work use case.
 * The file data flow links them: the handler fills it when a view or download starts, and the
 * content either opens the file or saves it locally.
 */
package com.bratano.myAIApp.features.mydocs.presentation.ui.workdocs

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.bratano.myAIApp.analytics.AIScreenType
import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.features.acm.presentation.ui.landing.ResultDispatcher
import com.bratano.myAIApp.features.base.AdobeBaseUseCase
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.footer.presentation.ui.FooterSection
import com.bratano.myAIApp.features.footer.presentation.ui.FooterStateHandler
import com.bratano.myAIApp.features.footerInfo.presentation.ui.FooterInfoSection
import com.bratano.myAIApp.features.mydocs.domain.model.MyDocWorkTabUIData
import com.bratano.myAIApp.features.mydocs.presentation.analytics.MyDocsCTAType
import com.bratano.myAIApp.features.mydocs.presentation.ui.handler.MyDocsWorkActionHandler
import com.bratano.myAIApp.features.mydocs.presentation.viewmodel.MyDocsViewModel
import com.bratano.myAIApp.features.mydocs.presentation.viewmodel.MyDocsWorkViewModel
import com.bratano.myAIApp.utils.ExternalIntentHandler
import com.bratano.myaiappcomponents.common.CommonErrorComponent
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.mydoc.MyDocListShimmer
import com.bratano.myaiappcomponents.pdfviewer.AlreadyDownloadPopup
import com.bratano.myaiappcomponents.pdfviewer.DocumentFileData
import com.bratano.myaiappcomponents.tab.ScrollableTabView
import com.bratano.myaiappcomponents.tab.TabData
import com.bratano.myaiappcomponents.theme.LocalColors
import java.net.URI

/**
 * Reads four flows from workViewModel and recomposes whenever any of them emits. Only the Success
 * branch shows content, and only when myDocsWorkUIData is non-null; Idle, or Success with null
 * data, draws nothing. The tab shown is the view model's selectedTab, defaulting to 0, while the
 * isLoading flow controls whether the already-downloaded popup is visible.
 */
@Composable
fun MyDocsWorkScreen(
    modifier: Modifier = Modifier,
    navController: NavController,
    initialIndex: Int? = null,
    workViewModel: MyDocsWorkViewModel = hiltViewModel(),
    docsViewModel: MyDocsViewModel = hiltViewModel()

) {
    // Collected as Compose state so that each new screen state, including action results,
    // recomposes this screen.
    val state by workViewModel.screenState.collectAsState()
    val selectedTabIndex by workViewModel.selectedTab.collectAsState()
    val isLoading by workViewModel.loading.collectAsState()
    val fileData by workViewModel.fileData.collectAsState()
    // The handler wraps both view models and the use case; every click and file callback in the
    // content goes through it rather than to a view model directly.
    val handler = MyDocsWorkActionHandler.getActionHandler(
        workViewModel,
        docsViewModel,
        workViewModel.workUseCase
    )
    val context = LocalContext.current

    // Select the saved tab, falling back to the initial index
    LaunchedEffect(Unit) {
        // LaunchedEffect(Unit) runs once when the screen enters composition. A tab already saved
        // in the view model wins, then initialIndex, then 0; for example, saved null and
        // initialIndex 2 selects tab 2.
        workViewModel.selectTab(selectedTabIndex ?: initialIndex ?: 0)
        // Sets the download directory to the app cache before any save request can run from this
        // screen.
        workViewModel.mutableDownloadDir.value = context.cacheDir

    }

    // Offline and Error use the same error component, filled with the icon, title and message
    // carried by each state.
    when (val uiState = state.uiState) {
        is UIState.Idle -> {}

        is UIState.Loading -> {
            MyDocListShimmer(Modifier.padding(vertical = 20.dp))
        }

        is UIState.Offline -> {
            CommonErrorComponent(
                image = uiState.icon,
                title = uiState.title,
                message = uiState.message
            )
        }

        is UIState.Error -> {
            CommonErrorComponent(
                image = uiState.icon,
                title = uiState.title,
                message = uiState.message
            )
        }

        // The copied tab data gets initialIndex as its selectedTab, but which list is drawn
        // depends only on the separate selectedTab argument.
        UIState.Success -> {
            state.myDocsWorkUIData?.let { documentTabData ->
                MyDocsWorkScreenContent(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(LocalColors.current.white, RectangleShape),
                    documentTabData = documentTabData.copy(selectedTab = initialIndex ?: 0),
                    navController = navController,
                    actionHandler = handler,
                    actionState = state.actionUIState,
                    adobeBaseUseCase = workViewModel.workUseCase,
                    selectedTab = selectedTabIndex ?: 0,
                    documentFileData = fileData,
                    isPopupVisible = isLoading
                )
            }
        }
    }
}

/**
 * Draws the tab row, the list for the current tab, the info and navigation footers, action results
 * and the replace-or-keep popup, all inside a centred Box. It keeps no state of its own; it only
 * renders its arguments and forwards user events to actionHandler.
 */
@Composable
fun MyDocsWorkScreenContent(
    modifier: Modifier = Modifier,
    documentTabData: MyDocWorkTabUIData,
    navController: NavController,
    actionHandler: MyDocsWorkActionHandler.ActionHandler,
    actionState: ActionUIState,
    adobeBaseUseCase: AdobeBaseUseCase,
    documentFileData: DocumentFileData?,
    selectedTab: Int,
    isPopupVisible: Boolean
) {
    // Open a prepared file, otherwise save the document locally
    LaunchedEffect(documentFileData) {
        // Keyed on documentFileData, so the effect runs again each time the view model publishes
        // new file data, including null after the data is cleared.
        if (documentFileData != null) {
            // Only a view request with a URI opens the file. Every other mix goes to the save call
            // with the same arguments; for example, isViewFile true with a null URI still saves
            // first.
            if (!documentFileData.isViewFile && documentFileData.fileUri == null) {
                actionHandler.onSaveDocumentToLocal(documentFileData, false, true)
            } else if (documentFileData.isViewFile && documentFileData.fileUri != null) {
                // A missing file type is passed as an empty type string, not null.
                ExternalIntentHandler.openFile(
                    URI.create(documentFileData.fileUri),
                    documentFileData.fileType.orEmpty()
                )
                // Hides the loader and clears the file data after opening, so the next emission is
                // null and this effect does nothing.
                actionHandler.onHideLoader(documentFileData.isViewFile)
                actionHandler.onClearMyDocsWorkFileData()
            } else {
                actionHandler.onSaveDocumentToLocal(documentFileData, false, true)
            }
        }
    }
    val context = LocalContext.current
    // A null tab list becomes an empty list, which also turns off the filter-icon updates below.
    val tabItems = documentTabData.workTabData ?: emptyList()

    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // Fixed spacing at the top; the tabs get 20dp edge padding of their own instead of the
            // inner column's horizontal padding.
            MyAiSpacer(modifier = Modifier
                .height(24.dp))
            // Tabs
            ScrollableTabView(
                modifier = Modifier.fillMaxWidth(1f),
                tabItems = tabItems,
                selectedTab = selectedTab,
                edgePadding = 20.dp,
                onTabClick = { tab: TabData, index: Int ->
                    actionHandler.onWorkTabClick(
                        index,
                        CTAType("OnWorkTabSelected"),
                        tab.key
                    )
                }
            )
            MyAiSpacer(
                modifier = Modifier.height(12.dp)
            )

            Column(
                modifier = Modifier.padding(horizontal = 20.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                MyAiSpacer(
                    modifier = Modifier.height(12.dp)
                )
                // Only indexes 0, 1 and 2 draw a list; any other value shows only the spacers and
                // footers.
                when (selectedTab) {
                    0 -> {
                        val qualification = documentTabData.qualificationList
                        if (tabItems.isNotEmpty()) {
                            // Runs in the composition body, so it is called again on each
                            // recomposition of this branch. It reports whether the qualification
                            // list has entries, along with the key of the first tab.
                            actionHandler.updateFilterIconVisibility(
                                !qualification?.qualificationList.isNullOrEmpty(),
                                tabItems[0].key
                            )
                        }
                        // Offline and API-error flags default to false when the qualification
                        // wrapper is null. Retry repeats the tab click for index 0 with a fixed
                        // key.
                        MyDocWorkQualificationList(
                            pages = qualification?.qualificationList,
                            isOffline = qualification?.isInternetError ?: false,
                            isApiError = qualification?.isApiError ?: false,
                            emptyItem = documentTabData.emptyRequestCard,
                            onRetry = {
                                actionHandler.onWorkTabClick(
                                    0,
                                    CTAType("OnWorkTabSelected"),
                                    "qualifications"
                                )
                            }
                        )
                    }

                    1 -> {
                        val licenses = documentTabData.licenseList
                        if (tabItems.isNotEmpty()) {
                            actionHandler.updateFilterIconVisibility(
                                !licenses?.licenseList.isNullOrEmpty(),
                                tabItems[1].key
                            )
                        }
                        // View and download on licences differ only in the fourth argument (true
                        // to view) and the CTA type. The path is empty, and the licence's
                        // leftValue and licenseType fill the id and name slots. The fifth argument
                        // is true here and false for EELC.
                        MyDocWorkLicensesList(
                            licenses = licenses?.licenseList,
                            onDownloadClick = {
                                actionHandler.viewOrDownloadDocument(
                                    "", it.leftValue, it.licenseType,
                                    false,
                                    true, "Licenses",
                                    MyDocsCTAType.createDownloadCta()
                                )
                            },
                            onViewClick = {
                                actionHandler.viewOrDownloadDocument(
                                    "", it.leftValue, it.licenseType, true,
                                    true, "Licenses",
                                    MyDocsCTAType.createViewCta()
                                )
                            },
                            emptyRequestCardItem = documentTabData.emptyRequestCard,
                            isOffline = documentTabData.licenseList?.isInternetError
                                ?: false,
                            isApiError = documentTabData.licenseList?.isAPiError ?: false,
                            onRetry = {
                                actionHandler.onWorkTabClick(
                                    1,
                                    CTAType("OnWorkTabSelected"),
                                    "licenses"
                                )
                            }
                        )
                    }

                    2 -> {
                        val eelcList = documentTabData.eelcList
                        if (tabItems.isNotEmpty()) {
                            actionHandler.updateFilterIconVisibility(
                                !eelcList?.eelcList.isNullOrEmpty(),
                                tabItems[2].key
                            )
                        }
                        // EELC view and download send the document's path, id and file name. Star
                        // clicks pass the checked state and the document to markStar. Error flags
                        // default to false, and retry repeats the tab click for index 2.
                        MyDocsWorksEELCList(
                            documents = eelcList?.eelcList,
                            onDownloadClick = { doc ->
                                actionHandler.viewOrDownloadDocument(
                                    doc.documentPath,
                                    doc.id, doc.fileName, false,
                                    false,
                                    "EELC",
                                    MyDocsCTAType.createDownloadCta()
                                )
                            },
                            onViewClick = { doc ->
                                actionHandler.viewOrDownloadDocument(
                                    doc.documentPath, doc.id, doc.fileName,
                                    true,
                                    false, "EELC",
                                    MyDocsCTAType.createViewCta()
                                )
                            },
                            onStarClick = { isChecked, doc ->
                                actionHandler.markStar(isChecked, doc)
                            },
                            emptyItem = documentTabData.emptyRequestCard,
                            isOffline = documentTabData.eelcList?.isInternetError
                                ?: false,
                            isError = documentTabData.eelcList?.isAPiError ?: false,
                            onRetry = {
                                actionHandler.onWorkTabClick(
                                    2,
                                    CTAType("OnWorkTabSelected"),
                                    "eelc"
                                )
                            }
                        )
                    }
                }

                MyAiSpacer(
                    modifier = Modifier.height(60.dp)
                )
                // The guide and FAQ data come from the same tab data object as the lists.
                FooterInfoSection(
                    hostController = navController,
                    guideUiData = documentTabData.guideUiData,
                    faqsUiData = documentTabData.faqUiData
                )
                MyAiSpacer(
                    modifier = Modifier.height(60.dp)
                )
                AIScreenType(
                    "Documents",
                )
                // The footer's navigation handler is built from the nav controller and the use
                // case passed in from the screen.
                FooterSection(
                    pageName = "Documents",
                    navigationHandler = FooterStateHandler.getNavHandler(navController, adobeBaseUseCase)
                )
            }
        }
        // Loading, Success and Failure all take the same dispatcher call with the current state
        // and the handler's state updater; any other action state does nothing.
        when (actionState) {
            is ActionUIState.Loading -> ResultDispatcher.invokeMyDocsAction(
                MyDocsCTAType,
                actionHandler.updateActionUIState,
                actionState
            )

            is ActionUIState.Success -> ResultDispatcher.invokeMyDocsAction(
                MyDocsCTAType,
                actionHandler.updateActionUIState,
                actionState
            )

            is ActionUIState.Failure -> ResultDispatcher.invokeMyDocsAction(
                MyDocsCTAType,
                actionHandler.updateActionUIState,
                actionState
            )

            else -> {}
        }
        // Visible while the view model's loading flow is true. Each choice saves the current file
        // data, if there is any, and then hides the dialog.
        if (isPopupVisible) {
            val fileName = documentFileData?.fileName ?: ""
            AlreadyDownloadPopup(
                fileName = fileName,
                onReplace = {
                    documentFileData?.let {
                        // Replace and keep-both call the save differently only in the second
                        // argument, false here and true for keep both. The third argument is false
                        // in both, while the effect above passes true.
                        actionHandler.onSaveDocumentToLocal(
                            it,
                            false,
                            false
                        )
                    }
                    actionHandler.onHideAlreadyExistsDialog()

                },
                onKeepBoth = {
                    documentFileData?.let {
                        // Same save call as replace except the second argument is true; the dialog
                        // is hidden afterwards in either case.
                        actionHandler.onSaveDocumentToLocal(
                            it,
                            true,
                            false
                        )
                    }
                    actionHandler.onHideAlreadyExistsDialog()

                }) {
                // The trailing lambda only hides the dialog and saves nothing.
                actionHandler.onHideAlreadyExistsDialog()

            }

        }
    }
}
