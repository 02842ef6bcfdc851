package com.bratano.myAIApp.features.authentication.presentation.splash

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController
import com.bratano.myAIApp.features.authentication.presentation.base.BasedSharedViewModel
import com.bratano.myaiappcomponents.dashboard.UpdateStatusBarColor
import com.bratano.myaiappcomponents.splash.SplashVideoPlayer

@Composable
fun SplashScreen(navController: NavController, model: BasedSharedViewModel = hiltViewModel()) {
    // This stays null until the view model emits a route. If the video finishes before then,
    // navigation waits until the route arrives.
    val route = model.route.collectAsState(initial = null)
    var loadingCompleted by remember { mutableStateOf(false) }

    UpdateStatusBarColor()
    SplashScreenContent {
        loadingCompleted = true
    }
    // Navigation happens once both the video has completed and a route has been emitted, in
    // either order.
    LaunchedEffect(route.value, loadingCompleted) {
        if (loadingCompleted) {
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
