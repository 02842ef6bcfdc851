package com.bratano.myAIApp.features.lifestylebidding.presentation.viewmodel

import com.bratano.myAIApp.R
import com.bratano.myAIApp.features.common.InternetException
import com.bratano.myAIApp.features.lifestylebidding.data.model.requests.LifeStyleBidRequest
import com.bratano.myAIApp.features.lifestylebidding.domain.model.MsgData
import com.bratano.myaiappcomponents.common.Label

/**
 * Withdraws the bid, then shows the flight-request success text when sType is "FlightNumber" and
 * the time-off text otherwise, including for a null request.
 */
suspend fun PlaceBidScreenViewModel.deleteBidAction(request: LifeStyleBidRequest?) {
    try {
        val bidType = request?.sType
        placeBidUseCase.deleteBid(request)
        val deleteRequestMsg =
            if (bidType == "FlightNumber") landingState.value.uiData?.flightRequestWithdrawSuccessMsgLabel else landingState.value.uiData?.timeOffWithdrawSuccessMsgLabel
        messageData.value = MsgData(
            message = deleteRequestMsg,
            showSuccessMsg = true,
            isError = false
        )

        // The toast is posted before this refresh; if the refresh throws, an error message
        // replaces it.
        fetchAemData(forceFetch = false)
    } catch (_: InternetException) {
        messageData.value = MsgData(
            message = Label(
                resId = R.string.no_internet_error
            ), showSuccessMsg = true, isError = true
        )
    } catch (e: Exception) {
        messageData.value =
            MsgData(message = Label(value = e.message), showSuccessMsg = true, isError = true)
    }
}
