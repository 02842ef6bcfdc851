/*
 * Shows one comment in a bottom sheet body. It hands the initial text to the view model once, then
 * draws whatever that view model publishes. Two flows are collected, so either one can trigger
 * recomposition: state drives the loading, success, error and offline branches, and comment
 * supplies the text. Idle and any other state draw nothing.
 */
package com.bratano.myAIApp.features.leave.presentation.ui.history

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel

import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.leave.presentation.state.LeaveHistoryHandler
import com.bratano.myAIApp.features.leave.presentation.viewmodel.ViewCommentViewModel
import com.bratano.myaiappcomponents.common.CommonErrorComponent
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.theme.LocalColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles


@Composable
fun ViewCommentBs(
    modifier: Modifier,
    initialComment: String?,
    viewModel: ViewCommentViewModel = hiltViewModel()
) {

    // Keyed on Unit, so this runs once while the sheet stays composed, and a later initialComment
    // is not reloaded. A null comment is sent as an empty string.
    LaunchedEffect(Unit) {
        viewModel.loadComment(initialComment ?: "")
    }

    val state by viewModel.state.collectAsState()
    val comment by viewModel.comment.collectAsState()

    when (val uiState = state.uiState) {

        is UIState.Loading -> {
            // Uses a fresh Modifier, so the caller's modifier affects only the success text.
            CommonLoader(
                modifier = Modifier
                    .padding(bottom = 40.dp)
                    .fillMaxWidth(),
            )
        }

        is UIState.Success -> {
            // An empty comment shows "-". A blank " " is not empty, so it is shown as is.
            val commentText = comment.takeIf { it.isNotEmpty() } ?: "-"
            MyAiText(
                text = commentText,
                style = nunitoSansTypographyStyles.font16W600,
                color = LocalColors.current.darkGray,
                modifier = modifier
            )
        }

        is UIState.Error -> {
            CommonErrorComponent(
                icon = uiState.icon,
                title = uiState.title,
                message = uiState.message
            )
        }

        is UIState.Offline -> {
            // Offline reuses the error component with its own icon, title and message.
            CommonErrorComponent(
                icon = uiState.icon,
                title = uiState.title,
                message = uiState.message
            )
        }

        is UIState.Idle -> {}

        else -> {}
    }
}
