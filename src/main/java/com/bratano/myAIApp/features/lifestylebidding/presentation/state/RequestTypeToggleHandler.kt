/*
 * Switches the form between time off and flight request. It tracks the radio-button tap, stores
 * bidType as the request type, and clears the dates, period type and flight number chosen for the
 * previous type. validateForm runs after those clears, so it judges the emptied form, and the
 * warning is reset last to (null, "", false).
 */
package com.bratano.myAIApp.features.lifestylebidding.presentation.state

import com.bratano.myAIApp.analytics.AIScreenType
import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.analytics.EventClickData
import com.bratano.myAIApp.analytics.MyAIEventCTA
import com.bratano.myAIApp.features.base.AdobeBaseUseCase
import com.bratano.myAIApp.features.lifestylebidding.presentation.analytics.LifeStyleBidScreenType
import com.bratano.myAIApp.features.lifestylebidding.presentation.viewmodel.PlaceBidScreenViewModel


internal class RequestTypeToggleHandler(
    private val abuc: AdobeBaseUseCase,
    private val model: PlaceBidScreenViewModel,
) : Function3<String, String, Boolean, Unit> {
    override fun invoke(
        bidType: String,
        priority: String,
        isEdit: Boolean,
    ) {
        val screenType =
            if (isEdit) {
                LifeStyleBidScreenType.editTimeOffFlightScreen()
                "Edit Time Off/Flight Request"
            } else {
                LifeStyleBidScreenType.timeOffFlightRequestScreen()
                "Time Off/Flight Request"
            }

        abuc.trackCta(
            AIScreenType(screenType),
            MyAIEventCTA.EventCTA(
                CTAType("Radio Button_${if (bidType == "Time Off") "Time Off" else "Flight Request"}"),
                EventClickData(
                    "Top Bar",
                    "$priority Priority",
                ),
            ),
        )

        model.requestType.value = bidType
        model.startDate.value = null
        model.endDate.value = null
        model.periodType.value = null
        model.flightNumber.value = null
        model.validateForm()
        model.warningState.value = Triple(null, "", false)
    }
}
