/*
 * Declares a singleton object that has no members, values or functions.
 */
package com.bratano.myAIApp.features.trips.presentation.ui.pasttrip

object DefaultPastTripBottomSheetStyle {

}
