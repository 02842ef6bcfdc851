/*
 * Shows the OOD request history for one financial year. Flows from OodHistoryViewModel drive the
 * main body (shimmer, list, error or offline view), a toast overlay for action results, and the
 * visibility of the withdraw and comment sheets. The reason and year sheets are opened by local
 * remembered flags instead. User actions go through action and navigation handlers built from the
 * view model and its oodHistoryUseCase, and the withdraw callback also writes straight into the
 * view model's mutableUiState. A withdraw first stores the card's id and details and opens its
 * sheet; confirming it sends that stored id to withdrawOod.
 */
package com.bratano.myAIApp.features.ood.presention.ui.history

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.common.MyAiApiErrorAnimView
import com.bratano.myAIApp.features.common.MyAiOfflineAnimView
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.leave.presentation.ui.component.WithdrawScreenContent
import com.bratano.myAIApp.features.ood.presention.analytics.OodCtaType
import com.bratano.myAIApp.features.ood.presention.state.OodHistoryHandler
import com.bratano.myAIApp.features.ood.presention.viewmodel.OodHistoryViewModel
import com.bratano.myAIApp.utils.openFile
import com.bratano.myaiappcomponents.R
import com.bratano.myaiappcomponents.common.AttachedDocumentItemView
import com.bratano.myaiappcomponents.common.CustomToastMessage
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.common.MyAIBottomSheet
import com.bratano.myaiappcomponents.common.MyAILoader
import com.bratano.myaiappcomponents.common.MyAiAsyncImage
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.common.MyAiTopBar
import com.bratano.myaiappcomponents.common.getString
import com.bratano.myaiappcomponents.common.textStyleCustomToast
import com.bratano.myaiappcomponents.lifestylebid.EmptyRequestCard
import com.bratano.myaiappcomponents.payroll.MonthAndYearSelection
import com.bratano.myaiappcomponents.payroll.MonthAndYearSelectionData
import com.bratano.myaiappcomponents.shimmer.LeaveHistoryShimmer
import com.bratano.myaiappcomponents.tab.ScrollableTabView
import com.bratano.myaiappcomponents.theme.LocalColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles
import com.bratano.myaiappcomponents.utils.ExtensionFunctions
import kotlinx.coroutines.flow.update

/**
 * OOD history: the requests of one financial year, filtered by status tab, with withdraw, edit,
 * comment, reason and document actions.
 */
