/*
 * Shows the detail page of a personal visa request and lets the user comment on it, approve it or
 * reject it. The top-level composable collects the view model's UI state and switches between a
 * shimmer, the content, an error view and an offline view; the error and offline views retry by
 * fetching the data again. The content composable keeps the comment text and the bottom-sheet flag
 * in remembered local state and passes user actions to an action handler built from the view
 * model. It also watches the action state: a loader overlays the page while an action runs, and on
 * success the screen navigates up once and resets the action state.
 */
package com.bratano.myAIApp.features.todo.presentation.ui.personalvisa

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
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.bratano.myAIApp.R
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.common.MyAiApiErrorAnimView
import com.bratano.myAIApp.features.common.MyAiOfflineAnimView
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.todo.domain.model.ToDoCardDetailUIData
import com.bratano.myAIApp.features.todo.presentation.state.personalvisa.PersonalVisaRequestDetailScreenHandler
import com.bratano.myAIApp.features.todo.presentation.viewmodel.personalvisa.PersonalVisaRequestDetailViewModel
import com.bratano.myaiappcomponents.common.CommentBox
import com.bratano.myaiappcomponents.common.CommentBoxTextStyle
import com.bratano.myaiappcomponents.common.IconData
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
import com.bratano.myaiappcomponents.todo.ToDoCommonDetailCard

/**
 * Entry composable. It reads the page state from the view model and builds the action and
 * navigation handlers that the content and top bar call into.
 */
@Composable
fun PersonalVisaRequestDetailScreen(
    modifier: Modifier = Modifier,
    navController: NavController,
    viewModel: PersonalVisaRequestDetailViewModel = hiltViewModel(),
    ) {
    // Collecting the StateFlow as Compose state makes every new emission recompose this function.
    // The `.value` reads below therefore always see the latest snapshot.
    val uiState = viewModel.uiState.collectAsState()

    // Both handlers are obtained again on each recomposition from the screen handler object. The
    // navigation handler also receives the view model's use case.
    val actionHandler = PersonalVisaRequestDetailScreenHandler.getActionHandler(viewModel)
    val navHandler = PersonalVisaRequestDetailScreenHandler.getNavHandler(navController, viewModel.useCaseImpl)

    // Only the type of the state picks the branch. Any state other than the four listed renders
    // nothing.
    when(val pageState = uiState.value.uiState) {
        is UIState.Loading -> {
            ApprovalsDetailShimmer(Modifier.padding(12.dp))
        }

        is UIState.Success -> {
            // The top bar exists only in the Success branch. Its title and back icon read nullable
            // detail fields, so a missing value is passed through as null.
            MyAiTopBar(
                modifier = modifier,
                title = uiState.value.personalVisaDetailsUiData?.labelTitle,
                leadingIconData = IconData(icon = uiState.value.personalVisaDetailsUiData?.iconBack),
                onLeadingTrailingIconClick = {
                    navHandler.onBackClick()
                }
            ) { padding ->

                uiState.value.personalVisaDetailsUiData?.let {
                    // The content is composed only when the detail data is non-null; otherwise the
                    // top bar shows an empty body. Before navigating up, the request id is written
                    // into the previous back-stack entry's saved state so that screen can read it.
                    // If there is no previous entry, the write is skipped and navigation still
                    // happens.
                    PersonalVisaRequestDetailScreenContent(
                        modifier = modifier
                            .fillMaxSize()
                            .background(color = LocalColors.current.background)
                            .padding(padding),
                        data = it,
                        actionUIState = uiState.value.actionUIState,
                        onNavigateUp = {
                            navController.previousBackStackEntry?.savedStateHandle?.set("requestId", viewModel.requestId)
                            navHandler.onNavigateUp()
                        },
                        actionHandler = actionHandler

                    )
                }

            }
        }

        is UIState.Error -> {
            // Retry reruns the same fetch that feeds uiState, which moves the screen back through
            // the when above.
            MyAiApiErrorAnimView(retry = { viewModel.fetchPersonalVisaRequestsUiData() })
        }

        is UIState.Offline -> {
            // Same retry path as the error view, shown when the state reports no connectivity.
            MyAiOfflineAnimView(retry = { viewModel.fetchPersonalVisaRequestsUiData() })

        }

        else -> {

        }

    }
}

/**
 * Lays out the scrollable details, the comment box with its counter, the action loader and the
 * bottom button row.
 */
