/*
 * Compose screen that lists ACM trip requests, grouped into status tabs, with pull-to-refresh, a
 * details bottom sheet and document downloads. AcmHistoryScreen collects the view model's
 * StateFlows and picks a shimmer, the content or an error view from the nested UIState. User
 * actions go through an action handler built from the view model, and back navigation goes through
 * a nav handler built from the NavController. A bottom sheet opens whenever tripType holds a
 * non-empty value, and a download popup appears while showDetails is true. AcmHistoryContent draws
 * tabs, cards and a "view more" row, with a loader or toast overlay chosen by ActionUIState.
 */
package com.bratano.myAIApp.features.acm.presentation.ui.history

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.ExperimentalUnitApi
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.bratano.myAIApp.R
import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.features.acm.domain.model.AcmHistoryUiData
import com.bratano.myAIApp.features.acm.presentation.analytics.AcmCTAType
import com.bratano.myAIApp.features.acm.presentation.state.AcmHistoryScreenHandler
import com.bratano.myAIApp.features.acm.presentation.ui.details.AcmTripDetailsBottomSheet
import com.bratano.myAIApp.features.acm.presentation.viewmodel.AcmHistoryViewModel
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.common.EmptyDataAnimView
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myaiappcomponents.acm.acmcard.AcmHistoryFlightCard
import com.bratano.myaiappcomponents.acm.acmcard.AcmTripCardItem
import com.bratano.myaiappcomponents.common.CommonErrorComponent
import com.bratano.myaiappcomponents.common.CustomToastMessage
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.common.MyAILoader
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.common.MyAiTopBar
import com.bratano.myaiappcomponents.common.getString
import com.bratano.myaiappcomponents.common.myAiRippleClickable
import com.bratano.myaiappcomponents.common.textStyleCustomToast
import com.bratano.myaiappcomponents.pdfviewer.AlreadyDownloadPopup
import com.bratano.myaiappcomponents.shimmer.AcmHistoryTabsDataShimmer
import com.bratano.myaiappcomponents.shimmer.AcmHistoryTabsShimmer
import com.bratano.myaiappcomponents.tab.ScrollableTabView
import com.bratano.myaiappcomponents.theme.LocalColors
import com.bratano.myaiappcomponents.theme.NunitoSansTypographyStyles

/**
 * The view model defaults to a Hilt-provided instance, so callers normally pass only a modifier
 * and a NavController; the lint suppression covers the direct .value reads and writes on view
 * model flows below.
 */
