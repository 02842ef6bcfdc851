/*
 * Shared composable lambda that shows the feedback screen filling all space on a white rectangular
 * background.
 */
package com.bratano.myAIApp.features.footer.presentation.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import com.bratano.myAIApp.features.feedback.presentation.ui.FeedbackScreen

/**
 * Kept as a val, so one lambda instance is reused; it takes no parameters, so callers cannot
 * change its modifiers.
 */
val footerSectionLambda: @Composable () -> Unit = {
	FeedbackScreen(
		Modifier
			.fillMaxSize()
			.background(color = Color.White, shape = RectangleShape)
	)
}
