/*
 * Builds the screen for applying for international leave. ILApplyScreen collects the view model's
 * flows, creates the navigation and action handlers, and passes the page data into ILApplyContent,
 * which draws the balance, date fields, document upload, reason box and a bottom button bar. User
 * input goes to handler methods, and the results come back as new uiState values that recompose
 * the content. The withdraw, confirmation and date-picker sheets open from view model flags, while
 * the document-source sheet opens from a flag held in the composable itself. The first load runs
 * in an effect, and pull-to-refresh calls the same getInitData.
 */
package com.bratano.myAIApp.features.internationalLeave.presentation.ui.applyScreen

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.common.MyAiBaseScreen
import com.bratano.myAIApp.features.internationalLeave.domain.model.ILApplyUIData
import com.bratano.myAIApp.features.internationalLeave.presentation.state.ILApplyScreenStateHandler
import com.bratano.myAIApp.features.internationalLeave.presentation.viewModel.ILApplyViewModel
import com.bratano.myAIApp.features.leave.util.LeaveUtil
import com.bratano.myaiappcomponents.acm.UploadDocView
import com.bratano.myaiappcomponents.acm.bottomsheetacmcontent.SelectDocumentBottomSheet
import com.bratano.myaiappcomponents.common.AttachedDocumentItemView
import com.bratano.myaiappcomponents.common.CommentBox
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.InputPicker
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.common.MyAILoader
import com.bratano.myaiappcomponents.common.MyAIBottomSheet
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.common.addGradient
import com.bratano.myaiappcomponents.common.getString
import com.bratano.myaiappcomponents.internationalleave.ILApplyBalanceCompoment
import com.bratano.myaiappcomponents.internationalleave.ILApplyBalanceData
import com.bratano.myaiappcomponents.theme.LocalColors
import com.bratano.myaiappcomponents.theme.NunitoSansTypographyStyles

/**
 * Holds no state of its own: every value shown comes from data and every event goes to handler or
 * the callbacks. When data is null the layout still draws, with empty labels and without the
 * optional upload and document rows.
 */
