package com.bratano.myAIApp.features.trips.presentation.analytics

import com.bratano.myAIApp.analytics.CTAType

/**
 * The CTA types the trips screen tracks; the view model appends the flight or passenger id to the
 * raw value.
 */
object TripsCtaType {
    val EditPassengerDetails = CTAType("Edit Passenger Details")
    val AddPassengerDetails = CTAType("Add Passenger Details")
    val ModifyIntent = CTAType("Modify Intent")
    val ConfirmIntent = CTAType("Confirm Intent")
    val ViewPNR = CTAType("View PNR")
    val CheckLoad = CTAType("Check Load")
    val Declare = CTAType("Declare")
}
