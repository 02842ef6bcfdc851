/*
 * Composable view-detail content that reads the title and comment from MutableState owned by the
 * caller. Both detail screens' done action goes to onViewDetailBottomSheetDismiss. Only the Pair's
 * second value is inspected, and the first is never read.
 */
package com.bratano.myAIApp.features.mydocs.presentation.ui.requestdocument

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import com.bratano.myAIApp.features.mydocs.domain.model.RequestDocumentViewAllUiData
import com.bratano.myAIApp.features.mydocs.presentation.ui.handler.MyDocsRequestDocumentViewAllScreenHandler.ActionHandler
import com.bratano.myAIApp.features.mydocs.presentation.ui.newrequestdocument.businessnoc.detail.NocLetterDetailScreen
import com.bratano.myAIApp.features.mydocs.presentation.ui.newrequestdocument.personalVisaNoc.detail.PersonalNocLetterDetailScreen

/** Renders a detail screen or the comment text, chosen by the second value of visitDetail. */
internal class ViewDetailSheetContent(
    private val visitDetail: Pair<Boolean, String>?,
    private val navController: NavController,
    private val actionHandler: ActionHandler,
    private val uiData: RequestDocumentViewAllUiData,
    private val titleState: MutableState<String>,
    private val commentState: MutableState<String>
) {

    @Composable
    operator fun invoke() {
        // The branches use exact, case-sensitive string matches. A null visitDetail makes both
        // safe-call checks false and falls through to the comment branch.
        when {
            visitDetail?.second == "Personal Visit" -> {
                // The title state's value is passed here as display text, while the other detail
                // screen receives the same value as its requestId.
                PersonalNocLetterDetailScreen(
                    text = titleState.value,
                    navController = navController,
                    onDoneClick = { actionHandler.onViewDetailBottomSheetDismiss() }
                )
            }
            visitDetail?.second == "IS_DETAIL" -> {
                NocLetterDetailScreen(
                    requestId = titleState.value,
                    navController = navController,
                    attachmentLabel = uiData.labelsAttachments,
                    onDoneClick = { actionHandler.onViewDetailBottomSheetDismiss() }
                )
            }
            else -> {
                // Any other second value also lands here and shows commentState's current text.
                CommentText(commentData = commentState.value)
            }
        }
    }
}
