/*
 * Handles a choice from the time-off type dropdown. It tracks the choice, drops the picked dates
 * when the type changes, and may store the new type before revalidating. validateForm runs last,
 * so it sees any cleared dates and the new period type.
 */
package com.bratano.myAIApp.features.lifestylebidding.presentation.state

import com.bratano.myAIApp.analytics.AIScreenType
import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.analytics.EventClickData
import com.bratano.myAIApp.analytics.MyAIEventCTA
import com.bratano.myAIApp.features.base.AdobeBaseUseCase
import com.bratano.myAIApp.features.lifestylebidding.presentation.analytics.LifeStyleBidScreenType
import com.bratano.myAIApp.features.lifestylebidding.presentation.viewmodel.PlaceBidScreenViewModel


internal class SelectedTimeOffHandler(
    private val abuc: AdobeBaseUseCase,
    private val model: PlaceBidScreenViewModel,
) : Function3<String, String, Boolean, Unit> {
    override fun invoke(
        selectedTimeOffValue: String,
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
        // Built but never sent; only the value-specific CTA below is tracked.
        CTAType("Time Type Off Down")

        abuc.trackCta(
            AIScreenType(screenType),
            MyAIEventCTA.EventCTA(
                CTAType("Time Type Off Down_$selectedTimeOffValue"),
                EventClickData(
                    "Top Bar",
                    "$priority Priority",
                ),
            ),
        )
        // Reselecting the current type, as read from periodTypeFlow, keeps the dates already
        // picked.
        if (selectedTimeOffValue != model.periodTypeFlow.value) {
            model.startDate.value = null
            model.endDate.value = null
        }
        // The period type is stored only while lastSelectedPref is "timeOffType"; otherwise only
        // the tracking and any date clearing take effect.
        if (model.lastSelectedPref.value == "timeOffType") {
            model.periodType.value = selectedTimeOffValue
        }
        model.validateForm()
    }
}
