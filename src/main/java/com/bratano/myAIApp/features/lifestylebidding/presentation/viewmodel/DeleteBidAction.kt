/*
 * Withdraws a bid through placeBidUseCase, shows a success toast chosen by the request's sType,
 * then refreshes data without a loader; any thrown exception becomes a failure toast.
 */
package com.bratano.myAIApp.features.lifestylebidding.presentation.viewmodel

import com.bratano.myAIApp.R
import com.bratano.myAIApp.features.common.InternetException
import com.bratano.myAIApp.features.lifestylebidding.data.model.requests.LifeStyleBidRequest
import com.bratano.myAIApp.features.lifestylebidding.domain.model.MsgData
import com.bratano.myaiappcomponents.common.Label

suspend fun PlaceBidScreenViewModel.deleteBidCoroutine(request: LifeStyleBidRequest?) {
    try {
        val bidType = request?.sType
        placeBidUseCase.deleteBid(request)
        // Only "FlightNumber" picks the flight message; any other sType, including the null from a
        // null request, gets the time-off message.
        val deleteRequestMsg =
            if (bidType == "FlightNumber") landingState.value.uiData?.flightRequestWithdrawSuccessMsgLabel else landingState.value.uiData?.timeOffWithdrawSuccessMsgLabel
        messageData.value = MsgData(
            msgToDisplay = deleteRequestMsg,
            isToDisplayMsg = true,
            isFailure = false
        )

        // This runs after the success toast is set, so if the refresh throws, the catch overwrites
        // that toast with a failure message.
        fetchAemData(showLoader = false)
    } catch (_: InternetException) {
        messageData.value = MsgData(
            msgToDisplay = Label(
                resId = R.string.no_internet_error
            ), isToDisplayMsg = true, isFailure = true
        )
    } catch (e: Exception) {
        messageData.value =
            MsgData(msgToDisplay = Label(value = e.message), isToDisplayMsg = true, isFailure = true)
    }
}