@Composable
fun PersonalVisaRequestDetailScreenContent(
    modifier: Modifier,
    data: ToDoCardDetailUIData,
    actionUIState: ActionUIState,
    onNavigateUp: () -> Unit,
    actionHandler: PersonalVisaRequestDetailScreenHandler.ActionHandler
) {

    // Held with remember, so the typed comment survives recomposition but not recreation of the
    // composition.
    var commentText: MutableState<String> = remember { mutableStateOf("")}
    val showBottomSheet = remember { mutableStateOf(false) }
    val cardDetails = data.cardDetails
    // A null status is not one of the final values below, so comments and buttons stay enabled
    // when no status is present.
    val status = cardDetails?.userDetail?.status
    // Requests in a final state can no longer be commented on or acted upon
    val isStatusApproved = status == "APPROVED" || status == "REJECTED" || status == "CANCELLED"

    Box {
        Column(
            modifier = modifier.then(Modifier.fillMaxSize()).safeDrawingPadding(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        )
        {
            // The weight makes this column take all height left over after the divider and
            // buttons, so those stay pinned at the bottom while only this part scrolls.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .weight(1f, true)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            )
            {
                // The card is drawn only when card details exist. Clicking its underlined text
                // sets the flag that opens the bottom sheet.
                cardDetails?.let {
                    ToDoCommonDetailCard(
                        modifier = Modifier.fillMaxWidth(),
                        data = cardDetails,
                        onUnderlinedTextClick = {
                            showBottomSheet.value = true
                        })
                }

                // The sheet is composed only while the flag is true. Its dismiss callback clears
                // the flag, which removes the sheet on the next recomposition.
                if (showBottomSheet.value) {
                    val iconData = IconData(
                        icon = data.iconCross,

                        )
                    // Starts from the library's default sheet style and overrides only the content
                    // padding with 20dp horizontally.
                    val myAICustomBottomSheetStyle = MyAICustomBottomSheetDefaultStyle.defaultMyAIBottomSheetStyle().copy(
                        contentPadding = PaddingValues(horizontal = 20.dp)
                    )
                    MyAIBottomSheet(
                        modifier = Modifier.padding(top = 300.dp),
                        isVisible = true,
                        isDraggable = true,
                        iconDataCross = iconData,
                        myAICustomBottomSheetStyle = myAICustomBottomSheetStyle,
                        showBottomSheet = { showBottomSheet.value = false },
                        bottomSheetContent = {
                            ApprovedLeavesBottomSheetContent(data = data)
                        }
                    )
                }

                MyAiSpacer(Modifier.height(32.dp))
                // Disabled for final statuses. Typing updates the local text and asks the handler
                // to hide the loader. A click passes the second value of the first detail pair, or
                // "" if there are no details.
                CommentBox(
                    modifier = Modifier.height(120.dp).padding(horizontal = 20.dp),
                    text = commentText.value,
                    enabled = !isStatusApproved,
                    shape = RoundedCornerShape(6.dp),
                    placeholderText = data.labelComment.getStringOrEmpty(),
                    maxLength = 200,
                    textStyle = CommentBoxTextStyle(
                        textStyle = NunitoSansTypographyStyles.font16W600,
                        textColor = LocalColors.current.gray800
                    ),
                    onValueChange = {
                        commentText.value = it
                        actionHandler.onHideLoader()
                    },
                    onClick = {
                        actionHandler.onCommentBoxClick(cardDetails?.details?.firstOrNull()?.second?:"")
                    },
                )

                // Counter for the 200-character limit set on the box; for example, a 57-character
                // comment shows "57/200".
                MyAiText(
                    text = "${commentText.value.length}/200",
                    style = NunitoSansTypographyStyles.font12W500.copy(color = LocalColors.current.textSecondary),
                    modifier = Modifier.fillMaxWidth().padding(end = 20.dp),
                    textAlign = TextAlign.End
                )
                // Leaves 100dp of room at the end of the scroll so the last content can scroll
                // clear of the bottom area.
                MyAiSpacer(Modifier.height(100.dp))
            }

            // Reacts to the approve or reject action started from the buttons below.
            when(actionUIState) {
                is ActionUIState.Loading -> {
                    // Shown over the page while the action request is in progress.
                    MyAILoader(overlayMessage = stringResource(R.string.loader_overlay_message))
                }
                is ActionUIState.Success -> {
                    // The action is done: leave the screen and reset the action state
                    LaunchedEffect(actionUIState) {
                        // Keyed on the success value, so it runs once per new success rather than
                        // on every recomposition. It navigates up first, then resets the action
                        // state through the handler.
                        onNavigateUp()
                        actionHandler.onHideLoader()
                    }

                }
                else -> {

                }

            }

            // Separates the scrolling content from the button row; it is still drawn when the
            // buttons are hidden.
            HorizontalDivider()

            // Requests in a final state get no action buttons.
            if(!isStatusApproved) {
                Row(
                    modifier = Modifier.fillMaxWidth()
                        .background(LocalColors.current.background, RectangleShape)
                        .padding(vertical = 16.dp, horizontal = 20.dp),
                    horizontalArrangement = Arrangement.spacedBy(24.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Reject is enabled only once the comment has at least one character. It sends
                    // the request id (or ""), the comment, and the first detail pair's second
                    // value (or "").
                    data.labelPrimaryButton?.let {
                        MyAIOutlineButton(
                            modifier = Modifier
                                .fillMaxWidth()
                                .weight(1f, true),
                            text = it.getString(),
                            isEnabled = commentText.value.length > 0,
                            onClick = {
                                actionHandler.onRejectClick(
                                    cardDetails?.requestId ?: "",
                                    commentText.value,
                                    cardDetails?.details?.firstOrNull()?.second?:""
                                )
                            }
                        )
                    }
                    // Approve has no enabled condition, so it can be sent with an empty comment.
                    // It takes the same three arguments as reject.
                    data.labelSecondaryButton?.let {
                        MyAISolidButton(
                            modifier = Modifier
                                .fillMaxWidth()
                                .weight(1f, true),
                            text = it.getString(),
                            onClick = {
                                actionHandler.onApproveClick(
                                    cardDetails?.requestId ?: "",
                                    commentText.value,
                                    cardDetails?.details?.firstOrNull()?.second?:""
                                )
                            })

                    }
                }
            }
        }
    }
}
