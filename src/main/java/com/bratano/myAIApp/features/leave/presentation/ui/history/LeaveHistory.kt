/*
 * Renders the leave history screen: a header with the chosen financial year, status filter tabs
 * and a list of leave cards, with bottom sheets and toasts drawn over them. LeaveHistory collects
 * the view model's flows, builds navigation and action handlers from LeaveHistoryHandler, and
 * picks a shimmer, content, error or offline view from the state's uiState. Card callbacks either
 * call those handlers or write straight into the view model's mutable flows. Those flows then open
 * the withdraw and comment sheets and show the action toasts. LeaveHistoryContent keeps no state
 * of its own: it draws from LeaveHistoryUIData and passes taps to the callbacks and handler it is
 * given.
 */
package com.bratano.myAIApp.features.leave.presentation.ui.history

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.common.MyAiApiErrorAnimView
import com.bratano.myAIApp.features.common.MyAiOfflineAnimView
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.leave.domain.model.LeaveHistoryUIData
import com.bratano.myAIApp.features.leave.presentation.anlytics.LeaveCtaType
import com.bratano.myAIApp.features.leave.presentation.state.LeaveHistoryHandler
import com.bratano.myAIApp.features.leave.presentation.viewmodel.LeaveHistoryViewModel
import com.bratano.myAIApp.features.leave.util.LeaveUtil
import com.bratano.myAIApp.utils.openFile
import com.bratano.myaiappcomponents.R
import com.bratano.myaiappcomponents.common.CustomToastMessage
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.common.MyAILoader
import com.bratano.myaiappcomponents.common.MyAIBottomSheet
import com.bratano.myaiappcomponents.common.MyAiAsyncImage
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.common.MyAiTopBar
import com.bratano.myaiappcomponents.common.getString
import com.bratano.myaiappcomponents.common.textStyleCustomToast
import com.bratano.myaiappcomponents.leaves.LeaveCardDetail
import com.bratano.myaiappcomponents.payroll.MonthAndYearSelection
import com.bratano.myaiappcomponents.payroll.MonthAndYearSelectionData
import com.bratano.myaiappcomponents.shimmer.LeaveHistoryShimmer
import com.bratano.myaiappcomponents.tab.ScrollableTabView
import com.bratano.myaiappcomponents.theme.LocalColors
import com.bratano.myaiappcomponents.theme.NunitoSansTypographyStyles
import com.bratano.myaiappcomponents.utils.ExtensionFunctions
import kotlinx.coroutines.flow.update

/**
 * Draws three layers in order, so later ones sit on top: the body chosen by uiState, then the
 * action loader or toast, then the read-more, withdraw, year picker and comment sheets. By default
 * the view model comes from Hilt, and a caller can pass its own.
 */
