package com.bratano.myAIApp.features.lifestylebidding.presentation.ui.newbid

import androidx.compose.runtime.State

import com.bratano.myAIApp.features.lifestylebidding.presentation.state.PlaceBidScreenHandler

/**
 * Action to open the Edit Bid flow.
 * @param actionHandler Action handler callback.
 * @param textState State for the text.
 * @param isFlagged State for the flag.
 */
internal class OpenEditBidAction(
    private val actionHandler: PlaceBidScreenHandler.ActionHandler,
    private val textState: State<String?>,
    private val isFlagged: State<Boolean>
) : () -> Unit {
    override fun invoke() {
        // The edit click runs first, with null as its third argument.
        actionHandler.onSuccessDialogEditClick(
            true,
            textState.value.orEmpty(),
            null
        )
        // The done click then follows with EDIT_BID.
        actionHandler.onSuccessDialogDoneClick(
            false,
            PlaceBidScreenHandler.AddEditPopupActionType.EDIT_BID,
            isFlagged.isTrue
        )
    }
}
