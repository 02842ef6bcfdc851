/*
 * Renders the apply-leave screen and wires user input to the leave view model through two handlers
 * built by ApplyLeaveHandler: one for navigation and one for actions. ApplyLeaveScreen collects
 * the view model's state flows. It starts loading once on entry, then shows a shimmer, the form,
 * or an error or offline view according to the page state. Toasts for the result of an action are
 * drawn separately from the page state, and a set of bottom sheets opens from either view-model
 * flags or flags inside the page data. CasualLeave builds the scrollable form with a pinned button
 * bar. OtherLeaveLayout adds the read-only leave-type and sub-type pickers whose taps go to the
 * action handler.
 */
package com.bratano.myAIApp.features.leave.presentation.ui.applyleave

import android.annotation.SuppressLint
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.common.MyAiApiErrorAnimView
import com.bratano.myAIApp.features.common.MyAiOfflineAnimView
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.leave.domain.model.ApplyLeaveUIData
import com.bratano.myAIApp.features.leave.presentation.state.ApplyLeaveHandler
import com.bratano.myAIApp.features.leave.presentation.viewmodel.ApplyLeaveViewModel
import com.bratano.myaiappcomponents.acm.UploadDocView
import com.bratano.myaiappcomponents.acm.bottomsheetacmcontent.SelectDocumentBottomSheet
import com.bratano.myaiappcomponents.common.AttachedDocumentItemView
import com.bratano.myaiappcomponents.common.CommentBox
import com.bratano.myaiappcomponents.common.CustomToastMessage
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.InputPicker
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.common.MyAIBottomSheet
import com.bratano.myaiappcomponents.common.MyAICustomBottomSheetDefaultStyle
import com.bratano.myaiappcomponents.common.MyAILoader
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.common.MyAiTopBar
import com.bratano.myaiappcomponents.common.addGradient
import com.bratano.myaiappcomponents.common.copy
import com.bratano.myaiappcomponents.common.getString
import com.bratano.myaiappcomponents.common.textStyleCustomToast
import com.bratano.myaiappcomponents.shimmer.ApplyLeaveShimmer
import com.bratano.myaiappcomponents.theme.LocalColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles
import com.bratano.myaiappcomponents.utils.ExtensionFunctions
import com.bratano.myaiappcomponents.R

/**
 * Entry composable for the screen: it collects every flow it needs, launches the load and sync
 * effects, and then stacks the page body, the action toast and all bottom sheets in that order.
 */
