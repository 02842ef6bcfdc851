package com.bratano.myAIApp.features.lifestylebidding.presentation.viewmodel

import com.bratano.myAIApp.R
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.common.InternetException
import com.bratano.myAIApp.features.lifestylebidding.data.model.requests.LifeStyleBidRequest
import com.bratano.myAIApp.features.lifestylebidding.data.model.response.LifeStyleBidResponse
import com.bratano.myAIApp.features.lifestylebidding.domain.model.MsgData
import com.bratano.myaiappcomponents.common.Label

/**
 * Sends the NrOfBids and RuleRelaxation requests first, each in its own try, so a failure in one
 * never stops the others or the lifestyle save.
 */
internal suspend fun PlaceBidScreenViewModel.saveLifestylePref(
    lifeStyleBidResponse: LifeStyleBidResponse?,
    subType: String
) {
    // NrOfBids
    try {
        val bidRequestObj =
            buildBidRequest("NrOfBids")
        // Skipped when buildBidRequest returns null or while isLoadingFlag is set.
        bidRequestObj?.let { bidRequestObj ->
            if (!isLoadingFlag.value) {
                lifeStyleBidUseCase.sendLifeStyleBid(bidRequestObj = bidRequestObj, isUpdate = false)
            }
        }
    } catch (e: Exception) {
        // Only printed, so no message reaches the user and the lifestyle save still runs.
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
                lifeStyleBidUseCase.sendLifeStyleBid(bidRequestObj = bidRequestObj, isUpdate = false)
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }

    try {

        val landingPageResponse = landingPageResponseFlow.value
        val activeWindow = landingPageResponse?.activeBiddingWindow

        // Lifestyle preferences are sent with fixed placeholder dates and hold times
        val bidRequestObj = LifeStyleBidRequest(
            biddingWindowEndTime = "1986-01-01T00:00:00",
            biddingWindowStartTime = "1986-01-01T00:00:00",
            bidEvalDate = "1986-01-01T00:00:00",
            balanceBids = lifeStyleBidResponse?.id,
            category = 0,
            bidPeriodEndDate = activeWindow?.bidPeriodEndDate,
            bidPeriodStartDate = activeWindow?.bidPeriodStartDate,
            isActive = false,
            crewGroup = landingPageResponse?.crewGroups?.firstOrNull()?.name,
            employeeId = landingPageResponse?.crewId,
            ruleSetID = 0,
            weightage = 0,
            holdFrom = "0:00",
            holdTo = "0:00",
            preferenceType = "Lifestyle",
            subFamilyID = 1,
            subType = subType,
            remarks = "",
            domainID = 0
        )

        // Updates when an existing response was passed in, whose id goes in balanceBids; otherwise
        // creates.
        lifeStyleBidUseCase.sendLifeStyleBid(
            bidRequestObj = bidRequestObj,
            isUpdate = lifeStyleBidResponse != null
        )

        // Reached only if the send did not throw, so the success toast and state never follow a
        // failed send.
        fetchAemData(showShimmer = false)

        messageData.value =
            MsgData(
                message = landingState.value.screenData?.toastMessageLifestyleSubmitLabel,
                isNetworkMsg = true,
                isError = false
            )
        landingState.value = landingState.value.copy(
            actionUIState = ActionUIState.Success(),
        )
    } catch (e: InternetException) {
        // InternetException is caught before Exception so it shows the no_internet text instead of
        // the raw message.
        messageData.value =
            MsgData(
                message = Label(stringResourceId = R.string.no_internet),
                isNetworkMsg = true,
                isError = true
            )
    } catch (e: Exception) {
        // The message may be null.
        messageData.value =
            MsgData(
                message = Label(stringValue = e.message),
                isNetworkMsg = true,
                isError = true
            )
    }
}
