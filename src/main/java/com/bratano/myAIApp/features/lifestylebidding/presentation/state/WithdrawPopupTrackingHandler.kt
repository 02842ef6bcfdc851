/*
 * Handles the confirm CTA in the withdraw pop-up. It first sends an analytics event for the
 * pop-up, then builds a delete request from the given bid response and passes it to the view
 * model's deleteBid. Every field the request receives is copied by name from the response, so the
 * request identifies the same bid. The tracking call always comes before the delete, whatever the
 * response holds.
 */
package com.bratano.myAIApp.features.lifestylebidding.presentation.state

import com.bratano.myAIApp.analytics.AIScreenType
import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.analytics.EventClickData
import com.bratano.myAIApp.analytics.MyAIEventCTA
import com.bratano.myAIApp.features.base.AdobeBaseUseCase
import com.bratano.myAIApp.features.lifestylebidding.data.model.requests.LifeStyleBidRequest
import com.bratano.myAIApp.features.lifestylebidding.data.model.response.LifeStyleBidResponse
import com.bratano.myAIApp.features.lifestylebidding.presentation.analytics.LifeStyleBidScreenType
import com.bratano.myAIApp.features.lifestylebidding.presentation.viewmodel.PlaceBidScreenViewModel

internal class WithdrawPopupTrackingHandler(
    private val adobeUseCase: AdobeBaseUseCase,
    private val viewModel: PlaceBidScreenViewModel
) : ((CTAType, LifeStyleBidResponse?) -> Unit) {
    /**
     * Uses named arguments, so the order of fields in the request does not matter. A request field
     * that is not listed here keeps its constructor default instead of a value from the response.
     */
    override fun invoke(ctaType: CTAType, response: LifeStyleBidResponse?) {
        LifeStyleBidScreenType.biddingScreen()
        // The event name is the raw CTA value unchanged, with "Withdraw Pop Up" used for both
        // click-data fields.
        adobeUseCase.trackCta(AIScreenType("Bidding"), MyAIEventCTA.EventCTA(CTAType(ctaType.rawValue), EventClickData("Withdraw Pop Up", "Withdraw Pop Up")))
        // A null response still calls deleteBid, with every request field null.
        viewModel.deleteBid(
            request = LifeStyleBidRequest(
                abs1 = response?.abs1,
                abs2 = response?.abs2,
                abs3 = response?.abs3,
                id = response?.id,
                points = response?.points,
                biddingWindowEndTime = response?.biddingWindowEndTime,
                biddingWindowStartTime = response?.biddingWindowStartTime,
                bool1 = response?.bool1,
                crewGroupName = response?.crewGroupName,
                empNo = response?.empNo,
                int1 = response?.int1,
                int2 = response?.int2,
                rel1 = response?.rel1,
                rel2 = response?.rel2,
                sType = response?.sType,
                seqNo = response?.seqNo,
                str1 = response?.str1,
                str2 = response?.str2,
                subSeqNo = response?.subSeqNo
            ),
        )
    }
}
