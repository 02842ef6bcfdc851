/*
 * Shows a history of international leave records with a financial-year selector, status filter
 * tabs and several bottom sheets. ILHistoryScreen collects the view model's state flows and builds
 * navigation and action handlers from ILHistoryScreenStateHandler. It passes callbacks down to
 * ILHistoryScreenContent, which draws the year header, the tabs, and then shimmer placeholders, an
 * empty state or the card list. User actions go up as handler calls, and their results come back
 * through the view model's flows, which recompose the screen. Remembered local flags drive the
 * reason sheet and the year picker, while view-model flags drive the withdraw, comment and file
 * flows.
 */
package com.bratano.myAIApp.features.internationalLeave.presentation.ui.historyScreen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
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
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController

import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.common.MyAiBaseScreen
import com.bratano.myAIApp.features.internationalLeave.domain.model.ILHistoryUIData
import com.bratano.myAIApp.features.internationalLeave.presentation.state.ILHistoryScreenStateHandler
import com.bratano.myAIApp.features.internationalLeave.presentation.viewModel.ILHistoryViewModel
import com.bratano.myAIApp.features.leave.presentation.anlytics.LeaveCtaType
import com.bratano.myAIApp.features.leave.presentation.ui.history.WithdrawBottomSheet
import com.bratano.myAIApp.features.leave.util.LeaveUtil
import com.bratano.myAIApp.utils.viewFile
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.common.MyAILoader
import com.bratano.myaiappcomponents.common.MyAIBottomSheet
import com.bratano.myaiappcomponents.common.MyAiAsyncImage
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.common.getString
import com.bratano.myaiappcomponents.payroll.MonthAndYearSelection
import com.bratano.myaiappcomponents.payroll.MonthAndYearSelectionData
import com.bratano.myaiappcomponents.shimmer.ShimmerBox
import com.bratano.myaiappcomponents.tab.MyAiScrollableTabView
import com.bratano.myaiappcomponents.theme.LocalColors
import com.bratano.myaiappcomponents.theme.NunitoSansTypographyStyles
import com.bratano.myaiappcomponents.utils.ExtensionFunctions
import com.bratano.myaiappcomponents.leaves.LeaveCardDetail

/**
 * Screen entry point. The view model comes from Hilt by default, so a caller only has to supply a
 * NavController. Each flow is collected as Compose state, so every new emission recomposes this
 * function.
 */
