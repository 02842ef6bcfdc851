/*
 * Logs a tap on a start or end date field, then stores the field name in bidSelection. The screen
 * name follows isEdit, and the click data carries the given priority: for example, "High" becomes
 * "High Priority".
 */
package com.bratano.myAIApp.features.lifestylebidding.presentation.state

import com.bratano.myAIApp.analytics.AIScreenType
import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.analytics.EventClickData
import com.bratano.myAIApp.analytics.MyAIEventCTA
import com.bratano.myAIApp.features.acm.presentation.ui.landing.ResultDispatcher
import com.bratano.myAIApp.features.base.AdobeBaseUseCase
import com.bratano.myAIApp.features.lifestylebidding.presentation.analytics.LifeStyleBidCTAType
import com.bratano.myAIApp.features.lifestylebidding.presentation.analytics.LifeStyleBidScreenType
import com.bratano.myAIApp.features.lifestylebidding.presentation.viewmodel.PlaceBidScreenViewModel

class BidSelectionHandler(
    private val useCase: AdobeBaseUseCase,
    private val viewModel: PlaceBidScreenViewModel
) : (Boolean, String?, String) -> Unit {
    override fun invoke(isEdit: Boolean, fieldName: String?, priority: String) {
        val screenName = if (isEdit) {
            LifeStyleBidScreenType.editTimeOffFlightScreen()
            AIScreenType("Edit Time Off/Flight Request")
        } else {
            LifeStyleBidScreenType.timeOffFlightRequestScreen()
            AIScreenType("Time Off/Flight Request")
        }

        // Only the exact name "startDate" gives the start label; any other value, null included,
        // is logged as "End Date & Time".
        val ctaText = if (fieldName == "startDate") {
            ResultDispatcher.resolveCta(LifeStyleBidCTAType, "Start Date & Time")
            "Start Date & Time"
        } else {
            ResultDispatcher.resolveCta(LifeStyleBidCTAType, "End Date & Time")
            "End Date & Time"
        }

        useCase.trackAction(
            screenName,
            MyAIEventCTA.EventCTA(
                CTAType(ctaText),
                EventClickData("Top Bar", "$priority Priority")
            )
        )

        // This is written after tracking, and the value is stored exactly as given, so a null
        // fieldName sets bidSelection to null.
        viewModel.bidSelection.value = fieldName
    }
}
