package com.bratano.myAIApp.features.home.presentation.state

import androidx.navigation.NavOptionsBuilder

private object WhatsNewVideoNavOptions : (NavOptionsBuilder) -> Unit {
    override fun invoke(builder: NavOptionsBuilder) {
        // Same single-top rule as GuideVideoNavOptions, so repeated navigation to the top
        // destination adds no second copy.
        builder.launchSingleTop = true
    }
}
