/*
 * Shows the feedback flow. It collects the view model's screen state and dialog state, asks for
 * the feedback content once on first composition, and picks a view from the load status. Once
 * loaded, the request form sits in a centred box, and an overlay chosen by the action status is
 * drawn on top of it: the submit confirmation, an error toast or a full-size loader. Load errors
 * and offline status show animated views whose retry repeats the same fetch, and idle shows
 * nothing. User actions go through a handler built from the view model and its use case.
 */
package com.bratano.myAIApp.features.feedback.presentation.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel

import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.common.MyAiApiErrorAnimView
import com.bratano.myAIApp.features.common.MyAiOfflineAnimView
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.feedback.presentation.state.FeedbackScreenHandler
import com.bratano.myAIApp.features.feedback.presentation.ui.bottomsheets.FeedbackRequestContent as FeedbackRequestScreen
import com.bratano.myAIApp.features.feedback.presentation.ui.bottomsheets.FeedbackSubmitContent
import com.bratano.myAIApp.features.feedback.presentation.viewmodel.FeedbackViewModel
import com.bratano.myaiappcomponents.common.CustomToastDuration
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.common.MyAIToastMessage
import com.bratano.myaiappcomponents.common.MyAILoader
import com.bratano.myaiappcomponents.common.getString
import com.bratano.myaiappcomponents.shimmer.FeedBackShimmer
import com.bratano.myaiappcomponents.theme.LocalColors
import com.bratano.myaiappcomponents.common.rememberScreenHeight

@Composable
fun FeedbackScreen(
    modifier: Modifier = Modifier,
    viewModel: FeedbackViewModel = hiltViewModel(),
) {
    // Both flows are collected as Compose state, so each new emission recomposes the screen with
    // the latest values.
    val state by viewModel.state.collectAsState()
    val dialogState by viewModel.dialogState.collectAsState()
    // This is not wrapped in remember, so getActionHandler runs again on every recomposition.
    val feedbackHandler = FeedbackScreenHandler.getActionHandler(viewModel,viewModel.feedbackUseCase)
    // Because the key is Unit, the fetch runs once when the screen enters composition and not on
    // later recompositions; after that, only the error and offline views start it again.
    LaunchedEffect(Unit){
        viewModel.fetchAemFeedback()
    }
    // Success, Idle and Loading are matched by equality, while Error and Offline are matched by
    // type, so those two match whatever values they carry.
    if(state.uiState == UIState.Success) {
       Box(modifier = modifier, contentAlignment = Alignment.Center ) {
           // The form is drawn only when the nested feedback data is present; otherwise the box
           // holds just the action overlay.
           state?.feedbackUiData?.feedbackData?.let {
               // The alias names the request form in bottomsheets, so this is not a recursive
               // call. On submit, a null comment is sent as an empty string and a null rating as
               // 1.
               FeedbackRequestScreen(
                   modifier = modifier.background(Color.White, shape = RectangleShape),
                   data = it,
                   onSubmitClick = { comment, rating ->
                       feedbackHandler.onSubmit(
                           comment ?: "",
                           rating ?: 1,
                           CTAType("Submit")
                       )
                   },
                   onCommentClick = {
                       feedbackHandler.onCommentClick()
                   },
                   onSliderClick = {
                       feedbackHandler.onSliderClick(it)
                   }
               )
           }
           // Declared after the form in the same box, the overlay renders above it; any other
           // action state adds nothing.
           when (state.actionUIState) {
               is ActionUIState.Success -> {
                   // The confirmation needs both a status on the submit response and a success
                   // dialog in dialogState, so if either is null nothing appears, even on success.
                   if (state.feedbackSubmitRequest?.status != null) {
                       dialogState.feedbackSuccessDialog?.let {
                           FeedbackSubmitContent(
                               modifier.background(
                                   Color.White,
                                   shape = RectangleShape
                               ), it
                           )
                       }
                   }
               }

               is ActionUIState.Failure -> {

                   // The toast sits 120dp above the bottom edge and shows an empty label when the
                   // failure has no message. The casts repeat the branch's own Failure check, and
                   // dismissing the toast calls onHideLoader on the handler.
                   MyAIToastMessage(
                       Modifier.align(
                           Alignment.BottomCenter
                       ).padding(bottom = 120.dp),
                       icon = (state.actionUIState as ActionUIState.Failure).icon,
                       message = Label(
                           text = ((state.actionUIState as ActionUIState.Failure).message?.getString()
                               ?: "")
                       ),
                       toastBackgroundColor = LocalColors.current.red450,
                       duration = CustomToastDuration.Short,
                       onDialogDismiss = {
                           feedbackHandler.onHideLoader()
                       }
                   )
               }

               is ActionUIState.Loading -> {
                   // The loader fills the box and covers the form while an action is in progress.
                   MyAILoader(modifier.fillMaxSize())
               }

               else -> {}
           }
       }

    }
    else if(state.uiState is UIState.Error){
        // Retrying calls the same fetch as the first load, which moves uiState through its states
        // again.
        MyAiApiErrorAnimView{
            viewModel.fetchAemFeedback()
        }
    }
    else if(state.uiState ==  UIState.Idle){}
    else if(state.uiState == UIState.Loading) {
        val screenHeight = rememberScreenHeight()
        // The shimmer's minimum height is 80% of the screen height, so an 800dp screen gives
        // 640dp.
        val height = screenHeight.screenHeight * (0.8f)
        FeedBackShimmer(modifier = modifier.heightIn(min = height))
    }

    else if(state.uiState is UIState.Offline){
        // The offline view retries with the same fetch as the error view.
        MyAiOfflineAnimView{
            viewModel.fetchAemFeedback()
        }

    }
}