@Composable
fun OodHistoryScreen(
    navController: NavController,
    modifier: Modifier = Modifier,
    viewModel: OodHistoryViewModel = hiltViewModel()
) {
    // Each delegate recomposes the screen when its flow emits. uiState holds both the page state
    // and the separate action state read further down.
    val state by viewModel.uiState.collectAsState()
    val selectedYear by viewModel.selectedYear.collectAsState()
    val statusIndex by viewModel.statusIndex.collectAsState()
    val yearList by viewModel.yearList.collectAsState()
    // isEnabled controls whether the withdraw sheet is shown, and isVisible controls the comment
    // sheet. Both live in the view model, unlike the reason and year flags below.
    val withdrawVisible by viewModel.isEnabled.collectAsState()
    val commentVisible by viewModel.isVisible.collectAsState()
    val documentFile by viewModel.documentFile.collectAsState()

    val useCase = viewModel.oodHistoryUseCase
    // Both handlers are built again on every recomposition, so no handler instance is kept between
    // frames.
    val actionHandler = OodHistoryHandler.getActionHandler(viewModel, useCase)
    val navigationHandler = OodHistoryHandler.getNavHandler(navController, useCase)
    val context = LocalContext.current

    // Opens the year picker sheet.
    val yearSheetVisible = remember { mutableStateOf(false) }
    // Text of the read-more and comment sheets.
    val reasonText = remember { mutableStateOf("") }
    // Only this screen sets the reason sheet flag: a reason click sets it and dismissing the sheet
    // clears it.
    val reasonVisible = remember { mutableStateOf(false) }
    // Holds the comment last chosen from a card. It keeps its old value after the comment sheet
    // closes, until another comment click replaces it.
    val commentText = remember { mutableStateOf("") }

    // The view model loads the first time; coming back to the screen reloads it (two loads at once share the
    // page counter and can leave the list empty).
    LaunchedEffect(Unit) {
        // The check reads the current value once, when the effect starts. If no history data has
        // been loaded yet, this effect does nothing.
        if (viewModel.uiState.value.oodHistoryUIData != null) viewModel.refreshOodHistory()
    }

    // A file for viewing is opened and then cleared; any other file goes to the cache first.
    LaunchedEffect(documentFile) {
        // A null file means nothing is pending, so the effect ends without acting.
        val fileData = documentFile ?: return@LaunchedEffect
        if (fileData.isViewFile) {
            // A null fileType is passed as an empty string.
            openFile(context, fileData.uri, fileData.fileType ?: "")
            // Clearing the file data after opening changes the effect's key, which stops the same
            // state value from opening the file again.
            viewModel.updateOodDocumentFileDataEmpty()
        } else {
            // A file not marked for viewing is not opened here; it is handed to the action
            // handler.
            actionHandler.onSaveToCachedStorage(fileData)
        }
    }

    // Picks the main body from the page state: shimmer while loading, the list on success, retry
    // views on error or offline, and nothing for any other state. The error and offline views both
    // retry through refreshOodHistory.
    when (state.uiState) {
        is UIState.Loading -> LeaveHistoryShimmer(
            Modifier
                .fillMaxSize()
                .navigationBarsPadding()
        )

        is UIState.Success -> {
            // Success can still carry null UI data, so every field below is read null-safely and
            // falls back to empty text or an empty list.
            val data = state.oodHistoryUIData
            MyAiTopBar(
                title = data?.pageTitle,
                navigationIcon = data?.backArrow,
                onNavigationIconClick = { navigationHandler.back(OodCtaType.backButtonCta(), statusIndex) }
            ) { innerPadding ->
                Column(
                    modifier
                        .background(LocalColors.current.white, RectangleShape)
                        .padding(innerPadding)
                        .fillMaxSize()
                ) {
                    // Financial year header; tapping it opens the year picker.
                    Row(
                        with(ExtensionFunctions) {
                            // The header click sets the local year-sheet flag and reports the tap
                            // through oneFyClick with the "Down arrow" CTA.
                            Modifier.noRippleClickable {
                                yearSheetVisible.value = true
                                actionHandler.oneFyClick(CTAType("Down arrow"))
                            }
                        },
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // For example, a label "FY" and a selected year "2024-2025" give "FY
                        // 2024-2025". With both null, the text is a single space.
                        MyAiText(
                            text = "${data?.labelFY.orEmpty()} ${selectedYear.orEmpty()}",
                            modifier = Modifier.padding(start = 20.dp),
                            style = nunitoSansTypographyStyles.font20W700,
                            color = LocalColors.current.textPrimary
                        )
                        MyAiSpacer(Modifier.width(16.dp))
                        MyAiAsyncImage(
                            modifier = Modifier.size(16.dp),
                            imageUrl = data?.downArrow.orEmpty()
                        )
                    }
                    MyAiSpacer(Modifier.height(24.dp))

                    // On a tab click, the tab index is stored first, then the list is filtered by
                    // the tab's label text, which becomes an empty string when the label is null.
                    ScrollableTabView(
                        modifier = Modifier.fillMaxWidth(),
                        tabs = data?.labelsFilterPills.orEmpty(),
                        selectedTabIndex = statusIndex
                    ) { tab, index ->
                        actionHandler.rememberStatusTab(index)
                        actionHandler.filterData(tab.title.label.orEmpty())
                    }
                    MyAiSpacer(Modifier.height(24.dp))

                    // Null data counts as an empty list here, and so does an empty card list; in
                    // both cases the else branch runs.
                    if (data?.oodHistoryCardList.orEmpty().isNotEmpty()) {
                        // Withdraw records the card id with the "Withdraw" CTA, opens the withdraw
                        // sheet through updateIsEnabled(true), and then copies the card's id,
                        // dates, duration, status and reason into the UI data. That copy also
                        // resets actionUIState to Idle, which removes any toast still showing. If
                        // the UI data or its withdrawScreen is null, those fields stay null. Edit
                        // navigates to "apply-ood" with the card id. Comment and reason clicks
                        // store the text to show and open their sheets.
                        HistoryList(
                            oodHistoryData = data,
                            onWithdrawClick = { card ->
                                actionHandler.updateId(card.oodDetails?.id.orEmpty(), CTAType("Withdraw"), statusIndex)
                                viewModel.updateIsEnabled(true)
                                viewModel.mutableUiState.update { current ->
                                    current.copy(
                                        actionUIState = ActionUIState.Idle,
                                        oodHistoryUIData = current.oodHistoryUIData?.copy(
                                            oodCardId = card.oodDetails?.id,
                                            withdrawScreen = current.oodHistoryUIData.withdrawScreen?.copy(
                                                fromDate = card.oodDetails?.leaveFrom,
                                                toDate = card.oodDetails?.leaveTo,
                                                duration = card.oodDetails?.oodDuration,
                                                status = card.leaveStatus,
                                                reason = card.oodDetails?.leaveReason
                                            )
                                        )
                                    )
                                }
                            },
                            onEditClick = { id ->
                                navigationHandler.navigateToOodHistory("apply-ood", id, CTAType("EDIT OOD REQUEST"), statusIndex)
                            },
                            actionHandler = actionHandler,
                            onViewCommentClick = { id, comment ->
                                actionHandler.updateId(id, CTAType("View Comment"), statusIndex)
                                actionHandler.viewCommentBs(true)
                                commentText.value = comment
                            },
                            onReasonClick = { reason ->
                                reasonVisible.value = true
                                reasonText.value = reason
                                actionHandler.readMore(CTAType("Read More"), statusIndex)
                            },
                            onViewDocsClick = { documents -> actionHandler.viewDocument(documents) }
                        )
                    } else {
                        // With no empty-state item configured, the area below the tabs stays
                        // blank.
                        data?.emptyRequestCardItem?.let {
                            EmptyRequestCard(
                                modifier = Modifier.padding(horizontal = 20.dp),
                                emptyRequestCardItem = it
                            )
                        }
                    }
                }
            }
        }

        is UIState.Error -> MyAiApiErrorAnimView(onRetry = { viewModel.refreshOodHistory() })

        is UIState.Offline -> MyAiOfflineAnimView(onClick = { viewModel.refreshOodHistory() })

        else -> Unit
    }

    // The action state is checked separately from the page state, so a loader or toast can appear
    // alongside any main body.
    when (val actionState = state.actionUIState) {
        is ActionUIState.Loading -> MyAILoader()

        is ActionUIState.Success -> Box(
            Modifier
                .fillMaxSize()
                .padding(bottom = 16.dp)
        ) {
            // The toast uses the action's own message when there is one and otherwise falls back
            // to withdrawRequestMessage. When it finishes, it resets the action state, which
            // removes it.
            CustomToastMessage(
                modifier = Modifier.align(Alignment.BottomCenter),
                iconRes = R.drawable.ic_toast_icon,
                message = actionState.message?.getString() ?: state.oodHistoryUIData?.withdrawRequestMessage.orEmpty(),
                messageStyle = textStyleCustomToast.copy(color = LocalColors.current.white),
                toastBackgroundColor = LocalColors.current.lightGreen,
                onFinished = { viewModel.resetActionState() }
            )
        }

        is ActionUIState.Failure -> Box(
            Modifier
                .fillMaxSize()
                .padding(bottom = 16.dp)
        ) {
            // A failure without a message shows an empty toast. It also resets the action state
            // when it finishes.
            CustomToastMessage(
                modifier = Modifier.align(Alignment.BottomCenter),
                iconRes = R.drawable.ic_warning,
                message = actionState.message?.getString().orEmpty(),
                messageStyle = textStyleCustomToast.copy(color = LocalColors.current.white),
                toastBackgroundColor = LocalColors.current.red450,
                onFinished = { viewModel.resetActionState() }
            )
        }

        else -> Unit
    }

    // Withdraw confirmation for the card chosen above.
    MyAIBottomSheet(
        showSheet = withdrawVisible,
        closeIcon = IconData(state.oodHistoryUIData?.dialogImageClose),
        onDismiss = { actionHandler.hideWidthDrawBottomSheet(CTAType("Cancel")) }
    ) {
        // Confirming sends the stored card id (empty if none was stored) to withdrawOod before it
        // hides the sheet with the "Yes, Withdraw" CTA.
        WithdrawScreenContent(
            modifier = Modifier.padding(top = 24.dp),
            screen = state.oodHistoryUIData?.withdrawScreen,
            onApplyClick = {
                viewModel.withdrawOod(state.oodHistoryUIData?.oodCardId.orEmpty())
                actionHandler.hideWidthDrawBottomSheet(CTAType("Yes, Withdraw"))
            },
            onCancelClick = { actionHandler.hideWidthDrawBottomSheet(CTAType("Cancel")) },
            animationRes = R.raw.lottie_withdraw
        )
    }

    // Approver comment of the chosen card.
    MyAIBottomSheet(
        showSheet = commentVisible,
        title = Label(state.oodHistoryUIData?.approveComment),
        closeIcon = IconData(state.oodHistoryUIData?.dialogImageClose),
        onDismiss = { actionHandler.viewCommentBs(false) }
    ) {
        // Shows the text stored by the last comment click; whether the sheet is open comes from
        // the view model's isVisible.
        MyAiText(
            modifier = Modifier.padding(bottom = 40.dp),
            text = commentText.value,
            style = nunitoSansTypographyStyles.font16W600,
            color = LocalColors.current.darkGray
        )
    }

    // Full reason of the chosen card.
    MyAIBottomSheet(
        showSheet = reasonVisible.value,
        title = Label(state.oodHistoryUIData?.labelReason),
        closeIcon = IconData(state.oodHistoryUIData?.dialogImageClose),
        onDismiss = { reasonVisible.value = false }
    ) {
        // Shows the full reason stored by the last reason click.
        MyAiText(
            modifier = Modifier.padding(bottom = 40.dp),
            text = reasonText.value,
            style = nunitoSansTypographyStyles.font16W600,
            color = LocalColors.current.darkGray
        )
    }

    // Documents of the chosen card; open while the list is set.
    MyAIBottomSheet(
        showSheet = state.oodHistoryUIData?.documents != null,
        title = state.oodHistoryUIData?.labelViewDocuments,
        closeIcon = IconData(state.oodHistoryUIData?.dialogImageClose),
        onDismiss = { actionHandler.onHideViewDocBottomSheet() }
    ) {
        // An empty but non-null document list still opens this sheet, which then holds only the
        // 16dp spacer.
        Column {
            // Each document is followed by an 8dp gap. Its view action goes to onViewClick, and
            // retrying an upload does nothing here.
            state.oodHistoryUIData?.documents.orEmpty().forEach { doc ->
                AttachedDocumentItemView(
                    documentItem = doc,
                    linkedIcon = state.oodHistoryUIData?.iconPdfAttachment,
                    onView = { actionHandler.onViewClick(it) },
                    onRetryUpload = {}
                )
                // Gap between document rows; the last row gets it as well, before the closing 16dp
                // spacer.
                MyAiSpacer(Modifier.height(8.dp))
            }
            // Closing space under the last document row.
            MyAiSpacer(Modifier.height(16.dp))
        }
    }

    // Financial year picker; picking a year reloads the list for it.
    MyAIBottomSheet(
        showSheet = yearSheetVisible.value,
        title = Label(state.oodHistoryUIData?.financialDialogTitle),
        closeIcon = IconData(state.oodHistoryUIData?.dialogImageClose),
        onDismiss = { yearSheetVisible.value = false }
    ) {
        // The selected year is the part before the first "-": "2024-2025" gives 2024. A null year,
        // or a first part that is not a number, gives null.
        MonthAndYearSelection(
            modifier = Modifier,
            monthAndYearSelection = MonthAndYearSelectionData(
                isFinancialYear = true,
                financialYearList = yearList,
                selectedFinancialYear = selectedYear?.split("-")?.firstOrNull()?.toIntOrNull(),
                leftArrowIcon = state.oodHistoryUIData?.iconLeftArrow,
                rightArrowIcon = state.oodHistoryUIData?.iconRightArrow
            ),
            onYearSelected = { year, isSelected ->
                if (isSelected) {
                    // Only a selection with isSelected true acts: it closes the sheet first and
                    // then asks getHistoryData for that year, using the year itself as the CTA.
                    yearSheetVisible.value = false
                    // The chosen year is also the CTA label reported with the request.
                    actionHandler.getHistoryData(year, CTAType(year))
                }
            }
        )
    }
}