@Composable
fun LeaveHistory(
    navController: NavController,
    modifier: Modifier = Modifier,
    viewModel: LeaveHistoryViewModel = hiltViewModel()
) {
    val stateFlow = viewModel.state.collectAsState()
    // Despite its name, listLoading is what shows the withdraw confirmation sheet below. A
    // withdraw tap sets it, and dismissing the sheet or a successful action clears it.
    val listLoading = viewModel.listLoading.collectAsState()
    // actionLoading is the open flag of the comment sheet; dismissing that sheet turns it off
    // through the handler's viewCommentBs.
    val actionLoading = viewModel.actionLoading.collectAsState()
    val attachmentFile = viewModel.attachmentFile.collectAsState()
    val leaveUseCase = viewModel.useCase

    // Both handlers are built again on every recomposition from the same controller, view model
    // and use case.
    val ctaAction = LeaveHistoryHandler.getNavHandler(navController, leaveUseCase)
    val actionHandler = LeaveHistoryHandler.getActionHandler(viewModel, leaveUseCase)
    // Controls the financial year picker sheet, not the withdraw sheet.
    val showWithdraw = remember {
        mutableStateOf(false)
    }

    val finaincialYear = viewModel.financialYear.collectAsState()
    val financialYearList = viewModel.financialYearList.collectAsState()
    val yearListLoading = viewModel.yearListLoading.collectAsState()
    // This is seeded once from the year the view model last loaded (at first its financial year),
    // so coming back to the screen shows the year its list is refreshed for. Later changes to that
    // flow do not reach it. Only the year picker at 326 updates it, and it drives both the header
    // text and the picker's preselected year.
    val selectedFinancialYear = remember {
        mutableStateOf(viewModel.loadedFinancialYear ?: finaincialYear.value)
    }

    // Holds the reason text that the read-more sheet shows; onReasonClick fills it just before
    // opening the sheet.
    val comment = remember {
        mutableStateOf("")
    }

    val showReadMore = remember {
        mutableStateOf(false)
    }

    // Needed by openFile to launch a viewer for a downloaded attachment.
    val context = LocalContext.current

    // Keyed on Unit, so it runs once each time the screen enters composition and not on
    // recompositions; returning to the screen reloads the list.
    LaunchedEffect(Unit) {
        viewModel.refreshList()
    }

    // Re-runs whenever the attachment value changes. A file meant for viewing is opened and the
    // flow is then set back to null, so the same file arriving again is a new value and opens
    // again. Any other file goes to the handler's cache step and is not cleared here.
    LaunchedEffect(attachmentFile.value) {
        attachmentFile.value?.let {
            if (it.isViewFile) {
                openFile(context, it.uri, it.fileType ?: "")
                viewModel.mutableAttachmentFile.value = null
            } else {
                actionHandler.onSaveToCachedStorage.invoke(it)
            }
        }
    }

    // Only Loading, Success, Error and Offline draw a body; any other state draws nothing here,
    // though the toasts and sheets below still compose.
    when (stateFlow.value.uiState) {
        is UIState.Loading -> LeaveHistoryShimmer(
            Modifier
                .fillMaxSize()
                .navigationBarsPadding()
                .background(
                    LocalColors.current.background, shape = RectangleShape
                )
        )

        is UIState.Success -> {
            // Each content callback sends the current tab index to its handler, 0 when there is no
            // data. A withdraw tap records the card id, sets listLoading to open the withdraw
            // sheet, and resets actionUIState to Idle so an old toast or loader is cleared. It
            // also copies the card's leave type, dates, duration, status and reason into
            // withdrawScreen for the sheet to show. If leaveHistoryUIData is null, the state is
            // left as it is. A view-comment tap records the id and then opens the comment sheet.
            MyAiTopBar(
                title = stateFlow.value.leaveHistoryUIData?.pageTitle,
                icon = stateFlow.value.leaveHistoryUIData?.backArrow,
                onNavigationIconClick = {
                    ctaAction.back.invoke(
                        LeaveCtaType.backButtonType(),
                        stateFlow.value.leaveHistoryUIData?.selectedTabIndexStatus ?: 0
                    )
                }) { innerPadding ->
                LeaveHistoryContent(
                    modifier = modifier
                        .background(LocalColors.current.white, RectangleShape)
                        .padding(innerPadding),
                    leaveHistoryUIData = stateFlow.value.leaveHistoryUIData,
                    financialYear = selectedFinancialYear.value,
                    handler = actionHandler,
                    oneFyClick = {
                        showWithdraw.value = !yearListLoading.value
                        actionHandler.oneFyClick.invoke(CTAType("Down arrow"))
                    },
                    onWithdrawClick = { detail ->
                        actionHandler.updateId.invoke(
                            detail.leaveDetails.id ?: "",
                            LeaveCtaType.withdrawType(),
                            stateFlow.value.leaveHistoryUIData?.selectedTabIndexStatus ?: 0
                        )
                        viewModel.mutableListLoading.value = true
                        viewModel.mutableState.update { state ->
                            state.copy(
                                actionUIState = ActionUIState.Idle,
                                leaveHistoryUIData = state.leaveHistoryUIData?.let { data ->
                                    data.copy(
                                        withdrawScreen = data.withdrawScreen?.copy(
                                            leaveType = LeaveUtil.getLeaveTypeLabel(
                                                detail.leaveDetails.leaveCode ?: ""
                                            ),
                                            fromDate = detail.leaveDetails.leaveFrom,
                                            toDate = detail.leaveDetails.leaveTo,
                                            duration = detail.leaveDetails.leaveDuration,
                                            status = detail.leaveStatus,
                                            reason = detail.leaveDetails.leaveReason
                                        ),
                                        leaveCardId = data.leaveCardId
                                    )
                                }
                            )
                        }
                    },
                    onEditClick = {
                        ctaAction.navigateToLeaveHistory.invoke(
                            "apply-leave",
                            it,
                            CTAType("Edit"),
                            stateFlow.value.leaveHistoryUIData?.selectedTabIndexStatus ?: 0
                        )
                    },
                    onViewCommentClick = {
                        actionHandler.updateId.invoke(
                            it,
                            CTAType("View Comment"),
                            stateFlow.value.leaveHistoryUIData?.selectedTabIndexStatus ?: 0
                        )
                        actionHandler.viewCommentBs.invoke(true)
                    },
                    onReasonClick = {
                        showReadMore.value = true
                        comment.value = it
                        actionHandler.readMore.invoke(
                            CTAType("Read More"),
                            stateFlow.value.leaveHistoryUIData?.selectedTabIndexStatus ?: 0
                        )
                    }
                )
            }
        }

        is UIState.Error -> {
            // Retrying after an API error reloads through the view model's loadFinancialYear with
            // the collected financial year, or an empty string. The offline retry instead goes
            // through the handler's getData and passes the same year as its CTA label.
            MyAiApiErrorAnimView(onClick = {
                viewModel.loadFinancialYear(finaincialYear.value ?: "")

            })
        }

        is UIState.Offline -> {
            MyAiOfflineAnimView(onClick = {
                actionHandler.getData.invoke(
                    finaincialYear.value ?: "",
                    CTAType(finaincialYear.value ?: "")
                )
            })
        }

        else -> {}
    }


    // Read into a local val so the branches below can smart-cast it and read its message.
    val actionUIState = stateFlow.value.actionUIState

    when (actionUIState) {
        is ActionUIState.Loading -> {
            // Drawn over the whole screen while a withdraw or other action is in flight.
            MyAILoader()
        }

        is ActionUIState.Success -> {
            // A successful action clears the withdraw sheet's flag, so the sheet closes when the
            // success toast appears.
            viewModel.mutableListLoading.value = false
            Box(
                Modifier
                    .fillMaxSize()
                    .padding(bottom = 16.dp)
                    .statusBarsPadding()
            ) {
                // Shows the message text, or an empty title when there is none. Dismissing the
                // toast resets the action state, and that removes the toast on the next
                // recomposition.
                CustomToastMessage(
                    Modifier.align(Alignment.BottomCenter),
                    icon = R.drawable.ic_toast_icon,
                    title = actionUIState.message?.getString() ?: "",
                    textStyle = textStyleCustomToast.copy(color = LocalColors.current.white),
                    boxBackground = LocalColors.current.lightGreen,
                    onDismiss = {
                        viewModel.resetActionState()
                    })
            }
        }

        is ActionUIState.Failure -> {
            // A failure leaves listLoading as it is, so the withdraw sheet stays open under the
            // red toast and the user can try again or cancel.
            Box(
                Modifier
                    .fillMaxSize()
                    .padding(bottom = 16.dp)
                    .statusBarsPadding()
            ) {
                CustomToastMessage(
                    Modifier.align(Alignment.BottomCenter),
                    icon = R.drawable.ic_warning,
                    title = actionUIState.message?.getString() ?: "",
                    textStyle = textStyleCustomToast.copy(color = LocalColors.current.white),
                    boxBackground = LocalColors.current.red450,
                    onDismiss = {
                        viewModel.resetActionState()
                    }
                )
            }
        }

        else -> {}
    }

    // Read-more sheet for a card's reason. Its close icon is taken from withdrawScreen, as it is
    // for every other sheet here.
    MyAIBottomSheet(
        modifier = Modifier,
        isOpen = showReadMore.value,
        header = Label(stateFlow.value.leaveHistoryUIData?.labelReason),
        headerIcon = IconData(stateFlow.value.leaveHistoryUIData?.withdrawScreen?.imageClose),
        onDismiss = { showReadMore.value = false },
        body = {
            MyAiText(
                modifier = Modifier.padding(bottom = 40.dp), text = comment.value,
                style = NunitoSansTypographyStyles.font16W600,
                color = LocalColors.current.darkGray
            )
        })

    // The withdraw sheet is composed only while the flag is set. Confirming passes the state's
    // leaveCardId (empty when missing) and the sheet's own argument to withdrawLeave, then logs
    // through the handler. Cancel resets the action state and hides the sheet through the handler.
    // Swipe dismissal only clears the flag.
    if (listLoading.value) {
        WithdrawBottomSheet(screen = stateFlow.value.leaveHistoryUIData?.withdrawScreen,
            data = IconData(stateFlow.value.leaveHistoryUIData?.withdrawScreen?.imageClose),
            title = stateFlow.value.leaveHistoryUIData?.withdrawScreen?.leftCtaText,
            message = stateFlow.value.leaveHistoryUIData?.withdrawScreen?.rightCtaText,
            onApplyClick = {
                viewModel.withdrawLeave(
                    stateFlow.value.leaveHistoryUIData?.leaveCardId ?: "",
                    it
                )
                actionHandler.hideWidthDrawBottomSheet.invoke(CTAType("Yes, Withdraw"))
            },
            onCancelClick = {
                viewModel.resetActionState()
                actionHandler.hideWidthDrawBottomSheet.invoke(CTAType("Cancel"))
            },
            onDismiss = {
                viewModel.mutableListLoading.value = false
            })
    }

    // For the preselected year, the picker gets the part before the first dash as an Int:
    // "2024-25" gives 2024. A null year or a non-numeric part such as "FY" gives null, so nothing
    // is preselected.
    MyAIBottomSheet(
        modifier = Modifier,
        isOpen = showWithdraw.value,
        header = Label(stateFlow.value.leaveHistoryUIData?.financialDialogTitle),
        headerIcon = IconData(stateFlow.value.leaveHistoryUIData?.withdrawScreen?.imageClose),
        onDismiss = { showWithdraw.value = false },
        body = {
            MonthAndYearSelection(
                modifier = Modifier,
                monthAndYearSelection = MonthAndYearSelectionData(
                    isFinancialYear = true,
                    isExpendable = false,
                    financialYearList = financialYearList.value,
                    selectedFinancialYear = selectedFinancialYear.value?.split("-")?.firstOrNull()?.toIntOrNull()
                ),
                onYearSelected = { year, isDone ->
                    if (isDone) {
                        // Acts only on a confirmed pick (isDone true); picks made while browsing
                        // are ignored. It closes the sheet, stores the year for the header, then
                        // asks the handler for that year's data, with the year as the CTA label.
                        showWithdraw.value = false
                        selectedFinancialYear.value = year
                        actionHandler.getData.invoke(year, CTAType(year))
                    }
                })
        })
    // Comment sheet. Its body gets the state's leaveCardId as initialComment.
    MyAIBottomSheet(
        modifier = Modifier.navigationBarsPadding(),
        isOpen = actionLoading.value,
        header = Label(stateFlow.value.leaveHistoryUIData?.approveComment),
        headerIcon = IconData(stateFlow.value.leaveHistoryUIData?.withdrawScreen?.imageClose),
        onDismiss = {
            actionHandler.viewCommentBs.invoke(false)
        },
        body = {
            ViewCommentBs(
                Modifier.padding(bottom = 40.dp),
                initialComment = stateFlow.value.leaveHistoryUIData?.leaveCardId
            )
        })
}

