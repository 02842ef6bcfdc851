package com.bratano.myAIApp.features.todo.presentation.ui.landing

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import com.bratano.myAIApp.features.todo.presentation.ui.acmtravelrequests.AcmRequestsScreen

/**
 * Tab body whose composable invoke shows the ACM requests screen. It keeps the NavController so the
 * screen can navigate when rendered.
 */
class AcmRequestsTabContent(private val navController: NavController) {
    @Composable
    operator fun invoke() {
        AcmRequestsScreen(navController = navController)
    }
}
