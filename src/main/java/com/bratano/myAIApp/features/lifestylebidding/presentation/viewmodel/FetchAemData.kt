/*
 * Loads the lifestyle-bid landing data through the use case and turns the outcome into a landing
 * screen state: success, offline or generic error. The raw landing response is also kept in
 * landingPageResponse. The place-bid fetch later sends its crewId as bidId, so this fetch should
 * finish first.
 */
package com.bratano.myAIApp.features.lifestylebidding.presentation.viewmodel

import com.bratano.myAIApp.R
import com.bratano.myAIApp.features.common.InternetException
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.lifestylebidding.presentation.state.LifeStyleBidLandingScreenHandler
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label

internal suspend fun PlaceBidScreenViewModel.fetchAemDataCoroutine() {
    try {
        val uiData = lifeStyleBidUseCase.getLifeStyleBidUiData()
        // Stored before the state is published, so the crew id is already readable once the screen
        // shows Success.
        landingPageResponse.value = uiData.lifestyleBidLandingPageResponse

        landingState.value = LifeStyleBidLandingScreenHandler.LifestyleBidState(
            lifeStyleBidLandingPageScreenUiData = uiData,
            uiState = UIState.Success
        )
    } catch (e: InternetException) {
        // A new state is built rather than copied, so no earlier landing data is carried into the
        // offline state.
        landingState.value = LifeStyleBidLandingScreenHandler.LifestyleBidState(
            uiState = UIState.Offline(
                title = Label(stringRes = R.string.offline_title),
                icon = IconData(drawableRes = com.bratano.myaiappcomponents.R.drawable.icon_no_internet),
                message = Label(
                    stringRes = R.string.generic_internet_connectivity_error
                )
            )
        )
    } catch (e: Exception) {
        e.printStackTrace()
        landingState.value = LifeStyleBidLandingScreenHandler.LifestyleBidState(
            uiState = UIState.Error(
                message = Label(dynamicString = "Error: ${e.message}")
            )
        )
    }
}
