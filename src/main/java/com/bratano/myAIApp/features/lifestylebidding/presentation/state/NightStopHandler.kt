/*
 * Builds the callback bundles for the night stop search screen. Back calls navigateUp on the
 * NavController. Picking a result sends a "Search_<airportName>" CTA through the view model's
 * newBidUseCase, then passes the airport code to the view model's night stop update. Clearing only
 * sends a "Cross" CTA and makes no view model change here. Every handler needs only the view
 * model, because tracking goes through its use case instead of one passed in.
 */
package com.bratano.myAIApp.features.lifestylebidding.presentation.state

import androidx.navigation.NavController
import com.bratano.myAIApp.analytics.AIScreenType
import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.analytics.EventClickData
import com.bratano.myAIApp.analytics.MyAIEventCTA
import com.bratano.myAIApp.features.lifestylebidding.presentation.analytics.LifeStyleBidScreenType
import com.bratano.myAIApp.features.lifestylebidding.presentation.ui.landing.NightStopSearchData
import com.bratano.myAIApp.features.lifestylebidding.presentation.viewmodel.PlaceBidScreenViewModel

object NightStopHandler {
    /**
     * onItemClick gets the whole search result, because its airport name is used for analytics and
     * its airport code for the selection. Both defaults are no-ops.
     */
    data class ActionHandler(
        val onItemClick: (NightStopSearchData) -> Unit = {},
        val onClear: () -> Unit = {}
    )

    data class NavigationHandler(
        val onBack: () -> Unit = {},
    )

    fun getNavigationHandler(navController: NavController) =
        NavigationHandler(
            onBack = { navController.navigateUp() },
        )

    /**
     * For example, a result with airportName "Delhi" and airportCode "DEL" tracks the CTA type
     * "Search_Delhi" and then calls addUpdateSelectedNightStop("DEL"). Tracking runs before the
     * state update in each callback.
     */
    fun getActionHandler(
        viewModel: PlaceBidScreenViewModel
    ) =
        ActionHandler(
            onItemClick = {
                //Analytics
                LifeStyleBidScreenType.biddingScreen()
                CTAType("Search")
                viewModel.newBidUseCase.trackCta(
                    screenType = AIScreenType("Bidding"),
                    cta = MyAIEventCTA.EventCTA(
                        ctaType = CTAType("Search_${it.airportName}"),
                        clickData = EventClickData(
                            sectionName = "Lifestyle Preferences",
                            subSectionName = "Lifestyle Preferences"
                        )
                    ),
                )

                viewModel.addUpdateSelectedNightStop(it.airportCode)
            },
            onClear = {
                LifeStyleBidScreenType.biddingScreen()
                viewModel.newBidUseCase.trackCta(
                    screenType = AIScreenType("Bidding"),
                    cta = MyAIEventCTA.EventCTA(
                        ctaType = CTAType("Cross"),
                        clickData = EventClickData(
                            sectionName = "Lifestyle Preferences",
                            subSectionName = "Lifestyle Preferences"
                        )
                    ),
                )
            }

        )
}
