/*
 * Fetches the bid report for one year and tracks progress in landingState with two loaders: the
 * full-screen uiState for the first landing fetch and actionUIState for later ones. The report is
 * stored in bidReport. Each handled outcome, success or failure, sets actionUIState back to Idle,
 * so the action loader is not left running after an error.
 */
package com.bratano.myAIApp.features.lifestylebidding.presentation.viewmodel

import com.bratano.myAIApp.R
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.common.ApiException
import com.bratano.myAIApp.features.common.InternetException
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label
import kotlinx.coroutines.flow.update

internal suspend fun PlaceBidScreenViewModel.fetchLifeStyleReportDataCoroutine(
    selectedYear: String,
    isInitialLandingFetch: Boolean
) {
    // The first fetch shows the full-screen loader, later ones only the action loader
    if (isInitialLandingFetch) {
        landingState.update { it.copy(uiState = UIState.Loading) }
    } else {
        landingState.update { it.copy(actionUIState = ActionUIState.Loading) }
    }
    try {
        // Falls back to an empty crew id when there is no landing response or crew id, and the
        // request is still made.
        val lifeStyleBiddingCrewId = landingPageResponseFlow.value?.crewId ?: ""
        val uiData = placeBidUseCase.getBidReportUiData(
            crewId = lifeStyleBiddingCrewId, year = selectedYear
        )

        bidReport.value = uiData
        // These are two separate updates, so a collector may briefly see Success while the action
        // loader is still set.
        landingState.update { it.copy(uiState = UIState.Success) }
        landingState.update { it.copy(actionUIState = ActionUIState.Idle) }
    } catch (e: InternetException) {
        landingState.update {
            it.copy(
                uiState = UIState.Offline(
                    title = Label(stringRes = R.string.offline_title),
                    icon = IconData(drawableRes = com.bratano.myaiappcomponents.R.drawable.icon_no_internet),
                    message = Label(
                        stringRes = R.string.generic_internet_connectivity_error
                    )
                ),
                actionUIState = ActionUIState.Idle,
            )
        }
    } catch (e: ApiException) {
        // API errors and other failures are handled the same way. A null message becomes an empty
        // string, and unlike the other fetches it gets no Error: prefix.
        landingState.update {
            it.copy(
                uiState = UIState.Error(
                    message = Label(dynamicString = e.message ?: "")
                ),
                actionUIState = ActionUIState.Idle,
            )
        }
    } catch (e: Exception) {
        landingState.update {
            it.copy(
                uiState = UIState.Error(
                    message = Label(dynamicString = e.message ?: "")
                ),
                actionUIState = ActionUIState.Idle,
            )
        }
    }
}
