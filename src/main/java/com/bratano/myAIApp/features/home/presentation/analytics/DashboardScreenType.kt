package com.bratano.myAIApp.features.home.presentation.analytics

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
object DashboardScreenType {
}
