/*
 * Renders the history tab of an OOD request detail screen from the view model's state flow.
 * HistoryTab picks a view from the history load state and, on success, hands off to HistoryTabUi.
 * HistoryTabUi builds a summary header, filter tabs, a list of history cards with an optional
 * view-more link, and a bottom sheet for one request. A card click stores that request's id in
 * remembered state and opens the sheet. OodRequestDetailBottomSheetContent then asks the action
 * handler for that request's detail on entering composition and renders according to the separate
 * detail action state.
 */
package com.bratano.myAIApp.features.todo.presentation.ui.ood.approvaldetail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController

import com.bratano.myAIApp.R
import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.common.MyAiApiErrorAnimView
import com.bratano.myAIApp.features.common.MyAiOfflineAnimView
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.todo.presentation.state.oodrequesthandler.OodViewDetailHandler
import com.bratano.myAIApp.features.todo.presentation.ui.DocumentView
import com.bratano.myAIApp.features.todo.presentation.viewmodel.oodrequest.OodViewDetailViewModel
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.common.myAiRippleClickable
import com.bratano.myaiappcomponents.common.MyAICustomBottomSheetDefaultStyle
import com.bratano.myaiappcomponents.common.MyAILoader
import com.bratano.myaiappcomponents.common.addGradientLeaveBalance
import com.bratano.myaiappcomponents.common.MyAISolidButton
import com.bratano.myaiappcomponents.common.MyAIBottomSheet
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.common.getString
import com.bratano.myaiappcomponents.shimmer.ApprovalsDetailShimmer
import com.bratano.myaiappcomponents.tab.MyAiScrollableTabView
import com.bratano.myaiappcomponents.tab.TabData
import com.bratano.myaiappcomponents.theme.NunitoSansTypographyStyles
import com.bratano.myaiappcomponents.theme.LocalColors
import com.bratano.myaiappcomponents.todo.ApprovalHistoryCard
import com.bratano.myaiappcomponents.todo.ApprovalHistoryCardEmpty
import com.bratano.myaiappcomponents.todo.ApprovalHistoryUserDetail
import com.bratano.myaiappcomponents.todo.LeaveHistoryData
import com.bratano.myaiappcomponents.todo.ToDoCommonCard

/**
 * Chooses what the tab shows from historyUiState alone. The error and offline views retry by
 * calling fetchHistoryData on the view model, and any state other than the four handled ones
 * renders nothing.
 */
@Composable
fun HistoryTab(
    navController: NavController,
    model: OodViewDetailViewModel
) {
    // collectAsState recomposes this function whenever the flow emits, so the branch below always
    // follows the latest load status.
    val screenUiState by model.state.collectAsState()

    when (screenUiState.historyUiState) {
        is UIState.Error -> {
            MyAiApiErrorAnimView(retry = { model.fetchHistoryData() })
        }

        is UIState.Loading -> {
            ApprovalsDetailShimmer()
        }

        is UIState.Offline -> {
            MyAiOfflineAnimView(retry = { model.fetchHistoryData() })
        }

        is UIState.Success -> {
            // HistoryTabUi collects the same state flow itself rather than receiving data, so it
            // must be given this same model.
            HistoryTabUi(navController, model)
        }

        else -> {

        }
    }
}

