/*
 * Shows the NOC letter edit screen for one request and routes the view model's flows into Compose.
 * The view model's state drives a when over UIState: the offline and error views retry the fetch,
 * loading shows a shimmer, and success shows the content and an error toast. Effects in the
 * composable load the request details once and act on each new document file. Other effects
 * collect the view model's event strings while the lifecycle is at least STARTED and turn them
 * into toast text, and apply a country chosen on another screen. Work is passed to
 * MyDocsEditRequestActionHandler's action and navigation handlers, which both wrap the same view
 * model or NavController.
 */
package com.bratano.myAIApp.features.mydocs.presentation.ui.newrequestdocument.businessnoc.edit

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import com.bratano.myAIApp.R
import com.bratano.myAIApp.features.common.EmptyDataAminView
import com.bratano.myAIApp.features.common.MyAiBaseScreen
import com.bratano.myAIApp.features.common.MyAiOfflineAnimView
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.mydocs.presentation.ui.handler.MyDocsEditRequestActionHandler
import com.bratano.myAIApp.features.mydocs.presentation.viewmodel.MyDocNocLetterEditViewModel
import com.bratano.myAIApp.utils.ExternalIntentHandler
import com.bratano.myAIApp.utils.GsonUtils
import com.bratano.myaiappcomponents.common.CustomToastMessage
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.common.textStyleCustomToast
import com.bratano.myaiappcomponents.mydoc.CountryData
import com.bratano.myaiappcomponents.shimmer.MyDocNocLetterEditShimmer
import com.bratano.myaiappcomponents.shimmer.PersonalVisaResubmitScreenShimmer
import com.bratano.myaiappcomponents.theme.LocalColors
import com.bratano.myaiappcomponents.theme.NunitoSansTypographyStyles
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * The withdraw flag changes three things: which loading shimmer is shown, what the back arrow
 * does, and the isFailure argument passed to the content.
 */
