package com.bratano.myAIApp.features.home.presentation.analytics

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
object DashboardScreenType {
    /** The home page, as the footer and tracking name it. */
    object Home {
        const val title = "Home"
    }
}
