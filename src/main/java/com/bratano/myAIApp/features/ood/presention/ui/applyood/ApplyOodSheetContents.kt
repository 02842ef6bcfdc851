/*
 * Provides three bottom-sheet bodies for the OOD apply flow: a save-or-exit dialog, the
 * confirmation shown after a request is submitted, and the calendar picker. The dialog reuses the
 * leave feature's WithdrawScreenContent but sets its own button texts. The first two bodies draw
 * only what their parameters and callbacks give them. The calendar body reads ApplyOodViewModel
 * state and builds an action handler from that view model, the current context and the view
 * model's oodUseCase before it hands off to ApplyOodCalendarContent.
 */
package com.bratano.myAIApp.features.ood.presention.ui.applyood

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.bratano.myAIApp.features.leave.presentation.ui.component.WithdrawScreen
import com.bratano.myAIApp.features.leave.presentation.ui.component.WithdrawScreenContent
import com.bratano.myAIApp.features.ood.presention.state.ApplyOodStateHandler
import com.bratano.myAIApp.features.ood.presention.viewmodel.ApplyOodViewModel
import com.bratano.myaiappcomponents.R
import com.bratano.myaiappcomponents.common.AttachedDocumentItemView
import com.bratano.myaiappcomponents.common.DocumentDataItem
import com.bratano.myaiappcomponents.common.MyAISolidButton
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.theme.localColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles

/**
 * The save/exit sheet's body: the dialog's image, title and message over its two buttons, the
 * first labelled buttonSaveExit and the second buttonNoExit.
 */
@Composable
fun MyAiDialogOptionContentView(
    modifier: Modifier = Modifier,
    labelsOodWithdrawDialog: WithdrawScreen?,
    firstButtonOnClick: () -> Unit,
    secondButtonOnClick: () -> Unit,
) {
    // The first button maps to onApplyClick and the second to onCancelClick. When
    // labelsOodWithdrawDialog is null, both button texts are passed as null.
    WithdrawScreenContent(
        modifier = modifier,
        screen = labelsOodWithdrawDialog,
        onApplyClick = { firstButtonOnClick() },
        onCancelClick = secondButtonOnClick,
        animationRes = R.raw.lottie_withdraw,
        cancelText = labelsOodWithdrawDialog?.buttonNoExit,
        applyText = labelsOodWithdrawDialog?.buttonSaveExit,
    )
}

/**
 * The sheet shown after a request is submitted: its title and description, the reason given and
 * the attached documents (each can be opened), over the button that leaves the screen. Back
 * closes the sheet through [onBackClick].
 */
@Composable
fun ApplyOodConfirmationBottomSheet(
    title: String?,
    description: String?,
    remark: String?,
    attachDoc: List<DocumentDataItem>?,
    onBackClick: () -> Unit,
    viewImage: (DocumentDataItem) -> Unit,
    buttonText: String,
    onBackButtonClick: () -> Unit,
) {
    // While this sheet is composed, system back calls onBackClick instead of the default back
    // behaviour.
    BackHandler(onBack = onBackClick)
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp)
            .padding(bottom = 32.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null title or description is drawn as an empty string, so the text slot and the 8dp
        // gap below it still take space.
        MyAiText(
            text = title ?: "",
            style = nunitoSansTypographyStyles.font20W700,
            color = localColors.current.textPrimary,
            textAlign = TextAlign.Center
        )
        MyAiSpacer(Modifier.height(8.dp))
        MyAiText(
            text = description ?: "",
            style = nunitoSansTypographyStyles.font14W600,
            color = localColors.current.textSecondary,
            textAlign = TextAlign.Center
        )
        // The remark and its 16dp gap appear only for a non-null, non-empty remark. An empty
        // string adds no space.
        if (!remark.isNullOrEmpty()) {
            MyAiSpacer(Modifier.height(16.dp))
            MyAiText(
                text = remark,
                style = nunitoSansTypographyStyles.font14W500,
                color = localColors.current.textPrimary,
                modifier = Modifier.fillMaxWidth()
            )
        }
        // A null list shows no documents. Each document gets an 8dp gap above it, and its view
        // callback receives that document's item.
        attachDoc?.forEach { item ->
            MyAiSpacer(Modifier.height(8.dp))
            AttachedDocumentItemView(
                documentData = item,
                onViewClick = viewImage
            )
        }
        MyAiSpacer(Modifier.height(24.dp))
        // The button is always enabled, so leaving does not depend on any state in the sheet.
        MyAISolidButton(
            modifier = Modifier.fillMaxWidth(),
            text = buttonText,
            enabled = true,
            onClick = onBackButtonClick
        )
    }
}

/**
 * The calendar sheet's body, on the screen's view model: a strict sheet needs both ends of the
 * range picked.
 */
@Composable
fun CalendarAppSheetContentView(
    isStrictMode: Boolean,
    viewModel: ApplyOodViewModel = hiltViewModel(),
) {
    // Collected as a State object rather than through a delegate, so ApplyOodCalendarContent gets
    // the holder and reads its current value itself.
    val state = viewModel.state.collectAsState()
    val context = LocalContext.current
    // The handler is rebuilt on every recomposition, from the view model, a context wrapper and
    // the view model's oodUseCase.
    val actionHandler = ApplyOodStateHandler.getActionHandler(viewModel, ApplyOodContextProvider(context), viewModel.oodUseCase)
    // isStrictMode is passed through; ApplyOodCalendarContent returns a composable lambda, and the
    // trailing () runs it here.
    ApplyOodCalendarContent(state, viewModel, actionHandler, isStrictMode)()
}
