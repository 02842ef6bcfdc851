/*
 * Loads the place-new-bid screen data for an optional month and year and merges it into
 * placeBidState by copying, so fields other than uiState and screenData keep their values. Offline
 * and other failures only replace uiState, which leaves the last loaded screenData in place.
 */
package com.bratano.myAIApp.features.lifestylebidding.presentation.viewmodel

import com.bratano.myAIApp.R
import com.bratano.myAIApp.features.common.InternetException
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label

internal suspend fun PlaceBidScreenViewModel.fetchAemDataForPlaceBidScreenCoroutine(
    month: String?,
    year: String?
) {
    try {
        // bidId is null when the landing fetch has not stored a response yet.
        val uiData = placeBidUseCase.getPlaceNewBidUiData(
            month = month,
            year = year,
            bidId = landingPageResponse.value?.crewId
        )
        isAemLoading.value = true
        placeBidState.value = placeBidState.value.copy(
            uiState = UIState.Success,
            screenData = uiData
        )
        // Runs only after screenData is updated, so the warning check sees the newly loaded data.
        checkWarning()
    } catch (e: InternetException) {
        placeBidState.value = placeBidState.value.copy(
            uiState = UIState.Offline(
                title = Label(stringRes = R.string.offline_title),
                icon = IconData(drawableRes = com.bratano.myaiappcomponents.R.drawable.icon_no_internet),
                message = Label(
                    stringRes = R.string.generic_internet_connectivity_error
                )
            )
        )
    } catch (e: Exception) {
        placeBidState.value = placeBidState.value.copy(
            uiState = UIState.Error(
                message = Label(dynamicString = "Error: ${e.message}")
            )
        )
    }
}
