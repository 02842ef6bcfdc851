/*
 * Builds the callback bundles the video player screen uses for actions and navigation, each
 * callback taking a CTAType. Back navigation pops one entry off the given NavController's back
 * stack.
 */
package com.bratano.myAIApp.features.videoplayer.presentation.state

import androidx.navigation.NavController
import com.bratano.myAIApp.analytics.CTAType

/**
 * Handler for video player screen actions and navigation.
 */
object VideoPlayerScreenHandler {

    fun getActionHandler(): ActionHandler {
        return ActionHandler(
            onScreenRotate = { ctaType -> }
        )
    }

    fun getNavHandler(
        navController: NavController
    ): NavigationHandler {
        return NavigationHandler(
            onBackClick = { ctaType ->
                navController.popBackStack()
            }
        )
    }

    data class ActionHandler(
        val onScreenRotate: (CTAType) -> Unit
    )

    /**
     * Defaults to a no-op when no back handler is given.
     */
    data class NavigationHandler(
        val onBackClick: (CTAType) -> Unit = {}
    )
}
