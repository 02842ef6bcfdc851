/*
 * Exposes a single stored composable lambda that shows the feedback screen filling all available
 * space. Being an object property, it is created once and the same lambda instance is handed to
 * every caller.
 */
package com.bratano.myAIApp.features.hamburger.presentation.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import com.bratano.myAIApp.features.feedback.presentation.ui.FeedbackScreen

object ComposableSingletonsHamburgerScreen {

    // Feedback screen drawn on a rectangular background
    val feedbackScreenContent: @Composable () -> Unit = {
        FeedbackScreen(Modifier.fillMaxSize(1.0f).background(Color.White, RectangleShape))
    }
}
