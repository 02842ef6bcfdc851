/*
 * Shows a form where the user types an optional or required comment and submits a rejection,
 * driven by the view model's state flow. The composable collects the screen state, gets action and
 * navigation handlers from RejectRequestActionHandler, and keeps the comment text in local
 * remembered state. Only the Success UI state draws the form. Error and Offline show retry views
 * that call fetchScreenUIData, while Idle and Loading draw nothing. Submitting passes the comment
 * to the action handler. When the action state turns Success, the request id is written to the
 * previous back stack entry and the screen navigates up.
 */
package com.bratano.myAIApp.features.todo.presentation.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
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
import com.bratano.myAIApp.features.todo.presentation.state.RejectRequestActionHandler
import com.bratano.myAIApp.features.todo.presentation.viewmodel.RejectRequestViewModel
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
import com.bratano.myaiappcomponents.theme.LocalColors
import com.bratano.myaiappcomponents.theme.getNunitoSansTypographyStyles

/**
 * Takes its view model from hiltViewModel() by default, so callers normally pass only the
 * NavController. The modifier is applied to both the top bar and the outer column.
 */
@Composable
fun RejectRequestScreen(
    modifier: Modifier = Modifier,
    navController: NavController,
    viewModel: RejectRequestViewModel = hiltViewModel()
) {
    // collectAsState makes every new emission of the view model's state recompose this function,
    // re-evaluating the when branches below.
    val uiState: State<RejectRequestActionHandler.RejectRequestsScreenState> = viewModel.state.collectAsState()
    // The navigation handler is built from the view model's screenUseCase, so back, cancel and
    // navigateUp behaviour depends on that value rather than on this screen.
    val onAction = RejectRequestActionHandler.getActionHandler(viewModel = viewModel)
    val onNav = RejectRequestActionHandler.getNavHandler(navController, viewModel.screenUseCase)
    // remember keeps the typed text across recompositions only. It is not saved across
    // configuration changes or process death, so the comment starts empty again then.
    var commentBoxTextData = remember { mutableStateOf("") }
    // The keyboard controller can be null, which is why both button handlers call hide with a safe
    // call.
    val focusManager = LocalSoftwareKeyboardController.current
    // Recomputed on every recomposition from the current text, e.g. "" gives false and "ok" gives
    // true.
    val submitButtonState = commentBoxTextData.value.isNotEmpty()
    when (uiState.value.uiState) {
        UIState.Idle -> Unit
        UIState.Loading -> Unit
        UIState.Success -> {
            // rejectRequestsUIData may be null. Every label read from it falls back to null or an
            // empty string instead of failing.
            val rejectRequestUIData = uiState.value.rejectRequestsUIData
            MyAiTopBar(
                modifier = modifier,
                title = rejectRequestUIData?.labelPageTitle,
                backIcon = IconData(rejectRequestUIData?.backIcon),
                shouldAddSystemNavigationBar = false,
                onBackClick = { onNav.back() }
            ) { paddingValues: PaddingValues ->

                val screenState = uiState.value

                // The outer column fills the screen and applies the top bar's padding plus the
                // navigation bar inset, so the buttons are not drawn under the system bar.
                Column(
                    modifier = modifier
                        .fillMaxSize()
                        .background(
                            color = LocalColors.current.background,
                            shape = RectangleShape
                        )
                        .padding(paddingValues = paddingValues)
                        .navigationBarsPadding(),
                    verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally
                ) {

                    // weight(1f) gives this column all height left over, pushing the divider and
                    // button row to the bottom of the screen.
                    Column(
                        modifier = Modifier
                            .weight(1f)
                            .padding(horizontal = 24.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {

                        MyAiText(
                            text = screenState.rejectRequestsUIData?.labelRejectRequestDesc?.getString() ?: "",
                            style = getNunitoSansTypographyStyles().font14W400,
                            modifier = Modifier.padding(end = 4.dp)
                        )

                        MyAiSpacer(Modifier.height(12.dp))

                        // The limit of 200 passed here must stay in step with the hard-coded
                        // "/200" in the counter below.
                        CommentBox(
                            modifier = Modifier.height(120.dp),
                            value = commentBoxTextData.value,
                            onValueChange = {
                                commentBoxTextData.value = it
                            },
                            labelText = screenState.rejectRequestsUIData?.labelComment.getStringOrEmpty(),
                            textFieldMaxCharCount = 200,
                            textBoxShape = RoundedCornerShape(6),
                            textStyle = CommentBoxTextStyle(
                                textColor = LocalColors.current.gray800,
                                textStyle = getNunitoSansTypographyStyles().font16W600
                            ),
                            onClick = { onAction.onCommentBoxClick() }
                        )

                        // Shows the current length against the limit, e.g. 37 typed characters
                        // render "37/200". String.length counts UTF-16 units, so some emoji count
                        // as two.
                        MyAiText(
                            text = "${commentBoxTextData.value.length}/200",
                            style = getNunitoSansTypographyStyles().font12W500.copy(
                                color = LocalColors.current.textSecondary
                            ),

                            modifier = Modifier.fillMaxWidth(1f),
                            textAlign = TextAlign.End
                        )
                    }

                    // The action state is separate from the screen's uiState, so the form stays
                    // drawn while a submission is in progress or finished.
                    when (screenState.actionUIState) {
                        is ActionUIState.Loading -> {
                            MyAILoader(loaderText = stringResource(R.string.submitting_loader))
                        }

                        is ActionUIState.Success -> {
                            // Keyed on Unit, the effect runs once each time the Success branch
                            // enters composition. If the action state left Success and came back,
                            // it would run again.
                            LaunchedEffect(Unit) {
                                // Hand the request id back to the previous screen before leaving
                                navController.previousBackStackEntry?.savedStateHandle?.set("requestId", viewModel.requestId)
                                onNav.navigateUp()
                                // This runs in the same effect as the navigation, after it
                                // has been requested.
                                onAction.onHideLoader()
                            }
                        }
                        else -> Unit
                    }

                    MyAiSpacer(Modifier.height(12.dp))

                    HorizontalDivider()


                    Row(
                        modifier = Modifier
                            .fillMaxWidth(1f)
                            .padding(horizontal = 20.dp, vertical = 16.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Hiding the keyboard before cancelling avoids leaving it open over the
                        // destination screen.
                        MyAIOutlineButton(
                            modifier = Modifier
                                .fillMaxWidth(1f)
                                .weight(1f),
                            buttonText = rejectRequestUIData?.labelCancel?.getString() ?: "",
                            onClick = {
                                focusManager?.hide()
                                onNav.cancel()
                            },

                            )
                        MyAiSpacer(modifier = Modifier.width(24.dp))
                        // Enabled when the comment is non-empty, or when listingPageType equals
                        // "leave requests" or "ood request". For those two types an empty comment
                        // can be submitted, e.g. type "leave requests" with "" is enabled, while
                        // any other type with "" is disabled.
                        MyAISolidButton(
                            modifier = Modifier
                                .fillMaxWidth(1f)
                                .weight(1f),
                            buttonText = rejectRequestUIData?.labelSubmit?.getString() ?: "",
                            onClick = {
                                focusManager?.hide()
                                onAction.onRejectClick(commentBoxTextData.value)
                            },
                            enabled = submitButtonState || viewModel.listingPageType == "leave requests" || viewModel.listingPageType == "ood request"
                        )
                    }
                }
            }
        }

        is UIState.Error -> MyAiApiErrorAnimView(
            onRetryClick = {
                viewModel.fetchScreenUIData()
            }
        )

        is UIState.Offline -> MyAiOfflineAnimView(
            onRetryClick = {
                viewModel.fetchScreenUIData()
            }
        )
        else -> Unit
    }
}
