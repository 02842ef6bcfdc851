/*
 * Renders the screen for editing an ACM request, loading its data through the view model and
 * choosing what to draw from the collected `uiState`: a shimmer while loading, retry animations on
 * error or offline, or the toolbar and content on success. Local `remember` flags drive the
 * warning toast and the cancel-confirmation sheet. View-model flows drive the other overlays:
 * `isBusy` shows the request-submitted sheet, `mutableSelectedDocument` opens the image viewer,
 * and `isRefreshing` shows the withdraw sheet. Clicks reach the view model and navigation through
 * the two handlers built by `AcmEditRequestScreenHandler`, and each sheet is closed by clearing
 * the state that opened it.
 */
package com.bratano.myAIApp.features.acm.presentation.ui.editrequest

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import com.bratano.myAIApp.features.acm.presentation.analytics.AcmCTAType
import com.bratano.myAIApp.features.acm.presentation.state.AcmEditRequestScreenHandler
import com.bratano.myAIApp.features.acm.presentation.ui.withdraw.WithdrawCifirmationBottomSheet
import com.bratano.myAIApp.features.acm.presentation.viewmodel.EditAcmRequestViewModel
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.common.MyAiApiErrorAnimView
import com.bratano.myAIApp.features.common.MyAiOfflineAnimView
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.common.bottomSheet.ImageViewer
import com.bratano.myaiappcomponents.R
import com.bratano.myaiappcomponents.acm.acmcard.ACMNewRequestToolBar
import com.bratano.myaiappcomponents.acm.bottomsheetacmcontent.AcmRequestSubmittedComponent
import com.bratano.myaiappcomponents.acm.bottomsheetacmcontent.CommonConfirmationDialog
import com.bratano.myaiappcomponents.common.CustomToastMessage
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.common.MyAICustomBottomSheetDefaultStyle
import com.bratano.myaiappcomponents.common.MyAILoader
import com.bratano.myaiappcomponents.common.MyAiCustomBottomSheet
import com.bratano.myaiappcomponents.common.getString
import com.bratano.myaiappcomponents.common.textStyleCustomToast
import com.bratano.myaiappcomponents.shimmer.AcmEditShimmer
import com.bratano.myaiappcomponents.theme.LocalColors
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@Composable
fun EditAcmRequestScreen(
    navController: NavController,
    modifier: Modifier = Modifier,
    requestId:String?,
    viewModel: EditAcmRequestViewModel = hiltViewModel(),
    ) {

    // Every read of `screenState.value` below subscribes this composable, so each new state from
    // the view model recomposes the whole screen, dialogs included.
    val screenState = viewModel.screenStateFlow.collectAsState()
    val context = LocalContext.current

    // These flags are plain `remember` state, so they survive recomposition but reset if the
    // composable leaves composition; `toastMessage` is only shown while `showToast` is true.
    val toastMessage = remember { mutableStateOf("") }
    val showToast = remember { mutableStateOf(false) }
    val showSheet = remember { mutableStateOf(false) }
    // `isBusy` is only read here to show the submitted sheet; the sheet's callbacks close it by
    // writing `mutableIsBusy` directly.
    val isBusy = viewModel.isBusy.collectAsState()
    val isRefreshing = viewModel.isRefreshing.collectAsState()
    val selectedDocument = viewModel.mutableSelectedDocument.collectAsState()
    val lifecycleOwner = LocalLifecycleOwner.current
    val lifecycle = lifecycleOwner.lifecycle

    // The handlers are not remembered, so both are rebuilt on every recomposition with the current
    // controller and view model.
    val navigationHandler = AcmEditRequestScreenHandler.getNavHandler(
        navController,
        viewModel,
        viewModel.submitAcmRequestUseCase
    )
    // Context is handed over as a lambda so it is read when the handler calls it, and the
    // `onCancelClick` callback only opens the cancel sheet here.
    val onActionHandler = AcmEditRequestScreenHandler.getActionHandler(
        viewModel,
        navController,
        viewModel.submitAcmRequestUseCase,
        { context },
        onCancelClick = {
            showSheet.value = true
        })

    // Keyed on `Unit`, this runs once per entry into composition, not on recomposition; a null
    // `requestId` is sent as an empty string.
    LaunchedEffect(Unit) {

        viewModel.getAcmRequestData(requestId ?: "", false)
    }

    // While content is shown, back goes through the same cancel action as the toolbar arrow. In
    // any other state it pops the back stack directly.
    BackHandler {
        if (screenState.value.uiState == UIState.Success)
            onActionHandler.onCancelClick(AcmCTAType.cancelCta())
        else
            navController.popBackStack()
    }

    // `repeatOnLifecycle` collects only while the lifecycle is at least STARTED and restarts
    // collection each time it returns there. `collectLatest` drops the handling of an older value
    // when a newer one arrives.
    LaunchedEffect(Unit) {

        lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            launch {
                viewModel.documentFileName.collectLatest {
                    // Only these two marker values raise a toast, and any other file name is
                    // ignored. The size message comes from the loaded labels and is empty if they
                    // are not present yet.
                    if (it == "file_already_exists") {
                        toastMessage.value = context.getString(R.string.acm_screen_error_document_already_added)
                        showToast.value = true
                    } else if(it == "file_size_more_than_expected") {
                        toastMessage.value = screenState.value.acmEditRequestUiData?.screenLabels?.labelsUploadDocuments?.labelDocumentSizeExceed.orEmpty()
                        showToast.value = true
                    }
                }
            }
        }
    }

    // `Idle` draws nothing, and the `else` branch covers any other state the same way.
    when (screenState.value.uiState) {
        UIState.Idle -> {

        }

        is UIState.Error -> {
            // Retry repeats the same load call as the first launch, with the same id and flag.
            MyAiApiErrorAnimView {
                viewModel.getAcmRequestData(requestId ?: "", false)
            }
        }

        UIState.Loading -> {

            AcmEditShimmer()
        }

        UIState.Success -> {
            val uiState = screenState.value
            // If the state is Success but holds no data, this `return` leaves the whole
            // composable, so the dialogs, image viewer and withdraw sheet below are not composed
            // on that pass.
            val uiData = screenState.value.acmEditRequestUiData ?: return
            val screenLabels = uiData.screenLabels

            Box(
                modifier
                    .background(color = LocalColors.current.background)
                    .windowInsetsPadding(WindowInsets.safeDrawing)
                    .padding(top = 12.dp)
            ) {
                // The title is resolved once here and passed to `editClick` when the toolbar edit
                // icon is tapped.
                val pageTitle = getString(screenLabels.pageTitle)
                Column {
                    // The toolbar is drawn only when journey info exists, and its back arrow uses
                    // the same cancel action as the system back button.
                    uiData.journeyInfo?.let { journeyInfo ->
                        ACMNewRequestToolBar(
                            modifier = Modifier.padding(horizontal = 20.dp),
                            journeyInfo = journeyInfo,
                            iconBack = screenLabels.iconBack,
                            iconEdit = screenLabels.iconEdit,
                            onClickPrev = { onActionHandler.onCancelClick(AcmCTAType.cancelCta()) },
                            onClickEdit = { navigationHandler.editClick(pageTitle) }
                        )
                    }

                    // The content receives `tabActionUIState`, while the overlay loader below
                    // reads a separate field, `actionUIState`.
                    EditRequestScreenContent(
                        modifier = Modifier.fillMaxSize(),
                        data = uiData,
                        actionUIState = uiState.tabActionUIState,
                        navigationHandler = navigationHandler,
                        actionHandler = onActionHandler
                    )
                }

                // Drawn after the `Column` inside the `Box`, the loader covers the content while
                // the action is loading.
                if (uiState.actionUIState == ActionUIState.Loading) {
                    MyAILoader(modifier = Modifier.fillMaxSize())
                }

                // The toast sits at the bottom of the box and, in this code, is hidden only by its
                // own action click.
                if (showToast.value) {
                    CustomToastMessage(
                        modifier = Modifier.align(Alignment.BottomCenter),
                        icon = R.drawable.ic_warning,
                        message = toastMessage.value,
                        textStyle = textStyleCustomToast.copy(color = LocalColors.current.white),
                        backgroundColor = LocalColors.current.red450,
                        onActionClick = { showToast.value = false })

                }

            }
        }

        is UIState.Offline -> {
            MyAiOfflineAnimView {
                viewModel.getAcmRequestData(requestId ?: "", false)
            }
        }

        else -> {}
    }

    //confirmation dialog for cancel edit request
    screenState.value.acmEditRequestUiData?.screenLabels?.labelsCancelEditRequestConfirmationDialog?.let { dialogData ->
        val labelsSubmittedRequest =
            screenState.value.acmEditRequestUiData?.screenLabels?.labelsSubmittedRequestDialog

        // This sheet and the submitted sheet are composed only when the cancel-dialog labels
        // exist. "Not now" closes the sheet and reports the cancel CTA, and "continue" hands off
        // to `navigationHandler.onBackClick`.
        MyAiCustomBottomSheet(
            modifier = Modifier.padding(0.dp),
            showSheet = showSheet.value,
            actionIcon = dialogData.iconClose,
            onActionClick = { showSheet.value = false }) {
            CommonConfirmationDialog(
                onCancelClick = {
                    showSheet.value = false
                    onActionHandler.onConformationCancelClick(AcmCTAType.cancelCta())
                },
                lottieRes = R.raw.confirm_cancellation,
                title = dialogData.labelTitle,
                desc = dialogData.labelDescription,
                firstButtonLabel = dialogData.labelNotNow,
                secondButtonLabel = dialogData.labelContinue,
                onConfirmClick = {
                    navigationHandler.onBackClick()

                }
            )
        }

        //request submitted dialog
        MyAiCustomBottomSheet(
            showSheet = isBusy.value,
            actionIcon = labelsSubmittedRequest?.iconCross,
            sheetStyle = MyAICustomBottomSheetDefaultStyle.defaultMyAIBottomSheetStyle()
                .copy(contentPadding = PaddingValues(0.dp)),
            onActionClick = { viewModel.mutableIsBusy.value = false;navigationHandler.onSubmittedRequestDoneClick() },
            modifier = modifier
                .windowInsetsPadding(WindowInsets.safeDrawing)
                .padding(top = 80.dp)
        ){
            // Edit, Done and the sheet's close icon each set `mutableIsBusy` to false before
            // delegating, so the sheet hides whichever path the user takes.
            AcmRequestSubmittedComponent(
                selectedFlights = screenState.value.acmEditRequestUiData?.selectedFlightCard.orEmpty(),
                title = screenState.value.acmEditRequestUiData?.screenLabels?.labelsSubmittedRequestDialog?.labelTitle.orEmpty(),
                onEditRequestClick = {
                    viewModel.mutableIsBusy.value = false
                    onActionHandler.onSubmittedEditRequestClick(AcmCTAType.editRequestCta())
                },
                onDoneClick = {
                    viewModel.mutableIsBusy.value = false
                    navigationHandler.onSubmittedRequestDoneClick()
                },
            )
        }
    }

    //show ImageViewer
    val imageData = selectedDocument.value
    // Unlike the `uiData` in the Success branch, this holds only the screen labels, which here
    // supply the close icon for the viewer.
    val uiData = screenState.value.acmEditRequestUiData?.screenLabels



    // The viewer is always composed and shows only while a document is selected. Dismissing it
    // sets the selection to null, which hides it again; missing file name or URI fall back to
    // empty text.
    ImageViewer(
        label = Label(
            text = imageData?.fileName.orEmpty(),
        ),
        imageUrl = imageData?.uri ?: "",
        icon = IconData(
            uiData?.labelsCancelEditRequestConfirmationDialog?.iconClose
        ),
        show = imageData != null,
        onDismiss = {
            viewModel.mutableSelectedDocument.value = null
        }
    )

    //withdraw confirmation dialog
    WithdrawCifirmationBottomSheet(
        sheet = screenState.value.acmEditRequestUiData?.screenLabels?.labelsWithdrawRequestConfirmationDialog,
        visible = isRefreshing.value,
        onWithdraw = {
            onActionHandler.onWithdrawConfirmation(true, AcmCTAType.cancelCta())
        },
        onCancel = {
            onActionHandler.onWithdrawConfirmation(
                false, AcmCTAType.cancelCta()
            )
        }
    )
}
