/*
 * Shows the confirmation dialog for withdrawing a bid, with texts from the screen data in
 * placeBidState. Its title depends on isEditing, and its description depends on both isEditing and
 * the bid type. Not Now clears flagState and isEditing. Continue clears the same two states and
 * then goes back through navigationHandler, passing the withdraw flag and the reason.
 */
package com.bratano.myAIApp.features.lifestylebidding.presentation.ui.newbid

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember

import com.bratano.myAIApp.features.lifestylebidding.presentation.state.PlaceBidScreenHandler
import com.bratano.myaiappcomponents.R
import com.bratano.myaiappcomponents.common.getString
import com.bratano.myaiappcomponents.lifestylebid.CommonConfirmationDialogForBidding

/**
 * Dialog implementation for showing withdraw confirmation during bid placement.
 */
internal class PlaceBidWithdrawDialog(
    private val navigationHandler: PlaceBidScreenHandler.NavigationHandler,
    private val isWithdrawFlow: State<Boolean>,
    private val reasonState: State<String?>,
    private val isEditing: MutableState<Boolean>,
    private val placeBidState: State<PlaceBidScreenHandler.PlaceBidState>,
    private val bidTypeState: State<String>,
    private val flagState: MutableState<Boolean>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // If a label is missing from screenData, the title or desc is null and the buttons are
        // empty.
        CommonConfirmationDialogForBidding(
            lottieRes = R.raw.confirm_cancellation,
            title = if (isEditing.value) {
                // When isEditing is true, the add-cancel texts are used; when false, the
                // edit-cancellation texts. isEditing is a MutableState read here, so either button
                // action resetting it recomposes the dialog.
                placeBidState.value.screenData?.labelConfirmAddCancelTitle?.let { getString(it) }
            } else {
                placeBidState.value.screenData?.labelConfirmEditCancellationTitle?.let { getString(it) }
            },
            desc = if (isEditing.value) {
                // Each branch splits again. "Time Off" uses the Subtitle2 label and any other type
                // uses the plain Subtitle, which gives four possible descriptions.
                if (bidTypeState.value == "Time Off") {
                    placeBidState.value.screenData?.labelConfirmAddCancelSubtitle2?.let { getString(it) }
                } else {
                    placeBidState.value.screenData?.labelConfirmAddCancelSubtitle?.let { getString(it) }
                }
            } else {
                if (bidTypeState.value == "Time Off") {
                    placeBidState.value.screenData?.labelConfirmEditCancellationSubtitle2?.let {
                        getString(it)
                    }
                } else {
                    placeBidState.value.screenData?.labelConfirmEditCancellationSubtitle?.let {
                        getString(it)
                    }
                }
            },
            firstButtonLabel = placeBidState.value.screenData?.labelNotNow?.let { getString(it) }
                ?: "",
            secondButtonLabel = placeBidState.value.screenData?.labelContinue?.let { getString(it) }
                ?: "",
            onCancelClick = remember {
                // This is remembered with no keys, so it holds the flagState and isEditing from
                // the first composition.
                HideWithdrawDialogAction(
                    flagState = flagState,
                    isEditing = isEditing
                )
            },
            onConfirmClick = remember(navigationHandler, isWithdrawFlow, reasonState) {
                // This is recreated only when navigationHandler, isWithdrawFlow or reasonState
                // change. The reason is read at click time, and a null reason is sent as an empty
                // string.
                WithdrawConfirmAction(
                    navigationHandler = navigationHandler,
                    flagState = flagState,
                    isEditing = isEditing,
                    isWithdrawFlow = isWithdrawFlow,
                    reasonState = reasonState
                )
            }
        )
    }
}
