package com.bratano.myAIApp.features.todo.presentation.ui.landing

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import com.bratano.myAIApp.features.todo.presentation.ui.acmtravelrequests.AcmRequestsScreen
import kotlin.Unit

/**
 * Tab body as a composable function object. It keeps the NavController so the screen can navigate
 * when rendered.
 */
class AcmRequestsTabContent(private val navController: NavController) {
    @Composable
    operator fun invoke() {
        AcmRequestsScreen(navController = navController)
    }
}
