/*
 * Exposes two static calls: homeScreen delegates to sendHomeCta, which builds a CTAType with the
 * argument "Home" and returns Unit.
 */
package com.bratano.myAIApp.features.home.presentation.analytics

import androidx.compose.runtime.internal.StabilityInferred
import com.bratano.myAIApp.analytics.CTAType

@StabilityInferred(parameters = 0)
object HomeCTAType {
    @JvmStatic
    fun sendHomeCta() {
        val homeCta = CTAType("Home")
    }

    @JvmStatic
    fun homeScreen() = sendHomeCta()
}
