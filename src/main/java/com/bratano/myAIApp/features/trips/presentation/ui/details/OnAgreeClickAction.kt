package com.bratano.myAIApp.features.trips.presentation.ui.details

import androidx.compose.runtime.MutableState

import com.bratano.myAIApp.analytics.AIScreenType
import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.analytics.EventClickData
import com.bratano.myAIApp.analytics.MyAIEventCTA
import com.bratano.myAIApp.features.trips.presentation.viewmodel.details.TripDetailsViewModel

class OnAgreeClickAction(
    private val viewModel: TripDetailsViewModel,
    private val dialogVisible: MutableState<Boolean>,
    private val selectedItem: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        dialogVisible.value = false
        // selectedItem is read when the callback runs, so the value the caller stored before
        // showing the dialog is used.
        viewModel.onIntentClick(selectedItem.value)
        viewModel.tripDetailsUseCase.trackCta(
            AIScreenType("Trip Details"),
            MyAIEventCTA.EventCTA(
                CTAType("I agree"),
                EventClickData("DGR Pop up", "DGR Pop up")
            )
        )
    }
}
