/*
 * Shows the detail page of one ACM request and lets the approver approve or reject it with a
 * comment. The view model loads the detail by request number and publishes it in detailsState, and
 * this composable draws from that state. The uiState field picks between the shimmer, the
 * retryable error and offline views, and the page itself. User actions go through an action
 * handler built from the view model and its screen use case, and the back navigation goes through
 * a handler that wraps the NavController. Two effects react to values the view model publishes:
 * documentFile, which is either cached or opened, and approvedOrRejectedReqId, which sends the
 * screen back to the list. While the page is up, actionUIState draws a loader or a failure toast
 * on top of it.
 */
package com.bratano.myAIApp.features.todo.presentation.ui.acmtravelrequests

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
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
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.features.todo.domain.model.AcmUserData
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.common.MyAiApiErrorAnimView
import com.bratano.myAIApp.features.common.MyAiOfflineAnimView
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.todo.presentation.analytics.ToDoCTAType
import com.bratano.myAIApp.features.todo.presentation.state.acmtravelrequests.AcmCurrentRequestScreenHandler
import com.bratano.myAIApp.features.todo.presentation.viewmodel.acmtravelrequests.AcmCurrentRequestViewModel
import com.bratano.myAIApp.utils.ExternalIntentHandler
import com.bratano.myaiappcomponents.common.AttachedDocumentItemView
import com.bratano.myaiappcomponents.common.CommentBox
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.MyAILoader
import com.bratano.myaiappcomponents.common.MyAIOutlineButton
import com.bratano.myaiappcomponents.common.MyAISolidButton
import com.bratano.myaiappcomponents.common.MyAIToastMessage
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.common.getStringOrEmpty
import com.bratano.myaiappcomponents.dividers.HorizontalDivider
import com.bratano.myaiappcomponents.shimmer.ApprovalsDetailShimmer
import com.bratano.myaiappcomponents.theme.LocalColors
import com.bratano.myaiappcomponents.theme.NunitoSansTypographyStyles
import com.bratano.myaiappcomponents.todo.AcmCurrentRequestCard
import java.net.URI

/**
 * The "current request" page of an ACM request's details: the request card, its attachments, a
 * comment and the approve / reject row. A decided request goes back to the list with its id.
 */