@SuppressLint("StateFlowValueCalledInComposition")
@Composable
fun ApplyLeaveScreen(
    navController: NavController,
    modifier: Modifier = Modifier,
    typeId: String?,
    mViewModel: ApplyLeaveViewModel = hiltViewModel()
) {
    // One collected state: the screen reads it, the sheets and the withdraw action read it when they run.
    val leaveState = mViewModel.uiState.collectAsState()
    // Reads the same State as leaveState through delegation, so the body and the State object
    // passed to sheets and the withdraw action always observe one value.
    val uiState by leaveState
    val selectedTabIndex by mViewModel.selectedTabIndex.collectAsState()
    val uploadDocSheetVisibility by mViewModel.uploadDocSheetVisibility.collectAsState()
    val withdrawOverlayVisibility by mViewModel.withdrawOverlayVisibility.collectAsState()
    val withdrawUIVisibility by mViewModel.withdrawUIVisibility.collectAsState()
    val uploadDocVisibility by mViewModel.uploadDocVisibility.collectAsState()
    val readDocument by mViewModel.readDocument.collectAsState()
    val displayViewBusinessTrip by mViewModel.displayViewBusinessTrip.collectAsState()
    // Local UI flag that opens the document picker at the end of this function; the upload click
    // sets it and both picker callbacks clear it.
    val expectedDateSelected = remember { mutableStateOf(false) }
    // Holds the value chosen in the select-date sheet across recompositions; it is handed to
    // SelectDateSheetContent.
    val selectedValue = remember { mutableStateOf("") }
    val totalLength = remember { mutableStateOf("") }

    // Both handlers get this same use case from the view model, so navigation and actions share
    // one download path.
    val fileDownloadUseCase = mViewModel.applyLeaveUseCase

    // The handler is rebuilt on each composition pass from the current controller; back presses
    // and sheet closes pass it the uiState they captured.
    val navigationHandler = ApplyLeaveHandler.createNavigationHandler(
        navController = navController,
        fileDownloadUseCase = fileDownloadUseCase
    )

    val context = LocalContext.current
    // The context is passed as a lambda, so the handler reads it only when an action runs.
    val actionHandler = ApplyLeaveHandler.createActionHandler(
        viewModel = mViewModel,
        context = { context },
        fileDownloadUseCase = fileDownloadUseCase
    )

    // Keyed on Unit, so the initial load for typeId runs once when the screen enters composition
    // and not on each recomposition.
    LaunchedEffect(Unit) {
        actionHandler.getInitData(typeId)
    }

    // Runs on first composition and again each time readDocument changes, handing the new value to
    // the action handler.
    LaunchedEffect(readDocument) {
        actionHandler.readDocumentFile(readDocument)
    }

    // Restarts whenever the expected date in the page data changes; the uiState passed along is
    // the snapshot seen when the effect launched.
    LaunchedEffect(uiState.leaveApplyPageUiData?.expectedDate) {
        actionHandler.updateExpectedDateApi(uiState, uiState.leaveApplyPageUiData?.expectedDate)
    }

    // Only these four page states draw a body; any other value draws nothing here, while the
    // toasts and sheets below are still composed.
    when (uiState.uiState) {
        is UIState.Loading -> {
            ApplyLeaveShimmer(Modifier)
        }

        is UIState.Success -> {
            // The title uses alternateTitle only when useAlternateTitle is exactly true; false or
            // null page data falls back to title.
            MyAiTopBar(
                title = Label(
                    if (uiState.leaveApplyPageUiData?.useAlternateTitle == true) {
                        uiState.leaveApplyPageUiData?.alternateTitle
                    } else {
                        uiState.leaveApplyPageUiData?.title
                    }
                ),
                navigationIcon = uiState.leaveApplyPageUiData?.topBarIcon,
                onBackClick = { navigationHandler.onBack(uiState) }
            ) { innerPadding ->
                ApplyLeaveScreenContent(
                    modifier = modifier.padding(innerPadding),
                    uiState = uiState.leaveApplyPageUiData,
                    actionHandler = actionHandler,
                    navigationHandler = navigationHandler,
                    openMedicalCertificate = selectedTabIndex,
                    uploadClick = { expectedDateSelected.value = true },
                    onApplyClick = { mViewModel.onApplyClick(uiState.leaveApplyPageUiData) },
                    onTabClick = { mViewModel.updateTabSelection(it) }
                )
            }
        }

        is UIState.Error -> {
            // Retry reloads through the view model with the same typeId that the first load used.
            MyAiApiErrorAnimView(
                reLoadClick = { mViewModel.getApplyLeaveData(typeId) })
            // resetState is called each time this branch composes, right after the error view is
            // emitted.
            mViewModel.resetState()
        }

        is UIState.Offline -> {
            // Retry from offline goes through the action handler rather than straight to the view
            // model.
            MyAiOfflineAnimView(
                reLoadClick = { actionHandler.onOffline(typeId) })
            mViewModel.resetState()
        }

        else -> Unit
    }

    // The action state is read apart from the page state, so a toast can show over any body,
    // including the shimmer.
    when (val actionState = uiState.actionUIState) {
        is ActionUIState.Loading -> {
            // A loader is shown while an action is running; nothing else in this block is drawn
            // then.
            MyAILoader()
        }

        is ActionUIState.Success -> {
            // The success toast sits at the bottom centre, 16 dp above the navigation bar inset.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(bottom = 16.dp)
                    .navigationBarsPadding()
            ) {
                // A null message shows an empty toast text. The action button calls the apply
                // action again with the current state and navigation handler.
                CustomToastMessage(
                    modifier = Modifier.align(Alignment.BottomCenter),
                    icon = R.drawable.ic_toast_icon,
                    message = actionState.message?.getString() ?: "",
                    textStyle = textStyleCustomToast.copy(color = LocalColors.current.white),
                    backgroundColor = LocalColors.current.lightGreen,
                    onActionClick = { actionHandler.onApplyClick(uiState, navigationHandler) },
                    onFinished = ApplyLeaveWithdrawAction(navigationHandler, actionHandler, mViewModel, leaveState))
            }
        }

        is ActionUIState.Failure -> {
            // The failure box applies the system bar insets before the 16 dp bottom gap, unlike
            // the success box, which adds the gap before the navigation bar inset.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .systemBarsPadding()
                    .padding(bottom = 16.dp)
            ) {
                // The failure toast's action only resets the view model state.
                CustomToastMessage(
                    modifier = Modifier.align(Alignment.BottomCenter),
                    icon = R.drawable.ic_warning,
                    message = actionState.message?.getString() ?: "",
                    textStyle = textStyleCustomToast.copy(color = LocalColors.current.white),
                    backgroundColor = LocalColors.current.red450,
                    onActionClick = { mViewModel.resetState() })
            }
        }

        else -> Unit
    }

    // The select-date sheet follows uploadDocVisibility; closing it goes through openCalendar, as
    // the child-age and leave-duration sheets below also do.
    MyAIBottomSheet(
        isVisible = uploadDocVisibility,
        title = Label(value = stringResource(R.string.select_date)),
        icon = IconData(uiState.leaveApplyPageUiData?.closeIcon),
        onClose = {
            actionHandler.openCalendar()
        }
    ) {
        SelectDateSheetContent(uiState, selectedValue, actionHandler)
    }
    // Shown only when showChildAgeSheet is true; null page data or a null flag keeps it hidden.
    MyAIBottomSheet(
        isVisible = uiState.leaveApplyPageUiData?.showChildAgeSheet == true,
        title = Label(value = stringResource(R.string.child_age)),
        icon = IconData(uiState.leaveApplyPageUiData?.closeIcon),
        onClose = {
            actionHandler.openCalendar()
        }
    ) {
        ChildAgeSheetContent(uiState, actionHandler)
    }
    // A missing leave-duration flag is treated as false; the sheet title comes from the same label
    // used on the form field.
    MyAIBottomSheet(
        isVisible = uiState.leaveApplyPageUiData?.showLeaveDurationSheet ?: false,
        title = Label(value = uiState.leaveApplyPageUiData?.leaveDurationLabel),
        icon = IconData(uiState.leaveApplyPageUiData?.closeIcon),
        onClose = {
            actionHandler.openCalendar()
        }) {
        LeaveDurationSheetContent(uiState, actionHandler)
    }

    // Withdraw Request
    MyAIBottomSheet(
        isVisible = withdrawUIVisibility,
        icon = IconData(uiState.leaveApplyPageUiData?.withdrawScreen?.closeIcon),
        onClose = { actionHandler.withdrawRequest(uiState, navigationHandler) }) {
        WithdrawSheetContent(uiState, actionHandler, navigationHandler)
    }

    // Closing the withdraw overlay calls showWithdrawBs. Its content receives leaveState itself,
    // so it reads the latest value when it runs.
    MyAIBottomSheet(
        isVisible = withdrawOverlayVisibility,
        icon = IconData(uiState.leaveApplyPageUiData?.closeIcon),
        onClose = { actionHandler.showWithdrawBs(uiState, navigationHandler) }) {
        WithdrawDialogContent(actionHandler, leaveState, navigationHandler)
    }

    // This sheet lists the other leave types. It gets only vertical padding of 24 dp, the rest of
    // the style is the default, and closing it resets the view model state.
    MyAIBottomSheet(
        isVisible = uploadDocSheetVisibility,
        title = Label(value = uiState.leaveApplyPageUiData?.otherLeaveTitle ?: ""),
        icon = IconData(uiState.leaveApplyPageUiData?.closeIcon),
        onClose = { mViewModel.resetState() },
        bottomSheetStyle = MyAICustomBottomSheetDefaultStyle.defaultMyAIBottomSheetStyle().copy(
            padding = PaddingValues(top = 24.dp, bottom = 24.dp)
        ),
    ) {
        // The list content is built from leaveState, the State object, so the items read the
        // current page data and not a captured copy.
        LazyColumn(content = ApplyLeaveListContent(leaveState, actionHandler, mViewModel))
    }
    // The business-trip date sheet is driven by its own view-model flag and closes through
    // resetState.
    MyAIBottomSheet(
        isVisible = displayViewBusinessTrip,
        title = Label(value = "Select Date"),
        icon = IconData(uiState.leaveApplyPageUiData?.closeIcon),
        onClose = { mViewModel.resetState() },
    ) {
        BusinessTripDateSheetContent(uiState, actionHandler, mViewModel)
    }

    // Picking an option first clears the flag so the picker closes, then forwards the option;
    // dismissing only clears the flag.
    if (expectedDateSelected.value) {
        SelectDocumentBottomSheet(
            onOptionSelected = { selectedOption ->
                expectedDateSelected.value = false
                actionHandler.onDocumentSelected(selectedOption)
            },
            onDismissRequest = {
                expectedDateSelected.value = false
            }
        )
    }
}

