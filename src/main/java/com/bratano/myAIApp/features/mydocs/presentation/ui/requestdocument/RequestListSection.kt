/*
 * Draws the request-documents landing section: a horizontally scrolling pill row that starts a new
 * request, a filter tab strip, and the request list. Each tap is routed by RequestListSection to
 * the navigation or action handler, and on list cards the status string decides which one is
 * called. The selected tab is read from data.currentTab and tab taps are only reported to the
 * action handler, so the highlight moves only when the caller supplies new data. Edit and view-all
 * navigation also go to the navigation handler, with CTA values built through ResultDispatcher.
 */
package com.bratano.myAIApp.features.mydocs.presentation.ui.requestdocument

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.features.acm.presentation.ui.landing.ResultDispatcher
import com.bratano.myAIApp.features.mydocs.domain.model.RequestDocumentLandingPageUIData
import com.bratano.myAIApp.features.mydocs.presentation.analytics.MyDocsCTAType
import com.bratano.myAIApp.features.mydocs.presentation.ui.handler.RequestDocumentLandingScreenHandler
import com.bratano.myaiappcomponents.common.ActionPillButton
import com.bratano.myaiappcomponents.mydoc.RequestDocCardData
import com.bratano.myaiappcomponents.tab.ScrollableTabView

@Composable
fun RequestDocumentPillsContent(data: RequestDocumentLandingPageUIData, onNewRequestClick: () -> Unit) {
    // Padding comes after horizontalScroll, so the 20dp inset lies inside the scrolling content
    // and moves with it rather than staying fixed at the edges.
    Row(
        modifier = Modifier
            .horizontalScroll(rememberScrollState())
            .padding(horizontal = 20.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The row holds a single pill, whose click is passed straight to onNewRequestClick.
        ActionPillButton(data = data.newRequestPill, horizontalArrangementSpacing = 8.dp, onClick = {
            onNewRequestClick()
        })
    }
}

@Composable
fun RequestListSection(
    data: RequestDocumentLandingPageUIData,
    isEnabled: Boolean,
    navigationHandler: RequestDocumentLandingScreenHandler.NavigationHandler,
    actionHandler: RequestDocumentLandingScreenHandler.ActionHandler,
    onViewDetailClick: (String, String, String) -> Unit,
    onWithdrawClick: (String, RequestDocCardData) -> Unit
) {
    // These two values are remembered across recompositions and start as an empty id and a null
    // card until a pending card's action sets them.
    var selectedRequestId by remember { mutableStateOf("") }
    var selectedDocCard by remember {mutableStateOf<RequestDocCardData?>(null)}
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.spacedBy(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The new-request pill always navigates with the fixed CTA label "New Document Request".
        RequestDocumentPillsContent(data) {
            navigationHandler.navigateToNewRequestScreen(
                CTAType("New Document Request")
            )
        }

        // A tab tap forwards its index, key and title label as the CTA name, and a null label
        // becomes an empty CTA name.
        ScrollableTabView(
            modifier = Modifier.fillMaxWidth(1f),
            tabList = data.filterTabs,
            selectedTab = data.currentTab,
            horizontalSpacing = 20.dp,
            onTabSelected = { tab, index ->
                actionHandler.onFilterClick(
                    index,
                    tab.key,
                    CTAType(tab.title.label ?: "")
                )
            }
        )

        // Request List Content
        NewRequestListContent(
            list = data.requestDocuments,
            emptyCardData = data.emptyCardList,
            viewAllCardData = data.viewAllCard,
            isLoading = isEnabled,
            onDownloadClick = { type, requestId, status, docCardData ->
                when (status) {
                    "APPROVED", "AUTO_APPROVED" -> {
                        // The status string picks the action: approved and auto-approved cards
                        // download. The when has no else branch, so any other status string does
                        // nothing.
                        actionHandler.onDownloadClick(
                            docCardData,
                            status,
                            type,
                            requestId,
                            MyDocsCTAType.createDownloadCta()
                        )
                    }
                    "REJECTED" -> {
                        // Rejected cards open the edit screen with false as the fourth argument,
                        // where the edit action further down passes true for the same screen.
                        navigationHandler.navigateToEditScreen(
                            requestId,
                            status,
                            type,
                            false,
                            MyDocsCTAType.createResubmitRequestCta()
                        )
                    }
                    "PENDING" -> {
                        // The id and card are stored before the caller is told, and the withdraw
                        // screen data is requested before the bottom sheet is opened.
                        selectedRequestId = requestId
                        selectedDocCard = docCardData
                        onWithdrawClick(requestId, docCardData)
                        actionHandler.getVisaWithdrawScreenData(docCardData)
                        actionHandler.onWithdrawBottomSheetOpen()
                    }
                }
            },
            onViewDetailClick = { requestId, type, status, comment ->
                if (status == "PENDING") {
                    // For pending requests the sheet mode depends on type: "Personal Visit" passes
                    // that same text as the mode, and any other type passes "IS_DETAIL", both with
                    // a "View Details" CTA.
                    onViewDetailClick(requestId,status,comment)
                    if(type == "Personal Visit"){
                        actionHandler.onViewDetailBottomSheetOpen(
                            status,
                            type,
                            "Personal Visit",
                            ResultDispatcher.createMyDocsCta(MyDocsCTAType,"View Details")
                        )
                    } else {
                        actionHandler.onViewDetailBottomSheetOpen(
                            status,
                            type,
                            "IS_DETAIL",
                            ResultDispatcher.createMyDocsCta(MyDocsCTAType,"View Details")
                        )
                    }
                } else {
                    // Every non-pending status, for example "REJECTED" or "APPROVED", opens the
                    // sheet in "IS_COMMENT" mode with a "Show Comments" CTA. The caller is
                    // notified before the sheet opens, as in the pending branch.
                    onViewDetailClick(requestId,status,comment)
                    actionHandler.onViewDetailBottomSheetOpen(
                        status,
                        type,
                        "IS_COMMENT",
                        ResultDispatcher.createMyDocsCta(MyDocsCTAType,"Show Comments")

                    )
                }
            },
            onAction = { requestId, type, status ->
                navigationHandler.navigateToEditScreen(
                    requestId,
                    status,
                    type,
                    true,
                    ResultDispatcher.createMyDocsCta(MyDocsCTAType,"EditRequest")
                )
            },
            onViewAllClick = {
                navigationHandler.navigateToViewAllRequestScreen(
                    ResultDispatcher.createMyDocsCta(MyDocsCTAType,"ViewAll"),
                    data.currentTab
                )
            },
        )
    }
}
