package com.bratano.myAIApp.features.lifestylebidding.presentation.ui.newbid

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import com.bratano.myAIApp.features.lifestylebidding.presentation.state.PlaceBidScreenHandler
import com.bratano.myAIApp.features.lifestylebidding.presentation.viewmodel.PlaceBidScreenViewModel

/**
 * Handles bid type toggle events.
 * @param model ViewModel of the screen.
 * @param handler Action handler callback.
 * @param bidType State for the bid type.
 * @param showFlag State to show the alert.
 * @param textState State for the text.
 * @param isFlagged State for the flag.
 * @param selectedBidTypeState State for the selected bid type.
 */
internal class BidTypeToggleHandler(
    private val model: PlaceBidScreenViewModel,
    private val handler: PlaceBidScreenHandler.ActionHandler,
    private val bidType: State<String>,
    private val showFlag: MutableState<Boolean>,
    private val textState: State<String?>,
    private val isFlagged: State<Boolean>,
    private val selectedBidTypeState: MutableState<String>
) : (String) -> Unit {
    override fun invoke(selectedBidType: String) {
        // True when at least one of startDate and endDate is non-blank.
        val isInputDates =
            !(model.startDate.value.isNullOrBlank() && model.endDate.value
                .isNullOrBlank())
        // True when the current form already holds input. Example: "Time Off" with a blank
        // periodType but startDate filled gives true.
        val shouldToggle =
            if (bidType.value == "Time Off") {
                !(
                    model.periodType.value
                        .isNullOrBlank() && !isInputDates
                )
            } else if (bidType.value == "Flight Request") {
                !(
                    model.flightNumber.value
                        .isNullOrBlank() && !isInputDates
                )
            } else {
                // An unrecognised bid type never asks for confirmation.
                false
            }
        if (shouldToggle) {
            // The dialog opens only for a different type. The selection is stored either way and
            // the switch waits for confirmation.
            if (bidType.value != selectedBidType) showFlag.value = true
            selectedBidTypeState.value = selectedBidType
            return
        }
        // With no input entered, the switch happens at once. The target is the selectedBidType
        // that was tapped.
        handler.onToggleButtonClick(
            selectedBidType,
            textState.value.orEmpty(),
            isFlagged.isTrue
        )
        selectedBidTypeState.value = selectedBidType
    }
}
