/*
 * Saves a lifestyle preference by sending up to three bid requests in a fixed order. A NrOfBids
 * request and a RuleRelaxation request come first, each built by buildBidRequest, followed by a
 * Lifestyle request assembled here from the landing page response. The first two are sent only as
 * creates, only when the built request is non-null and isLoadingFlag is false, and any exception
 * they raise is printed and does not stop the next step. The Lifestyle request decides the
 * outcome: after it is sent the data is reloaded and messageData and landingState report success,
 * while a failure sets a failure message and returns the action state to Idle.
 */
package com.bratano.myAIApp.features.lifestylebidding.presentation.viewmodel

import com.bratano.myAIApp.R
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.common.InternetException
import com.bratano.myAIApp.features.lifestylebidding.data.model.requests.LifeStyleBidRequest
import com.bratano.myAIApp.features.lifestylebidding.data.model.response.LifeStyleBidResponse
import com.bratano.myAIApp.features.lifestylebidding.domain.model.MsgData
import com.bratano.myaiappcomponents.common.Label

internal suspend fun PlaceBidScreenViewModel.saveLifestylePrefCoroutine(
    lifeStyleBidResponse: LifeStyleBidResponse?,
    subType: String
) {
    // NrOfBids
    try {
        val bidRequestObj =
            buildBidRequest("NrOfBids")
        // A null request skips the send, and the later steps still run.
        bidRequestObj?.let { bidRequestObj ->
            if (!isLoadingFlag.value) {
                lifeStyleBidUseCase.sendLifeStyleBid(lifeStyleBidRequest = bidRequestObj, isUpdate = false)
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }

    // RuleRelaxation
    try {
        val bidRequestObj =
            buildBidRequest(
                "RuleRelaxation"
            )
        bidRequestObj?.let { bidRequestObj ->
            if (!isLoadingFlag.value) {
                lifeStyleBidUseCase.sendLifeStyleBid(lifeStyleBidRequest = bidRequestObj, isUpdate = false)
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }

    try {

        // Reads the current snapshot once; if it is null, the window times, crew group name and
        // empNo below are all null.
        val landingPageResponse = landingPageResponseFlow.value
        val activeWindow = landingPageResponse?.activeBiddingWindow

        // Lifestyle preferences are sent with fixed placeholder dates and hold times
        val bidRequestObj = LifeStyleBidRequest(
            abs1 = "1986-01-01T00:00:00",
            abs2 = "1986-01-01T00:00:00",
            abs3 = "1986-01-01T00:00:00",
            id = lifeStyleBidResponse?.id,
            points = 0,
            biddingWindowEndTime = activeWindow?.biddingWindowEndTime,
            biddingWindowStartTime = activeWindow?.biddingWindowStartTime,
            bool1 = false,
            crewGroupName = landingPageResponse?.crewGroups?.firstOrNull()?.name,
            empNo = landingPageResponse?.crewId,
            int1 = 0,
            int2 = 0,
            rel1 = "0:00",
            rel2 = "0:00",
            sType = "Lifestyle",
            seqNo = 1,
            str1 = subType,
            str2 = "",
            subSeqNo = 0
        )

        // Updates when an existing response was passed in, whose id goes in id; otherwise
        // creates.
        lifeStyleBidUseCase.sendLifeStyleBid(
            lifeStyleBidRequest = bidRequestObj,
            isUpdate = lifeStyleBidResponse != null
        )

        // Runs only if the send above returned without throwing; a thrown error skips both the
        // reload and the success message.
        fetchAemData(showLoader = false)

        // The toast label is null when screenData is null, but the message is still flagged for
        // display.
        messageData.value =
            MsgData(
                msgToDisplay = landingState.value.screenData?.toastMessageLifestyleSubmitLabel,
                isToDisplayMsg = true,
                isFailure = false
            )
        landingState.value = landingState.value.copy(
            actionUIState = ActionUIState.Success(),
        )
    } catch (e: InternetException) {
        // InternetException is caught before the general Exception, so offline errors show the
        // fixed no_internet string instead of the exception text.
        messageData.value =
            MsgData(
                msgToDisplay = Label(stringResourceId = R.string.no_internet),
                isToDisplayMsg = true,
                isFailure = true
            )
        landingState.value = landingState.value.copy(actionUIState = ActionUIState.Idle)
    } catch (e: Exception) {
        messageData.value =
            MsgData(
                msgToDisplay = Label(stringValue = e.message),
                isToDisplayMsg = true,
                isFailure = true
            )
        landingState.value = landingState.value.copy(actionUIState = ActionUIState.Idle)
    }
}