@Composable
fun HistoryTabUi(
    navController: NavController,
    model: OodViewDetailViewModel
) {
    val screenUiState by model.state.collectAsState()
    val tabIndex by model.tabIndex.collectAsState()
    // Called on every recomposition with the nav controller; its return value is not kept here.
    OodViewDetailHandler.getNavHandler(navController, model)
    // This handler's lambdas serve tab selection, filtering, card details, view more and sheet
    // close. It also keys the remembered callbacks below, so a different handler instance yields
    // fresh callbacks.
    val secondaryActionHandler = OodViewDetailHandler.getActionHandler(model, model.secondaryUseCase)

    // screenData may be null. Every label read from it then falls back to an empty string, so the
    // header and empty view still render, just without text.
    val screenData = screenUiState.oodHistoryTabUiData
    val dataList = screenData?.historyCardDataList
    val colors = LocalColors.current
    // Local UI state, kept across recompositions by remember: whether the request sheet is shown,
    // and which request id it shows.
    var openOodRequestBottomSheet by remember {
        mutableStateOf(false)
    }
    var selectedOodReqId by remember {
        mutableStateOf("")
    }

    // The yearly and current-month summary rows share the day labels and calendar icon; only the
    // name label and the count come from different fields.
    val yearlyApprovedData = LeaveHistoryData(
        leaveName = screenData?.labelYearlyApprovedOODs?.getString() ?: "",
        leave = screenUiState.yearlyHoliday,
        labelDays = screenData?.labelDays?.getString()?:"",
        labelDay = screenData?.labelDay?.getString()?:"",
        leaveIcon = screenData?.historyCalIcon
    )
    val currentMonthData = LeaveHistoryData(
        leaveName = screenData?.labelApprovedOODsThisMonth?.getString() ?: "",
        leave = screenUiState.monthlyHoliday,
        labelDays = screenData?.labelDays?.getString()?:"",
        labelDay = screenData?.labelDay?.getString()?:"",
        leaveIcon = screenData?.historyCalIcon
    )
    // List order sets display order: yearly first, then this month.
    val combinedList = listOf(yearlyApprovedData, currentMonthData)

    // One tab per filter pill. If screenData or its pills are null, tabData is null and is passed
    // on as null.
    val tabData = screenData?.labelsFilterPills?.map {
        TabData(
            title = Label(it.label ?: ""),
            icon = it.icon ,
            selectedIcon = it.selectedIcon
        )
    }
    // Every card is composed at once inside this scrolling column rather than lazily.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = colors.background, shape = RectangleShape)
            .padding(vertical = 32.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Column(
            modifier = Modifier
                .padding(horizontal = 20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // The title joins username and the history label with a space, so with both missing it
            // is a single space.
            ApprovalHistoryUserDetail(
                historyTitle = "${screenData?.username ?: ""} ${screenData?.labelTitleHistory?.getString() ?: ""}",
                userEmail = screenData?.email ?: "",
                leaveHistoryList = combinedList
            )
            Spacer(modifier = Modifier.height(24.dp))
        }

        // selectTab gets the clicked index with a "Leave Type" CTA tag, then filterData gets a
        // status chosen by position. For example, clicking the third pill (index 2) filters
        // REJECTED.
        MyAiScrollableTabView(
            modifier = Modifier.fillMaxWidth(),
            tabList = tabData,
            selectedTabIndex = tabIndex,
            onTabClick = { tab, index ->
                secondaryActionHandler.selectTab.invoke(index , CTAType("Leave Type"))
                when (index) {
                    // Position, not the tab title, picks the filter string. The pill order from
                    // the data must therefore match 0 ALL, 1 APPROVED, 2 REJECTED.
                    0 -> {
                        secondaryActionHandler.filterData.invoke("ALL")
                    }

                    1 -> {
                        secondaryActionHandler.filterData.invoke("APPROVED")
                    }

                    2 -> {
                        secondaryActionHandler.filterData.invoke("REJECTED")
                    }

                    else -> {
                        // Any index past 2, such as a fourth pill at index 3, also filters ALL.
                        secondaryActionHandler.filterData.invoke("ALL")
                    }
                }
            }
        )
        Spacer(modifier = Modifier.height(24.dp))

        // Fixed light gradient stops for the list background, handed to addGradientLeaveBalance;
        // they do not come from LocalColors.
        val gradientColors = listOf(
            Color(0xFFFFDFDF),
            Color(0xFFF7EAEB),
            Color(0xFFFFF7F3),
            Color(0xFFF9F9F9)
        )
        Column(
            modifier = Modifier
                .fillMaxSize()
                .addGradientLeaveBalance(colors = gradientColors)
                .padding(horizontal = 20.dp)
                .padding(top = 24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Cards show only when the list is non-null and non-empty. Null and empty both show
            // the empty-state card instead.
            if (!dataList.isNullOrEmpty()) {
                dataList.forEach {
                    // The callback takes the id from whichever card calls it, so one body serves
                    // every card. It logs an OOD CTA, stores the id (null becomes an empty string)
                    // and opens the sheet.
                    val onCardClick = remember(key1 = secondaryActionHandler) {
                        { id: String? ->
                            secondaryActionHandler.onViewDetailClick.invoke(CTAType("OOD"))
                            selectedOodReqId = id?:""
                            openOodRequestBottomSheet = true
                        }
                    }
                    ApprovalHistoryCard(
                        historyCardData = it,
                        onViewDetailsClick = onCardClick
                    )
                    Spacer(modifier = Modifier.height(24.dp))
                }

                // The link shows only when isNextPageAvailable is exactly true; null or false hide
                // it. Being inside the non-empty branch, it never shows for an empty list.
                val showViewMore = screenData?.isNextPageAvailable

                if (showViewMore == true) {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = 32.dp)
                    ) {
                        // A click only reports through onViewMoreClick. This composable does not
                        // change the list itself, so any new cards arrive through the collected
                        // state.
                        val onViewMore = remember(key1 = secondaryActionHandler) {
                            { secondaryActionHandler.onViewMoreClick.invoke(CTAType("View More")) }
                        }
                        val modifier = Modifier
                            .align(Alignment.Center)
                            .myAiRippleClickable(onClick = onViewMore)
                        MyAiText(
                            text = stringResource(R.string.view_more),
                            style = NunitoSansTypographyStyles.font14W700.copy(
                                textDecoration = TextDecoration.Underline
                            ),
                            textAlign = TextAlign.Center,
                            modifier = modifier
                        )
                    }
                }
            } else {
                // A missing message or icon falls back to an empty string rather than hiding the
                // empty card.
                ApprovalHistoryCardEmpty(
                    errorMsg = screenData?.noOodErrorMsg?.getString() ?: "",
                    emptyIcon = screenData?.noOodIcon ?: ""
                )
            }
        }

        // The sheet is composed only while this flag is true. Clearing it removes the sheet and
        // its content, so reopening composes the content again and restarts its LaunchedEffect.
        if (openOodRequestBottomSheet) {
            // Starts from the default sheet style with content padding zeroed, so the content's
            // own 16.dp horizontal paddings set the inset.
            val customOodBottomSheetStyle = MyAICustomBottomSheetDefaultStyle.defaultMyAIBottomSheetStyle()
                .copy(contentPadding = PaddingValues(0.dp))

            // Dismissing notifies the handler through onDetailPagePopupClose before hiding the
            // sheet. The Done button below hides it without that call.
            val onDismiss = remember(key1 = secondaryActionHandler) {
                {
                    secondaryActionHandler.onDetailPagePopupClose.invoke()
                    openOodRequestBottomSheet = false
                }
            }

            // openBottomSheet is always true because the surrounding if controls visibility. The
            // title and close icon come from the landing-page data, not the history data.
            MyAIBottomSheet(
                modifier = Modifier.padding(top = 54.dp),
                openBottomSheet = true,
                title = screenUiState.oodViewDetailLandingPageUiData?.cardDetails?.viewDetailLabel,
                icon = IconData(screenUiState.oodViewDetailLandingPageUiData?.iconCross),
                onDismiss = onDismiss,
                style = customOodBottomSheetStyle,
            ) {
                val onDoneClick = remember {
                    {
                        openOodRequestBottomSheet = false
                    }
                }
               // The content fetches by the selected id but draws from
               // screenUiState.oodDetailUIData, so what it shows depends on that fetch updating
               // the shared state.
               OodRequestDetailBottomSheetContent(
                   requestId = selectedOodReqId,
                   screenState = screenUiState,
                   actionUIState = screenUiState.viewDetailActionUIState,
                   handler = secondaryActionHandler,
                   onDoneClick = onDoneClick
               )
            }

        }
    }
}

