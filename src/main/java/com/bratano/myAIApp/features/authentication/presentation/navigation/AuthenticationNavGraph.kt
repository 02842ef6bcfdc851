/*
 * Registers a nested navigation graph called "authenticationGraph" that opens on the splash route
 * and also holds the onboarding, login and what's-new destinations. Every destination draws one
 * screen and passes it the shared NavController, so the screens move between routes by navigating
 * themselves.
 */
package com.bratano.myAIApp.features.authentication.presentation.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import com.bratano.myAIApp.features.authentication.presentation.login.ui.LoginScreen
import com.bratano.myAIApp.features.authentication.presentation.splash.SplashScreen
import com.bratano.myAIApp.features.whatsNew.presentation.ui.OnBoardingScreen
import com.bratano.myAIApp.features.whatsNew.presentation.ui.WhatsNewScreen

fun NavGraphBuilder.authenticationNavGraph(navController: NavController) {
    // startDestination has to match one of the route strings declared inside this block.
    navigation(
        startDestination = "splash",
        route = "authenticationGraph"
    ) {
        // Screens reach these destinations by their route strings, so renaming a route means
        // changing every caller that navigates to it.
        composable(
            route = "splash"
        ) {
            SplashScreen(
                navController = navController,
            )
        }
        composable(route = "onboarding") {
            OnBoardingScreen(
                navController = navController,
            )
        }
        composable(route = "login") {
            LoginScreen(
                navController = navController,
            )
        }
        composable(route = "whatsNew") {
            WhatsNewScreen(
                navController = navController
            )
        }
    }
}
