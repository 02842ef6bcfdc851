package com.bratano.myAIApp.features.lifestylebidding.presentation.ui.newbid

import androidx.compose.runtime.State

import com.bratano.myAIApp.features.lifestylebidding.presentation.state.LifeStyleBidLandingScreenHandler
import com.bratano.myAIApp.features.lifestylebidding.presentation.viewmodel.PlaceBidScreenViewModel

import kotlin.Unit

/**
 * Loads content for the screen using the activity's full start and end times, which are null when
 * no bid UI data is loaded.
 */
private class PlaceBidScreenLambda7(
    private val viewModel: PlaceBidScreenViewModel,
    private val lifestyleBidState: State<LifeStyleBidLandingScreenHandler.LifestyleBidState>
) : () -> Unit {
    override fun invoke() {
        viewModel.fetchAemDataForPlaceBidScreen(lifestyleBidState.value.lifeStyleBidUiData?.activityStartTimeFull, lifestyleBidState.value.lifeStyleBidUiData?.activityEndTimeFull)
        // Runs after the fetch call is made.
        viewModel.checkWarning()
    }
}
