/*
 * Runs a side send through lifeStyleBidUseCase, then places the bid through placeBidUseCase and
 * copies its response into the view model's state holders before placeBidState turns to Success.
 * Errors from the side send are only printed, while errors from placing the bid become a Failure
 * label.
 */
package com.bratano.myAIApp.features.lifestylebidding.presentation.viewmodel

import com.bratano.myAIApp.R
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.common.InternetException
import com.bratano.myAIApp.features.lifestylebidding.data.model.requests.LifeStyleBidRequest
import com.bratano.myaiappcomponents.common.Label

/**
 * Places a new bid or updates one. Every outcome ends up in placeBidState as Success or Failure,
 * so nothing is thrown to the caller.
 */
internal suspend fun PlaceBidScreenViewModel.addOrUpdateBidCoroutine(
    lifeStyleBidRequest: LifeStyleBidRequest?,
    isUpdate: Boolean
) {
    try {
        // The inner catch takes every exception here, InternetException included, so this send can
        // never stop the bid below from being placed.
        try {
            val request = buildBidRequest("NrOfBids")
            // The send is skipped when buildBidRequest yields null or a load is already flagged as
            // running.
            if (request != null && !isLoadingFlag.value) {
                lifeStyleBidUseCase.sendLifeStyleBid(
                    lifeStyleBidRequest = request,
                    isUpdate = false
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }


        val response = placeBidUseCase.placeNewBid(
            lifeStyleBidRequest = lifeStyleBidRequest,
            isUpdate = isUpdate
        )

        // These three are set only after placeNewBid returns, so a call that throws leaves the
        // previous bid data in place.
        selectedBidResponse.value = response.bidResponse
        bidIdentifier.value = response.bidId
        bottomSheetData.value = response

        placeBidState.value =
            placeBidState.value.copy(
                actionUIState = ActionUIState.Success()
            )
        isEditing.value = true

    } catch (e: InternetException) {
        // No internet
        placeBidState.value =
            placeBidState.value.copy(
                actionUIState = ActionUIState.Failure(
                    message = Label(resId = R.string.label_no_internet)
                )
            )
    } catch (e: Exception) {
        // Other exceptions
        placeBidState.value =
            placeBidState.value.copy(
                actionUIState = ActionUIState.Failure(
                    message = Label(e.message)
                )
            )
    }
}
