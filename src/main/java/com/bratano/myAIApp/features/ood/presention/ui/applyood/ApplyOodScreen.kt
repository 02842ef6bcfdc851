/*
 * Renders the screen for applying for or editing an OOD request and routes every user action to
 * handler objects built from the view model. ApplyOodScreen collects the view model's state and
 * flag flows and uses the page UI state to choose a shimmer, the form, an error view or an offline
 * view. It then draws an overlay for the separate action state, followed by four bottom sheets,
 * each driven by its own flag. ApplyOODContent keeps no state of its own beyond its scroll
 * position; it draws the form from ApplyOodUIData and forwards date, duration, document, reason
 * and submit events to the ActionHandler, NavigationHandler and lambdas it is given. After a
 * success the action state is reset to Idle from inside composition, and the document picker sheet
 * is the only visibility flag held locally rather than in the view model.
 */
package com.bratano.myAIApp.features.ood.presention.ui.applyood

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.systemBarsPadding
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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.common.MyAiOfflineAnimView
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.ood.domain.model.ApplyOodUIData
import com.bratano.myAIApp.features.ood.presention.analytics.OodCtaType
import com.bratano.myAIApp.features.ood.presention.analytics.backDialogBackCta
import com.bratano.myAIApp.features.ood.presention.analytics.submissionSheetCta
import com.bratano.myAIApp.features.ood.presention.analytics.withdrawDialogFirstButtonCta
import com.bratano.myAIApp.features.ood.presention.analytics.withdrawDialogSecondButtonCta
import com.bratano.myAIApp.features.ood.presention.state.ApplyOodStateHandler
import com.bratano.myAIApp.features.ood.presention.state.ApplyOodStateHandler.ActionHandler
import com.bratano.myAIApp.features.ood.presention.state.ApplyOodStateHandler.NavigationHandler
import com.bratano.myAIApp.features.ood.presention.viewmodel.ApplyOodViewModel
import com.bratano.myAIApp.utils.ExternalIntentHandler
import com.bratano.myaiappcomponents.R
import com.bratano.myaiappcomponents.acm.UploadDocView
import com.bratano.myaiappcomponents.acm.bottomsheetacmcontent.SelectDocumentBottomSheet
import com.bratano.myaiappcomponents.common.AttachedDocumentItemView
import com.bratano.myaiappcomponents.common.CommentBox
import com.bratano.myaiappcomponents.common.CustomToastMessage
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.InputPicker
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.common.MyAIBottomSheet
import com.bratano.myaiappcomponents.common.MyAIErrorComponent
import com.bratano.myaiappcomponents.common.MyAILoader
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.common.MyAiTopBar
import com.bratano.myaiappcomponents.common.addGradient
import com.bratano.myaiappcomponents.common.getString
import com.bratano.myaiappcomponents.common.textStyleCustomToast
import com.bratano.myaiappcomponents.ood.MonthYearCountComponent
import com.bratano.myaiappcomponents.shimmer.ApplyLeaveShimmer
import com.bratano.myaiappcomponents.shimmer.RequestOodOverViewShimmer
import com.bratano.myaiappcomponents.theme.localColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles

/**
 * Draws the form in a full-size Box: a scrolling column with the month/year summary, dates,
 * duration, documents and reason, plus a button column pinned over it at the bottom edge. Every
 * value comes from uiData, and null labels fall back to empty strings. Every interaction goes to
 * actionHandler or the passed lambdas, and nothing here modifies uiData itself.
 */
