package com.bratano.myAIApp.features.lifestylebidding.presentation.ui.newbid

import androidx.compose.runtime.State

import com.bratano.myAIApp.features.lifestylebidding.presentation.state.LifeStyleBidLandingScreenHandler
import com.bratano.myAIApp.features.lifestylebidding.presentation.viewmodel.PlaceBidScreenViewModel

import kotlin.Unit

/**
 * Loads content for the screen using the activity's start and end times as the server gives them
 * (the form the crew-activity fetch parses), which are null when no bid UI data is loaded.
 */
private class RetryAemFetchHandler(
    private val viewModel: PlaceBidScreenViewModel,
    private val lifestyleBidState: State<LifeStyleBidLandingScreenHandler.LifestyleBidState>
) : () -> Unit {
    override fun invoke() {
        viewModel.fetchAemDataForPlaceBidScreen(lifestyleBidState.value.lifeStyleBidUiData?.activityStartTime, lifestyleBidState.value.lifeStyleBidUiData?.activityEndTime)
        // Runs after the fetch call is made.
        viewModel.checkWarning()
    }
}
