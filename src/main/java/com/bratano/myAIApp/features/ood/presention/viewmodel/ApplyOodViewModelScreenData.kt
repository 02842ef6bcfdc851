/*
 * Loads the apply-OOD screen, tracking it as a new request when requestId is empty and as an edit
 * otherwise. It then fetches the details through the use case into the view model's state flow.
 * Success replaces the whole state. Each failure keeps the current state and swaps only uiState:
 * offline for InternetException, an error label otherwise.
 */
package com.bratano.myAIApp.features.ood.presention.viewmodel

import com.bratano.myAIApp.analytics.AIScreenType
import com.bratano.myAIApp.features.common.ApiException
import com.bratano.myAIApp.features.common.InternetException
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.ood.presention.state.ApplyOodStateHandler.OODState
import com.bratano.myaiappcomponents.R
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label
import kotlinx.coroutines.flow.update

internal suspend fun loadScreenDataDetails(requestId: String, model: ApplyOodViewModel) {
    when {
        requestId.isEmpty() -> {
            model.oodUseCase.trackScreen(AIScreenType("REQUEST OOD"))
        }
        else -> {
            model.oodUseCase.trackScreen(AIScreenType("EDIT OOD REQUEST"))
        }
    }

    try {
        val data = model.useCase.getApplyOodDetail(requestId)
        model._stateFlow.value = OODState(uiState = UIState.Success, applyOodPageUiData = data)

        // Only an existing request has a duration to load. An exception here or in fetchOodData is
        // caught below and replaces the Success state just set.
        if (requestId.isNotEmpty()) {
            model.loadOodDuration(isFromOnChange = false)
        }
        model.fetchOodData()
    }
    catch (e: InternetException) {
        model._stateFlow.update { currentState ->
            currentState.copy(
                uiState = UIState.Offline(
                    message = Label("", R.string.generic_offline_error),
                    icon = IconData(drawable = R.drawable.icon_no_internet),
                )
            )
        }
    }
    catch (apiException: ApiException) {
        model._stateFlow.value = model.state.value.copy(
            uiState = UIState.Error(message = Label(apiException.message))
        )
    }
    catch (e: Exception) {
        model._stateFlow.value = model.state.value.copy(
            uiState = UIState.Error(message = Label(e.message))
        )
    }
}
