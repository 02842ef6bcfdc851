/*
 * Registers a nested graph, routed as "videoScreenGraph", whose one destination is the video
 * player screen. Its route pattern matches the path ScreenRoute.VideoPlayerScreen builds, so that
 * URL-encoded video URL arrives here as the video_url argument.
 */
package com.bratano.myAIApp.features.videoplayer.presentation.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import androidx.navigation.navArgument
import com.bratano.myAIApp.features.videoplayer.presentation.ui.VideoPlayerScreen

fun NavGraphBuilder.addVideoScreenGraph(
    navController: NavController
) {


    navigation(
        startDestination = "video_screen/{video_url}",
        route = "videoScreenGraph"
    ) {

        composable(
            route = "video_screen/{video_url}",
            arguments = listOf(
                navArgument("video_url") {
                    type = NavType.StringType
                    defaultValue = null
                    // Nullable with a null default, so the argument may be left unset.
                    nullable = true
                }
            )
        ) {

            VideoPlayerScreen(
                navController = navController
            )
        }
    }
}