@SuppressLint("StateFlowValueCalledInComposition")
@OptIn(ExperimentalUnitApi::class, ExperimentalMaterialApi::class)
@Composable
fun AcmHistoryScreen(
    modifier: Modifier,
    navController: NavController,
    model: AcmHistoryViewModel = hiltViewModel()
) {
    val context = LocalContext.current
    // Each collectAsState gives a State whose .value is read during composition, so any new
    // emission from these flows recomposes the screen.
    val screenState = model.uiState.collectAsState()
    val type = model.tripType.collectAsState()
    val openPdf = model.showDetails.collectAsState()
    val downloadDocument = model.documentFile.collectAsState()
    // The handler wraps view model actions as lambdas; every card, tab and sheet callback below
    // goes through it rather than calling the model directly.
    val handler = AcmHistoryScreenHandler.getActionHandler(model)
    val navigator = AcmHistoryScreenHandler.getNavHandler(navController)
    val refreshing by model.refreshing.collectAsState()
    // onRefresh reads screenState when the gesture fires, so it refetches the trip type shown at
    // that moment, and falls back to "domestic" when the data or its tripType is null.
    val state = rememberPullRefreshState(
        refreshing = refreshing,
        onRefresh = {
            val acmHistoryUiData = screenState.value.acmHistoryUiData
            model.fetchRequests(acmHistoryUiData?.tripType ?: "domestic")
        }
    )

    // The effect is keyed on the document value, so it restarts for each new file emitted; only
    // files not marked isViewFile are downloaded automatically, passing the flags false, true.
    LaunchedEffect(downloadDocument.value) {
        downloadDocument.value?.let {
            if (!it.isViewFile) {
                val contentResolver = context.contentResolver
                model.downloadDocument(
                    context,
                    contentResolver = contentResolver,
                    file = it,
                    false,
                    true
                )
            }
        }
    }
    // Only Loading, Success, Error and Offline draw anything; any other state leaves this area
    // empty, though the sheet and popup below are still composed.
    when (val screenUiState = screenState.value.uiState) {
        is UIState.Loading -> {
            AcmHistoryTabsShimmer()
        }

        is UIState.Success -> {
            // A Success state whose acmHistoryUiData is null draws nothing at all, not even the
            // top bar.
            screenState.value.acmHistoryUiData?.let {
                // The back arrow reports a "Back Arrow" CTA to the navigator's back action.
                MyAiTopBar(
                    title = Label(
                        it.screenHeading
                    ),
                    leadingIcon = IconData(
                        it.navigationIcon
                    ),
                    showDivider = false,
                    onClick = {
                        navigator.back.invoke(CTAType("Back Arrow"))
                    }
                ) { innerPadding: PaddingValues ->
                    Box(
                        modifier = modifier
                            .fillMaxSize()
                            .pullRefresh(state)
                    ) {
                        // The content gets the top bar's innerPadding so it starts below the bar,
                        // plus a white rectangular background.
                        AcmHistoryContent(
                            modifier
                                .fillMaxWidth()
                                .background(Color.White, RectangleShape)
                                .padding(innerPadding),
                            screenState.value.tabsUiStateData,
                            screenState.value.actionUIState,
                            it,
                            screenState.value.acmHistory,
                            handler,
                            screenState.value.totalCount
                        )
                        // The indicator is declared after the content in the same Box, so it is
                        // drawn on top, centred at the top edge.
                        PullRefreshIndicator(
                            refreshing = refreshing,
                            state = state,
                            modifier = Modifier.align(Alignment.TopCenter)
                        )
                    }
                }
            }
        }

        is UIState.Error -> {
            // Error and Offline render the same component, each with the icon, title and message
            // carried by its state.
            CommonErrorComponent(
                icon = screenUiState.icon,
                title = screenUiState.title,
                message = screenUiState.message
            )
        }

        is UIState.Offline -> {
            CommonErrorComponent(
                icon = screenUiState.icon,
                title = screenUiState.title,
                message = screenUiState.message
            )
        }

        else -> {

        }
    }
    // The sheet is always composed, and its visibility follows tripType; for example, null or ""
    // hides it and any other string shows it as the sheet's text.
    type.value.let { value ->
        AcmTripDetailsBottomSheet(
            modifier = Modifier.fillMaxSize(),
            isVisible = !value.isNullOrEmpty(),
            text = value,
            autoOpen = true,
            onActionClick = { ctaType: CTAType, acmData: AcmTripCardItem? ->
                handler.onHideViewDetails.invoke(AcmCTAType.cancelCta())
                acmData?.let {
                    // Every sheet action first hides the details with a cancel CTA. A download
                    // follows only when a card is attached and the CTA's rawValue equals the
                    // download CTA's rawValue.
                    val download = AcmCTAType.downloadCta()
                    if (ctaType.rawValue == download.rawValue) {
                        handler.onDownloadClick.invoke(it.requestId, ctaType)
                    }
                }
            },
            onDismiss = {
                handler.onHideViewDetails.invoke(AcmCTAType.cancelCta())
            }
        )
    }
    // The popup is gated on showDetails, but its three buttons each close it by setting showPopup
    // to false. The file name falls back to an empty string when no document is held.
    if (openPdf.value) {
        val downloadData = downloadDocument.value
        AlreadyDownloadPopup(
            fileName = downloadData?.fileName ?: "",
            downloadClick = {
                downloadDocument.value?.let {
                    val contentResolver = context.contentResolver
                    // "Download" passes false as the first flag, while "replace" passes true; both
                    // pass false as the second flag, unlike the automatic download above.
                    model.downloadDocument(
                        context, contentResolver = contentResolver, file = it, false, false
                    )
                }
                model.showPopup.value = false
            },
            replaceClick = {
                downloadDocument.value?.let {
                    val contentResolver = context.contentResolver
                    model.downloadDocument(
                        context, contentResolver = contentResolver, file = it, true, false
                    )
                }
                model.showPopup.value = false

            },
            viewClick = {
                model.showPopup.value = false

            }
        )
    }
}

/**
 * Renders purely from its parameters; no state is held here, and every interaction is forwarded to
 * the handler.
 */
