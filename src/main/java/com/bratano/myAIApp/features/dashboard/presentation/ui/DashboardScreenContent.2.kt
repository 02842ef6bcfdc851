package com.bratano.myAIApp.features.dashboard.presentation.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.navigation.NavController

import com.bratano.myAIApp.features.hamburger.presentation.ui.HamburgerScreen

/**
 * Dashboard Screen Content Composable
 * 
 * Renders the dashboard content: a full-size white box hosting [HamburgerScreen].
 * 
 * Design Pattern: Composable Object Pattern
 * @param modifier The modifier passed to [HamburgerScreen]
 * @param navController Navigation controller passed to [HamburgerScreen]
 * @param onHamburgerClick Callback for hamburger menu click
 * @see DashboardScreen
 */
private class DashboardScreenContent(
    private val modifier: Modifier,
    private val navController: NavController,
    private val onHamburgerClick: () -> Unit
) {
    
    /**
     * Composable rendering function
     *
     * @param onLogout Callback for logout click
     */
    @Composable
     operator fun invoke(
        onLogout: () -> Unit
    ) {
        // This Box uses a fresh Modifier so it always fills the screen in white. The caller's
        // modifier reaches only HamburgerScreen.
        Box(
            modifier = Modifier.fillMaxSize()
                .background(Color.White, RectangleShape)
                
        ) {
            // The trailing null is positional after named arguments, so it binds to the parameter
            // after onHamburgerMenuClick. Reordering HamburgerScreen's parameters would change
            // what it fills.
            HamburgerScreen(
                modifier = modifier,
                navController = navController,
                onLogoutClick = onLogout,
                onHamburgerMenuClick = onHamburgerClick,
                null
            )
        }
    }

}
