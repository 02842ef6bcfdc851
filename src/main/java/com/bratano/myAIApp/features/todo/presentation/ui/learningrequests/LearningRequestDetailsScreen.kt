/*
 * Shows one learning request's details and lets the viewer write a comment and then approve or
 * reject the request. LearningRequestDetailsScreen collects the view model's state and starts the
 * screen tracking and the detail load once. It then picks an error, shimmer, offline or success
 * view from the state. On success it wraps LearningRequestDetailsContent in a top bar. The content
 * keeps the comment text itself and passes it to the action handler together with the course id,
 * personal details and course name, then overlays a loader or toast chosen by actionUIState.
 */
package com.bratano.myAIApp.features.todo.presentation.ui.learningrequests

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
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
import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.common.MyAiApiErrorAnimView
import com.bratano.myAIApp.features.common.MyAiOfflineAnimView
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.todo.domain.model.LearningDetailUIData
import com.bratano.myAIApp.features.todo.presentation.analytics.ToDoCTAType
import com.bratano.myAIApp.features.todo.presentation.analytics.ToDoScreenType
import com.bratano.myAIApp.features.todo.presentation.state.learningrequests.LearningDetailsScreenHandler
import com.bratano.myAIApp.features.todo.presentation.ui.learningrequests.components.LearningRequestDetailsCard
import com.bratano.myAIApp.features.todo.presentation.viewmodel.learningrequests.LearningDetailsViewModel
import com.bratano.myaiappcomponents.common.CommentBox
import com.bratano.myaiappcomponents.common.CommentBoxTextStyle
import com.bratano.myaiappcomponents.common.CustomToastMessage
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.MyAIBottomSheet
import com.bratano.myaiappcomponents.common.MyAILoader
import com.bratano.myaiappcomponents.common.MyAIOutlineButton
import com.bratano.myaiappcomponents.common.MyAISolidButton
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.common.MyAiTopBar
import com.bratano.myaiappcomponents.common.HorizontalDivider
import com.bratano.myaiappcomponents.common.getString
import com.bratano.myaiappcomponents.common.getStringOrEmpty
import com.bratano.myaiappcomponents.shimmer.ToDoLearningDetailsShimmer
import com.bratano.myaiappcomponents.theme.localColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles
import com.bratano.myaiappcomponents.common.textStyleCustomToast

import kotlinx.coroutines.flow.update

/**
 * Draws the scrollable card and comment box above a pinned divider and button row, with action
 * overlays on top. Success and failure toasts are closed in different ways: success calls
 * onToastDismiss, while failure goes straight to navigationHandler.onBackClick.
 */