@Composable
fun ILHistoryScreen(
    navController: NavController,
    modifier: Modifier = Modifier,
    model: ILHistoryViewModel = hiltViewModel()
) {
    val uiState by model.uiState.collectAsState()
    val isFilterActive by model.isFilterActiveState.collectAsState()
    val isFileLoading by model.isFileLoadingState.collectAsState()
    val isYearListLoading by model.isYearListLoadingState.collectAsState()
    val financialYear by model.financialYear.collectAsState()
    val financialYearList by model.financialYearListState.collectAsState()
    val downloadFileData by model.downloadFileDataFlow.collectAsState()
    // The use case is read straight from the view model and shared by both handlers. The handlers
    // are rebuilt on every recomposition rather than remembered.
    val leaveHistoryUseCase = model.leaveHistoryUseCase
    val navHandler =
        ILHistoryScreenStateHandler.createNavigationHandler(navController, leaveHistoryUseCase)

    val actionHandler =
        ILHistoryScreenStateHandler.createActionHandler(model, leaveHistoryUseCase)

    var showYearPicker by remember { mutableStateOf(false) }
    // The year is seeded from financialYear only on the first composition, because remember has no
    // key. Later emissions of financialYear do not overwrite a year the user picked.
    var selectedYear by remember { mutableStateOf(financialYear) }
    // Holds the reason text passed in by onReasonClick, which the reason sheet below then
    // displays.
    var yearFilterText by remember { mutableStateOf("") }
    var showWithdrawSheet by remember { mutableStateOf(false) }
    val context = LocalContext.current
    // Runs once when the screen enters composition. It refreshes with the current year, or an
    // empty string if there is none, and only when history data is already present. It does
    // nothing if no data has loaded yet.
    LaunchedEffect(Unit) {
        if (uiState.leaveHistoryUIData != null) {
            actionHandler.refreshList(selectedYear ?: "")
        }
    }
    // Back and refresh both read the latest uiState at click time. Back sends the selected tab
    // index, which falls back to 0 when there is no data.
    MyAiBaseScreen(
        state = uiState.uiState,
        iconData = IconData(
            icon = uiState.leaveHistoryUIData?.backArrow?.icon
        ),
        label = uiState.leaveHistoryUIData?.pageTitle ?: Label(),
        onBackClick = {
            navHandler.back(
                LeaveCtaType.backButtonType(),
                uiState.leaveHistoryUIData?.selectedTabIndexStatus ?: 0
            )
        },
        onRefresh = { actionHandler.refreshPage(selectedYear ?: "") },
        showTopBar = true,
        content = {
            uiState.leaveHistoryUIData?.let {
                // Content is drawn only when history data exists. The year picker opens only while
                // the year list is not loading, but the CTA is logged either way. Withdraw first
                // records the leave id (empty if null) with its CTA and tab index, then opens the
                // sheet. Edit goes to the "international_apply_leave" route with the leave id.
                ILHistoryScreenContent(
                    modifier = modifier.background(LocalColors.current.white),
                    data = it,
                    title = selectedYear,
                    handler = actionHandler,
                    oneFyClick = {
                        showYearPicker = !isYearListLoading
                        actionHandler.oneFyClick(LeaveCtaType.createLeaveCta("Down arrow"))
                    },
                    onWithdrawClick = { leave ->
                        actionHandler.updateId(
                            leave.leaveDetails.id ?: "",
                            LeaveCtaType.withdrawType(),
                            uiState.leaveHistoryUIData?.selectedTabIndexStatus ?: 0
                        )
                        actionHandler.openWithdrawBottomSheet(leave)
                    },

                    onEditClick = { leaveId ->
                        navHandler.navigateToLeaveHistory(
                            "international_apply_leave",
                            leaveId,
                            LeaveCtaType.createLeaveCta("Edit"),
                            uiState.leaveHistoryUIData?.selectedTabIndexStatus ?: 0,
                        )
                    },
                    onViewCommentClick = { commentId ->
                        actionHandler.updateId(
                            commentId, LeaveCtaType.createLeaveCta("View Comment"),
                            uiState.leaveHistoryUIData?.selectedTabIndexStatus ?: 0,
                        )
                        actionHandler.viewCommentBs(true)
                    },
                    onReasonClick = { reason ->
                        showWithdrawSheet = true
                        yearFilterText = reason
                        actionHandler.readMore(
                            LeaveCtaType.createLeaveCta("Read More"),
                            uiState.leaveHistoryUIData?.selectedTabIndexStatus ?: 0,
                        )
                    }
                )
            }
        },
    )
    // Checked on each recomposition. Loading overlays the loader, and Success and Failure pass
    // their resolved message and icon resource to the matching toast helper. Any other state shows
    // nothing.
    when (val data = uiState.actionUIState) {
        is ActionUIState.Loading -> MyAILoader()

        is ActionUIState.Success -> actionHandler.showSuccessToast(
            data.message?.getString(),
            data.icon?.iconRes
        )

        is ActionUIState.Failure -> actionHandler.showErrorToast(
            data.message?.getString(), data.icon?.iconRes
        )

        else -> {}
    }

    // Keyed on downloadFileData, so it restarts on each new value and ignores null. A view request
    // opens the file, using an empty type if fileType is null, and then resets the file data. Any
    // other request is handed to the cache-saving path.
    LaunchedEffect(downloadFileData) {
        downloadFileData?.let { data ->
            if (data.isViewFile) {
                viewFile(context, data.uri, data.fileType ?: "")
                actionHandler.resetFileData()
            } else {
                actionHandler.onSaveToCachedStorage(data)
            }
        }
    }
    // Reason sheet, shown by the local flag that onReasonClick sets. Dismissing it clears only
    // that flag, and the stored text stays until the next reason click.
    MyAIBottomSheet(
        modifier = Modifier,
        isVisible = showWithdrawSheet,
        icon = IconData(uiState.leaveHistoryUIData?.withdrawScreen?.imageClose),
        title = Label(uiState.leaveHistoryUIData?.labelReason),
        onDismiss = { showWithdrawSheet = false },
    ) {
        MyAiText(
            text = yearFilterText,
            style = NunitoSansTypographyStyles.font16W600,
            color = LocalColors.current.darkGray,
            modifier = Modifier.padding(bottom = 40.dp)
        )

    }
    // The withdraw sheet is composed only while the isFilterActive flow is true. Apply calls the
    // withdraw API with leaveCardId (empty if null) and the entered reason, then hides the sheet
    // with the "Yes, Withdraw" CTA and true. Cancel resets the action state before hiding. Dismiss
    // hides the sheet with an empty CTA and false.
    if (isFilterActive) {
        WithdrawBottomSheet(
            uiState.leaveHistoryUIData?.withdrawScreen,
            data = IconData(
                icon = uiState.leaveHistoryUIData?.withdrawScreen?.imageClose
            ),
            title = uiState.leaveHistoryUIData?.withdrawScreen?.leftCtaText,
            message = uiState.leaveHistoryUIData?.withdrawScreen?.rightCtaText,
            onApplyClick = { leaveReason ->
                actionHandler.callWithdrawApi(
                    uiState.leaveHistoryUIData?.leaveCardId ?: "",
                    leaveReason
                )
                actionHandler.hideWidthDrawBottomSheet(
                    LeaveCtaType.createLeaveCta("Yes, Withdraw"), true
                )
            },
            onCancelClick = {
                actionHandler.updateActionState()
                actionHandler.hideWidthDrawBottomSheet(
                    LeaveCtaType.createLeaveCta("Cancel"),
                    true
                )
            },
            onDismiss = {
                actionHandler.hideWidthDrawBottomSheet(
                    CTAType(""),
                    false
                )
            },
        )
    }
    MyAIBottomSheet(
        modifier = Modifier,
        isVisible = showYearPicker,
        icon = IconData(uiState.leaveHistoryUIData?.withdrawScreen?.imageClose),
        title = Label(uiState.leaveHistoryUIData?.financialDialogTitle),
        onDismiss = { showYearPicker = false },
    ) {
        // For a selected year of "2023-24", the split gives "2023", which parses to 2023. A null
        // year or a non-numeric leading part gives null.
        MonthAndYearSelection(
            modifier = Modifier,
            monthAndYearSelection = MonthAndYearSelectionData(
                isFinancialYear = true,
                isExpendable = false,
                financialYearList = financialYearList,
                // Leading year of the selected range, e.g. the part before "-"
                selectedFinancialYear = selectedYear?.split("-")?.firstOrNull()?.toIntOrNull(),
            ),
            onYearSelected = { year, isSelected ->
                if (isSelected) {
                    // Only a selection event acts, and deselection is ignored. The picker closes
                    // and the chosen year is stored for the header and later refreshes. Then the
                    // list is fetched, using the year itself as the CTA name.
                    showYearPicker = false
                    selectedYear = year
                    actionHandler.getLeaveListData(year, CTAType(year))
                }
            }
        )
    }
    // Comment sheet, visible while the isFileLoading flow is true and closed through
    // viewCommentBs(false). Its body shows leaveCardId as the comment text.
    MyAIBottomSheet(
        modifier = Modifier
            .navigationBarsPadding(),
        isVisible = isFileLoading,
        icon = IconData(uiState.leaveHistoryUIData?.withdrawScreen?.imageClose),
        title = Label(uiState.leaveHistoryUIData?.approveComment),
        onDismiss = {
            actionHandler.viewCommentBs(false)
        },
    ) {
        ILViewCommentBs(
            modifier = Modifier.padding(bottom = 40.dp),
            comment = uiState.leaveHistoryUIData?.leaveCardId
        )
    }
}
/**
 * Stateless body of the screen. Data may be null, so every field read falls back to an empty
 * string, an empty list, 0 or false.
 */