/**
 * Thin wrapper that forwards every argument to LeaveTypeWithBalance by position, so the order here
 * must match that function's parameter order.
 */
@Composable
fun ApplyLeaveScreenContent(
    modifier: Modifier,
    uiState: ApplyLeaveUIData?,
    actionHandler: ApplyLeaveHandler.ActionHandler,
    navigationHandler: ApplyLeaveHandler.NavigationHandler,
    openMedicalCertificate: Boolean?,
    uploadClick: () -> Unit,
    onApplyClick: () -> Unit,
    onTabClick: (String) -> Unit,
) {
    LeaveTypeWithBalance(
        modifier,
        uiState,
        actionHandler,
        navigationHandler,
        openMedicalCertificate,
        uploadClick,
        onApplyClick,
        onTabClick
    )
}

/**
 * Builds the leave form for one leave type. The fields read from ApplyLeaveUIData and report
 * clicks to the action handler, while a separate bottom bar holds the buttons.
 */
@Composable
fun CasualLeave(
    leaveType: String?,
    uiState: ApplyLeaveUIData?,
    actionHandler: ApplyLeaveHandler.ActionHandler,
    typeId: String?,
    openMedicalCertificate: Boolean?,
    uploadClick: () -> Unit,
    navigationHandler: ApplyLeaveHandler.NavigationHandler,
    onApplyClick: () -> Unit,
) {
    // The Box stacks the scrolling form under the button bar; the 80 dp bottom padding on the
    // scroll column leaves room so the last items can scroll clear of that bar.
    Box(modifier = Modifier.fillMaxSize()) {
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState()).padding(bottom = 80.dp),
        ) {
            MyAiSpacer(Modifier.height(24.dp))

            // Shows the typeId text itself, with an empty string when it is null.
            MyAiText(
                value = typeId ?: "",
                style = nunitoSansTypographyStyles.font14W600,
                color = LocalColors.current.textSecondary,
                modifier = Modifier.padding(horizontal = 20.dp)
            )

            MyAiSpacer(Modifier.height(32.dp))

            Column(
                modifier = Modifier
                    .addGradient(RoundedCornerShape(0))
                    .padding(horizontal = 20.dp),
            ) {
                MyAiSpacer(Modifier.height(20.dp))

                Column(
                    modifier = Modifier
                        .background(Color.White, RoundedCornerShape(6.dp))
                        .padding(20.dp),
                ) {
                    // The leave-type and sub-type pickers appear only when leaveType is a single
                    // space; any other value, including null, skips them.
                    if (leaveType == " ") {
                        OtherLeaveLayout(uiState, actionHandler)
                    }

                    // Tapping the date text and tapping its icon both call onCasualClick, so the
                    // two targets behave the same.
                    InputPicker(
                        label = uiState?.dateLabel ?: "",
                        value = uiState?.dateValue ?: "",
                        startDate = uiState?.fromDate,
                        endDate = uiState?.toDate,
                        isDateExpanded = true,
                        isDatePickerFocused = true,
                        isDateSelectable = true,
                        onDateClicked = { actionHandler.onCasualClick() },
                        onIconClick = { actionHandler.onCasualClick() },
                    )

                    MyAiSpacer(Modifier.height(12.dp))

                    // A null editable flag counts as editable. For example,
                    // isLeaveDurationEditable = false gives isDateExpanded false and no hint text,
                    // while null or true gives isDateExpanded true and leaveDurationHint as
                    // errorText.
                    InputPicker(
                        label = uiState?.leaveDurationLabel ?: "",
                        value = uiState?.leaveDurationValue ?: "",
                        startDate = uiState?.leaveDurationFrom,
                        endDate = uiState?.leaveDurationTo ?: "",
                        isDateExpanded = uiState?.isLeaveDurationEditable != false,
                        isDatePickerFocused = false,
                        isDateSelectable = true,
                        errorText = if (uiState?.isLeaveDurationEditable == false) null else uiState?.leaveDurationHint,
                        onDateClicked = { actionHandler.onLeaveDurationClick(uiState) },
                        onIconClick = {},
                    )

                    MyAiSpacer(Modifier.height(32.dp))

                    // The optional marker is kept only for the CL, PL and SL codes and blanked for
                    // every other code. The upload button shows only while the attached document
                    // has no number, so a null or empty documentNumber still shows it.
                    uiState?.uploadDocInfo?.let { uploadDocInfo ->
                        val optional =
                            if (uiState.leaveTypeCode in listOf("CL", "PL", "SL")) uploadDocInfo.optional else ""
                        UploadDocView(
                            uploadDocInfo.copy(optional = optional),
                            isShowDocButton = uiState.documents?.documentNumber.isNullOrEmpty(),
                            onUploadClick = { uploadClick() },
                        )
                    }

                    MyAiSpacer(Modifier.height(12.dp))

                    // Both delete callbacks end in onRemoveDocumentClick. The item-level one
                    // removes whatever document the view passes, and the button one removes this
                    // documentData.
                    uiState?.documents?.let { documentData ->
                        AttachedDocumentItemView(
                            documentData = documentData,
                            deleteIcon = uiState.documentIcon,
                            onDeleteDocument = { actionHandler.onRemoveDocumentClick(it) },
                            onViewDocument = { actionHandler.onViewClick(documentData, uiState) },
                            onDeleteButtonClick = {
                                actionHandler.onRemoveDocumentClick(documentData)
                            }
                        )
                    }

                    MyAiSpacer(Modifier.height(24.dp))

                    // The 500 input limit here and the 500 in the counter below are separate
                    // literals, so a change to one must be made to the other.
                    CommentBox(
                        modifier = Modifier.height(150.dp),
                        value = uiState?.comment ?: "",
                        isEnabled = true,
                        placeHolder = uiState?.commentPlaceholder ?: "",
                        inputLimit = 500,
                        onClickTextField = {
                            actionHandler.updateComment(it)
                        },
                        onClickCommentBox = {
                            uiState?.let {
                                // The comment box click is ignored while the page data is null.
                                actionHandler.onCommentBoxClick()
                            }
                        },
                    )

                    // Character count
                    MyAiText(
                        value = "${uiState?.comment.orEmpty().length}/500",
                        style = nunitoSansTypographyStyles.font12W500.copy(
                            color = LocalColors.current.textSecondary
                        ),
                        alignment = TextAlign.End,
                        modifier = Modifier
                            .padding(top = 6.dp)
                            .fillMaxWidth()
                    )
                }

                MyAiSpacer(Modifier.height(20.dp))
            }

            MyAiSpacer(Modifier.height(32.dp))

            // Leave policy
            MyAiText(
                value = when (uiState?.leaveTypeCode) {
                    "MotherAdoption" -> uiState?.policyLinks?.motherAdoption?.description ?: ""
                    "Compoff" -> uiState?.policyLinks?.compOff?.description ?: ""
                    "CommissioningFather" -> uiState?.policyLinks?.commissioningFather?.description ?: ""
                    "CommissioningMother" -> uiState?.policyLinks?.commissioningMother?.description ?: ""
                    "MiscaMedtermPregnancy" -> uiState?.policyLinks?.miscarriageMtp?.description ?: ""
                    "CL" -> uiState?.policyLinks?.casualLeave?.description ?: ""
                    "MT" -> uiState?.policyLinks?.maternity?.description ?: ""
                    "PL" -> uiState?.policyLinks?.privilegeLeave?.description ?: ""
                    "PT" -> uiState?.policyLinks?.paternity?.description ?: ""
                    "SL" -> uiState?.policyLinks?.sickLeave?.description ?: ""
                    "RL1" -> uiState?.policyLinks?.rl1?.description ?: ""
                    "RL2" -> uiState?.policyLinks?.rl2?.description ?: ""
                    "RL3" -> uiState?.policyLinks?.rl3?.description ?: ""
                    "RL4" -> uiState?.policyLinks?.rl4?.description ?: ""
                    "FatherAdoption" -> uiState?.policyLinks?.fatherAdoption?.description ?: ""
                    "LWP_AUTH" -> uiState?.policyLinks?.lwpAuth?.description ?: ""
                    else -> ""
                },
                style = nunitoSansTypographyStyles.font16W500,
                color = LocalColors.current.mediumGray,
                modifier = Modifier
                    .background(LocalColors.current.white, RectangleShape)
                    .padding(horizontal = 20.dp)
            )

            MyAiSpacer(Modifier.height(12.dp))

            // Leave policy link
            Row(
                modifier = with(ExtensionFunctions) {
                    Modifier
                        .background(LocalColors.current.white, RectangleShape)
                        .padding(horizontal = 20.dp)
                        .noRippleClickable {
                            actionHandler.onViewClick(null, uiState)
                        }
                },
            ) {
                // The underlined "Leave Policy" label appears only when a leave type code exists,
                // but the icon next to it is always drawn, so the row stays tappable either way.
                if (uiState?.leaveTypeCode != null) {
                    MyAiText(
                        value = "Leave Policy",
                        style = nunitoSansTypographyStyles.font14W600.copy(
                            color = LocalColors.current.textPrimary,
                            textDecoration = TextDecoration.Underline
                        ),
                        modifier = Modifier
                    )
                }
                MyAiSpacer(Modifier.width(4.dp))

                Icon(
                    imageVector = ImageVector.vectorResource(id = 2131231156),
                    contentDescription = null,
                    modifier = Modifier.padding(end = 15.dp)
                )
            }

            MyAiSpacer(Modifier.height(32.dp))
        }

        // Buttons
        Column(
            modifier = Modifier
                .background(LocalColors.current.white, RectangleShape)
                .align(Alignment.BottomCenter)
        ) {
            // The button bar stays pinned to the bottom of the Box on a white background.
            // openMedicalCertificate is passed through as isEnabled.
            ButtonLayout(
                data = uiState,
                isEnabled = openMedicalCertificate,
                onApplyClick = onApplyClick,
                actionHandler = actionHandler,
                navigationHandler = navigationHandler
            )
        }
    }
}