@Composable
fun LearningRequestDetailsContent(
    modifier: Modifier,
    data: LearningDetailUIData,
    actionHandler: LearningDetailsScreenHandler.ActionHandler,
    navigationHandler: LearningDetailsScreenHandler.NavigationHandler,
    screenState: LearningDetailsScreenHandler.LearningDetailsState,
    onToastDismiss: () -> Unit,
) {
    // The comment is held only in this composition. If the screen's state leaves Success, for
    // example during a reload, this composable is removed and the typed text is lost.
    val commentsText = remember { mutableStateOf("") }

    // A Box is used so the loader and toasts drawn after the Column stack above it and can be
    // aligned to the bottom. imePadding keeps the content above the soft keyboard.
    Box(
        modifier = modifier
            .imePadding()
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
        ) {

            // weight(1f) gives this scrolling column all the height left after the divider and
            // button row. The buttons therefore stay at the bottom while the card and comment box
            // scroll.
            Column(modifier = Modifier
                .verticalScroll(rememberScrollState())
                .weight(1f)
            ) {
                // The card is drawn only when details exist. Tapping its chevron reports
                // viewDetailsCta through onShowDialog.
                data.learningDetailsData?.let { details ->
                    LearningRequestDetailsCard(
                        modifier = Modifier.fillMaxWidth(),
                        data = details,
                        onChevronClick = {
                            actionHandler.onShowDialog(ToDoCTAType.viewDetailsCta())
                        }
                    )
                }
                MyAiSpacer(modifier = Modifier.height(20.dp))

                // maxLength is 200 and the counter below prints "/200". Change both together or the
                // counter will disagree with the limit.
                CommentBox(
                    modifier = Modifier
                        .height(120.dp)
                        .padding(horizontal = 20.dp),
                    value = commentsText.value,
                    maxLength = 200,
                    hint = getStringOrEmpty(data.labelComment),
                    shape = RoundedCornerShape(6.dp),
                    textStyle = CommentBoxTextStyle(
                        textColor = localColors.current.gray800,
                        textStyle = nunitoSansTypographyStyles.font16W600
                    ),
                    onValueChange = {
                        commentsText.value = it

                    },
                    onClick = {
                        actionHandler.onCommentBoxClick(CTAType("Comment"))
                    }
                )
                // The counter shows the current character count against the fixed limit. For
                // example, 37 typed characters show "37/200".
                MyAiText(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(end = 20.dp),
                    text = "${commentsText.value.length}/200",
                    textStyle = nunitoSansTypographyStyles.font12W500.copy(
                        color = localColors.current.textSecondary,
                    ),
                    textAlignment = TextAlign.End
                )
                MyAiSpacer(modifier = Modifier.height(40.dp))
            }

            // Reject and approve are only enabled while time remains on the request
            val isTimeRemaining = ((data.learningDetailsData?.learningDetailsCardData?.timeRemaining ?: 0) > 0)


            // This one-pixel line separates the scrolling area from the fixed button row below it.
            HorizontalDivider(
                modifier = Modifier.height(1.dp),
                color = localColors.current.gray120
            )

                // Each button takes weight(1f). When only one label is present, that button fills
                // the row on its own.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = 20.dp,
                            vertical = 16.dp
                        )
                ) {
                    // Reject is enabled only when the comment is non-empty and time remains, while
                    // approve needs only the time. For example, with timeRemaining 5 and an empty
                    // comment, only approve is enabled. With timeRemaining 0 or missing, both are
                    // disabled.
                    data.labelSecondaryButton?.let{
                        // A missing courseId or courseName is sent as an empty string, and
                        // personalDetails may be sent as null.
                        MyAIOutlineButton(
                            modifier = Modifier
                                .fillMaxWidth()
                                .weight(1f),
                            text = getStringOrEmpty(it),
                            enabled = commentsText.value.isNotEmpty() && isTimeRemaining,
                            onClick = {
                                actionHandler.onRejectButtonClick(
                                    data.learningDetailsData?.courseId ?: "",
                                    commentsText.value,
                                    data.learningDetailsData?.personalDetails,
                                    data.learningDetailsData?.learningDetailsCardData?.courseName ?: ""
                                )
                            }
                        )
                        // This gap is added only together with the secondary button, so a primary
                        // button shown alone has no leading space.
                        MyAiSpacer(modifier = Modifier.width(24.dp))
                    }

                    data.labelPrimaryButton?.let {
                        // Approve sends the same four values as reject, but the comment it sends
                        // may be empty.
                        MyAISolidButton(
                            modifier = Modifier
                                .fillMaxWidth()
                                .weight(1f),
                            text = getStringOrEmpty(it),
                            onClick = {
                                actionHandler.onApproveButtonClick(
                                    data.learningDetailsData?.courseId ?: "",
                                    commentsText.value,
                                    data.learningDetailsData?.personalDetails,
                                    data.learningDetailsData?.learningDetailsCardData?.courseName ?: ""
                                )
                            },
                            enabled = isTimeRemaining
                        )
                    }
                }

        }

        // These overlays are drawn after the Column inside the Box, so they cover it. Any other
        // action state draws nothing over the content.
        when (val uiState = screenState.actionUIState) {
            is ActionUIState.Loading -> {
                MyAILoader(
                    loadingText = stringResource(
                        R.string.something_loader
                    )
                )
            }

            is ActionUIState.Success -> {
                // A null message shows an empty toast text. Closing this toast calls
                // onToastDismiss, which in the screen returns the current request id to the
                // previous destination.
                CustomToastMessage(
                    modifier = Modifier.align(Alignment.BottomCenter),
                    icon = com.bratano.myaiappcomponents.R.drawable.ic_toast_icon,
                    message = uiState.message?.let { getString(it) } ?: "",
                    textSpanStyle = textStyleCustomToast.copy(color = localColors.current.white),
                    bgColor = localColors.current.lightGreen,
                    closeButtonAction = onToastDismiss
                )
            }

            is ActionUIState.Failure -> {
                // A failure toast uses the warning icon and red background. Its close button goes
                // back with only the back-button CTA and sends no request id.
                CustomToastMessage(
                    modifier = Modifier.align(Alignment.BottomCenter),
                    icon = com.bratano.myaiappcomponents.R.drawable.ic_warning,
                    message = uiState.message?.let { getString(it) } ?: "",
                    textSpanStyle = textStyleCustomToast.copy(color = localColors.current.white),
                    bgColor = localColors.current.red450,
                    closeButtonAction = {
                        navigationHandler.onBackClick(ToDoCTAType.backButtonCta())
                    },
                )
            }

            else -> {}
        }
    }
}


