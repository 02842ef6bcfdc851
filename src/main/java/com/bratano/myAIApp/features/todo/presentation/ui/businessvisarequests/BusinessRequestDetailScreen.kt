/*
 * Shows the detail screen for one business visa request and lets the user approve or reject it
 * with a comment. BusinessRequestDetailScreen collects the view model's state and picks a shimmer,
 * error, offline or content view from its uiState. BusinessRequestDetailScreenContent draws the
 * request card, its attachments, a comment box and the action buttons. User actions go to the
 * ActionHandler built from the view model. When the action state turns Success, the request id is
 * written to the previous back-stack entry and the screen navigates up.
 */
package com.bratano.myAIApp.features.todo.presentation.ui.businessvisarequests

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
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
import com.bratano.myAIApp.features.todo.presentation.state.businessvisarequests.BusinessVisaRequestDetailsScreenHandler
import com.bratano.myAIApp.features.todo.presentation.ui.DocumentView
import com.bratano.myAIApp.features.todo.presentation.viewmodel.businessvisarequests.BusinessRequestDetailViewModel
import com.bratano.myaiappcomponents.common.CommentBox
import com.bratano.myaiappcomponents.common.CommentBoxTextStyle
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.MyAILoader
import com.bratano.myaiappcomponents.common.MyAIOutlineButton
import com.bratano.myaiappcomponents.common.MyAISolidButton
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.common.MyAiTopBar
import com.bratano.myaiappcomponents.common.getString
import com.bratano.myaiappcomponents.common.getStringOrEmpty
import com.bratano.myaiappcomponents.dividers.HorizontalDivider
import com.bratano.myaiappcomponents.shimmer.ApprovalsDetailShimmer
import com.bratano.myaiappcomponents.theme.NunitoSansTypographyStyles
import com.bratano.myaiappcomponents.theme.LocalColors
import com.bratano.myaiappcomponents.todo.ToDoCommonCard


/**
 * Draws the screen from the view model's state and chooses one view per uiState branch; any other
 * uiState draws nothing.
 */
@Composable
fun BusinessRequestDetailScreen(modifier: Modifier?, navController: NavController, viewModel: BusinessRequestDetailViewModel?) {

    // The view model used throughout comes from Hilt, not from the viewModel parameter.
    val vm: BusinessRequestDetailViewModel = hiltViewModel()
    // collectAsState makes this composable recompose on every new state emitted by the view model.
    val state = vm.state.collectAsState()
    // Both handlers are built from this same view model, so taps in the content act on the state
    // collected above.
    val actionHandler = BusinessVisaRequestDetailsScreenHandler.getActionHandler(vm)
    val navigationHandler =
        BusinessVisaRequestDetailsScreenHandler.getNavHandler(navController, vm.useCaseImpl)
    // The Loading, Success, Error and Offline branches each draw their own view; the else branch
    // covers any other state and leaves the screen empty.
    when (state.value.uiState) {
        is UIState.Loading -> {
            ApprovalsDetailShimmer()
        }
        is UIState.Success -> {
            // The top bar's label and back icon come from businessDetailsUiData. Its back tap goes
            // to navigationHandler.onBackClick. The content lambda draws nothing when that data is
            // null.
            MyAiTopBar(Modifier,label= state.value.businessDetailsUiData?.labelTitle
                , icon = IconData(
                    currentIcon = state.value.businessDetailsUiData?.iconBack,
                ), content = { padding ->
                    state.value.businessDetailsUiData?.let {
                        // onNavigateBack stores vm.requestId under the key "requestId" in the
                        // previous back-stack entry's saved state before navigating up, so the
                        // screen below can read which request was acted on. If there is no
                        // previous entry, the safe calls skip the write.
                        BusinessRequestDetailScreenContent(
                            modifier = Modifier
                                .fillMaxSize()
                                .background(LocalColors.current.background)
                                .padding(padding),
                            data = it, actionUIState = state.value.actionUIState, onNavigateBack = {
                                navController.previousBackStackEntry?.savedStateHandle?.set(
                                    "requestId",
                                    vm.requestId
                                )
                                navigationHandler.onNavigateUp()
                            }, actionHandler = actionHandler
                        )
                    }
                }, onClick = {
                navigationHandler.onBackClick()
            })
        }
        is UIState.Error -> {
            // Retrying calls fetchBusinessRequestsUiData again, which is the same call the Offline
            // branch uses.
            MyAiApiErrorAnimView(
                onClick = { vm.fetchBusinessRequestsUiData() }
            )
        }
        is UIState.Offline -> {
            MyAiOfflineAnimView(
                onClick = { vm.fetchBusinessRequestsUiData() }
            )
        }

        else -> {}
    }

}


/**
 * Draws a scrollable area with the card, attachments and comment box, followed by a divider and
 * the action row at the bottom.
 */