/**
 * Takes no view model. Its taps go either to the given callbacks or, for the filter tabs, straight
 * to the handler.
 */
@Composable
fun LeaveHistoryContent(
    modifier: Modifier,
    leaveHistoryUIData: LeaveHistoryUIData?,
    financialYear: String? = null,
    handler: LeaveHistoryHandler.ActionHandler,
    oneFyClick: () -> Unit,
    onWithdrawClick: (LeaveCardDetail) -> Unit,
    onEditClick: (String) -> Unit,
    onViewCommentClick: (String) -> Unit,
    onReasonClick: (String) -> Unit
) {
    // The caller's modifier carries the top bar padding and background, so it is applied only on
    // this outer column.
    Column(
        modifier, verticalArrangement = Arrangement.Top
    ) {
        Column(
            Modifier.fillMaxSize()
        ) {
            // Top Section
            Row(
                with(ExtensionFunctions) { Modifier.noRippleClickable { oneFyClick() } },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Built from two parts with a space between them. With labelFY "FY" and a null
                // year it shows "FY " followed by whatever normalizeRange returns for an empty
                // string. When labelFY is also missing, the text starts with a space.
                MyAiText(
                    text = "${leaveHistoryUIData?.labelFY ?: ""} ${
                        LeaveUtil.normalizeRange(financialYear ?: "")
                    }",
                    modifier = Modifier.padding(start = 20.dp),
                    style = NunitoSansTypographyStyles.font20W700.copy(lineHeight = 27.28.sp),
                    color = LocalColors.current.textPrimary,
                )

                MyAiSpacer(Modifier.width(16.dp))

                // A tap on the arrow falls inside the same row as the label, so it also opens the
                // year picker; there is no ripple.
                MyAiAsyncImage(
                    Modifier
                        .align(Alignment.CenterVertically)
                        .size(16.dp),
                    url = leaveHistoryUIData?.downArrow.orEmpty(),
                )
            }
            MyAiSpacer(Modifier.height(24.dp))

            // With no data the tab strip is empty and tab 0 counts as selected. A tap filters by
            // the tab's label (empty when missing) and then stores its index, and that index is
            // the one the callbacks above report.
            ScrollableTabView(
                Modifier.fillMaxWidth(1f), items = leaveHistoryUIData?.labelsFilterPills ?: emptyList()
                , selectedTab = leaveHistoryUIData?.selectedTabIndexStatus ?: 0

            ) { item, index ->
                handler.filterData.invoke(item.title.label.orEmpty())
                handler.rememberStatusTab.invoke(index)

            }


            // A null list and an empty list are treated the same: both show the empty state.
            if (leaveHistoryUIData?.leaveHistoryCardList.orEmpty().isNotEmpty()) {

                MyAiSpacer(Modifier.height(24.dp))

                // Gets the whole data object and the handler, and passes withdraw, edit, comment
                // and reason taps back up through the callbacks.
                HistoryList(
                    data = leaveHistoryUIData,
                    onWithdrawClick = onWithdrawClick,
                    onEditClick = onEditClick,
                    actionHandler = handler,
                    onViewCommentClick = onViewCommentClick,
                    onReasonClick = onReasonClick
                )


            } else {
                // The empty state gets a fresh modifier, since the outer column already carries
                // the top bar padding and background.
                EmptyStateCard(Modifier, leaveHistoryUIData)
            }


        }
    }

}

@Preview
@Composable
fun LeaveHistoryContentPreview() {
    // Null data shows the header with only the normalized range, no tabs and the empty state card.
    // The handler is a plain ActionHandler instance and is not tied to any view model.
    LeaveHistoryContent(modifier = Modifier,
        leaveHistoryUIData = null,
        handler = LeaveHistoryHandler.ActionHandler(),
        oneFyClick = {},
        onWithdrawClick = {},
        onEditClick = {},
        onViewCommentClick = {},
        onReasonClick = {})
}