@Composable
fun ILHistoryScreenContent(
    modifier: Modifier,
    data: ILHistoryUIData?,
    title: String?,
    handler: ILHistoryScreenStateHandler.ActionHandler,
    oneFyClick: () -> Unit,
    onWithdrawClick: (LeaveCardDetail) -> Unit,
    onEditClick: (String) -> Unit,
    onViewCommentClick: (String) -> Unit,
    onReasonClick: (String) -> Unit
) {
    Column(
        modifier = modifier
    ) {
        Column(
            modifier = Modifier.fillMaxSize()
        ) {
            // The whole header row is clickable without a ripple and fires oneFyClick.
            Row(
                modifier = with(ExtensionFunctions) {
                    Modifier.noRippleClickable { oneFyClick.invoke() }
                },
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Header text is labelFY followed by the normalized form of the selected year. A
                // null label or year becomes an empty string first.
                MyAiText(
                    text = "${data?.labelFY ?: ""} ${LeaveUtil.normalizeRange(title ?: "")}",
                    style = NunitoSansTypographyStyles.font20W700.copy(lineHeight = 27.28.sp),
                    color = LocalColors.current.textPrimary,
                    modifier = Modifier
                        .padding(start = 20.dp)
                )
                MyAiSpacer(modifier = Modifier.width(width = 16.dp))
                MyAiAsyncImage(
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .size(16.dp),
                    link = data?.downArrow ?: ""
                )
            }

            MyAiSpacer(modifier = Modifier.height(height = 24.dp))

            // A tab click first filters by the tab's label (empty if null) and then stores the tab
            // index. The stored index is what selectedTabIndexStatus reflects for later back and
            // edit calls.
            MyAiScrollableTabView(
                modifier = Modifier.fillMaxWidth(),
                tabList = data?.labelsFilterPills ?: emptyList(),
                selectedTabIndex = data?.selectedTabIndexStatus ?: 0,
                tabOnClick = { item, index ->
                    handler.filterData(item.title.label ?: "")
                    handler.rememberStatusTab(index)
                }
            )

            // The shimmer flag takes priority over the list. While it is true, four fixed-size
            // placeholders scroll in a padded column, whatever the list contains.
            when {
                data?.shimmerLeaveStatusCards == true -> {
                    Column(
                        modifier = Modifier
                            .padding(top = 24.dp)
                            .fillMaxWidth()
                            .verticalScroll(rememberScrollState())
                            .padding(horizontal = 20.dp),
                        verticalArrangement = Arrangement.spacedBy(16.dp)
                    ) {
                        repeat(4) {
                            ShimmerBox(
                                modifier = Modifier
                                    .size(width = 365.dp, height = 463.dp)
                                    .clip(RoundedCornerShape(6.dp))
                            )
                        }
                    }
                }

                else -> {
                    // Null data, or a null or empty card list, shows the empty state. That state
                    // receives the outer modifier, which carries the white background from the
                    // caller.
                    if (data?.leaveHistoryCardList.isNullOrEmpty()) {
                        ILEmptyStateCard(modifier = modifier, uiData = data)
                    } else {
                        // A spacer separates the tabs from the list, which gets all four card
                        // callbacks and the action handler.
                        MyAiSpacer(modifier = Modifier.height(24.dp))
                        ILHistoryList(
                            uiData = data,
                            onWithdrawClick = onWithdrawClick,
                            onEditClick = onEditClick,
                            actionHandler = handler,
                            onViewCommentClick = onViewCommentClick,
                            onReasonClick = onReasonClick
                        )
                    }
                }
            }
        }
    }
}
