package com.bratano.myAIApp.features.lifestylebidding.presentation.viewmodel

import com.bratano.myAIApp.R
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.common.InternetException
import com.bratano.myAIApp.features.lifestylebidding.data.model.requests.LifeStyleBidRequest
import com.bratano.myAIApp.features.lifestylebidding.data.model.response.LifeStyleBidResponse
import com.bratano.myAIApp.features.lifestylebidding.domain.model.MsgData
import com.bratano.myAIApp.features.lifestylebidding.presentation.state.LifeStyleBidLandingScreenHandler
import com.bratano.myaiappcomponents.common.Label

import kotlin.jvm.internal.Ref

/**
 * Submits a fixed placeholder bid for this window to reset the preference, then refreshes data and
 * shows a toast chosen by bidType. clearPrefUIState becomes Success only if everything succeeds;
 * any failure only posts an error message.
 */
suspend fun PlaceBidScreenViewModel.clearNightStopPrefAction(bitWindowWithCount: Ref.ObjectRef<LifeStyleBidResponse>,
                                                             bidType: LifeStyleBidLandingScreenHandler.BidType) {
    try {
        val currentState = landingPageResponseFlow.value
        // Window times, the first crew group name and crewId come from the current landing
        // response; each is null when that response or field is absent.
        val request = LifeStyleBidRequest(
            avlDTStart = "1986-01-01T00:00:00",
            avlDTEnd = "1986-01-01T00:00:00",
            addiInfo = "1986-01-01T00:00:00",
            biddingId = bitWindowWithCount.element.id,
            crewDBId = 0,
            bidTillDate = currentState?.activeBiddingWindow?.biddingWindowEndTime,
            onDTStart = currentState?.activeBiddingWindow?.biddingWindowStartTime,
            isFinalDestinationDayOrNight = false,
            city = currentState?.crewGroups?.firstOrNull()?.name,
            selectedEmpGrpId = currentState?.crewId,
            crewDBIdOfPiloOnleave = 0,
            frDBId = 0,
            frOrigin = "0:00",
            frDestination = "0:00",
            sType = "Lifestyle",
            bidTypeId = 1,
            lblBidDate = bitWindowWithCount.element.str1 ?: "",
            remarksMgr = "",
            biddingStatusId = 0
        )

        lifeStyleBidUseCase.submitLifeStyleBid(request)

        // Runs before Success is set, so if this refresh throws, Success is skipped and an error
        // message is shown instead.
        fetchAemData(false)
        landingState.value = landingState.value.copy(
            clearPrefUIState = ActionUIState.Success()
        )

        // Only LifeStyle and NightStop get a toast; any other type succeeds without one.
        if (bidType == LifeStyleBidLandingScreenHandler.BidType.LifeStyle) {
            messageData.value = MsgData(
                message = landingState.value.uiData?.toastMessageLifestyleResetLabel,
                showSuccessMsg = true,
                isError = false
            )
        }
        if (bidType == LifeStyleBidLandingScreenHandler.BidType.NightStop) {
            messageData.value = MsgData(
                message = landingState.value.uiData?.toastMessageNightStopResetLabel,
                showSuccessMsg = true,
                isError = false
            )
        }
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
