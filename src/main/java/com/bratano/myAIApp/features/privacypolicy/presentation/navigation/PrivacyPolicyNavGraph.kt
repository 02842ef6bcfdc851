package com.bratano.myAIApp.features.privacypolicy.presentation.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import com.bratano.myAIApp.features.privacypolicy.presentation.ui.PolicyPrivacyScreen

fun NavGraphBuilder.privacyPolicyNavGraph(navController: NavController) {
    // Navigating to route privacyPolicyGraph opens privacyPolicy first, its start destination.
    navigation(
        startDestination = "privacyPolicy",
        route = "privacyPolicyGraph"
    ) {
        composable("privacyPolicy") {
            // The first and third arguments are always null here.
            PolicyPrivacyScreen(null, navController, null)
        }

    }
}
