/*
 * Renders one tab of an approval detail screen, choosing between a shimmer, the request content,
 * and error or offline retry views from the view model's UI state. On success,
 * LeaveRequestDetailScreenContent shows the request card, a team absence bottom sheet fed by the
 * paging items, attachments and a comment box, with two action buttons fixed below the scroll
 * area. Comment edits and button taps report through the passed action handler. When the action
 * state turns Success, a callback stores the request id in the previous back stack entry's saved
 * state and navigates up. Requests whose status is APPROVED, REJECTED or CANCELLED are shown
 * read-only.
 */
package com.bratano.myAIApp.features.todo.presentation.ui.ood.approvaldetail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.bratano.myAIApp.R
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.common.MyAiApiErrorAnimView
import com.bratano.myAIApp.features.common.MyAiOfflineAnimView
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.todo.domain.model.OodViewDetailScreenUiData
import com.bratano.myAIApp.features.todo.presentation.state.leaverequests.LeaveRequestDetailsScreenHandler
import com.bratano.myAIApp.features.todo.presentation.state.oodrequesthandler.OodViewDetailHandler
import com.bratano.myAIApp.features.todo.presentation.ui.DocumentView
import com.bratano.myAIApp.features.todo.presentation.ui.leaverequests.TeamAbsenceListBottomSheetContent
import com.bratano.myAIApp.features.todo.presentation.viewmodel.leaverequests.LeaveRequestDetailViewModel
import com.bratano.myAIApp.features.todo.presentation.viewmodel.oodrequest.OodViewDetailViewModel
import com.bratano.myaiappcomponents.common.CommentBox
import com.bratano.myaiappcomponents.common.CommentBoxTextStyle
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.common.MyAIBottomSheet
import com.bratano.myaiappcomponents.common.MyAICustomBottomSheetDefaultStyle
import com.bratano.myaiappcomponents.common.MyAILoader
import com.bratano.myaiappcomponents.common.MyAIOutlineButton
import com.bratano.myaiappcomponents.common.MyAISolidButton
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.common.getString
import com.bratano.myaiappcomponents.common.getStringOrEmpty
import com.bratano.myaiappcomponents.dividers.HorizontalDivider
import com.bratano.myaiappcomponents.shimmer.ApprovalsDetailShimmer
import com.bratano.myaiappcomponents.theme.LocalColors
import com.bratano.myaiappcomponents.theme.getNunitoSansTypographyStyles
import com.bratano.myaiappcomponents.todo.AbsentUserLeaveCardItem
import com.bratano.myaiappcomponents.todo.ToDoCommonCard
import kotlinx.coroutines.flow.asStateFlow

/**
 * Chooses what to draw from the view model's state and hands the collected paging items and
 * loading flag down to the content. Only the Success, Error, Offline and Loading states draw
 * anything; any other state leaves the tab empty.
 */
@Composable
fun CurrentRequestTab(
    modifier: Modifier = Modifier,
    navController: NavController,
    model: OodViewDetailViewModel,
    handler: OodViewDetailHandler.NavigationHandler,
    actionHandler: OodViewDetailHandler.ActionHandler
) {
    val uiStateFlow = model.state.collectAsState()
    // This is collected in every branch, so paging keeps collecting even while the shimmer shows.
    // The items are only used by the team absence bottom sheet.
    val viewDetailsScreenListData = model.pagingData.collectAsLazyPagingItems()
    // asStateFlow gives a read-only view of the view model's loading flow before it is collected.
    // The flag reaches the bottom sheet as isLoading.
    val loadingState by model.loadingState.asStateFlow().collectAsState()

    val currentUiState = uiStateFlow.value.uiState

    when (currentUiState) {
        is UIState.Loading -> {
            ApprovalsDetailShimmer()
        }
        is UIState.Success -> {
            val screenData = uiStateFlow.value.oodViewDetailLandingPageUiData

            // A Success state whose landing data is null draws nothing, which leaves the tab
            // blank.
            if (screenData != null) {
                // The callback writes "requestId" into the previous back stack entry before
                // navigating up, so the screen underneath can read it. If there is no previous
                // entry, the safe calls skip the write, but onNavigateUp still runs.
                LeaveRequestDetailScreenContent(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(LocalColors.current.background),
                    data = screenData,
                    actionUIState = uiStateFlow.value.actionUIState,
                    function = {
                        navController.previousBackStackEntry?.savedStateHandle?.set(
                            "requestId",
                            model.requestId
                        )
                        handler.onNavigateUp()
                    },
                    isLoading = loadingState,
                    teamAbsenceList = viewDetailsScreenListData,
                    handler = actionHandler
                )
            }
        }
        is UIState.Error -> {
            // Both retry views run the same fetch. Its result arrives through model.state, which
            // recomposes this function.
            MyAiApiErrorAnimView {
                model.fetchOodRequestsDetailUiData()
            }
        }
        is UIState.Offline -> {
            MyAiOfflineAnimView {
                model.fetchOodRequestsDetailUiData()
            }
        }
        else -> {}
    }
}