/**
 * Draws the leave-type picker and, when the selected type has sub-types, a sub-type picker. Both
 * text fields are read-only, and their values come from uiState.otherLeaveType.
 */
@Composable
fun OtherLeaveLayout(
    uiState: ApplyLeaveUIData?,
    actionHandler: ApplyLeaveHandler.ActionHandler
) {
    val mModifier = Modifier.fillMaxWidth()

    // Seeded once from otherLeaveTitle and only written by the fields' onValueChange callbacks;
    // the fields display uiState values, not this state.
    val textState = remember { mutableStateOf(uiState?.otherLeaveTitle) }

    // Leave type field
    Box(
        modifier = with(ExtensionFunctions) {
            Modifier
                .fillMaxWidth()
                .background(LocalColors.current.background, RectangleShape)
                .border(
                    width = 1.dp,
                    color = LocalColors.current.borderColor,
                    shape = RoundedCornerShape(8.dp)
                )
                .noRippleClickable {
                    actionHandler.openLeaveTypeBottomSheet(true)
                }
        },
    ) {
        // Disabled fields use disabledTextColor for their text, which is why that color is set in
        // the colors below.
        TextField(
            value = uiState?.otherLeaveType?.selectedType ?: "",
            onValueChange = { textState.value = it },
            modifier = mModifier,
            enabled = false,
            textStyle = nunitoSansTypographyStyles.font16W600,
            label = {
                MyAiText(
                    value = uiState?.otherLeaveTitle ?: "",
                    style = if (!uiState?.otherLeaveType?.selectedType.isNullOrEmpty()) {
                        nunitoSansTypographyStyles.font12W500
                    } else {
                        nunitoSansTypographyStyles.font16W600
                    },
                    color = LocalColors.current.gray800,
                )
            },
            trailingIcon = {
                Image(
                    painter = painterResource(R.drawable.ic_down_arrow_medium),
                    contentDescription = "Icon",
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .padding(end = 16.dp)
                )
            },
            shape = RoundedCornerShape(8.dp),
            colors = TextFieldDefaults.textFieldColors(
                disabledTextColor = LocalColors.current.black,
                backgroundColor = LocalColors.current.background,
                focusedIndicatorColor = LocalColors.current.background,
                unfocusedIndicatorColor = LocalColors.current.background,
            ),
        )
    }
    MyAiSpacer(Modifier.height(24.dp))
    // The sub-type picker and its trailing spacer exist only when hasSubType is exactly true; null
    // leaves both out.
    if (uiState?.otherLeaveType?.hasSubType == true) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(LocalColors.current.background, RectangleShape)
                .border(
                    width = 1.dp,
                    color = LocalColors.current.borderColor,
                    shape = RoundedCornerShape(8.dp)
                )
                .height(58.dp),
        ) {
            TextField(
                value = uiState?.otherLeaveType?.selectedSubType ?: "",
                onValueChange = { textState.value = it },
                modifier = with(ExtensionFunctions) {
                    // The click is attached to the field's own modifier here, unlike the type
                    // picker where the outer box takes it, and it calls onExpectedDateClick with
                    // the current page data.
                    mModifier.noRippleClickable { actionHandler.onExpectedDateClick(uiState) }
                },
                enabled = false,
                textStyle = nunitoSansTypographyStyles.font16W600,
                label = {
                    MyAiText(
                        value = uiState?.otherLeaveType?.subTypeLabel ?: "",
                        style = if (!uiState?.otherLeaveType?.selectedSubType.isNullOrEmpty()) {
                            nunitoSansTypographyStyles.font12W500
                        } else {
                            nunitoSansTypographyStyles.font16W600
                        },
                        color = LocalColors.current.gray800,
                    )
                },
                trailingIcon = {
                    val painter = if (uiState?.leaveTypeCode == "MotherAdoption") {
                        painterResource(2131231185)
                    } else {
                        painterResource(2131231112)
                    }
                    Image(
                        painter = painter,
                        contentDescription = "Icon",
                        modifier = Modifier
                            .align(Alignment.CenterEnd)
                            .padding(end = 16.dp)
                    )
                },
                colors = TextFieldDefaults.textFieldColors(
                    disabledTextColor = LocalColors.current.black,
                    backgroundColor = LocalColors.current.background,
                    focusedIndicatorColor = LocalColors.current.background,
                    unfocusedIndicatorColor = LocalColors.current.background,
                ),
            )
        }
        MyAiSpacer(Modifier.height(24.dp))
    }
}
