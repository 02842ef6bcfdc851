/*
 * Prepares the withdraw flow for one leave card: it records the card's id with a Withdraw CTA and
 * the current tab index, enables the action in the view model, and copies the card's dates,
 * duration, status and reason into the withdraw screen data of the UI state.
 */
package com.bratano.myAIApp.features.ood.presention.ui.history

import androidx.compose.runtime.State
import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.ood.presention.state.OodHistoryHandler
import com.bratano.myAIApp.features.ood.presention.viewmodel.OodHistoryViewModel
import com.bratano.myaiappcomponents.ood.OodCardDetail
import kotlinx.coroutines.flow.update

private class OodHistoryScreenWithdraw(
    private val actionHandler: OodHistoryHandler.ActionHandler,
    private val viewModel: OodHistoryViewModel,
    private val selectedIndex: State<Int>,
) : Function1<OodCardDetail, Unit> {
    override fun invoke(it: OodCardDetail) {
        val cardDetail = it

        val id = cardDetail.oodDetails?.id
        // A card with no oodDetails or no id records an empty string as the id.
        actionHandler.updateId(id ?: "", CTAType("Withdraw"), selectedIndex.value ?: 0)
        viewModel.updateIsEnabled(true)

        // update reapplies the lambda until its compare-and-set succeeds, so the copy is built
        // from the latest state; if oodHistoryUIData or its withdrawScreen is null, that part
        // stays null and only actionUIState changes to Idle.
        viewModel.mutableUiState.update { state ->
            state.copy(
                actionUIState = ActionUIState.Idle,
                oodHistoryUIData = state.oodHistoryUIData?.copy(
                    withdrawScreen = state.oodHistoryUIData.withdrawScreen?.copy(
                        fromDate = cardDetail.oodDetails?.leaveFrom,
                        toDate = cardDetail.oodDetails?.leaveTo,
                        duration = cardDetail.oodDetails?.oodDuration,
                        status = cardDetail.leaveStatus,
                        reason = cardDetail.oodDetails?.leaveReason,
                    )
                )
            )
        }

    }
}