/**
 * Entry composable for the route. It wires the Hilt view model into action and navigation handlers
 * and switches the whole page on the loaded UIState.
 */
@Composable
fun LearningRequestDetailsScreen(
    modifier: Modifier = Modifier,
    navController: NavController,
    requestId: String,
    requestSubId: String,
    viewModel: LearningDetailsViewModel = hiltViewModel(),
){
    // Every new uiState emission recomposes the screen, which rebuilds both handlers from
    // detailsUseCase.
    val state = viewModel.uiState.collectAsState()
    val actionHandler = LearningDetailsScreenHandler.getActionHandler(
        viewModel.detailsUseCase,
        viewModel
    )
    val navigationHandler = LearningDetailsScreenHandler.getNavHandler(
        navController,
        viewModel.detailsUseCase
    )

    // Keyed on Unit, so the effect runs once when the screen enters composition. Recompositions do
    // not repeat the screen tracking or the detail request.
    LaunchedEffect(Unit) {
        viewModel.adobeAnalyticsEventTrack.trackScreen(ToDoScreenType.detailsPageScreen())
        viewModel.getLearningRequestDetails(requestId = requestId, detailId = requestSubId)
    }

    // Loading shows a shimmer. Error and Offline each offer a retry that repeats the same load
    // with the same two ids.
    when(val uiState = state.value.uiState) {
        is UIState.Error -> {
            MyAiApiErrorAnimView(onTryAgainClick = {
                viewModel.getLearningRequestDetails(requestId = requestId, detailId = requestSubId)
            })
        }
        is UIState.Loading -> {
            ToDoLearningDetailsShimmer()
        }
        is UIState.Offline -> {
            MyAiOfflineAnimView(
                onTryAgainClick =  {
                    viewModel.getLearningRequestDetails(requestId = requestId, detailId = requestSubId)
                }
            )
        }
        // Success with null learningDetailUIData draws nothing here. The bottom sheet below is
        // still composed.
        UIState.Success -> {
            state.value.learningDetailUIData?.let { data ->
                MyAiTopBar(
                    modifier = modifier,
                    mainText = data.labelTitle,
                    prefixIconData = IconData(data.iconBack ?: ""),
                    onPrefixClick = {
                        navigationHandler.onBackClick(ToDoCTAType.backButtonCta())
                    }
                ) {
                    // padding(it) applies the top bar's content padding so the content starts
                    // below the bar. The same caller modifier is applied to both the bar and the
                    // content.
                    LearningRequestDetailsContent(
                        modifier = modifier
                            .padding(it)
                            .background(localColors.current.white, RectangleShape),
                        data = data,
                        actionHandler = actionHandler,
                        navigationHandler = navigationHandler,
                        screenState = state.value,
                        onToastDismiss = {
                            navigationHandler.onNavigateBackWithResult(
                                viewModel.currentRequestId,
                                ToDoCTAType.backButtonCta()
                            )
                        }
                    )
                }

            }
        }

        else -> {}
    }

    // The sheet sits outside the state switch, so it is composed in every UIState. It shows only
    // when showTeamRequests is exactly true; null counts as hidden.
    MyAIBottomSheet(
        modifier = Modifier.padding(top = 54.dp),
        show = state.value.learningDetailUIData?.showTeamRequests == true,
        title = state.value.learningDetailUIData?.learningDetailsData?.viewTeamRequestLabel,
        trailingIconData = IconData(state.value.learningDetailUIData?.iconCross),
        onCloseClick = {
            viewModel._uiState.update {
                // Closing the sheet replaces only learningDetailUIData, with showTeamRequests set
                // to false, and keeps the other state fields. If learningDetailUIData is null, it
                // stays null.
                it.copy(
                    learningDetailUIData = it.learningDetailUIData?.withShowTeamRequests(false)
                )
            }
        }

    ) {
        // The sheet body is filled only when teamMemberList is non-null. Otherwise the sheet shows
        // just its title and close icon.
        state.value.learningDetailUIData?.teamMemberList?.let {
            TeamRequestBottomSheetContent(
                members = it
            )
        }
    }
}