@Composable
fun ApplyOODContent(
    modifier: Modifier,
    uiData: ApplyOodUIData?,
    actionHandler: ActionHandler,
    isSubmitting: Boolean?,
    uploadClick: () -> Unit,
    navigationHandler: NavigationHandler,
    onSubmit: () -> Unit
){
    Box(
        modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // The 80 dp bottom padding extends the scroll area so the last fields can scroll up above
        // the button column, which is drawn later in the same Box.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .padding(bottom = 80.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // While showMonthYearShimmer is true, a placeholder takes the summary's place.
            // Otherwise the summary appears only when monthYearCountData is non-null, so a null
            // uiData shows neither the shimmer nor the summary.
            if (uiData?.showMonthYearShimmer == true) {
                RequestOodOverViewShimmer(
                    modifier = Modifier
                        .fillMaxWidth(1f)
                        .padding(16.dp)
                        .background(
                            color = localColors.current.background,
                            shape = RectangleShape
                        )
                )
            }else{
                uiData?.monthYearCountData?.let {
                    MonthYearCountComponent(
                        modifier = Modifier.padding(horizontal = 20.dp),
                        monthYearData = it,
                    )
                }
            }
            MyAiText(
                text = uiData?.labelDescription ?:"",
                textStyle = nunitoSansTypographyStyles.font14W600,
                color = localColors.current.textSecondary,
                modifier =  Modifier.padding(horizontal = 20.dp)
            )
            MyAiSpacer(Modifier.height(32.dp))
            // Gradient band holding a white rounded card with the form fields; the 20 dp spacers
            // above and below the card let the gradient show around it.
            Column(
                modifier = Modifier
                    .addGradient(RoundedCornerShape(0))
                    .padding(horizontal = 20.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                MyAiSpacer(modifier = Modifier.height(20.dp))
                Column(
                    modifier = Modifier
                        .background(
                            color = Color.White,
                            shape = RoundedCornerShape(size = 6.dp)
                        )
                        .padding(start = 20.dp, top = 20.dp, end = 20.dp, bottom = 20.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Tapping either the From or the To field calls the same openCalendar with no
                    // argument, so nothing passed from here tells the calendar which field was
                    // tapped.
                    InputPicker(
                        title1 = uiData?.labelFrom ?:"",
                        title2 = uiData?.labelTo ?:"",
                        value1 = uiData?.fromDate,
                        value2 = uiData?.toDate,
                        isTwoInput = true,
                        onClick = {
                            actionHandler.openCalendar()
                        },
                        onClick1 = {
                            actionHandler.openCalendar()
                        }
                    )
                    MyAiSpacer(modifier = Modifier.height(12.dp))
                    // Only the duration field reacts to taps, opening the duration sheet with
                    // true. The return-to-work field is display only: its click is a no-op and
                    // both icon flags are off.
                    InputPicker(
                        title1 = uiData?.labelDuration ?:"",
                        title2 = uiData?.labelReturnToWork ?:"",
                        value1 = uiData?.durationUi,
                        value2 = uiData?.returnToWorkValue ?:"",
                        showIcon = false,
                        showIcon2 = false,
                        isTwoInput = true,
                        onClick = {
                         actionHandler.durationButtonSheet(true)
                        },
                        onClick1 = {},
                        icon = uiData?.durationDownIcon
                    )
                    MyAiSpacer(Modifier.height(32.dp))
                    // Upload stays enabled while fewer than five documents are attached: with 4
                    // documents, 4 < 5 enables it, with 5 it is disabled, and a null list counts
                    // as 0. The whole block is skipped when uploadDocInfo is null. The click only
                    // calls uploadClick, which in ApplyOodScreen opens the document picker sheet.
                    uiData?.uploadDocInfo?.let { uploadDocInfo ->
                        UploadDocView(
                            obj = uploadDocInfo.copy(optional = uploadDocInfo.optional),
                            enableButton = (uiData?.documents?.size ?: 0) < 5,
                            onClickUpload = {
                                uploadClick()
                            },
                        )
                    }
                    MyAiSpacer(modifier = Modifier.height(12.dp))
                    uiData?.documents?.let {
                        Column(
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            // One attachment row per document, each followed by 8 dp of space.
                            // Remove and retry both pass the edit-flow flag and an analytics CTA.
                            // Removal tags the CTA with the file name, so a file named report.pdf
                            // gives "Cross-report.pdf". Retry always uses "Upload" and also sends
                            // the file size, or an empty string when the size is null.
                            for (item in it) {
                                AttachedDocumentItemView(
                                    documentData = item,
                                    pdfIcon = uiData?.iconPdfAttachment ,
                                    onViewClick = actionHandler.onViewClick,
                                    onRemoveClick = { documentDataItem ->
                                        actionHandler.onRemoveDocumentClick(
                                            documentDataItem,
                                            uiData?.isEditFlow == true,
                                            CTAType("Cross-${documentDataItem.fileName}")
                                        )
                                    },
                                    onRetryClick = { documentDataItem ->
                                        actionHandler.onRetryUploadClick(
                                            documentDataItem,
                                            documentDataItem.fileSize ?: "",
                                            uiData?.isEditFlow == true,
                                            CTAType("Upload")
                                        )
                                    }
                                )
                                MyAiSpacer(modifier = Modifier.height(8.dp))
                            }
                        }
                    }
                    MyAiSpacer(modifier = Modifier.height(32.dp))
                    // Reason editor, 150 dp tall; the 500 passed here matches the counter below.
                    // Each edit first hands the new text to updateReason and then calls
                    // enableButton. A tap on the box is reported with the "Reason" CTA and the
                    // edit-flow flag.
                    CommentBox(
                        Modifier.height(150.dp),
                        uiData?.reason ?: "",
                        true,
                        uiData?.labelReason ?:"",
                        500,
                        onValueUpdated = { newValue ->
                            actionHandler.updateReason(newValue)
                            actionHandler.enableButton()
                        },
                        onClick = {
                            actionHandler.onCommentBoxClick(
                                uiData?.isEditFlow == true,
                                CTAType("Reason")
                            )
                        }
                    )
                    // Character counter built from the current reason: 120 characters show
                    // "120/500", and a null reason shows "0/500".
                    MyAiText(
                        text = "${uiData?.reason?.length ?: 0}/500",
                        textStyle = nunitoSansTypographyStyles.font12W500.copy(
                            color = localColors.current.textSecondary
                        ),
                        textAlign = TextAlign.End,
                        modifier = Modifier
                            .padding(top = 6.dp)
                            .fillMaxWidth(1f)
                    )
                }
                MyAiSpacer(modifier = Modifier.height(20.dp))
            }
            MyAiSpacer(modifier = Modifier.height(12.dp))
        }
        // Drawn after the scrolling column in the same Box and aligned to its bottom, so the
        // button area stays fixed over the content. The isSubmitting value it receives is the
        // fetching flag passed in by ApplyOodScreen.
        Column(
            modifier = Modifier
                .background(
                    color = localColors.current.white,
                    shape = RectangleShape
                )
                .align(Alignment.BottomCenter),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            ButtonLayout(
                uiData,
                isSubmitting,
                onSubmit,
                actionHandler,
                navigationHandler
            )
        }
    }
}

/**
 * Stateful entry point: subscribes to the view model's flows, wires up the handlers and lays out
 * the page plus its overlays. The lint suppression covers the direct reads of state.value and the
 * writes to _stateFlow.value made during composition below.
 */
@SuppressLint("StateFlowValueCalledInComposition")
@Composable
fun ApplyOodScreen(
    navController: NavController,
    modifier: Modifier = Modifier,
    screenName:String? = null,
    viewModel: ApplyOodViewModel = hiltViewModel(),
) {
    // Each collectAsState turns a view-model flow into Compose state. Any change to the page
    // state, the fetching, submitted, saving or calendar flags, or the picked file therefore
    // recomposes this screen.
    val applyOodState = viewModel.state.collectAsState()
    val isFetchingFlow = viewModel.isFetchingFlow.collectAsState()
    val isSubmittedFlow = viewModel.isSubmittedFlow.collectAsState()
    val isSavingFlow = viewModel.isSavingFlow.collectAsState()
    val fileList = viewModel.fileDataFlow.collectAsState()
    val isLoadingFlow = viewModel.isLoadingFlow.collectAsState()
    // Local flag for the document picker sheet at the end of this function. The upload button sets
    // it, and it is cleared when a document source is picked or the sheet is dismissed.
    val showCalendarSheetTransfer = remember { mutableStateOf(false) }
    // Neither handler is wrapped in remember, so both are rebuilt on every recomposition from the
    // view model, its use case, the current context and the pickPdf reference.
    val navigationHandler = ApplyOodStateHandler.getNavHandler(navController,viewModel.oodUseCase)
    val context = LocalContext.current
    val actionHandler = ApplyOodStateHandler.getActionHandler(viewModel,ApplyOodContextProvider(context),viewModel.oodUseCase, ExternalIntentHandler::pickPdf)

    // Keyed on Unit, so it runs once when the screen enters composition and not on later
    // recompositions. It loads the page data for screenName, passing an empty name when screenName
    // is null, and then records the calendar view.
    LaunchedEffect(Unit) {
        viewModel.getScreenData(screenName ?: "")
        actionHandler.trackCalenderView()
    }

    // Restarts whenever the picked file value changes, so each new selection is passed once to
    // onFileSelected. A null value is ignored, and the same value emitted again does not rerun the
    // effect.
    LaunchedEffect(key1 = fileList.value) {
        fileList.value?.let { fileData ->
            actionHandler.onFileSelected(context, fileData)
        }
    }
    // Only the page UI state decides the main body. Success and Idle both show the form, and any
    // other state not listed renders nothing.
    when (val state = applyOodState.value.uiState) {
        is UIState.Loading -> {
            ApplyLeaveShimmer(
                modifier = (Modifier
                    .fillMaxWidth(1f)
                    .background(
                        color = localColors.current.background,
                        shape = RectangleShape
                    )
                ).systemBarsPadding()
            )
        }

        is UIState.Success, UIState.Idle -> {
            val applyOod = applyOodState.value.applyOodPageUiData
            MyAiTopBar(
                label = if (applyOod?.isEditFlow == true) {
                    Label(
                        text = applyOod.labelEditOod,
                    )
                } else {
                    Label(
                        text = applyOod?.pageTitle
                    )
                },
                navigationIcon = applyOod?.backUrl,
                onBackClicked = {
                    navigationHandler.onBackDialogCta(
                        true,
                        null,
                        null,
                        null
                    )
                }
            ){ innerPadding ->
                ApplyOODContent(
                    modifier = modifier.padding(innerPadding),
                    uiData = applyOodState.value.applyOodPageUiData,
                    actionHandler = actionHandler,
                    isSubmitting = isFetchingFlow.value,
                    uploadClick = { showCalendarSheetTransfer.value = true },
                    navigationHandler = navigationHandler,
                    onSubmit = {actionHandler.onSubmit(viewModel.isEditFlow())}
                )
            }
        }

        is UIState.Error -> {
            // The error view's button has an empty handler, so it starts no reload, unlike the
            // offline view below, whose retry calls pageReload with screenName.
            MyAIErrorComponent(
                title = state.title,
                errorMessage = state.message,
                data = state.icon,
                onErrorButtonClick = {}
            )
        }

        is UIState.Offline -> {
            MyAiOfflineAnimView(
                onTryAgain =  {actionHandler.pageReload(screenName)}
            )
        }

        else -> {}
    }

    // The action state is handled separately from uiState and drawn after the main body: a loader
    // while an action runs, a one-shot handler on success and a toast on failure.
    val actionUIState = applyOodState.value.actionUIState

    when(actionUIState){
        is ActionUIState.Loading -> {
            MyAILoader()
        }
        is ActionUIState.Success -> {
            // After a withdrawal that should leave the screen, the previous entry is told not to
            // refresh and the screen navigates back with the back-button CTA. The flag is then
            // cleared so that a later success does not navigate again.
            if (applyOodState.value.applyOodPageUiData?.backAfterWithdraw == true) {
                navController.previousBackStackEntry?.savedStateHandle
                    ?.set("isRefresh", false)
                navigationHandler.back(applyOodState.value.applyOodPageUiData?.isEditFlow == true,
                    OodCtaType.backButtonCta())
                actionHandler.backAfterWithdraw(false)
            }
            // Resetting to Idle straight away makes the Success branch act only once. Left at
            // Success, every later recomposition would repeat the block above.
            viewModel._stateFlow.value = viewModel.state.value.copy(actionUIState = ActionUIState.Idle)
        }

        is ActionUIState.Failure -> {
            // The failure toast stays until it is dismissed. Dismissing resets the action state to
            // Idle, and a null labelError shows an empty message.
            Box(
                modifier = Modifier.fillMaxSize().systemBarsPadding()
                    .padding(bottom = 16.dp),
                contentAlignment = Alignment.TopStart
            ) {
                CustomToastMessage(
                    message = applyOodState.value.applyOodPageUiData?.labelError?.let { getString(it) } ?: "",
                    icon = R.drawable.ic_warning,
                    modifier = Modifier.align(Alignment.BottomCenter),
                    textStyle = textStyleCustomToast.copy(
                        color = localColors.current.white
                    ),
                    backgroundColor =  localColors.current.red450,
                    onDismiss = {
                        viewModel._stateFlow.value = viewModel.state.value.copy(actionUIState = ActionUIState.Idle)
                    }
                )
            }
        }
        else -> {}
    }

    // Sheet shown while the saving flag is true, with its labels taken from
    // labelsOodWithdrawDialog. The cross sends only the edit-flow flag. The first button sends
    // buttonSaveExit with the first position entry, and the second sends buttonNoExit with the
    // second entry. Each position falls back to null when the list is too short, so a one-item
    // list gives the second button a null position.
    MyAIBottomSheet(
        visible = isSavingFlow.value,
        icon = IconData(
            applyOodState.value.applyOodPageUiData?.labelsOodWithdrawDialog?.imageClose
        ),
        onCrossClick = {
            actionHandler.onSavingDialogCta(
                applyOodState.value.applyOodPageUiData?.isEditFlow == true,
                null,
                null,
                null
            )
        },
        optionContentView = {
            MyAiDialogOptionContentView(
                modifier = Modifier.padding(15.dp),
                labelsOodWithdrawDialog = applyOodState.value.applyOodPageUiData?.labelsOodWithdrawDialog,
                firstButtonOnClick = {
                    actionHandler.onSavingDialogCta(
                        applyOodState.value.applyOodPageUiData?.isEditFlow == true,
                        applyOodState.value.applyOodPageUiData?.labelsOodWithdrawDialog?.buttonSaveExit,
                        applyOodState.value.applyOodPageUiData?.labelsOodWithdrawDialog?.position?.firstOrNull(),
                        CTAType.withdrawDialogFirstButtonCta()
                    )
                },
                secondButtonOnClick = {
                    actionHandler.onSavingDialogCta(
                        applyOodState.value.applyOodPageUiData?.isEditFlow == true,
                        applyOodState.value.applyOodPageUiData?.labelsOodWithdrawDialog?.buttonNoExit,
                        applyOodState.value.applyOodPageUiData?.labelsOodWithdrawDialog?.position?.getOrNull(1),
                        CTAType.withdrawDialogSecondButtonCta()
                    )
                },
            )
        }
    )
    // Success sheet shown while the submitted flag is true; its content is drawn only when page
    // data exists. The cross sends nulls. The back action reuses the withdraw dialog's
    // buttonSaveExit label and first position with the submission CTA. The done button looks up
    // the "close" entry of backDialog for its text and position, and a missing entry passes nulls.
    MyAIBottomSheet(
        visible = isSubmittedFlow.value,
        icon = IconData(
            applyOodState.value.applyOodPageUiData?.iconClose
        ),
        onCrossClick = {
            actionHandler.onSubmissionSheetCta(
                applyOodState.value.applyOodPageUiData?.isEditFlow == true,
                null,
                null,
                null
            )
        },
        optionContentView = {
            applyOodState.value.applyOodPageUiData?.let {
                ApplyOodConfirmationBottomSheet(
                    title = it.successBottomSheetTitle,
                    description = it.successBottomSheetSubTitle,
                    remark =  it.remarkMessage,
                    attachDoc = it.documents,
                    onBackClick = {
                        actionHandler.onSubmissionSheetCta(
                            applyOodState.value.applyOodPageUiData?.isEditFlow == true,
                            applyOodState.value.applyOodPageUiData?.labelsOodWithdrawDialog?.buttonSaveExit,
                            applyOodState.value.applyOodPageUiData?.labelsOodWithdrawDialog?.position?.firstOrNull(),
                            CTAType.submissionSheetCta()
                        )
                    },
                    viewImage = { item ->
                        actionHandler.onViewClick(item)
                    },
                    buttonText = applyOodState.value.applyOodPageUiData?.buttonText ?: "",
                    onBackButtonClick = {
                        // Done after a submission: the landing reloads its requests when it comes back.
                        navController.previousBackStackEntry?.savedStateHandle?.set("isRefresh", true)
                        navigationHandler.onBackDialogCta(
                            false,
                            applyOodState.value.applyOodPageUiData?.backDialog?.get("close")?.buttonText,
                            applyOodState.value.applyOodPageUiData?.backDialog?.get("close")?.position,
                            CTAType.backDialogBackCta()
                        )
                    }
                )
            }

        }
    )
    // Calendar sheet shown while isLoadingFlow is true, titled with the fixed text "Select Date".
    // isStrictMode is true only when isDurationSheet equals false. The cross calls
    // hideCalendarSheet, and no other control here hides the sheet.
    MyAIBottomSheet(
        visible = isLoadingFlow.value,
        title = Label(text = "Select Date"),
        icon = IconData(applyOodState.value.applyOodPageUiData?.iconClose),
        optionContentView = {
            val isDurationSheet = viewModel.isDurationSheet
            CalendarAppSheetContentView(
                isStrictMode = isDurationSheet ==false,
            )
        },
        onCrossClick = {
            viewModel.hideCalendarSheet()
        }
    )
    // Document source sheet controlled by the local flag. Picking a source first closes the sheet
    // and then reports the pick to onImagePickerClick as a CTA built from the picked value;
    // dismissing only closes the sheet.
    if (showCalendarSheetTransfer.value){
        SelectDocumentBottomSheet(
            onImagePick = {
                showCalendarSheetTransfer.value= false
                actionHandler.onImagePickerClick(CTAType(
                    it))
            },
            onDismiss = {
                showCalendarSheetTransfer.value= false
            }
        )
    }
}
