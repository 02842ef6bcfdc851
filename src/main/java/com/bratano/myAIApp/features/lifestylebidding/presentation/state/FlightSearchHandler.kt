/*
 * Builds the callback bundles for the flight search screen. The navigation handler's back action
 * calls navigateUp on the given NavController. The action handler reacts to a picked flight string
 * by first sending a CTA event on the "Bidding" screen type, then storing the string in the view
 * model and revalidating the form.
 */
package com.bratano.myAIApp.features.lifestylebidding.presentation.state

import androidx.navigation.NavController
import com.bratano.myAIApp.analytics.AIScreenType
import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.analytics.EventClickData
import com.bratano.myAIApp.analytics.MyAIEventCTA
import com.bratano.myAIApp.features.base.AdobeBaseUseCase
import com.bratano.myAIApp.features.lifestylebidding.presentation.analytics.LifeStyleBidScreenType
import com.bratano.myAIApp.features.lifestylebidding.presentation.viewmodel.PlaceBidScreenViewModel

object FlightSearchHandler {
    /**
     * With the default no-op lambda, an ActionHandler built without arguments ignores clicks.
     */
    data class ActionHandler(
        val onItemClick: (String) -> Unit = {},
    )

    data class NavigationHandler(
        val onBack: () -> Unit = {},
    )

    fun getNavigationHandler(navController: NavController) =
        NavigationHandler(
            onBack = { navController.navigateUp() },
        )

    /**
     * The order matters: validateForm runs after flightNumber is assigned, so it checks the new
     * value. For example, picking "AI101" tracks the CTA type "Search_AI101" and then sets
     * flightNumber to "AI101".
     */
    fun getActionHandler(
        adobeBaseUseCase: AdobeBaseUseCase,
        model: PlaceBidScreenViewModel
    ) =
        ActionHandler(
            onItemClick = {
                //Analytics
                LifeStyleBidScreenType.biddingScreen()
                val biddingScreenType = AIScreenType("Bidding")
                val eventCTA = MyAIEventCTA.EventCTA(
                    ctaType = CTAType("Search_$it"),
                    clickData = EventClickData(
                        sectionName = "Lifestyle Preferences",
                        subSectionName = "Lifestyle Preferences"
                    )
                )
                adobeBaseUseCase.trackCta(
                    screenType = biddingScreenType,
                    cta = eventCTA,
                )

                model.flightNumber.value = it
                model.validateForm()
            },
        )
}
