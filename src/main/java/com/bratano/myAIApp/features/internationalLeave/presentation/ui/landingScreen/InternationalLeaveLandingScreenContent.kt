/*
 * Holds the landing screen's placeholder content as a composable lambda: a shimmer kept clear of
 * system bars, over the theme background.
 */
package com.bratano.myAIApp.features.internationalLeave.presentation.ui.landingScreen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape

import com.bratano.myAIApp.features.ILLandingPageShimmer
import com.bratano.myaiappcomponents.theme.localColors

/**
 * Declared as a value, not a function, so it can be handed directly where a composable is
 * expected.
 */
val internationalLeaveLandingScreenContent : @Composable () -> Unit = {
    ILLandingPageShimmer(
        Modifier
            .safeDrawingPadding()
            .background(localColors.current.background, RectangleShape)
        )
}