@Composable
fun BusinessRequestDetailScreenContent(
    modifier: Modifier,
    data: ToDoCardDetailUIData,
    actionUIState: ActionUIState,
    onNavigateBack: () -> Unit,
    actionHandler: BusinessVisaRequestDetailsScreenHandler.ActionHandler
) {
    // Holds the typed comment across recompositions, starting empty. It drives the counter,
    // enables the approve button and is passed to both actions.
    var comment = remember { mutableStateOf("") }
    // cardItem may be null. Every id taken from it then falls back to "". A null card or status,
    // or any status other than the three listed, leaves the screen editable.
    val cardItem = data.cardDetails
    // Finished requests are shown without comment input and action buttons.
    val isReadOnly = cardItem?.userDetail?.status == "APPROVED" ||
            cardItem?.userDetail?.status == "REJECTED" ||
            cardItem?.userDetail?.status == "CANCELLED"

    // The Column gets the caller's modifier, which carries the top bar padding. imePadding lifts
    // the bottom row above the keyboard.
    Box(modifier = Modifier) {
        Column(
            modifier = modifier
                .fillMaxSize()
                .imePadding()
        ) {

        // weight(1f) gives the scroll area all the height left after the divider and buttons, so
        // the button row stays at the bottom while the content scrolls.
        Column(
                modifier = Modifier
                .fillMaxSize()
                .weight(1f)
                .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
            // The summary card appears only when cardItem is non-null.
            cardItem?.let {
                    ToDoCommonCard(
                        modifier = Modifier.fillMaxWidth(1f),
                        data = it,
                        showBox = true
                    )
            }

                MyAiSpacer(modifier = Modifier.height(32.dp))

                // Passes the attachment list with its label and empty-state view to DocumentView.
                DocumentView(
                    modifier = Modifier.padding(horizontal = 20.dp),
                    items = data.docsList,
                    noAttachmentsView = data.noAttachmentsView,
                    labelAttachments = data.labelAttachments,
                    screenName = "business visa requests"
                )
                MyAiSpacer(modifier = Modifier.height(32.dp))


                // The enabled flag is !isReadOnly, so finished requests cannot be edited. The
                // limit of 200 matches the counter below. Each edit also calls onHideLoader. A tap
                // on the box passes the first detail pair's second value, or "".
                CommentBox(
                    modifier = Modifier.height(120.dp).padding(horizontal = 20.dp),
                    comment.value,
                    !isReadOnly,
                    data.comment.orEmpty(),
                    200,
                    RoundedCornerShape(6.dp),
                    textStyle = CommentBoxTextStyle(
                        textColor = LocalColors.current.gray800,
                        textStyle = NunitoSansTypographyStyles.font16W600
                    ),
                    onValueChange = {
                        comment.value = it
                        actionHandler.onHideLoader()
                    }, onClick = {
                        actionHandler.onCommentBoxClick(cardItem?.details?.firstOrNull()?.second?:"")
                    })

                // The counter is the comment's length over 200; for example, 57 typed characters
                // show "57/200".
                MyAiText(
                    text = "${comment.value.length}/200", style = NunitoSansTypographyStyles.font12W500.copy(
                        color = LocalColors.current.textSecondary,
                    ),
                    textAlign = TextAlign.End,
                    modifier = Modifier
                        .fillMaxWidth(1f)
                        .padding(end = 20.dp)
                )
                // Adds empty space at the end of the scroll area below the counter.
                MyAiSpacer(Modifier.height(100.dp))
            }
        // The action state controls the loader and the navigation back; other action states add
        // nothing here.
        when (actionUIState) {

            is ActionUIState.Loading -> {
                // While an approve or reject call is running, the loader is shown below the scroll
                // area inside the column.
                MyAILoader(loaderMessage = stringResource(R.string.loading))
            }

            is ActionUIState.Success -> {
                // This runs once as an effect each time the action state becomes Success. It navigates
                // back first, so the request id is written to the previous back-stack entry's saved
                // state before navigating up. Only then is the loader hidden.
                LaunchedEffect(actionUIState) {
                    onNavigateBack()
                    actionHandler.onHideLoader()
                }
            }

            else -> {
            }
        }

        HorizontalDivider()
        // The action row is drawn only for requests that are still editable.
        if (!isReadOnly) {
            Row(
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .background(LocalColors.current.background, shape = RectangleShape)
                    .padding(horizontal = 20.dp, vertical = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(24.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {

                    // The outline button, which calls onApproveClick, stays disabled until a
                    // comment is entered. It passes the request id or "", the comment, and the
                    // first detail pair's second value or "".
                    data.labelPrimaryButton?.let {
                    MyAIOutlineButton(
                        modifier = Modifier.fillMaxWidth(1f).weight(1f),
                        text = it.getString(),
                        enabled = comment.value.isNotEmpty(),
                        onClick = {
                            actionHandler.onApproveClick(
                                cardItem?.requestId ?: "",
                                comment.value,
                                cardItem?.details?.firstOrNull()?.second?:""
                            )
                        }
                    )
                }


                    // The solid button, which calls onRejectClick, has no enabled check, so it can
                    // be pressed with an empty comment. It passes the same three values as the
                    // approve button.
                    data.labelSecondaryButton?.let {
                    MyAISolidButton(
                        modifier = Modifier.fillMaxWidth(1f).weight(1f),
                        text = it.getString(),
                        onClick = {
                            actionHandler.onRejectClick(
                                cardItem?.requestId ?: "",
                                comment.value,
                                cardItem?.details?.firstOrNull()?.second?:""
                            )

                        }
                    )
                }
            }

        }
        }
    }


}
