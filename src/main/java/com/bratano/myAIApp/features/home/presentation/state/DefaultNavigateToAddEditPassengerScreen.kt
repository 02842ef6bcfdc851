/*
 * A two-argument callback taking a NavPaths.Trips.AddPassenger and a CTAType, with an empty
 * invoke, so calling it has no effect.
 */
package com.bratano.myAIApp.features.home.presentation.state

import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.features.base.navigation.NavPaths

private class DefaultNavigateToAddEditPassengerScreen : (NavPaths.Trips.AddPassenger, CTAType) -> Unit {
    override fun invoke(addPassenger: NavPaths.Trips.AddPassenger, ctaType: CTAType) { }
}
