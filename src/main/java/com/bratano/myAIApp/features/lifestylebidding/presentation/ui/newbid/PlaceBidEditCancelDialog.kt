/*
 * Shows a confirmation dialog before the bid type is switched. Its texts come from the screen data
 * in placeBidState, and the current bid type chooses which pair of switch labels appears. Both
 * buttons act on the flagState and text states passed in.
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
 * Confirmation dialog shown before switching between bid types.
 */
internal class PlaceBidEditCancelDialog(
    private val actionHandler: PlaceBidScreenHandler.ActionHandler,
    private val secondaryTextState: State<String>,
    private val isDialogShown: State<Boolean>,
    private val bidTypeState: State<String>,
    private val placeBidState: State<PlaceBidScreenHandler.PlaceBidState>,
    private val flagState: MutableState<Boolean>,
    private val textState: MutableState<String>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Button labels fall back to an empty string when missing, but title and desc may be null.
        // The cancel action is remembered with no keys, so it keeps the flagState from the first
        // composition.
        CommonConfirmationDialogForBidding(
            lottieRes = R.raw.confirm_cancellation,
            title = if (bidTypeState.value == "Time Off") {
                // When the current type is "Time Off", the texts describe switching to Flight
                // Request. A missing screenData or label gives a null title.
                placeBidState.value.screenData?.labelSwitchTabFlightRequestTitle?.let { getString(it) }
            } else {
                // Any other type value, not only "Flight Request", gets the Time Off switch texts.
                placeBidState.value.screenData?.labelSwitchTabTimeOffTitle?.let { getString(it) }
            },
            desc = if (bidTypeState.value == "Time Off") {
                placeBidState.value.screenData?.labelSwitchTabFlightRequestDesc?.let { getString(it) }
            } else {
                placeBidState.value.screenData?.labelSwitchTabTimeOffDesc?.let { getString(it) }
            },
            firstButtonLabel = placeBidState.value.screenData?.labelCancel?.let { getString(it) } ?: "",
            secondButtonLabel = placeBidState.value.screenData?.labelYesSure?.let { getString(it) } ?: "",
            onCancelClick = remember { PlaceBidHideFlagAction(flagState = flagState) },
            onConfirmClick = remember(actionHandler, secondaryTextState, isDialogShown) {
                // This is rebuilt only when actionHandler, secondaryTextState or isDialogShown
                // change. flagState and textState stay as captured when it was built.
                PlaceBidEditConfirmAction(
                    actionHandler = actionHandler,
                    flagState = flagState,
                    textState = textState,
                    secondaryTextState = secondaryTextState,
                    isDialogShown = isDialogShown
                )
            }
        )
    }
}