@Composable
fun AcmCurrentRequestsScreen(
    modifier: Modifier = Modifier,
    data: AcmUserData?,
    navController: NavController,
    viewModel: AcmCurrentRequestViewModel = hiltViewModel()
) {
    // Collected as Compose state, so every new detailsState value recomposes the whole screen, the
    // effects' keys included.
    val state by viewModel.detailsState.collectAsState()
    val documentFile by viewModel.documentFile.collectAsState()
    val actionHandler = AcmCurrentRequestScreenHandler.getActionHandler(viewModel, viewModel.screenUseCase)
    val navigationHandler = AcmCurrentRequestScreenHandler.getNavHandler(navController)

    // Keyed on the request number, so the load runs on first composition and again only when that
    // number changes. A null data or requestNo still triggers a call, with an empty string.
    LaunchedEffect(data?.requestNo) {
        viewModel.getAcmRequestData(data?.requestNo ?: "")
    }

    // A downloaded file is first put into cached storage; the stored copy, which has its uri, is
    // opened.
    LaunchedEffect(documentFile) {
        // A null file does nothing. Because the effect is keyed on documentFile, each new value
        // runs it once. A null fileType is passed to the opener as an empty string.
        documentFile?.let { file ->
            if (file.fileUri == null) {
                actionHandler.onSaveToCachedStorage(file)
            } else {
                ExternalIntentHandler.openFile(URI.create(file.fileUri), file.fileType ?: "")
            }
        }
    }

    // A decided request goes back to the list, which drops it.
    LaunchedEffect(state.approvedOrRejectedReqId) {
        // The effect is keyed on the id, so it navigates once for each distinct id. The same id
        // published again does not navigate a second time, and null is ignored.
        state.approvedOrRejectedReqId?.let {
            navigationHandler.onNavigateBackWithResult(it, ToDoCTAType.backButtonCta())
        }
    }

    // Only the four listed states draw anything; any other UIState leaves the screen empty.
    when (val uiState = state.uiState) {
        is UIState.Loading -> ApprovalsDetailShimmer()
        is UIState.Error -> MyAiApiErrorAnimView { viewModel.getAcmRequestData(data?.requestNo ?: "") }
        is UIState.Offline -> MyAiOfflineAnimView { viewModel.getAcmRequestData(data?.requestNo ?: "") }
        is UIState.Success -> {
            // The return leaves the composable, so a Success that carries no detail draws a blank
            // screen rather than a partial page.
            val detail = state.currentRequestDetailUIData ?: return
            // The comment text is held with remember and no key. It survives recomposition but is
            // lost when this branch leaves composition, for example when the state drops back to
            // Loading.
            val comment = remember { mutableStateOf("") }
            // The id and name fall back from the card data to the route data, then to an empty
            // string. For example, with no card data and requestNo "R1", requestId becomes "R1".
            val requestId = detail.acmApprovalsFlightCardData?.requestId ?: data?.requestNo ?: ""
            val userName = detail.acmApprovalsFlightCardData?.userName ?: data?.userName ?: ""
            Box(modifier = modifier.fillMaxSize()) {
                // The weight(1f) on the inner column gives it all the height left over after the
                // divider and the button row. That keeps the buttons pinned at the bottom while
                // only the content above them scrolls.
                Column(modifier = Modifier.fillMaxSize()) {
                    Column(
                        modifier = Modifier
                            .weight(1f)
                            .verticalScroll(rememberScrollState())
                            .padding(vertical = 24.dp)
                    ) {
                        // The flight card is drawn only when flightData is present; its user data
                        // may still be null.
                        detail.flightData?.let {
                            AcmCurrentRequestCard(
                                modifier = Modifier,
                                userData = detail.acmApprovalsFlightCardData,
                                acmTripData = it
                            )
                        }
                        MyAiSpacer(Modifier.height(32.dp))
                        Column(
                            modifier = Modifier.padding(horizontal = 20.dp),
                            verticalArrangement = Arrangement.spacedBy(16.dp)
                        ) {
                            MyAiText(
                                text = detail.labelAttachments.getStringOrEmpty(),
                                style = NunitoSansTypographyStyles.font16W500,
                                color = LocalColors.current.textSecondary
                            )
                            // A null list and an empty list both show the "no attachments" label.
                            if (detail.docsList.isNullOrEmpty()) {
                                MyAiText(
                                    text = detail.noAttachmentsView.labelNoAttachments.getStringOrEmpty(),
                                    style = NunitoSansTypographyStyles.font16W600,
                                    color = LocalColors.current.textPrimary
                                )
                            } else {
                                // Each View tap passes that document's docId and fileName to
                                // onViewDocument, with empty strings for missing values.
                                detail.docsList.forEach { document ->
                                    AttachedDocumentItemView(
                                        documentItem = document,
                                        linkedIcon = IconData(detail.iconDocument),
                                        onView = {
                                            actionHandler.onViewDocument(
                                                it.docId ?: "",
                                                it.fileName ?: "",
                                                ToDoCTAType.viewDetailsCta()
                                            )
                                        }
                                    )
                                }
                            }
                        }
                        MyAiSpacer(Modifier.height(24.dp))
                        // Input is capped at 200 characters. Every keystroke also calls
                        // onHideLoader, the same call the failure toast makes when it finishes.
                        CommentBox(
                            modifier = Modifier
                                .height(120.dp)
                                .padding(horizontal = 20.dp),
                            value = comment.value,
                            hint = detail.labelComment.getStringOrEmpty(),
                            maxLength = 200,
                            shape = RoundedCornerShape(6.dp),
                            onValueChange = {
                                comment.value = it
                                actionHandler.onHideLoader()
                            },
                            onClick = { actionHandler.onCommentBoxClick(CTAType("Comment")) }
                        )
                    }
                    HorizontalDivider()
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(LocalColors.current.background)
                            .padding(horizontal = 20.dp, vertical = 16.dp),
                        horizontalArrangement = Arrangement.spacedBy(24.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // A reject needs a comment; an approval may go without one.
                        detail.labelSecondaryButton?.let {
                            // The enabled check uses isNotEmpty, so a comment made only of spaces
                            // still enables Reject.
                            MyAIOutlineButton(
                                modifier = Modifier.weight(1f),
                                text = it.getStringOrEmpty(),
                                enabled = comment.value.isNotEmpty(),
                                onClick = {
                                    actionHandler.onRejectClick(requestId, comment.value, userName, ToDoCTAType.rejectCta())
                                }
                            )
                        }
                        // Approve is always enabled and sends the current comment, which may be
                        // empty. Each button is shown only when its label is present.
                        detail.labelPrimaryButton?.let {
                            MyAISolidButton(
                                modifier = Modifier.weight(1f),
                                text = it.getStringOrEmpty(),
                                onClick = {
                                    actionHandler.onAcceptClick(requestId, comment.value, userName, ToDoCTAType.approveCta())
                                }
                            )
                        }
                    }
                }
                // This is drawn after the page Column inside the same Box, so the loader or toast
                // sits on top of the page. The toast is aligned to the bottom, and other action
                // states draw nothing.
                when (val actionUIState = state.actionUIState) {
                    is ActionUIState.Loading -> MyAILoader()
                    is ActionUIState.Failure -> MyAIToastMessage(
                        modifier = Modifier
                            .align(Alignment.BottomCenter)
                            .padding(bottom = 20.dp),
                        icon = actionUIState.icon,
                        message = actionUIState.message,
                        toastBackgroundColor = LocalColors.current.red450,
                        onFinished = { actionHandler.onHideLoader() }
                    )
                    else -> {}
                }
            }
        }
        else -> {}
    }
}
