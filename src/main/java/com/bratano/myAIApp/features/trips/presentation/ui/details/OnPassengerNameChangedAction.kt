/*
 * Called when a passenger's checkbox changes. It stores a copied passenger state with the new flag
 * in the view model's flow, asks the view model to refresh passengers, and then logs an analytics
 * click that names the selected leg's route. The state is rebuilt with copy instead of being
 * changed in place, so the flow is given a new value object.
 */
package com.bratano.myAIApp.features.trips.presentation.ui.details

import androidx.compose.runtime.State

import com.bratano.myAIApp.analytics.AIScreenType
import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.analytics.EventClickData
import com.bratano.myAIApp.analytics.MyAIEventCTA
import com.bratano.myAIApp.features.trips.presentation.viewmodel.details.TripDetailsViewModel

class OnPassengerNameChangedAction(
    private val viewModel: TripDetailsViewModel,
    private val selectedLegState: State<Int>,
    private val selectedPillState: State<Int>,
) : (String, Boolean, String) -> Unit {
    /**
     * booleanValue becomes isChecked for every passenger whose primeId matches, and other
     * passengers are kept as they are.
     */
    override fun invoke(
        passengerName: String,
        booleanValue: Boolean,
        primeId: String
    ) {
        val passengersDataFlow = viewModel.passengersDataFlow
        val passengersData = passengersDataFlow.value
        val passengersUIData = passengersDataFlow.value.passengersUIData
        // Update the selection flag of the passenger matching the given prime id
        val updatedUIData = if (passengersUIData != null) {
            val updatedPassengers = passengersDataFlow.value.passengersUIData?.passengerDetailList?.map { detail ->
                if (detail.primeId == primeId) detail.copy(isChecked = booleanValue) else detail
            }
            // A missing passenger list becomes an empty list, so non-null UI data always leaves
            // here with a non-null list.
            passengersUIData.copy(passengerDetailList = updatedPassengers ?: emptyList())
        } else {
            // When there is no passenger UI data, the UI data stays null and only the outer data
            // object is copied.
            null
        }
        passengersDataFlow.value = passengersData.copy(passengersUIData = updatedUIData)
        // This runs after the flow already holds the updated checkbox flags.
        viewModel.refreshPassengers()

        val selectedLeg = selectedLegState.value.toString()
        val screenType = AIScreenType("Trip Details")
        // The flag is prefixed as text, e.g. checking a box gives "true_Passenger Name" and
        // unchecking gives "false_Passenger Name".
        val ctaType = CTAType("${booleanValue}_Passenger Name")
        // The selected leg index picks an entry from lagInfo, e.g. index 1 with origin A and
        // destination B gives "A->B"; when there is no trip data or lagInfo is null, the name is
        // null.
        val ctaName = viewModel.tripDetailsDataFlow.value.tripDetailsUIData?.lagInfo?.let { legs ->
            "${legs[selectedLeg.toInt()].origin}->${legs[selectedLeg.toInt()].destination}"
        }
        // This is built the same way as ctaName, so the description always equals the name.
        val ctaDescription = viewModel.tripDetailsDataFlow.value.tripDetailsUIData?.lagInfo?.let { legs ->
            "${legs[selectedLeg.toInt()].origin}->${legs[selectedLeg.toInt()].destination}"
        }
        viewModel.tripDetailsUseCase.trackCta(
            screenType,
            MyAIEventCTA.EventCTA(
                ctaType,
                EventClickData(ctaName, ctaDescription)
            )
        )
    }

}
