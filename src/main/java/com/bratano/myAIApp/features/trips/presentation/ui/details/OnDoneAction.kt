/*
 * Done button of the success sheet. It toggles the sheet, flags the previous screen through its
 * saved state, navigates back and logs the Done click.
 */
package com.bratano.myAIApp.features.trips.presentation.ui.details

import androidx.navigation.NavController

import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.features.trips.presentation.viewmodel.details.TripDetailsViewModel

class OnDoneAction(
    private val viewModel: TripDetailsViewModel,
    private val navController: NavController,
    private val navigationHandler: TripDetailsHandler.NavigationHandler
) : () -> Unit {
    override fun invoke() {
        viewModel.showHideSuccessSheet()
        // This is written before back(), because after popping, previousBackStackEntry would point
        // to a different entry; nothing is set when there is none.
        navController.previousBackStackEntry?.savedStateHandle?.set("update_success_callback", true)
        navigationHandler.back()
        viewModel.trackSuccessPopupClick(CTAType("Done"))
    }
}
