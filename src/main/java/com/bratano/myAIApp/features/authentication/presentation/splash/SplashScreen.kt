package com.bratano.myAIApp.features.authentication.presentation.splash

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController
import com.bratano.myAIApp.features.authentication.presentation.base.BasedSharedViewModel
import com.bratano.myaiappcomponents.dashboard.UpdateStatusBarColor
import com.bratano.myaiappcomponents.splash.SplashVideoPlayer

@Composable
fun SplashScreen(navController: NavController, model: BasedSharedViewModel = hiltViewModel()) {
    // This stays null until the view model emits a route. If the video finishes before then, the
    // callback below does nothing and no navigation happens.
    val route = model.route.collectAsState(initial = null)

    UpdateStatusBarColor()
    SplashScreenContent {
        // The State is read when the video completes, not at composition, so the latest emitted
        // route is used.
        route.value?.let {
            navController.navigate(it) {
                // Popping up to and including the root graph's start destination keeps Back from
                // returning to the splash.
                popUpTo(navController.graph.startDestinationId) {
                    inclusive = true
                }
            }
        }
    }
}

@Composable
fun SplashScreenContent(onLoadingCompleted: () -> Unit) {
    SplashVideoPlayer(onLoadingCompleted)
}

@Preview
@Composable
private fun PreviewSplashScreen() {
    SplashScreen(rememberNavController())
}
