/*
 * Routes leave-card action clicks by label key. The boarding pass key does nothing, each other
 * listed key opens the view-details destination with a CTA naming that action, and any other key
 * falls back to a generic "View Details" CTA. The flight number, key and header reference are
 * passed through unchanged.
 */
package com.bratano.myAIApp.features.home.presentation.ui.component

import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.features.home.presentation.state.HomeScreenHandler

internal class LeaveActionClick(val navigationHandler: HomeScreenHandler.NavigationHandler) :
    (String, String, String) -> Unit {
    /**
     * The parameters arrive as flightNo, key, headerRef, but navigateToViewDetails takes key,
     * headerRef and the CTA first, with flightNo last.
     */
    override fun invoke(flightNo: String, key: String, headerRef: String) {
        // Keys are matched by exact string comparison, and the same key is forwarded to the
        // handler along with the chosen CTA.
        when (key) {
            "labelBoardingPass" -> {
                // No navigation for the boarding pass label
            }

            "labelCheckLoad" -> {
                // Only the CTA label differs between these branches; the call and its other
                // arguments are the same in each.
                navigationHandler.navigateToViewDetails(
                    key,
                    headerRef,
                    CTAType("Check Load"),
                    flightNo
                )
            }

            "labelConfirmIntent" -> {
                navigationHandler.navigateToViewDetails(
                    key,
                    headerRef,
                    CTAType("Confirm Intent"),
                    flightNo
                )
            }

            "labelModifyIntent" -> {
                navigationHandler.navigateToViewDetails(
                    key,
                    headerRef,
                    CTAType("Modify Intent"),
                    flightNo
                )
            }

            "labelDeclare" -> {
                navigationHandler.navigateToViewDetails(
                    key,
                    headerRef,
                    CTAType("I Declare"),
                    flightNo
                )
            }

            else -> {
                // Any key not listed above lands here. For example, key "labelFoo" navigates with
                // the CTA "View Details".
                navigationHandler.navigateToViewDetails(
                    key,
                    headerRef,
                    CTAType("View Details"),
                    flightNo
                )
            }
        }
    }
}
