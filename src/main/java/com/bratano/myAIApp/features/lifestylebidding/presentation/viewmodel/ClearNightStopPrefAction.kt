/*
 * Submits a reset bid for a lifestyle or night-stop preference, then refreshes data and reports
 * the outcome. A LifeStyleBidRequest is built from the passed bid window and the current landing
 * response and sent through lifeStyleBidUseCase. Only after that call returns do fetchAemData run
 * and landingState record success. messageData carries the user-facing toast on both success and
 * failure.
 */
package com.bratano.myAIApp.features.lifestylebidding.presentation.viewmodel

import com.bratano.myAIApp.R
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.common.InternetException
import com.bratano.myAIApp.features.lifestylebidding.data.model.requests.LifeStyleBidRequest
import com.bratano.myAIApp.features.lifestylebidding.data.model.response.LifeStyleBidResponse
import com.bratano.myAIApp.features.lifestylebidding.domain.model.MsgData
import com.bratano.myAIApp.features.lifestylebidding.presentation.state.LifeStyleBidLandingScreenHandler
import com.bratano.myaiappcomponents.common.Label

suspend fun PlaceBidScreenViewModel.clearNightStopPrefCoroutine(bitWindowWithCount: LifeStyleBidResponse,
                                                             bidType: LifeStyleBidLandingScreenHandler.BidType) {
    try {
        val currentState = landingPageResponseFlow.value
        // Only id and str1 come from the passed response. The window times, crew group and
        // employee number come from landingPageResponseFlow and become null when that state is
        // null, and only the first crew group's name is sent.
        val request = LifeStyleBidRequest(
            abs1 = "1986-01-01T00:00:00",
            abs2 = "1986-01-01T00:00:00",
            abs3 = "1986-01-01T00:00:00",
            id = bitWindowWithCount.id,
            points = 0,
            biddingWindowEndTime = currentState?.activeBiddingWindow?.biddingWindowEndTime,
            biddingWindowStartTime = currentState?.activeBiddingWindow?.biddingWindowStartTime,
            bool1 = false,
            crewGroupName = currentState?.crewGroups?.firstOrNull()?.name,
            empNo = currentState?.crewId,
            int1 = 0,
            int2 = 0,
            rel1 = "0:00",
            rel2 = "0:00",
            sType = "Lifestyle",
            seqNo = 1,
            str1 = bitWindowWithCount.str1 ?: "",
            str2 = "",
            subSeqNo = 0
        )

        // If this throws, nothing below runs, so there is no refresh and no success state.
        lifeStyleBidUseCase.submitLifeStyleBid(request)

        fetchAemData(false)
        landingState.value = landingState.value.copy(
            clearPrefUIState = ActionUIState.Success()
        )

        // Both checks compare the same value, so at most one message is set; any other bid type
        // leaves messageData unchanged on success.
        if (bidType == LifeStyleBidLandingScreenHandler.BidType.LifeStyle) {
            messageData.value = MsgData(
                msgToDisplay = landingState.value.uiData?.toastMessageLifestyleResetLabel,
                isToDisplayMsg = true,
                isFailure = false
            )
        }
        if (bidType == LifeStyleBidLandingScreenHandler.BidType.NightStop) {
            messageData.value = MsgData(
                msgToDisplay = landingState.value.uiData?.toastMessageNightStopResetLabel,
                isToDisplayMsg = true,
                isFailure = false
            )
        }
    } catch (_: InternetException) {
        // InternetException is caught before the general handler, so it gets the fixed no-internet
        // resource label instead of the exception text.
        messageData.value = MsgData(
            msgToDisplay = Label(
                resId = R.string.no_internet_error
            ), isToDisplayMsg = true, isFailure = true
        )
        landingState.value = landingState.value.copy(actionUIState = ActionUIState.Idle)
    } catch (e: Exception) {
        messageData.value =
            MsgData(msgToDisplay = Label(value = e.message), isToDisplayMsg = true, isFailure = true)
        landingState.value = landingState.value.copy(actionUIState = ActionUIState.Idle)
    }
}