/**
 * Shows one request's details inside the sheet. It starts its own data load and renders according
 * to the action state passed in.
 */
@Composable
fun OodRequestDetailBottomSheetContent(
    requestId: String,
    screenState: OodViewDetailHandler.OODViewDetailState,
    actionUIState: ActionUIState,
    handler : OodViewDetailHandler.ActionHandler,
    onDoneClick : () -> Unit
) {

    // Keyed on Unit, this runs once each time the content enters composition. Later recompositions
    // with another requestId do not start it again.
    LaunchedEffect(Unit) {
        handler.fetchOodRequestDetailUiData(requestId)
    }

    // Loading shows a loader and Success shows the details. Any other action state shows the error
    // view, whose retry repeats the same fetch.
    when(actionUIState) {
        is ActionUIState.Loading -> {
            MyAILoader(
                loaderText = stringResource(R.string.loading)
            )
        }
        is ActionUIState.Success -> {
            val oodRequestScreenData = screenState.oodDetailUIData
           Column(
               modifier = Modifier
                   .fillMaxSize()
                   .verticalScroll(state = rememberScrollState())
                   .padding(bottom = 40.dp),
               verticalArrangement = Arrangement.Top,
               horizontalAlignment = Alignment.Start,
           ) {
               // In the Success state nothing is drawn inside the column if oodDetailUIData is
               // null.
               if(oodRequestScreenData != null){
                   // The card is display-only here: all four of its click callbacks are empty.
                   oodRequestScreenData.cardDetails?.let { config ->
                       ToDoCommonCard(
                           modifier = Modifier.fillMaxWidth(1f),
                           data = config,
                           showBox = true,
                           onConfirmClick = {},
                           onRejectClick = {},
                           onClickViewDetail = {},
                           onUnderlinedTextClick = {}
                       )
                   }
                   MyAiSpacer(modifier = Modifier.height(24.dp))
                   // navSource is passed as the fixed string "ood request" for whatever the
                   // document view does with its source.
                   DocumentView(
                       modifier = Modifier.padding(horizontal = 16.dp),
                       docsList = oodRequestScreenData.docsList,
                       noAttachmentsView = oodRequestScreenData.noAttachmentsView,
                       labelAttachments = oodRequestScreenData.labelAttachments,
                       navSource = "ood request"
                   )

                   MyAiSpacer(modifier = Modifier.height(24.dp))
                   // The label falls back to an empty string, while a missing comment below shows
                   // " - " instead.
                   val labelComment = oodRequestScreenData.labelComment?.getString()?:""
                   MyAiText(
                       text = labelComment,
                       style = NunitoSansTypographyStyles.font16W500.copy(
                           color = LocalColors.current.textSecondary,
                           lineHeight = 29.98.sp
                       ),
                       modifier = Modifier.padding(horizontal = 16.dp)
                   )
                   MyAiText(
                       text = oodRequestScreenData.comment ?: " - ",
                       style = NunitoSansTypographyStyles.font16W600,
                       modifier = Modifier.padding(horizontal = 16.dp)
                   )

                   MyAiSpacer(modifier = Modifier.height(12.dp))

                   val labelDone = oodRequestScreenData.labelDone?.getString()?: ""
                     // Always enabled, the button only clears the sheet flag through onDoneClick,
                     // without notifying the handler.
                     MyAISolidButton(
                       modifier = Modifier
                           .width(120.dp)
                           .align(Alignment.End)
                           .padding(end = 16.dp, bottom = 32.dp),
                       text = labelDone,
                       isEnabled = true,
                       onClick = onDoneClick
                   )
               }
           }
        }
        else -> {
           MyAiApiErrorAnimView(retry = { handler.fetchOodRequestDetailUiData(requestId)} )
        }
    }
}

@Preview(showSystemUi = true, showBackground = true)
@Composable
fun HistoryTabPreview() {
}
