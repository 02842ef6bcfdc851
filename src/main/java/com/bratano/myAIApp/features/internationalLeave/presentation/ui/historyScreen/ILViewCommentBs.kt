/*
 * Shows one comment, fetched through the view model when the composable first appears. It renders
 * from two flows that the view model exposes: `state` picks the branch (shimmer while loading, the
 * text on success, an error panel on error or offline) and `comment` supplies the text shown on
 * success.
 */
package com.bratano.myAIApp.features.internationalLeave.presentation.ui.historyScreen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel

import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.internationalLeave.presentation.state.ILLandingScreenStateHandler
import com.bratano.myAIApp.features.internationalLeave.presentation.viewModel.ILViewCommentViewModel
import com.bratano.myaiappcomponents.common.CommonErrorComponent
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.theme.localColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles

@Composable
fun ILViewCommentBs (
    modifier: Modifier = Modifier,
    comment:String?,
    viewModel: ILViewCommentViewModel = hiltViewModel()
){

    // Keyed on Unit, so the fetch runs once per entry into composition; a later change to
    // `comment` does not fetch again, and a null comment is sent as "".
    LaunchedEffect (Unit){
        viewModel.fetchComment(comment?:"")
    }

    val ilViewCommentState by viewModel.state.collectAsState()
    // The success branch reads its text from this separate flow, not from the UI state.
    val targetComment by viewModel.comment.collectAsState()
    when(val uiState = ilViewCommentState.uiState){
        is UIState.Loading ->{
            Column (
                modifier = Modifier.padding(bottom = 40.dp).fillMaxWidth()
            ){
                ShimmerCommonExpenseHistoryViewCommentShimmer()
            }
        }
        is UIState.Success ->{
            // Null and empty both become a dash: null → "" → "-".
            val displayText = targetComment.orEmpty().ifEmpty { "-" }
            MyAiText(
                text = displayText,
                style = nunitoSansTypographyStyles.font16W600,
                color = localColors.current.darkGray,
                modifier = modifier
            )
        }
        is UIState.Error ->{
            // Error and Offline draw the same component, each with its own title, message and
            // icon.
            CommonErrorComponent(
                title = uiState.title,
                message = uiState.message,
                icon = uiState.icon
            )
        }
        is UIState.Offline ->{
            CommonErrorComponent(
                title = uiState.title,
                message = uiState.message,
                icon = uiState.icon
            )
        }
        else -> {}
    }


}
