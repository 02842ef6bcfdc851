package com.bratano.myAIApp.features.trips.presentation.analytics

import com.bratano.myAIApp.analytics.CTAType

/**
 * The CTA types of the add / edit passenger details screen.
 */
object AddEditPassengerCtaType {
    val SAVE = CTAType("Save")
}