@Composable
fun NocLetterEditScreen(
    modifier: Modifier = Modifier,
    requestId: String?,
    navController: NavController,
    viewModel: MyDocNocLetterEditViewModel = hiltViewModel(),
    withdraw: Boolean
) {
    val context = LocalContext.current
    val state by viewModel.state.collectAsState()
    val mainState by viewModel.result.collectAsState()

    val lifecycleOwner = LocalLifecycleOwner.current.lifecycle
    // Despite its name, this holds the text of every error toast, not only country errors.
    // isErrorMessageVisible decides whether the toast is shown.
    var showCountryErrorToast by remember { mutableStateOf("") }
    var isErrorMessageVisible by remember { mutableStateOf(false) }
    val file by viewModel.documentFile.collectAsState()


    // These handlers are rebuilt on each recomposition. The action handler reads the context
    // through a lambda, so it gets the current composition's context when it is invoked.
    val navigationActionHandler =
        MyDocsEditRequestActionHandler.getNavigationHandler(navController = navController)
    val actionHandler =
        MyDocsEditRequestActionHandler.getActionHandler(
            viewModel = viewModel,
            adobeBaseUseCase = viewModel.visaUseCase,
            contextProvider = { context }
        )

    val showEditSheet by viewModel.showNocVisaEditBottomSheet.collectAsState()
    val showWithdrawSheet by viewModel.showEditWithdrawBottomSheet.collectAsState()

    // With a Unit key, the fetch runs once when the composable enters composition, not on
    // recomposition. A null requestId is sent as an empty string.
    LaunchedEffect(key1 = Unit) {
        viewModel.fetchApproveDetails(requestId = requestId ?: "")
    }
    // This restarts every time the file flow emits a different value, and a null value does
    // nothing.
    LaunchedEffect(file) {
        file?.apply {
            if (this.isViewFile) {
                ExternalIntentHandler.openFile(this.uri, this.fileType.orEmpty())
                // Clearing the flow makes the effect relaunch with null. The file that was just
                // opened is not handled again until a new value is emitted.
                viewModel.mutableDocumentFile.value = null
            } else {
                // Files that are not for viewing are left in the flow. This effect runs again only
                // when a different value arrives.
                actionHandler.addDocument(this)
            }
        }
    }
    LaunchedEffect(key1 = Unit) {
        // Collection is cancelled when the lifecycle drops below STARTED and starts again on
        // return, so events emitted while stopped are not collected here.
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            launch {
                viewModel.event.collectLatest { event ->
                    when {
                        // The two known codes map to localized text. Any other non-empty string is
                        // shown as it is. Null or empty events match no branch and are ignored.
                        event == "file_already_exists" -> {
                            showCountryErrorToast = context.getString(R.string.label_address_error_toast)
                            isErrorMessageVisible = true
                        }

                        event == "file_size_more_than_expected" -> {
                            // state is a delegated property, so this reads the state current when
                            // the event arrives. If nocLetterTabUIData is null, the toast is still
                            // shown with empty text.
                            showCountryErrorToast =
                                state.nocLetterTabUIData?.labelErrorFileSizeLimit ?: ""
                            isErrorMessageVisible = true
                        }

                        !event.isNullOrEmpty() -> {
                            showCountryErrorToast = event
                            isErrorMessageVisible = true
                        }
                    }
                }
            }
        }
    }

    // Reads a country picked on the "my_docs_edit_request/$requestId" back-stack entry, stored as
    // JSON under the key "Select Country". getBackStackEntry throws if that route is not on the back
    // stack.
    LaunchedEffect(key1 = Unit) {
        // A null requestId builds the route "my_docs_edit_request/null". The flow starts at the
        // empty default, which the isNotEmpty check skips.
        navController
            .getBackStackEntry("my_docs_edit_request/$requestId")
            .savedStateHandle
            .getStateFlow("Select Country", "")
            .collectLatest { result ->
                if (result.isNotEmpty()) {

                    val countryData =
                        GsonUtils.gson.fromJson(result, CountryData::class.java)
                    // The country is passed with true as the second argument, so this path differs
                    // from other calls to onCountrySelected.
                    actionHandler.onCountrySelected(countryData, true)
                }
            }
    }


    // uiState is bound so the Success branch can pass the smart-cast value straight to
    // MyAiBaseScreen.
    when (val uiState =
        state.uiState) {
        is UIState.Offline -> {
            MyAiOfflineAnimView(onRetry = {
                viewModel.fetchApproveDetails(
                    requestId.orEmpty()
                )
            })
        }

        is UIState.Loading -> {
            // For example, withdraw = true shows MyDocNocLetterEditShimmer, and false shows
            // PersonalVisaResubmitScreenShimmer.
            if (withdraw)
                MyDocNocLetterEditShimmer()
            else
                PersonalVisaResubmitScreenShimmer()
        }

        is UIState.Error -> {
            EmptyDataAminView(
                icon = Label(stringResource(R.string.where_is_file)),
                title = Label(stringResource(R.string.something_went_wrong)),
                titleStyle = NunitoSansTypographyStyles.font16W800.copy(
                    letterSpacing = 0.sp,
                    textAlign = TextAlign.Center
                ),
                captionStyle = NunitoSansTypographyStyles.font14W500.copy(
                    letterSpacing = 0.sp,
                    textAlign = TextAlign.Center
                ),
                onRetry = { viewModel.fetchApproveDetails(requestId.orEmpty()) }
            )
        }

        is UIState.Success -> {
            // If nocLetterTabUIData is null in the Success state, nothing is drawn.
            state.nocLetterTabUIData?.let { data ->

                MyAiBaseScreen(
                    modifier = modifier,
                    uiState = uiState,
                    isScrollable = false,
                    iconData = IconData(data.backArrow, R.drawable.ic_noc),
                    title = data.approverComments,
                    onBackClick = {
                        if (!withdraw) navigationActionHandler.back()
                        else {
                            // In withdraw mode the back arrow does not navigate. It closes the
                            // withdraw sheet and then opens the edit sheet, in that order.
                            actionHandler.onEditWithdrawBottomSheetDismiss()
                            actionHandler.onNocVisaEditBottomSheetOpen()
                        }
                    }

                ) {
                    Box(
                        modifier = Modifier.fillMaxSize()
                    ) {

                        // Both bottom-sheet flags and mainState are passed down, so the content
                        // decides which sheet is visible.
                        NocLetterEditScreenContent(
                            modifier = Modifier,
                            nocLetterTabUIData = data,
                            handler = actionHandler,
                            navigationHandler = navigationActionHandler,
                            showSheet = mainState,
                            actionState = state.actionUIState,
                            assignedToMeId = requestId,
                            isFailure = withdraw,
                            isLoading = showEditSheet,
                            canEditRequest = showWithdrawSheet
                        )
                        // The toast is drawn inside the Box after the content, so it sits on top,
                        // aligned to the bottom centre.
                        if (isErrorMessageVisible)
                            // On dismiss, the toast calls the date-picker dismiss handler before
                            // hiding itself. A later event makes it visible again with the new
                            // text.
                            CustomToastMessage(
                                modifier = Modifier.align(Alignment.BottomCenter),
                                icon = com.bratano.myaiappcomponents.R.drawable.ic_warning,
                                message = showCountryErrorToast,
                                textStyle = textStyleCustomToast.copy(color = LocalColors.current.white),
                                backgroundColor = LocalColors.current.red450,
                                onDismiss = {
                                    actionHandler.onDatePickerBottomSheetDismiss()
                                    isErrorMessageVisible = false
                                }
                            )
                    }
                }
            }
        }

        else -> {}
    }
}