@Composable
fun ILApplyContent(
    data: ILApplyUIData?, handler: ILApplyScreenStateHandler.ActionHandler, isButtonEnabled: Boolean?, uploadClick: () -> Unit, navigationHandler: ILApplyScreenStateHandler.NavigationHandler, onApplyClick: () -> Unit
) {

    // The scrolling column and the button column share this Box, and both are aligned
    // BottomCenter. The 80dp bottom padding leaves space under the form for the button column that
    // is drawn on top of it.
    Box(modifier = Modifier.fillMaxSize()) {
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .padding(bottom = 80.dp)
                .background(LocalColors.current.white, RectangleShape)
                .align(Alignment.BottomCenter),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,

            ) {

// Duration value logic using LeaveUtil
            val rawDuration = data?.leaveTabDate?.firstOrNull()?.count ?: ""

            // rawDuration is the count of the first leaveTabDate entry, or "" when the list is
            // null or empty. Both day labels are passed so the helper receives the wording for
            // either number of days along with the count.
            val formattedDuration = LeaveUtil.formatDurationValue(
                rawDuration, data?.labelDays, data?.labelDay
            )

            // description falls back to "" when data or its label is null. countDays is the
            // formatted duration computed above.
            ILApplyBalanceCompoment(
                modifier = Modifier.padding(horizontal = 20.dp),
                data = ILApplyBalanceData(
                    infoIconUrl = data?.iconInfo, description = data?.labelApplyAnnualLeaveDescription ?: "", countDays = formattedDuration
                )
            )

            MyAiSpacer(modifier = Modifier.height(24.dp))
            MyAiText(

                text = data?.labelApplyAnnualLeaveSubDescription ?: "",
                style = NunitoSansTypographyStyles.font14W600,
                color = LocalColors.current.textSecondary,

                modifier = Modifier.padding(horizontal = 20.dp)

            )

            MyAiSpacer(modifier = Modifier.height(24.dp))
            // This gradient section wraps the white rounded card that holds all the form fields,
            // with 20dp of space above and below the card.
            Column(
                modifier = Modifier
                    .addGradient(RoundedCornerShape(0.dp))
                    .padding(horizontal = 20.dp)
            ) {
                MyAiSpacer(modifier = Modifier.height(20.dp))

                Column(
                    modifier = Modifier
                        .background(Color.White, RoundedCornerShape(6.dp))
                        .padding(20.dp),
                ) {

                    // The pickers keep no date of their own. A tap only notifies the handler, and
                    // the dates shown are whatever data.fromDate and data.toDate hold on the next
                    // recomposition.
                    InputPicker(
                        startLabel = data?.labelFrom ?: "",
                        endLabel = data?.labelTo ?: "",
                        startValue = data?.fromDate,
                        endValue = data?.toDate,
                        isStartEnabled = true,
                        isEndEnabled = true,
                        onStartClick = {
                            handler.onFromDateSelected()
                        }, onEndClick = { handler.onToDateSelected() })

                    MyAiSpacer(modifier = Modifier.height(12.dp))

                    // Both fields are disabled and their clicks do nothing. They only display the
                    // duration and return-to-work values carried in data.
                    InputPicker(
                        startLabel = data?.labelDuration ?: "",
                        endLabel = data?.labelReturnToWork ?: "",
                        startValue = data?.durationUi,
                        endValue = data?.returnToWorkValue ?: "",
                        isStartEnabled = false,
                        isEndEnabled = false,
                        onStartClick = {
                        }, onEndClick = {},
                    )


                    MyAiSpacer(modifier = Modifier.height(32.dp))


                    // The upload row appears only when uploadDocInfo is non-null. The button is
                    // enabled only while the attached document has no number. For example, a null
                    // documents object or a documentNumber of "" enables it, and any non-empty
                    // number disables it.
                    data?.uploadDocInfo?.let { info ->
                        UploadDocView(
                            obj = info.copy(optional = info.optional),
                            enableButton = data?.documents?.documentNumber.isNullOrEmpty(),
                            onClickUpload = {
                                uploadClick()
                            })
                    }

                    MyAiSpacer(modifier = Modifier.height(12.dp))

                    // onRemove forwards the value that the item view supplies. onView and onDelete
                    // instead pass the captured document together with the whole page data from
                    // this composition.
                    data?.documents?.let { doc ->
                        AttachedDocumentItemView(
                            document = doc,
                            iconData = data?.iconPdfAttachment,
                            onRemove = {
                                handler.onClickRemoveDoc(it)
                            },
                            onView = {
                                handler.onClickViewDoc(doc, data)
                            },
                            onDelete = {
                                handler.onClickDeleteDoc(doc, data)
                            })

                    }

                    MyAiSpacer(modifier = Modifier.height(24.dp))

                    // Every edit is sent to the handler, and the text shown comes back through
                    // data.reason, so the box shows only what the view model has stored. onDone
                    // hands over the data snapshot from this composition.
                    CommentBox(
                        modifier = Modifier.height(150.dp),
                        text = data?.reason ?: "",
                        isEditable = true,
                        hint = data?.labelReason ?: "",
                        maxLength = 500,
                        onValueChange = { handler.onCommentChanged(it) },
                        onDone = { handler.onCommentDone(data) },

                        )
                    // The counter reads the stored reason, so a 42-character reason shows "42/500"
                    // and a null reason shows "0/500". The 500 here must match the maxLength given
                    // to CommentBox.
                    MyAiText(

                        text = "${data?.reason?.length ?: 0}/500",
                        style = NunitoSansTypographyStyles.font12W500.copy(color = LocalColors.current.textSecondary),
                        textAlign = TextAlign.End,
                        modifier = Modifier
                            .padding(top = 6.dp)
                            .fillMaxWidth()
                    )
                }

                MyAiSpacer(modifier = Modifier.height(20.dp))
            }

            MyAiSpacer(modifier = Modifier.height(32.dp))
        }

        // Sits over the bottom of the scrolling column with a white background, so the buttons
        // stay in place while the form scrolls.
        Column(
            modifier = Modifier
                .background(LocalColors.current.white, RectangleShape)
                .align(Alignment.BottomCenter)
        ) {
            // isButtonEnabled is passed on as it is, nullable, together with both handlers, so the
            // button layout can start apply, withdraw or back actions itself.
            ILButtonLayout(
                uiData = data, isEnabled = isButtonEnabled, onApplyClick = onApplyClick, actionHandler = handler, navigationHandler = navigationHandler
            )
        }
    }


}


/**
 * The view model is obtained through hiltViewModel, which scopes it to the current navigation
 * entry. Every flow is collected here and read again on each recomposition.
 */
