/*
 * Pops back to and including the dashboard entry, and avoids a duplicate entry when the target is
 * already on top.
 */
package com.bratano.myAIApp.features.dashboard.presentation.ui

import androidx.navigation.NavOptionsBuilder

object NavigateToDashboardOptions : Function1<NavOptionsBuilder, Unit> {
    override fun invoke(builder: NavOptionsBuilder) {
        builder.popUpTo("dashboard", PopUpToInclusive)
        builder.launchSingleTop = true
    }
}
