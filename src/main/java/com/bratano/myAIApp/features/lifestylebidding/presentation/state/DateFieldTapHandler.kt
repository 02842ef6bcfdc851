/*
 * Logs a tap on a date field and then stores the tapped field name in selectedPrefId. Unlike the
 * selection handler, both the edit flag and the priority text are nullable. The screen name and
 * CTA label are chosen the same way: the edit flag picks the screen, and "startDate" picks the
 * start label.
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

class DateFieldTapHandler(
    private val useCase: AdobeBaseUseCase,
    private val viewModel: PlaceBidScreenViewModel
) : (String?, Boolean?, String?) -> Unit {
    override fun invoke(fieldName: String?, isEditTimeOffBid: Boolean?, timeOffType: String?) {
        // Only a true flag selects the edit screen; false and null both give "Time Off/Flight
        // Request".
        val screenName = if (isEditTimeOffBid == true) {
            LifeStyleBidScreenType.editTimeOffFlightScreen()
            AIScreenType("Edit Time Off/Flight Request")
        } else {
            LifeStyleBidScreenType.timeOffFlightRequestScreen()
            AIScreenType("Time Off/Flight Request")
        }

        // Only "startDate" gives the start label; any other name, or null, is logged as "End Date
        // & Time".
        val ctaText = if (fieldName == "startDate") {
            ResultDispatcher.resolveCta(LifeStyleBidCTAType, "Start Date & Time")
            "Start Date & Time"
        } else {
            ResultDispatcher.resolveCta(LifeStyleBidCTAType, "End Date & Time")
            "End Date & Time"
        }

        // The click detail is built by string concatenation, so a null timeOffType becomes "null
        // Priority".
        useCase.trackAction(
            screenName,
            MyAIEventCTA.EventCTA(
                CTAType(ctaText),
                EventClickData("Top Bar", timeOffType + " Priority")
            )
        )

        // The tapped field name, including null, is what is written to selectedPrefId.
        viewModel.selectedPrefId.value = fieldName
    }
}
