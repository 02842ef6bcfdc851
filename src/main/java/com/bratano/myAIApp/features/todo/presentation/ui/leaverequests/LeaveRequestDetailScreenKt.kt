/*
 * Renders the detail view of a leave request and lets the user approve or reject it with an
 * optional comment. LeaveRequestDetailScreen collects the view model's state, paging data and
 * loading flow, and builds the action and navigation handlers. It reloads data when a notification
 * event arrives and picks a shimmer, content, error or offline view from the current UIState.
 * LeaveRequestDetailScreenContent keeps the comment text and the team-absence sheet flag as local
 * state and hands them to the action handler on button clicks. When an action succeeds, it calls
 * back into the outer screen, which passes the requestId to the previous back stack entry and
 * navigates up.
 */
package com.bratano.myAIApp.features.todo.presentation.ui.leaverequests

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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.collectAsState
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems

import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.common.MyAiApiErrorAnimView
import com.bratano.myAIApp.features.common.MyAiOfflineAnimView
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.todo.domain.model.ToDoCardDetailUIData
import com.bratano.myAIApp.features.todo.presentation.state.leaverequests.LeaveRequestDetailsScreenHandler
import com.bratano.myAIApp.features.todo.presentation.ui.DocumentView
import com.bratano.myAIApp.features.todo.presentation.viewmodel.leaverequests.LeaveRequestDetailViewModel
import com.bratano.myAIApp.utils.NotificationEvents
import com.bratano.myaiappcomponents.common.CommentBox
import com.bratano.myaiappcomponents.common.CommentBoxTextStyle
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.common.MyAICustomBottomSheetDefaultStyle
import com.bratano.myaiappcomponents.common.MyAILoader
import com.bratano.myaiappcomponents.common.MyAIOutlineButton
import com.bratano.myaiappcomponents.common.MyAISolidButton
import com.bratano.myaiappcomponents.common.MyAIBottomSheet
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.common.MyAiTopBar
import com.bratano.myaiappcomponents.common.getString
import com.bratano.myaiappcomponents.common.getStringOrEmpty
import com.bratano.myaiappcomponents.dividers.HorizontalDivider
import com.bratano.myaiappcomponents.shimmer.ApprovalsDetailShimmer
import com.bratano.myaiappcomponents.theme.LocalColors
import com.bratano.myaiappcomponents.theme.NunitoSansTypographyStyles
import com.bratano.myaiappcomponents.todo.AbsentUserLeaveCardItem
import com.bratano.myaiappcomponents.todo.ToDoCommonCard

import kotlinx.coroutines.flow.asStateFlow

/**
 * Entry composable: the view model comes from Hilt by default, so callers normally pass only the
 * NavController.
 */
@Composable
fun LeaveRequestDetailScreen(
    modifier: Modifier = Modifier,
    navController: NavController,
    viewModel: LeaveRequestDetailViewModel = hiltViewModel(),
) {
    // Recomposes whenever the view model's state changes; the same snapshot supplies the screen
    // state, the detail data and the action state read below.
    val uiState by viewModel.uiState.collectAsState()
    val leaveHandler = LeaveRequestDetailsScreenHandler.getActionHandler(viewModel)
    val navigationHandler = LeaveRequestDetailsScreenHandler.getNavHandler(navController, viewModel.detailUseCase)
    // Collected at screen level, outside the Success branch, so that the same paging stream
    // reaches the team absence bottom sheet through the content composable.
    val pagingItems = viewModel.pagingData.collectAsLazyPagingItems()
    // The loading flow is exposed read-only and collected as state; its Boolean is passed down as
    // isBottomSheetVisible to the team absence sheet content.
    val isBottomSheetVisible by viewModel.loadingFlow.asStateFlow().collectAsState()
    
    // Listen for notification events to reload data when same requestId is received
    LaunchedEffect(Unit) {
        // Keyed on Unit, so the collector starts once when the screen enters composition, survives
        // recompositions, and is cancelled when the screen leaves; events emitted while off screen
        // are not seen here.
        NotificationEvents.stringEvents.collect { requestId ->
            if (requestId == viewModel.requestId.value) {
                // Same requestId - just reload the data
                viewModel.fetchLeaveRequestsUiData()
            } else {
                // Different requestId - update and load
                viewModel.requestIdFlow.value = requestId
                viewModel.fetchLeaveRequestsUiData()
            }
        }
    }
    
    // Only the four listed states draw anything; any other UIState leaves the screen empty.
    when (uiState.uiState) {
        is UIState.Loading -> ApprovalsDetailShimmer()
        is UIState.Success -> {
            // Even in Success, the body is drawn only when leaveDetailsUiData is non-null;
            // otherwise only the top bar appears. The back lambda writes the current requestId
            // under the key "requestId" into the previous entry's savedStateHandle before
            // navigating up, so the previous screen can read which request was handled.
            MyAiTopBar(
                modifier,
                label = uiState.leaveDetailsUiData?.labelTitle,
                icon = IconData(uiState.leaveDetailsUiData?.iconBack),
                onIconClick = { navigationHandler.onBack() }) { innerPadding ->
                uiState.leaveDetailsUiData?.let { data ->
                    LeaveRequestDetailScreenContent(
                        modifier = modifier
                            .fillMaxSize()
                            .background(LocalColors.current.background)
                            .padding(innerPadding),
                        data = data,
                        actionUIState = uiState.actionUIState,
                        onNavigateBack = {
                            navController.previousBackStackEntry?.savedStateHandle?.set(
                                "requestId",
                                viewModel.requestId.value
                            )
                            navigationHandler.onNavigateUp()
                        },
                        isBottomSheetVisible,
                        teamAbsenceList = pagingItems, // Pass paging items from ViewModel
                        actionHandler = leaveHandler
                    )
                }
            }

        }

        is UIState.Error -> {
            // Retry re-runs the same fetch that the notification listener uses.
            MyAiApiErrorAnimView(
                onRetryClick = { viewModel.fetchLeaveRequestsUiData() }
            )
        }
        is UIState.Offline -> {
            MyAiOfflineAnimView(
                onRetryClick = { viewModel.fetchLeaveRequestsUiData() }
            )
        }
        else -> {}
    }
}

