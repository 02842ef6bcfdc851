/*
 * Builds the padded body of the apply-leave scaffold. It reads the current page data and submit
 * flag from shared State objects, so changes to them recompose this body. It then wraps the
 * dismiss, apply and reason callbacks in action classes and passes everything to
 * ApplyLeaveScreenContent.
 */
package com.bratano.myAIApp.features.leave.presentation.ui.applyleave

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape

import com.bratano.myAIApp.features.leave.presentation.state.ApplyLeaveHandler
import com.bratano.myAIApp.features.leave.presentation.viewmodel.ApplyLeaveViewModel
import com.bratano.myaiappcomponents.theme.LocalColors

internal class ApplyLeaveScaffoldContent(
    private val modifier: Modifier,
    private val navigationHandler: ApplyLeaveHandler.NavigationHandler,
    private val actionHandler: ApplyLeaveHandler.ActionHandler,
    private val leaveState: androidx.compose.runtime.State<ApplyLeaveHandler.LeaveState>,
    private val isSubmitting: androidx.compose.runtime.State<Boolean>,
    private val dialogVisible: MutableState<Boolean>,
    private val viewModel: ApplyLeaveViewModel
) : @Composable (PaddingValues) -> Unit {

    @Composable
    override fun invoke(innerPadding: PaddingValues) {
        val colors = LocalColors.current
        // The background comes before the padding, so the white fill also covers the inset area.
        val screenModifier = modifier
            .background(colors.white, RectangleShape)
            .padding(innerPadding)
            .fillMaxSize()
        val data = leaveState.value.leaveApplyPageUiData
        val submitting: Boolean = isSubmitting.value

        // The remember is keyed on actionHandler and leaveState only, so the same dismiss action
        // is kept across recompositions until one of those two changes.
        val onDismissLeaveDialog: () -> Unit =
            remember(actionHandler, leaveState) {
                DismissLeaveDialogAction(dialogVisible, leaveState, actionHandler)
            }

        // This action is created again on every recomposition. Since it reads leaveState only when
        // clicked, it always uses the state as it is at that moment.
        val onApply: () -> Unit =
            ApplyLeaveClickAction(viewModel, actionHandler, leaveState)

        val onReasonChange: (String) -> Unit = ApplyLeaveReasonChangeAction(viewModel)

        ApplyLeaveScreenContent(
            modifier = screenModifier,
            data = data,
            actionHandler = actionHandler,
            navigationHandler = navigationHandler,
            isSubmitting = submitting,
            onDismiss = onDismissLeaveDialog,
            onApply = onApply,
            onReasonChanged = onReasonChange
        )
    }
}