@SuppressLint("StateFlowValueCalledInComposition")
@Composable
fun ILApplyScreen(navController: NavController, modifier: Modifier?, leaveType: String?, model: ILApplyViewModel? = null,) {
    val viewModel: ILApplyViewModel = hiltViewModel()

    // uiState carries both the page data and the result of the last action. The other flows each
    // drive one piece of the screen.
    val uiState by viewModel.uiState.collectAsState()
    val isButtonEnabled by viewModel.isSubmitEnabled.collectAsState()
    viewModel.submitted.collectAsState()

    val showConfirmationSheet by viewModel.showConfirmationSheet.collectAsState()
    val showWithdrawSheet by viewModel.showWithdrawSheet.collectAsState()

    viewModel.isLoading.collectAsState()
    val documentFilestate by viewModel.documentFile.collectAsState()
    val showDatePicker by viewModel.showDatePicker.collectAsState()
    // This flag opens only the document-source sheet at the bottom. Unlike the other sheets, it is
    // not driven by the view model.
    var showBottomSheet by remember { mutableStateOf(false) }
    var comment by remember { mutableStateOf("") }
    val fileState by remember { mutableStateOf("") }

    // Both handlers are rebuilt on every recomposition and share the view model's
    // applyLeaveUseCaseAlias. Context is wrapped in a lambda so the action handler reads it when
    // an action runs.
    val navigationHandler = ILApplyScreenStateHandler.getNavigationHandler(navController, viewModel.applyLeaveUseCaseAlias)
    val context = LocalContext.current
    val actionHandler =
        ILApplyScreenStateHandler.getActionHandler(viewModel, context = { context }, applyLeaveUseCase = viewModel.applyLeaveUseCaseAlias,)


    // Back goes through the navigation handler with the current uiState. Refresh reloads using the
    // same leaveType as the first load.
    MyAiBaseScreen(
        modifier = Modifier.systemBarsPadding(),
        showTopBar = true,
        state = uiState.uiState,
        iconData = IconData(uiState.leaveApplyPageUiData?.iconInfo),
        label = Label(uiState.leaveApplyPageUiData?.pageTitle),
        onBackClick = { navigationHandler.onBackClick(uiState) },
        onRefresh = { actionHandler.getInitData(leaveType) },
    ) {
        // Upload only sets the local flag. The actual upload starts once a source is picked in
        // SelectDocumentBottomSheet.
        ILApplyContent(
            data = uiState.leaveApplyPageUiData,
            handler = actionHandler,
            isButtonEnabled = isButtonEnabled,
            uploadClick = { showBottomSheet = true },
            navigationHandler = navigationHandler,
            onApplyClick = { actionHandler.onApplyClick() },
        )
    }

    // Action results are reported through the handler's success and failure callbacks
    when (val actionState = uiState.actionUIState) {
        is ActionUIState.Loading -> MyAILoader()
        is ActionUIState.Success -> {
            // onSuccess runs in an effect keyed on the state, so it is invoked once per new
            // Success value rather than on every recomposition.
            val message = actionState.message?.getString()
            LaunchedEffect(actionState) {
                actionHandler.onSuccess(message, actionState.icon?.iconRes)
            }
        }
        is ActionUIState.Failure -> {
            // The same holds for onFailure: it is called once per new Failure value.
            val message = actionState.message?.getString()
            LaunchedEffect(actionState) {
                actionHandler.onFailure(message, actionState.icon?.iconRes)
            }
        }
        else -> {}
    }

    // Keyed on Unit, so the load runs once each time the screen enters composition and not on
    // later recompositions.
    LaunchedEffect(Unit) {
        actionHandler.getInitData(leaveType)
    }
    // Each new non-null document file is opened once. A null value is ignored, and the same value
    // is not reopened until the state changes.
    LaunchedEffect(documentFilestate) {
        documentFilestate?.let { actionHandler.openDocument(context, it) }
    }
    // The effect restarts only when returnBack changes. A change from false to true leaves the
    // screen once, and a value that stays true does not navigate again.
    LaunchedEffect(uiState.leaveApplyPageUiData?.returnBack) {
        if (uiState.leaveApplyPageUiData?.returnBack == true) {
            navigationHandler.onBackClick(uiState)
        }
    }

    // Cancel and swipe-dismiss both call onDismissWithdrawSheet. Confirm leaves the screen through
    // the same path as the back button.
    MyAIBottomSheet(
        visible = showWithdrawSheet,
        iconData = IconData(uiState.leaveApplyPageUiData?.labelsLeaveWithdrawDialog?.imageClose),
        onDismiss = { actionHandler.onDismissWithdrawSheet() },
    ) {
        ILWithdrawSheetContent(
            data = uiState.leaveApplyPageUiData?.labelsLeaveWithdrawDialog,
            onConfirm = { navigationHandler.onBackClick(uiState) },
            onCancel = { actionHandler.onDismissWithdrawSheet() },
        )
    }

    // Visibility follows the view model's showConfirmationSheet flag, and dismissing the sheet
    // tells the handler to clear it.
    MyAIBottomSheet(
        visible = showConfirmationSheet,
        iconData = IconData(uiState.leaveApplyPageUiData?.iconClose),
        onDismiss = { actionHandler.onDismissConfirmationSheet() },
    ) {
        // Done closes the sheet through onConfirmApply, then onDone leaves the screen the same way
        // the back button does.
        ILConfirmationSheetContent(
            data = uiState.leaveApplyPageUiData,
            onConfirm = { actionHandler.onConfirmApply() },
            onDone = { navigationHandler.onBackClick(uiState) },
        )
    }

    // The title is the literal "Select Date" rather than a label from data. The chosen value is
    // forwarded unchanged to onDateSelected.
    MyAIBottomSheet(
        visible = showDatePicker,
        label = Label("Select Date"),
        iconData = IconData(uiState.leaveApplyPageUiData?.iconClose),
        onDismiss = { actionHandler.onDismissDatePicker() },
    ) {
        ILDatePickerContent(
            data = uiState.leaveApplyPageUiData,
            onDateSelected = { actionHandler.onDateSelected(it) },
        )
    }

    // Picking a source closes the sheet before the upload starts, and dismissing it only resets
    // the flag.
    if (showBottomSheet) {
        SelectDocumentBottomSheet(
            onItemClick = {
                showBottomSheet = false
                actionHandler.uploadDocument(it)
            },
            onDismiss = {
                showBottomSheet = false
            },

            )
    }
}
