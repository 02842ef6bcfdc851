/*
 * Modify Intent button of the success sheet. It toggles the sheet, reloads trip details, logs the
 * click and flags the previous back stack entry, but does not navigate away.
 */
package com.bratano.myAIApp.features.trips.presentation.ui.details

import androidx.navigation.NavController

import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.features.trips.presentation.viewmodel.details.TripDetailsViewModel

class OnModifyIntentAction(
    private val viewModel: TripDetailsViewModel,
    private val navController: NavController
) : () -> Unit {
    override fun invoke() {
        viewModel.showHideSuccessSheet()
        viewModel.refreshTripDetails()
        viewModel.trackSuccessPopupClick(CTAType("Modify Intent"))
        navController.previousBackStackEntry?.savedStateHandle?.set("update_success_callback", true)
    }
}
