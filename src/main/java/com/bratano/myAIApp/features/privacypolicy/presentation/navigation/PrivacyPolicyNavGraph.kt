/*
 * Registers a nested navigation graph at route privacyPolicyGraph whose start and only destination
 * is privacyPolicy, so navigating to the graph route opens PolicyPrivacyScreen.
 */
package com.bratano.myAIApp.features.privacypolicy.presentation.navigation

import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import com.bratano.myAIApp.features.privacypolicy.presentation.ui.PolicyPrivacyScreen

fun NavGraphBuilder.addPrivacyPolicyNavGraph(navController: NavController) {
    navigation(
        startDestination = "privacyPolicy",
        route = "privacyPolicyGraph"
    ) {
        // The shared NavController is passed in so the screen can navigate from here.
        composable("privacyPolicy") {
            // The view model argument is always null here.
            PolicyPrivacyScreen(Modifier, navController, null)
        }

    }
}