/**
 * Draws the request body with a scrollable area above a fixed footer. A
 * LeaveRequestDetailViewModel comes from Hilt only to build the handler for the team absence
 * sheet. Every other action goes through the passed handler.
 */
@Composable
fun LeaveRequestDetailScreenContent(
    modifier: Modifier = Modifier,
    data: OodViewDetailScreenUiData,
    actionUIState: ActionUIState,
    function: () -> Unit,
    isLoading: Boolean,
    teamAbsenceList: LazyPagingItems<AbsentUserLeaveCardItem>,
    handler: OodViewDetailHandler.ActionHandler,
    model: LeaveRequestDetailViewModel = hiltViewModel()
) {
    val leaveRequestHandler = LeaveRequestDetailsScreenHandler.getActionHandler(model)
    // Holds the comment text, starting from data.comment or "" when that is null. remember has no
    // key, so a later data with a different comment does not replace what is already in the box.
    val attachmentList = remember { mutableStateOf(data.comment ?: "") }
    // True while the team absence sheet is open. The card's underlined text sets it, and
    // dismissing the sheet clears it.
    val attachmentSheetState = remember { mutableStateOf(false) }
    // Any of these three statuses makes the request read-only: the comment box is disabled and the
    // button row is not drawn. A null status or missing card leaves the request editable.
    val disableButtons =
        data.cardDetails?.userDetail?.status == "APPROVED" || data.cardDetails?.userDetail?.status == "REJECTED" || data.cardDetails?.userDetail?.status == "CANCELLED"

    Box(modifier = Modifier) {
        // The caller's modifier is applied here, not to the Box. The inner column takes
        // weight(1f), so it scrolls within the height left over while the loader, divider and
        // buttons stay at the bottom.
        Column(
            modifier = modifier
                .fillMaxSize()
                .safeDrawingPadding()
        ) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .weight(1f)
                    .verticalScroll(rememberScrollState())
            ) {
                // The card is drawn only when cardDetails exists. The reason pair falls back to ""
                // for a missing label or value. The view-detail, confirm and reject callbacks do
                // nothing here; only the underlined text reacts, by opening the sheet.
                data.cardDetails?.let { cardItem ->
                    val titleOfTheCard =
                        data.labelReason ?: ""
                    val cardImage =
                        data.valueReason ?: ""

                    val cardImageData = Pair(titleOfTheCard, cardImage)

                    ToDoCommonCard(
                        Modifier.fillMaxWidth(),
                        cardItem,
                        true,
                        onClickViewDetail = {},
                        onConfirmClick = {},
                        onRejectClick = {},
                        onUnderlinedTextClick = {
                            attachmentSheetState.value = true
                        },
                        reason = cardImageData,
                        isOodDetail = true
                    )
                }

                if (attachmentSheetState.value) {
                    // The heading joins the underlined text with the absence count in parentheses.
                    // For example, a teamAbsenceCount of 3 gives a heading that ends in " (3)".
                    // The 400.dp top padding keeps the sheet clear of the upper part of the
                    // screen.
                    MyAIBottomSheet(
                        modifier = Modifier.padding(top = 400.dp),
                        isVisible = true,
                        heading = Label(
                            "${data.cardDetails?.underlinedText?.getString()} (${data.teamAbsenceCount})"
                        ),
                        iconData = IconData(data.iconCross),
                        onDismiss = { attachmentSheetState.value = false },
                        style = MyAICustomBottomSheetDefaultStyle.defaultMyAIBottomSheetStyle().copy(
                            contentPadding = PaddingValues(horizontal = 20.dp),
                        ),
                        content = {
                            TeamAbsenceListBottomSheetContent(
                                bannerItem = data.cardDetails,
                                calendarIcon = data.leaveAbsentUIData?.calendarIcon,
                                isLoading = isLoading,
                                teamAbsenceList = teamAbsenceList,
                                handler = leaveRequestHandler,
                            )
                        }
                    )
                }

                MyAiSpacer(modifier = Modifier.height(32.dp))
                // Lists the request's documents, or the no-attachments view. The fixed "ood
                // request" value is passed as fileUploadFor.
                DocumentView(
                    modifier = Modifier.padding(horizontal = 20.dp), data.docsList,
                    data.noAttachmentsView, data.labelAttachments, fileUploadFor = "ood request"
                )
                MyAiSpacer(modifier = Modifier.height(24.dp))
                // Each edit stores the new text and calls onHideLoader. maxLength caps the text at
                // 200 characters. When disableButtons is true, the box cannot be edited.
                CommentBox(
                    Modifier
                        .height(120.dp)
                        .padding(horizontal = 20.dp),
                    value = attachmentList.value,
                    hint = data.labelComment.getStringOrEmpty(),
                    enabled = !disableButtons,
                    maxLength = 200,
                    shape = RoundedCornerShape(6.dp),
                    textStyle = CommentBoxTextStyle(
                        LocalColors.current.gray800,
                        getNunitoSansTypographyStyles().font16W600
                    ),
                    onValueChange = {
                        attachmentList.value = it
                        handler.onHideLoader()
                    },
                    onClick = {
                        handler.onCommentBoxClick()
                    },
                )

                // For example, a 45-character comment shows "45/200". The 200 matches maxLength
                // above.
                MyAiText(
                    text = "${attachmentList.value.length}/200",
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(end = 20.dp),
                    style = getNunitoSansTypographyStyles().font12W500.copy(
                        color = LocalColors.current.textSecondary
                    ),
                    textAlign = TextAlign.Right
                )

                // The 100.dp spacer leaves room after the last scrolled item so it can scroll
                // clear of the footer.
                MyAiSpacer(modifier = Modifier.height(100.dp))
            }

            // Loading shows a processing loader between the scroll area and the divider. States
            // other than Loading and Success add nothing.
            when (actionUIState) {
                is ActionUIState.Loading -> {
                    MyAILoader(
                        heading = stringResource(R.string.processing)
                    )
                }

                is ActionUIState.Success -> {
                    // This runs in an effect keyed on the action state, not during composition.
                    // Resetting the action state right after the callback moves it off Success, so
                    // the callback runs once per Success.
                    LaunchedEffect(actionUIState) {
                        // The navigation callback runs before onHideLoader, so the request id is
                        // saved and navigation starts before the handler is told to hide the
                        // loader.
                        function()
                        handler.onHideLoader()
                    }
                }

                else -> {}
            }

            HorizontalDivider()

            if (!disableButtons) {
                // Each button gets weight(1f), so two buttons share the width equally. If only one
                // label is present, that button fills the row.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(color = LocalColors.current.background)
                        .padding(horizontal = 20.dp, vertical = 16.dp),
                    horizontalArrangement = Arrangement.spacedBy(24.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Drawn only when the primary label exists. It sends four values: the request
                    // id, the current comment text, the status, and the second value of the first
                    // details pair. Each missing value becomes "".
                    data.labelPrimaryButton?.let {
                        MyAIOutlineButton(
                            modifier = Modifier
                                .fillMaxWidth()
                                .weight(1f),
                            text = it.getString(),
                            onClick = {
                                handler.onApproveClick(
                                    data.cardDetails?.requestId ?: "",
                                    attachmentList.value,
                                    data.cardDetails?.userDetail?.status ?: "",
                                    data.cardDetails?.details?.firstOrNull()?.second ?: ""
                                )
                            },
                        )
                    }
                    // Drawn only when the secondary label exists. It sends the same four values as
                    // the first button, but to onRejectClick.
                    data.labelSecondaryButton?.let {
                        MyAISolidButton(
                            modifier = Modifier
                                .fillMaxWidth()
                                .weight(1f),
                            text = it.getString(),
                            onClick = {
                                handler.onRejectClick(
                                    data.cardDetails?.requestId ?: "",
                                    attachmentList.value,
                                    data.cardDetails?.userDetail?.status ?: "",
                                    data.cardDetails?.details?.firstOrNull()?.second ?: ""
                                )
                            },
                        )
                    }
                }
            }
        }

    }
}
