/*
 * Records the last chosen preference on the view model. When a preference is chosen, it also logs
 * a "Time Type Off Down" action for the edit or new-request screen, with the priority in the click
 * data. A null preference skips tracking but is still stored.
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

class LastSelectedPrefHandler(
    private val useCase: AdobeBaseUseCase,
    private val viewModel: PlaceBidScreenViewModel
) : (Boolean, String?, String) -> Unit {
    override fun invoke(isEdit: Boolean, pref: String?, priority: String) {
        // Tracking happens only for a non-null pref; the screen name follows isEdit in the same
        // way as the other handlers.
        if (pref != null) {
            val screenName = if (isEdit) {
                LifeStyleBidScreenType.editTimeOffFlightScreen()
                AIScreenType("Edit Time Off/Flight Request")
            } else {
                LifeStyleBidScreenType.timeOffFlightRequestScreen()
                AIScreenType("Time Off/Flight Request")
            }
            ResultDispatcher.resolveCta(LifeStyleBidCTAType, "Time Type Off Down")
            useCase.trackAction(
                screenName,
                MyAIEventCTA.EventCTA(
                    CTAType("Time Type Off Down"),
                    EventClickData("Top Bar", "$priority Priority")
                )
            )
        }
        // This runs in both cases, so a null pref overwrites any earlier value.
        viewModel.lastSelectedPref.value = pref
    }
}