@Composable
fun AcmHistoryContent(
    modifier: Modifier,
    tabsUIState: ActionUIState,
    actionUIState: ActionUIState,
    acmHistoryUiData: AcmHistoryUiData,
    historyData: List<AcmTripCardItem>,
    handler: AcmHistoryScreenHandler.ActionHandler,
    totalCount: Int,
) {
    Box(
        modifier = modifier.fillMaxSize()
    ) {
        Column(
            modifier = Modifier.fillMaxSize()
        ) {
            // A tab selection passes the tab's index, its key and a CTA built from the title
            // label, or an empty label when that is null.
            ScrollableTabView(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp),
                tabsList = acmHistoryUiData.requestStatusList,
                onSelect = { tabData, index ->
                    handler.onFilterClick.invoke(index, tabData.key, CTAType(tabData.title.label ?: ""))
                })
            Spacer(modifier = Modifier.height(24.dp))
            // While the tabs are loading, a shimmer replaces both the empty view and the list.
            if (tabsUIState == ActionUIState.Loading) {
                AcmHistoryTabsDataShimmer()
            } else {
                // The empty animation is not an else branch: the LazyColumn is still composed
                // below it. For example, with totalCount 5 and an empty list, the "view more" row
                // still shows under the animation.
                if (historyData.isEmpty()) {
                    EmptyDataAnimView(
                        animation = com.bratano.myaiappcomponents.R.raw.no_search_result,
                        title = acmHistoryUiData.emptyDataTitle,
                        caption = acmHistoryUiData.emptyDataDescription
                    )
                }
                LazyColumn(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(horizontal = 20.dp)
                        .padding(bottom = 20.dp),
                    verticalArrangement = Arrangement.spacedBy(32.dp)
                ) {
                    // Cards are keyed by requestId, so ids must be unique within the list;
                    // LazyColumn rejects duplicate keys.
                    items(historyData, key = { it.requestId }) {
                        // View details and download both send the card's requestId to the handler.
                        AcmHistoryFlightCard(
                            modifier = Modifier.fillMaxWidth(),
                            acmCard = it,
                            onViewDetailsClick = {
                                handler.onViewDetails.invoke(it.requestId, CTAType("View Details"))
                            },
                            onDownloadClick = {
                                handler.onDownloadClick.invoke(it.requestId, AcmCTAType.downloadCta())
                            },
                            onWithdrawClick = {},
                            onEditClick = {}
                        )
                    }
                    // The row shows whenever the counts differ. With totalCount 25 and 10 loaded
                    // cards it appears; with 10 and 10 it is hidden. A list longer than the total
                    // would also show it.
                    if (totalCount != historyData.size) {
                        item {
                            Box(modifier = Modifier.fillMaxWidth().padding(top = 32.dp)) {
                                MyAiText(
                                    text = stringResource(R.string.view_more),
                                    style = NunitoSansTypographyStyles.font14W700.copy(
                                        textDecoration = TextDecoration.Underline
                                    ),
                                    textAlign = TextAlign.Center,
                                    modifier = Modifier
                                        .align(Alignment.Center)
                                        .myAiRippleClickable(onClick = {
                                            handler.onViewMore.invoke(
                                                acmHistoryUiData.tripType ?: "",
                                                CTAType("View More")
                                            )
                                        })
                                )
                            }
                        }
                    }
                }
            }
        }
        // The overlay sits inside the outer Box after the Column, so the loader or toast is drawn
        // above the tabs and list.
        when (actionUIState) {
            is ActionUIState.Loading -> {
                // Loading shows a full loader with the localized loading text until the state
                // changes.
                MyAILoader(message = stringResource(R.string.loading))
            }

            is ActionUIState.Failure -> {
                // A failure shows a red toast with a warning icon at the bottom; a null message
                // becomes an empty string. Closing it calls onHideLoader.
                CustomToastMessage(
                    modifier = Modifier.align(Alignment.BottomCenter),
                    leadingImageId = com.bratano.myaiappcomponents.R.drawable.ic_warning,
                    message = actionUIState.message?.let { it.getString() } ?: "",
                    textStyle = textStyleCustomToast.copy(
                        color = LocalColors.current.white
                    ),
                    toastBackground = LocalColors.current.red800,
                    onClose = { handler.onHideLoader.invoke() }
                )
            }

            is ActionUIState.Success -> {
                // A success shows the same toast in light green with the toast icon; closing it
                // also calls onHideLoader.
                CustomToastMessage(
                    modifier = Modifier.align(Alignment.BottomCenter),
                    leadingImageId = com.bratano.myaiappcomponents.R.drawable.ic_toast_icon,
                    message = actionUIState.message?.let { it.getString() } ?: "",
                    textStyle = textStyleCustomToast.copy(
                        color = LocalColors.current.white
                    ),
                    toastBackground = LocalColors.current.lightGreen,
                    onClose = { handler.onHideLoader.invoke() }
                )
            }

            else -> {}
        }
    }
}
