/*
 * Runs the withdraw action for EditAcmRequestViewModel through screenState. When withdraw is true,
 * it sets Loading, then passes the request id to landingPageUseCase.fetchLandingPage. The returned
 * message and success flag become a Success or Failure actionUIState, and onSuccess runs only on
 * success.
 */
package com.bratano.myAIApp.features.acm.presentation.viewmodel

import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myaiappcomponents.common.Label

internal suspend fun EditAcmRequestViewModel.withdrawRequestBody(withdraw:Boolean,onSuccess:()->Unit) {
    // This runs before the early return, so the refreshing flag is cleared even when withdraw is
    // false.
    mutableIsRefreshing.value = false
    if (!withdraw) return
    screenState.value = screenState.value.copy(
        actionUIState = ActionUIState.Loading,
    )
    try {
        // Any null link in this chain yields a null id, which orEmpty sends as an empty string.
        val requestId = screenState.value.acmEditRequestUiData?.screenLabels?.labelsWithdrawRequestConfirmationDialog?.flightData?.requestId
        val (message, success) = landingPageUseCase.fetchLandingPage(requestId.orEmpty())
        if (success) {
            screenState.value = screenState.value.copy(
                actionUIState = ActionUIState.Success(
                    title = Label(message)
                )
            )
            onSuccess()
        } else {
            screenState.value = screenState.value.copy(
                actionUIState = ActionUIState.Failure(message = Label(message))
            )
        }
    } catch (e: Exception) {
        // Because onSuccess is inside the try block, an exception it throws replaces the stored
        // Success with this Failure.
        screenState.value = screenState.value.copy(
            actionUIState = ActionUIState.Failure(message = Label("Unexpected error: ${e.message}"))
        )
    }
}