/**
 * Stateless apart from the comment text and the sheet flag. The inner scrollable column takes the
 * remaining height through weight(1f), which keeps the loader, divider and action buttons below it
 * at the bottom instead of scrolling away.
 */
@Composable
fun LeaveRequestDetailScreenContent(
    modifier: Modifier,
    data: ToDoCardDetailUIData,
    actionUIState: ActionUIState,
    onNavigateBack: () -> Unit,
    isBottomSheetVisible: Boolean,
    teamAbsenceList: LazyPagingItems<AbsentUserLeaveCardItem>,
    actionHandler: LeaveRequestDetailsScreenHandler.ActionHandler
) {
    // remember has no key, so the text is seeded from data.comment only on first composition;
    // later data with a different comment does not overwrite what the user typed. A null comment
    // starts as an empty string.
    val teamComment = remember { mutableStateOf(data.comment ?: "") }
    val currentDetails = data.cardDetails
    // Only these three statuses lock the screen. For example, "APPROVED" gives true, which
    // disables the comment box and hides the buttons, while "PENDING" or a null status gives false
    // and keeps both active.
    val isFinal = currentDetails?.userDetail?.status == "APPROVED" ||
            currentDetails?.userDetail?.status == "REJECTED" ||
            currentDetails?.userDetail?.status == "CANCELLED"

    // Team absence panel open/close state
    var showTeamAbsenceSheet by remember { mutableStateOf(false) }

    Box(modifier = Modifier, contentAlignment = Alignment.TopStart) {

        Column(modifier = modifier
            .fillMaxSize()
            .safeDrawingPadding(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally) {


            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .weight(1f)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                // Confirm and view-detail clicks do nothing on this screen; only the underlined
                // text is wired up, and it opens the team absence sheet.
                currentDetails?.let { detail ->
                        ToDoCommonCard(
                            modifier = Modifier.fillMaxWidth(),
                            data = detail,
                            showBox = true, // Detail screen mode
                            onConfirmClick = { },
                            onClickViewDetail = { },
                            onUnderlinedTextClick = { showTeamAbsenceSheet = true},
                        )
                }
                // Visibility is controlled by this if rather than by isVisible, which is always
                // true, and dismissing resets the flag. The title joins the underlined text with
                // the count; for example, text "Team absence" and count 3 give "Team absence (3)".
                if(showTeamAbsenceSheet) {

                        MyAIBottomSheet(
                            modifier = Modifier
                                .padding(top = 400.dp),
                            isVisible = true,
                            title = Label(
                                text = "${currentDetails?.underlinedText?.getString()} (${data.teamAbsenceCount})"
                            ),
                            closeIcon = IconData(data.iconCross),
                            onDismiss = { showTeamAbsenceSheet = false },
                            bottomSheetStyle = MyAICustomBottomSheetDefaultStyle.defaultMyAIBottomSheetStyle()
                                .copy(contentPadding = PaddingValues(horizontal = 20.dp)),
                        ) {
                            // Content slot: This is where all content goes
                            TeamAbsenceListBottomSheetContent(
                                cardDetails = data.cardDetails, 
                                calendarIcon = data.leaveAbsentUIData?.calendarIcon,
                                isBottomSheetVisible = isBottomSheetVisible, 
                                items = teamAbsenceList, 
                                actionHandler = actionHandler
                            ) 
                        }


                }

                MyAiSpacer(modifier = Modifier.height(32.dp))
                // fromScreen identifies this caller to DocumentView as "leave requests".
                DocumentView(
                    modifier = Modifier.padding(horizontal = 20.dp),
                    documentList = data.docsList,
                    noAttachmentsView = data.noAttachmentsView,
                    labelAttachments = data.labelAttachments,
                    fromScreen = "leave requests"
                )

                MyAiSpacer(modifier = Modifier.height(24.dp))
                // Editing is disabled once the request is final. Each keystroke updates the local
                // text and asks the handler to hide the loader. A tap passes the second value of
                // the first details pair, or "" when details is empty or null.
                CommentBox(
                    modifier = Modifier
                        .height(120.dp)
                        .padding(horizontal = 20.dp),
                    text = teamComment.value,
                    isEnabled = !isFinal,
                    hintText = data.labelComment.getStringOrEmpty(),
                    maxCharacters = 200,
                    shape = RoundedCornerShape(6.dp),
                    defaultStyle = CommentBoxTextStyle(
                        textColor = LocalColors.current.gray800,
                        textStyle = NunitoSansTypographyStyles.font16W600
                    ),
                    onValueChange = {
                        teamComment.value = it
                        actionHandler.onHideLoader()
                    },
                    onClick = {
                        actionHandler.onCommentBoxClick(
                            currentDetails?.details?.firstOrNull()?.second ?: ""
                        )
                    }
                )

                // The counter shows the current length against the same 200 used as maxCharacters,
                // so the two numbers must change together; for example, 57 typed characters show
                // "57/200".
                MyAiText(
                    text = "${teamComment.value.length}/200",
                    style = NunitoSansTypographyStyles.font12W500.copy(
                        color = LocalColors.current.textSecondary
                    ),
                    textAlign = TextAlign.End,
                    modifier = Modifier.fillMaxWidth().padding(end = 20.dp)
                )
                MyAiSpacer(modifier = Modifier.height(100.dp))


        }

            // On Success this stores the requestId in the previous back stack entry's saved state
            // and navigates up, then hides the loader. While loading, a loader is drawn over the
            // content.
            when (actionUIState) {
                is ActionUIState.Loading -> {
                    // The loader text is read from a string resource referenced by its numeric id.
                    MyAILoader(text = stringResource(2131820940))
                }

                is ActionUIState.Success -> {
                    // Keyed on the Success instance, so recomposing with that same instance does
                    // not navigate a second time; only a new Success value triggers it again.
                    LaunchedEffect(actionUIState) {
                        onNavigateBack()
                        actionHandler.onHideLoader()
                    }
                }

                else -> {}
            }

            // The divider is drawn even for final requests, when the button row below is omitted.
            HorizontalDivider()
            if (!isFinal) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(24.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(LocalColors.current.background)
                        .padding(horizontal = 20.dp, vertical = 16.dp)
                ) {

                    // The primary label drives the outline button, which approves; the button is
                    // omitted when the label is null. A missing requestId, status or first detail
                    // value is sent as "".
                    data.labelPrimaryButton?.let { primaryButton ->
                        MyAIOutlineButton(
                            text = primaryButton.getString(),
                            modifier = Modifier.fillMaxWidth().weight(1f),
                            onClick = {
                                actionHandler.onApproveClick(
                                    data.cardDetails?.requestId ?: "",
                                    teamComment.value,
                                    data.cardDetails?.userDetail?.status ?: "",
                                    data.cardDetails?.details?.firstOrNull()?.second ?: ""
                                )
                            }
                        )
                    }

                    // The secondary label drives the solid button, which rejects, with the same
                    // four arguments as approve. When both buttons are present, weight(1f) splits
                    // the row width equally between them.
                    data.labelSecondaryButton?.let { secondaryButton ->
                        MyAISolidButton(
                            text = secondaryButton.getString(),
                            modifier = Modifier.fillMaxWidth().weight(1f),
                            onClick = {
                                actionHandler.onRejectClick(
                                    data.cardDetails?.requestId ?: "",
                                    teamComment.value,
                                    data.cardDetails?.userDetail?.status ?: "",
                                    data.cardDetails?.details?.firstOrNull()?.second ?: ""
                                )
                            }
                        )
                    }
                }
            }
        }
    }
}
